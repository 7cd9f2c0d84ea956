/*
 * Home screen for booking a space in one car park: it shows the park's totals, opens the calendar
 * picker, starts indoor navigation and forwards to the booking form. initData first fills in a
 * fixed park name and fires getParkInfo, whose response replaces the name and counts with the
 * server's, then fires getLastParkData, which looks up the remaining-space count for checkDate.
 * The booking button reads the fields parkNumFailed and checkNum set by that second request. It
 * passes intentCarParkName and checkDate to AppSubmitActivityNew. A day picked in
 * CalenderNewActivity comes back through onActivityResult with request code 1 and opens the same
 * form for that date.
 */
package com.quabedex.current.parkspace.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;
import com.ixdaro.nav.NavHelper;
import com.permissionx.guolindev.PermissionX;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.current.R;
import com.quabedex.current.parkspace.calender.bean.CalendarBean;
import com.quabedex.current.parkspace.calender.bean.CarParkNumBean;
import com.quabedex.current.parkspace.javabean.ParkInfoBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 功能描述：当前时空下的停车页面
 */
@Route(path = CommonRouterPath.Current.CURRENT_HOME)
public class CurrentMainActivity extends AppActivity {

    CustomTextView ctv_calender;
    LinearLayoutCompat ll_choose_park;
    LinearLayoutCompat ll_charging_reference;
    RelativeLayout rl_park_top_2;

    TextView tv_careful;
    TextView tv_charge_reference;
    TextView tv_car_park_can_use;
    TextView tv_car_park_counts;
    CustomTextView ctv_goto_nav;
    TextView tv_parking_name;
    TextView tv_date_time;

    Button parking_button;
    ImageView icon_park_car;

    TextView tv_title_right_name;
    TextView tv_title_left_name;
    /**
     * Park name passed to the calendar and booking pages; set to a fixed name in initTempData and
     * overwritten by each park that getParkInfo returns.
     */
    String intentCarParkName;
    OptionsPickerView options;

    /**
     * Date as a yyyy-MM-dd string: reset to today in every onResume, replaced by the picked day in
     * onActivityResult, and matched against parkDate in getLastParkData.
     */
    String checkDate;
    //当前选择日期的剩余车位数
    private Integer checkNum = 0;
    //剩余车位数请求是否失败
    private boolean parkNumFailed = false;

