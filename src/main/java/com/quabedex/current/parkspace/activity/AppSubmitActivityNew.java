/*
 * Books a parking slot. The user picks a date, which comes back from the calendar screen, and sets
 * a start and end time with time dialogs. The plate comes either from a grid of the user's cars or
 * from the custom plate keyboard. The grid is reloaded from the server on every resume. The picks
 * are kept in shared fields: checkDate, startTime, endTime and parkCarNum. submit() checks them
 * and posts them as JSON to the car-order endpoint. A response code of "200" opens
 * OrderSuccessActivity with the returned order. Tapping a grid item and finishing keyboard input
 * both overwrite parkCarNum, so whichever happens last is submitted.
 */
package com.quabedex.current.parkspace.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.common.widget.dialog.TimeDialog;
import com.quabedex.current.R;
import com.quabedex.current.parkspace.adapter.ParkCarNumberAdapter;
import com.quabedex.current.parkspace.calender.bean.CalendarBean;
import com.quabedex.current.parkspace.javabean.CarNumberBean;
import com.quabedex.current.parkspace.javabean.CarOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class AppSubmitActivityNew extends AppActivity implements CustomCarNumberKeyboard.InputListener {


    LinearLayoutCompat llc_add_new_car;
    RecyclerView recyclerview_car_number;
    ParkCarNumberAdapter carNumberAdapter;
    List<CarNumberBean> carNumberBeanList = new ArrayList<>();
    AppCompatButton acbtn_cancel;
    AppCompatButton btn_submit;
    TextView tv_starttime;
    TextView tv_endtime;
    AppCompatTextView actv_car_park_name;
    TextView tv_none_car;
    private TextView tv_check_date;
    TextView tv_title_left_name;
    String parkName;
    /**
     * checkDate starts as the intent extra and is replaced by the calendar result. startTime and
     * endTime are set by the dialogs but re-read from the text views in submit.
     */
    private String checkDate, parkCarNum = "", startTime = "", endTime = "", token = "";

    private RelativeLayout mContainer;
    private CustomCarNumberKeyboard mPlateView;

    /**
     * Minimum plate length that submit enforces. It is set together with the keyboard's cell
     * count.
     */
    private Integer carNumberCounts = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_layout_new;
    }

    @Override
    protected void initView() {
        // Session token from shared preferences, empty by default. It is sent as the "Token"
        // header when submitting an order and as "access-token" when loading the car list.
        token = (String) SPUtils.get(getApplication(), "Token", "");
        checkDate = getIntent().getStringExtra("checkDate");
        parkName = getIntent().getStringExtra("actv_car_park_name");
        recyclerview_car_number = findViewById(R.id.recyclerview_car_number);
        actv_car_park_name = findViewById(R.id.actv_car_park_name);
        tv_check_date = findViewById(R.id.tv_check_date);
        tv_none_car = findViewById(R.id.tv_none_car);
        tv_check_date.setText(checkDate);
        actv_car_park_name.setText(parkName);
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("车位预约");
        btn_submit = findViewById(R.id.btn_submit);
        acbtn_cancel = findViewById(R.id.acbtn_cancel);
        tv_starttime = findViewById(R.id.tv_starttime);
        tv_endtime = findViewById(R.id.tv_endtime);
        llc_add_new_car = findViewById(R.id.llc_add_new_car);

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llc_add_new_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-car screen. Because onResume reloads the car list, a car added
                // there shows up in the grid when the user comes back.
                ARouter.getInstance().build("/MineFrag/addcar")
                        .withString("from", "mineFragment")
                        .navigation();
            }
        });

        // Two-column grid of the user's plates.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        recyclerview_car_number.setLayoutManager(linearLayoutManager);
        carNumberAdapter = new ParkCarNumberAdapter(this);
        recyclerview_car_number.setAdapter(carNumberAdapter);
        listener();

        mPlateView =  findViewById(R.id.activity_lpv);
        mContainer =  findViewById(R.id.main_rl_container);

        mPlateView.setInputListener(this);
        mPlateView.setKeyboardContainerLayout(mContainer);
        // The keyboard shows seven cells, and carNumberCounts mirrors that so the length check in
        // submit matches. Changing one of them means changing the other.
        mPlateView.setViewCount(7);
        carNumberCounts = 7;
        mPlateView.onSetTextColor(R.color.colorAccent);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取车牌号
        getCarNumData();
    }

    /**
     * 设置点击监听事件
     */
    private void listener() {

        tv_check_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AppSubmitActivityNew.this, CalenderNewActivity.class);
                intent.putExtra("actv_car_park_name", parkName);
                // Request code 1 is the only one that onActivityResult handles.
                startActivityForResult(intent, 1);
            }
        });

        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartTimeDialog(tv_starttime);
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndTimeDialog(tv_endtime);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        acbtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        carNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Single selection: the tapped item is checked and every other item is unchecked.
                // The tapped plate is stored in parkCarNum with its middle dot kept. The keyboard
                // gets the plate with the dot removed.
                for (int i = 0; i < carNumberBeanList.size(); i++) {
                    if (i == position) {
                        CarNumberBean bean = carNumberBeanList.get(i);
                        bean.setChecked(true);
                        carNumberBeanList.set(i, bean);
                        parkCarNum = bean.getUser_car();
                        String plate = bean.getUser_car().replace("·","");//替换车牌中的小圆点
                        mPlateView.setViewContent(plate);
                    } else {
                        CarNumberBean bean = carNumberBeanList.get(i);
                        bean.setChecked(false);
                        carNumberBeanList.set(i, bean);
                    }

                }

                // Hands the same list back and redraws it so the check marks update.
                carNumberAdapter.setNewInstance(carNumberBeanList);
                carNumberAdapter.notifyDataSetChanged();

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //data为日历界面回传的Intent
        if (requestCode == 1) {
            // Only a RESULT_OK with a non-null intent updates the date. Cancelling the calendar
            // keeps the previous checkDate.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    CalendarBean bean = (CalendarBean) data.getSerializableExtra("date");
                    // Built only for logging. It reports the chosen day and the remaining slot
                    // count from the calendar.
                    String context = "选择了" + bean.getThisDay() + "日，剩余" + bean.getParkResidue() + "个车位";
                    Logs.e(context);
                    checkDate = bean.getThisDay();
                    tv_check_date.setText(checkDate);
                }
            }
        }
    }


    /**
     * 开始时间选择
     *
     * @param textView
     */
    private void showStartTimeDialog(TextView textView) {
        new TimeDialog.Builder(this)
                .setTitle(getString(R.string.time_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 设置默认时间
                .setHour(12)
                .setMinute(30)
                // 不选择秒
                .setIgnoreSecond()
                .setListener(new TimeDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                        // Pads the hour and minute to two digits. For example, hour 9 and minute 5
                        // give "09:05", so the value fits the "HH:mm" part of the pattern used in
                        // submit.
                        if (hour >= 10) {
                            if (minute >= 10) {
                                textView.setText(hour + ":" + minute);
                                startTime = hour + ":" + minute;
                            } else {
                                textView.setText(hour + ":" + "0" + minute);
                                startTime = hour + ":" + "0" + minute;
                            }

                        } else {
                            if (minute >= 10) {
                                textView.setText("0" + hour + ":" + minute);
                                startTime = "0" + hour + ":" + minute;
                            } else {
                                textView.setText("0" + hour + ":" + "0" + minute);
                                startTime = "0" + hour + ":" + "0" + minute;
                            }

                        }
                        DateUtils.getDate("HH:mm");

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * 结束时间选择
     *
     * @param textView
     */
    private void showEndTimeDialog(TextView textView) {
        new TimeDialog.Builder(this)
                .setTitle(getString(R.string.time_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 设置默认时间
                .setHour(12)
                .setMinute(30)
                // 不选择秒
                .setIgnoreSecond()
                .setListener(new TimeDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                        // Same padding as for the start time. For example, hour 14 and minute 0
                        // give "14:00".
                        if (hour >= 10) {
                            if (minute >= 10) {
                                textView.setText(hour + ":" + minute);
                                endTime = hour + ":" + minute;
                            } else {
                                textView.setText(hour + ":" + "0" + minute);
                                endTime = hour + ":" + "0" + minute;
                            }

                        } else {
                            if (minute >= 10) {
                                textView.setText("0" + hour + ":" + minute);
                                endTime = "0" + hour + ":" + minute;
                            } else {
                                textView.setText("0" + hour + ":" + "0" + minute);
                                endTime = "0" + hour + ":" + "0" + minute;
                            }

                        }

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * 提交数据
     */
    private void submit() {
        // The times are taken from the text views, so what is validated and sent is what the
        // screen shows. Empty text stops submission with a prompt.
        startTime = tv_starttime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            Toaster.show("请选择预约开始时间");
            return;
        }
        endTime = tv_endtime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            Toaster.show("请选择结束时间");
            return;
        }

        if (TextUtils.isEmpty(parkCarNum)) {
            Toaster.show("请选择或录入车牌号");
            return;
        }

        // Rejects plates shorter than carNumberCounts (7). A grid plate keeps its middle dot, so
        // it counts one extra character.
        if (parkCarNum.length() < carNumberCounts) {
            Toaster.show("请输入完整的车牌号");
            return;
        }

        String currentDate = DateUtils.getDate("yyyy-MM-dd HH:mm");
        try {
            // Joins date and time, for example "2021-10-23" and "09:05" into "2021-10-23 09:05".
            // The start must compare as later than the current minute, which means dateCompare
            // must return 1. If dateCompare throws, the trace is printed and this check is passed
            // over, so the request is still built.
            int compare = DateUtils.dateCompare(checkDate + " " + startTime, currentDate, "yyyy-MM-dd HH:mm");
            if (compare != 1) {
                Toaster.show("预约开始时间必须大于当前时间");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Both ends use the same checkDate, so an end time past midnight never passes. For
            // example, a start of 23:00 and an end of 01:00 compare as end before start and are
            // rejected.
            int compare = DateUtils.dateCompare(checkDate + " " + endTime, checkDate + " " + startTime, "yyyy-MM-dd HH:mm");
            if (compare != 1) {
                Toaster.show("预约结束时间必须大于预约开始时间");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams requestParams = new RequestParams("https://www.parkpay.example/sfapi/app/traffic/carOrder");
        requestParams.addHeader("Token", token);
        JSONObject josnObject = new JSONObject();
        try {
            // Sends the start and end as full "yyyy-MM-dd HH:mm" strings built from checkDate.
            josnObject.put("visitorCarNumber", parkCarNum);
            josnObject.put("visitorStartTime", checkDate + " " + startTime);
            josnObject.put("visitorEndTime", checkDate + " " + endTime);
            requestParams.setBodyContent(josnObject.toString());
            requestParams.setAsJsonContent(true);
            Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws if "code" or "msg" is missing; the catch below swallows
                        // that. The server's msg is shown on every parsed reply, whether or not it
                        // succeeded.
                        String code = jsonObject.getString("code");
                        Toaster.show(jsonObject.getString("msg"));
                        if (code.equals("200")) {
                            //提交成功后携带对象数据跳转界面
                            CarOrderBean bean = GsonUtil.toBean(jsonObject.getJSONObject("data").toString(), CarOrderBean.class);
                            Intent intent = new Intent();
                            intent.setClass(AppSubmitActivityNew.this, OrderSuccessActivity.class);
                            intent.putExtra("carOrderBean", bean);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... args) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取车牌号数据
     */
    private void getCarNumData() {
        // Posts an empty JSON object "{}" as the body. The server identifies the user from the
        // access-token header.
        RequestParams request = new RequestParams("https://www.parkpay.example/sfapi/txUser/api/sdg/api/car/searchUserCarList");
        request.addHeader("access-token", token);
        JSONObject josnObject = new JSONObject();
        request.setBodyContent(josnObject.toString());
        request.setAsJsonContent(true);
        Xutils.getInstance().post(request, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    // This endpoint signals success with "0", while the order endpoint uses "200".
                    if (code.equals("0")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        // An empty list shows the placeholder and returns before clear(). The old
                        // entries stay in memory and in the adapter, only hidden.
                        if (jsonArray.length() <= 0) {
                            tv_none_car.setVisibility(View.VISIBLE);
                            recyclerview_car_number.setVisibility(View.GONE);
                            return;
                        }
                        carNumberBeanList.clear();
                        recyclerview_car_number.setVisibility(View.VISIBLE);
                        tv_none_car.setVisibility(View.GONE);
                        // Replaces the field with a newly parsed list, so earlier check marks are
                        // lost. The item-click listener reads this field on each tap, so it works
                        // on the new list.
                        carNumberBeanList = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<CarNumberBean>>() {
                        }.getType());
                        carNumberAdapter.setNewInstance(carNumberBeanList);
                        carNumberAdapter.notifyDataSetChanged();
                    } else {
                        // Shows msg and message joined together. optString gives an empty string
                        // for whichever key is missing.
                        Toaster.show(object.optString("msg") + object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });
    }

    /**
     * 自定义车牌键盘监听
     */
    @Override
    public void inputComplete(String content) {
        // Called when the plate keyboard finishes. It overwrites any plate picked from the grid
        // but leaves the grid's check marks as they are.
        parkCarNum = content;
        Logs.e("输入的车牌号是：" + content);
    }
}