    private String token;
    private ArrayList<String> strings = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_main;
    }

    @Override
    protected void initView() {
        // Read once through the application context and reused as the "Token" header by all three
        // requests and the navigation start.
        token = (String) SPUtils.get(getApplication(), "Token", "");

        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("车位预约");
        tv_title_right_name.setText("我的预约");
        // The right-hand title is the entry to the user's booking list, routed in setBtnListener.
        tv_title_right_name.setVisibility(View.VISIBLE);

        ll_choose_park = findViewById(R.id.ll_choose_park);
        ll_charging_reference = findViewById(R.id.ll_charging_reference);
        tv_charge_reference = findViewById(R.id.tv_charge_reference);
        ctv_calender = findViewById(R.id.ctv_calender);
        ctv_goto_nav = findViewById(R.id.ctv_goto_nav);
        tv_careful = findViewById(R.id.tv_careful);
        tv_car_park_can_use = findViewById(R.id.tv_car_park_can_use);
        tv_car_park_counts = findViewById(R.id.tv_car_park_counts);
        parking_button = findViewById(R.id.parking_button);
        icon_park_car = findViewById(R.id.icon_park_car);
        tv_parking_name = findViewById(R.id.tv_parking_name);
        rl_park_top_2 = findViewById(R.id.rl_park_top_2);
        tv_date_time = findViewById(R.id.tv_date_time);

        ll_choose_park.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only once options has been built; until then a tap on the
                // chooser has no effect.
                if (options != null) {
                    options.show();
                    ll_charging_reference.setVisibility(View.VISIBLE);
                    // Opening the picker also reveals the charging reference section with
                    // placeholder text.
                    tv_charge_reference.setText("暂无数据");
                }
            }
        });
        setBtnListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. For example, after coming back from the form opened
        // for a picked day, the label and the booking button use today's date again.
        checkDate = DateUtils.getDate("yyyy-MM-dd");
        tv_date_time.setText(checkDate);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in the calendar click handler.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Reads the CalendarBean that CalenderNewActivity stored under "date".
                    CalendarBean calendarBean = (CalendarBean) data.getSerializableExtra("date");
                    Logs.e("选择了" + calendarBean.getThisDay() + "日，剩余" + calendarBean.getParkResidue() + "个车位");
                    // The picked day goes straight to the form. The parkNumFailed and checkNum
                    // checks on the booking button are not applied here.
                    checkDate = calendarBean.getThisDay();
                    Intent intent = new Intent();
                    intent.setClass(CurrentMainActivity.this, AppSubmitActivityNew.class);
                    intent.putExtra("actv_car_park_name", intentCarParkName);
                    intent.putExtra("checkDate", checkDate);
                    startActivity(intent);
                }
            }
        }
    }


    private void setBtnListener() {

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 跳转到导航页面
         */
        ctv_goto_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fine and coarse location are requested first. In the callback, the navigation
                // helper is set up with the server endpoints, the map coordinates from string
                // resources, a fixed destination label and the login token, then started.
                PermissionX.init(CurrentMainActivity.this)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request((allGranted, grantedList, deniedList) -> NavHelper.INSTANCE.setServerConfig("https://nav.parking-service.example/MiniProgram/index.html#/",
                                "https://nav.parking-service.example/locateengine",
                                "203756",
                                "2",
                                getString(R.string.nav_longitude),
                                getString(R.string.nav_latitude),
                                "停车场",
                                3, "wss://nav.parking-service.example/locateengine/websocket/", token).start(getContext()));
            }
        });

        /**
         * 跳转到日历页
         */
        ctv_calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CurrentMainActivity.this, CalenderNewActivity.class);
                intent.putExtra("actv_car_park_name", intentCarParkName);
                // Request code 1 routes the chosen day back to onActivityResult.
                startActivityForResult(intent, 1);
            }
        });

        /**
         * 执行预约
         */
        parking_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The failure check comes first, so a failed lookup shows its own message instead
                // of the no-space message. checkNum starts at 0, so booking is refused until a
                // response sets a nonzero count for checkDate.
                if (parkNumFailed) {
                    Toaster.show("获取车位信息失败，请稍后重试");
                    return;
                }
                if (checkNum == 0) {
                    Toaster.show("当前日期无车位可预约");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(CurrentMainActivity.this, AppSubmitActivityNew.class);
                intent.putExtra("actv_car_park_name", intentCarParkName);
                intent.putExtra("checkDate", checkDate);
                startActivity(intent);
            }
        });
        //跳转到个人预约信息页面
        tv_title_right_name.setOnClickListener(view -> ARouter.getInstance()
                .build("/MineFrag/myparkingorder")
                .navigation());
    }

    @Override
    protected void initData() {
        // Both calls start asynchronous requests, so the park info and the space count may arrive
        // in either order.
        initTempData();
        getLastParkData();
    }

    /**
     * 用来判断当前选择的日期是否可预约
     */
    private void getLastParkData() {
        RequestParams requestParams = new RequestParams("https://www.parking-service.example/sfapi/app/traffic/searchParkNumByDate");
        requestParams.addHeader("Token", token);
        requestParams.addHeader("RequestCode", "DK");

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // Cleared on any HTTP success, even when the body's code is not 200; in that case
                // checkNum keeps its earlier value.
                parkNumFailed = false;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 200) {
                        String msg = jsonObject.getString("msg");
                        Toaster.show(msg);
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty list means no spaces on any date, so booking is refused; the
                        // return leaves the callback.
                        if (jsonArray.length() == 0) {
                            checkNum = 0;
                            return;
                        }
                        if (jsonArray.length() > 0) {
                            Gson gson = new Gson();
                            JsonParser jsonParser = new JsonParser();
                            JsonArray jsonArray1 = jsonParser.parse(jsonArray.toString()).getAsJsonArray();
                            for (JsonElement paknumBean : jsonArray1) {
                                CarParkNumBean carParkNumBean = gson.fromJson(paknumBean, CarParkNumBean.class);
                                // Exact string match, so parkDate must use the same yyyy-MM-dd
                                // form as checkDate. For example, an entry for checkDate with
                                // residue 5 sets checkNum to 5 and unlocks the button. With
                                // several entries for that date, the last one wins.
                                if (carParkNumBean.getParkDate().equals(checkDate)) {
                                    checkNum = carParkNumBean.getParkResidue();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                // Makes the booking button show this message instead of opening the form.
                parkNumFailed = true;
                Toaster.show("获取车位信息失败，请稍后重试");
            }
        });
    }

    /***
     * 初始化公司停车场数据
     */
    private void initTempData() {
        tv_careful.setVisibility(View.VISIBLE);
        tv_charge_reference.setText(getResources().getString(R.string.charging_reference));
        // The booking button starts enabled and blue; the checkNum and parkNumFailed checks run
        // only when it is tapped.
        parking_button.setBackgroundResource(R.drawable.park_btn_blue);
        parking_button.setTextColor(getResources().getColor(R.color.color_ffffff));
        parking_button.setEnabled(true);
        // Hides the park chooser and its icon, since this screen uses a single fixed park.
        ll_choose_park.setVisibility(View.INVISIBLE);
        icon_park_car.setVisibility(View.INVISIBLE);
        tv_careful.setVisibility(View.VISIBLE);
        rl_park_top_2.setVisibility(View.VISIBLE);
        // Placeholder name shown and passed on until getParkInfo returns the server's name.
        String parkname = "商务中心停车场";
        intentCarParkName = parkname;
        tv_parking_name.setText(parkname);
        getParkInfo();
    }

    private void getParkInfo() {
        RequestParams requestParams = new RequestParams("https://www.parking-service.example/sfapi/app/traffic/getParkingInfo");
        requestParams.addHeader("Token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            // The page and limit are sent as JSON strings in the body of the POST.
            jsonObject.put("page", "1");
            jsonObject.put("limit", "10");
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
            Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            Gson gson = new Gson();
                            JsonParser jsonParser = new JsonParser();
                            JsonArray asJsonArray = jsonParser.parse(jsonArray.toString()).getAsJsonArray();
                            // Every park writes to the same views. For example, with two parks in
                            // data, the second one's counts and name are shown and kept in
                            // intentCarParkName.
                            for (int i = 0; i < asJsonArray.size(); i++) {
                                ParkInfoBean parkInfoBean = gson.fromJson(asJsonArray.get(i), ParkInfoBean.class);
                                // Appending "" turns each count into text, so setText does not get
                                // a bare number.
                                String parkPlacetTotal = parkInfoBean.getParkPlaceTotal() + "";
                                String parkPlaceSubscribe = parkInfoBean.getParkPlaceSubscribe() + "";
                                String parkName = parkInfoBean.getParkName();
                                tv_car_park_counts.setText(parkPlacetTotal);
                                tv_car_park_can_use.setText(parkPlaceSubscribe);
                                tv_parking_name.setText(parkName);
                                intentCarParkName = parkName;
                            }
                        } else {
                            String msg = jsonObject.getString("msg");
                            Toaster.show(msg);
                        }

                    } catch (JSONException e) {
                        // A malformed body or a missing field is only logged, and the placeholder
                        // name and counts stay.
                        e.printStackTrace();
                    }
                }

                // A network failure shows nothing and leaves the placeholder values in place.
                @Override
                public void failed(String... errMsg) {

                }
            });
        } catch (JSONException e) {
            // Raised only while building the request body; in that case no request is sent.
            e.printStackTrace();
        }
    }
}
