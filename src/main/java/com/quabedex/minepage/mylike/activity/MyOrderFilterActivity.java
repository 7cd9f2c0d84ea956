/*
 * Lets the user pick a time range and any number of business types, then hands them back to the
 * calling screen as a JSON string. The caller passes its own class name in the "className" extra.
 * Submit resolves that class and finishes with RESULT_OK and a "jsonObject" extra holding
 * consumeTimeBegin, consumeTimeEnd and consumeTypeIds. Time options form a single-choice grid
 * built locally, while business types form a multi-choice grid loaded from the server in initData.
 * Custom start and end dates come back from DateDialogActivity through onActivityResult, and the
 * reset button restores every choice to its default.
 */
package com.quabedex.minepage.mylike.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.dialog.DateDialogActivity;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.adapter.OrderFilterAdapter;
import com.quabedex.minepage.mylike.bean.BussinessTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyOrderFilterActivity extends AppActivity {

    RecyclerView recyclerview_filter_time, recyclerview_order_bussiness_type;
    OrderFilterAdapter filterTimeAdapter;//时间筛选
    OrderFilterAdapter bussineseTypeAdapter;//业务类型筛选
    /**
     * Six fixed time options whose list index equals the filterTimeChoose value, so their order
     * must match the branches in the submit handler.
     */
    List<BussinessTypeBean> filterTimeList = new ArrayList<>();
    /**
     * Replaced wholesale by the server's list in getBussinessList; until that arrives it is empty
     * and no type can be chosen.
     */
    List<BussinessTypeBean> typeBeanList = new ArrayList<>();
    CustomTextView tv_ui_cancel;
    LinearLayout ll_filter_choose_time;
    int filterTimeChoose = 0;//时间筛选0：全部，1：1月内2：2月内3：3月内4：6月内5：自定义
    /**
     * Filled at submit time with the ids of the checked business types.
     */
    List<String> consumeList = new ArrayList<>();
    /**
     * Fully qualified name of the screen to return to, read from the launching intent and resolved
     * with Class.forName on submit.
     */
    String className;

    /**
     * Empty for "all". The preset ranges set both values only at submit, and the custom range sets
     * them only from onActivityResult.
     */
    String startTime="";//消费订单筛选开始时间
    String endTime="";//消费订单筛选结束时间

    ShapeTextView stv_starttime, stv_endtime, stv_replay, stv_submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_filter_layout;
    }

    @Override
    protected void initView() {
        className = getIntent().getStringExtra("className");
        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        stv_replay = findViewById(R.id.stv_replay);
        stv_submit = findViewById(R.id.stv_submit);
        stv_endtime = findViewById(R.id.stv_endtime);
        stv_starttime = findViewById(R.id.stv_starttime);
        ll_filter_choose_time = findViewById(R.id.ll_filter_choose_time);
        recyclerview_filter_time = findViewById(R.id.recyclerview_filter_time);
        recyclerview_order_bussiness_type =
                findViewById(R.id.recyclerview_order_bussiness_type);
        filterTimeAdapter = new OrderFilterAdapter(this);
        // Three columns, so the six time options fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerview_filter_time.setLayoutManager(layoutManager);

        recyclerview_filter_time.setAdapter(filterTimeAdapter);

        bussineseTypeAdapter = new OrderFilterAdapter(this);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        recyclerview_order_bussiness_type.setLayoutManager(layoutManager1);
        recyclerview_order_bussiness_type.setAdapter(bussineseTypeAdapter);
        setlistener();
        initFilterList();
    }

    private void initFilterList() {
        // Starts with "all" checked, matching the initial filterTimeChoose of 0.
        filterTimeList.add(new BussinessTypeBean("全部", true));
        filterTimeList.add(new BussinessTypeBean("1月内", false));
        filterTimeList.add(new BussinessTypeBean("2月内", false));
        filterTimeList.add(new BussinessTypeBean("3月内", false));
        filterTimeList.add(new BussinessTypeBean("6月内", false));
        filterTimeList.add(new BussinessTypeBean("自定义", false));
        filterTimeAdapter.setNewInstance(filterTimeList);
        filterTimeAdapter.notifyDataSetChanged();


    }

    private void setlistener() {
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the chosen index to a day count back from today: 1 to 30, 2 to 60, 3 to 90,
                // 4 to 180. Both dates use the yyyy-MM-dd format. For example, choice 3 gives
                // startTime as the date 90 days before today and endTime as today.
                if (filterTimeChoose == 0) {
                    startTime="";
                    endTime="";
                } else if (filterTimeChoose == 1) {
                    startTime=DateUtils.getlastEveryDayDate(30,"yyyy-MM-dd");
                    endTime=DateUtils.getDate("yyyy-MM-dd");
                } else if (filterTimeChoose == 2) {
                    startTime=DateUtils.getlastEveryDayDate(60,"yyyy-MM-dd");
                    endTime=DateUtils.getDate("yyyy-MM-dd");
                } else if (filterTimeChoose == 3) {
                    startTime=DateUtils.getlastEveryDayDate(90,"yyyy-MM-dd");
                    endTime=DateUtils.getDate("yyyy-MM-dd");
                } else if (filterTimeChoose == 4) {
                    startTime=DateUtils.getlastEveryDayDate(180,"yyyy-MM-dd");
                    endTime=DateUtils.getDate("yyyy-MM-dd");
                } else if (filterTimeChoose == 5) {
                    // The custom range relies on dates picked earlier; submit stops with a toast
                    // until both are set.
                    if (TextUtils.isEmpty(startTime)){
                        Toaster.show("请选择开始日期");
                        return;
                    }
                    if (TextUtils.isEmpty(endTime)){
                        Toaster.show("请选择结束日期");
                        return;
                    }
                }

                // Each checked type adds its id; if none is checked, consumeTypeIds is sent as an
                // empty array.
                for (int i = 0; i < typeBeanList.size(); i++) {
                    BussinessTypeBean typeBean = typeBeanList.get(i);
                    if (typeBean.isChecked()) {
                        consumeList.add(typeBean.getId());
                    }
                }
                try {
                    Intent intent = new Intent();

                    // If the name cannot be resolved, the exception is only logged and the screen
                    // stays open without setting a result.
                    Class<?> cls = Class.forName(className);
                    intent.setClass(MyOrderFilterActivity.this, cls);
                    JSONObject jsonObject = new JSONObject();

                    JSONArray jsonArray_typelist = new JSONArray();
                    try {
                        // Empty strings, not nulls, are sent when no time filter applies.
                        jsonObject.put("consumeTimeBegin", startTime);
                        jsonObject.put("consumeTimeEnd", endTime);
                        if (consumeList != null) {
                            for (int i = 0; i < consumeList.size(); i++) {
                                String consumeType = consumeList.get(i);
                                jsonArray_typelist.put(consumeType);

                            }
                        }

                        jsonObject.put("consumeTypeIds", jsonArray_typelist);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    intent.putExtra("jsonObject", jsonObject.toString());
                    // The caller gets this in its own onActivityResult and reads the "jsonObject"
                    // extra.
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
        stv_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns the time choice to "all" and unchecks every type. It also clears
                // both dates and restores the date buttons' placeholder text and colors, matching
                // a freshly opened screen.
                filterTimeChoose = 0;
                for (int i = 0; i < filterTimeList.size(); i++) {
                    BussinessTypeBean bussinessTypeBean = filterTimeList.get(i);
                    if (i == 0) {
                        bussinessTypeBean.setChecked(true);
                        filterTimeList.set(i, bussinessTypeBean);
                    } else {
                        bussinessTypeBean.setChecked(false);
                        filterTimeList.set(i, bussinessTypeBean);
                    }
                }
                filterTimeAdapter.setNewInstance(filterTimeList);
                filterTimeAdapter.notifyDataSetChanged();
                // The custom date row is hidden because "all" is selected again.
                ll_filter_choose_time.setVisibility(View.GONE);


                for (int i = 0; i < typeBeanList.size(); i++) {
                    BussinessTypeBean typeBean = typeBeanList.get(i);
                    typeBean.setChecked(false);
                    typeBeanList.set(i, typeBean);

                }

                bussineseTypeAdapter.setNewInstance(typeBeanList);
                bussineseTypeAdapter.notifyDataSetChanged();
                startTime = "";
                endTime = "";
                stv_starttime.setText("开始日期");
                stv_endtime.setText("结束日期");
                stv_starttime.setTextColor(getResources().getColor(R.color.color_000000));
                stv_starttime.getShapeDrawableBuilder().setShadowColor(getResources().getColor(R.color.color_ffffff)).intoBackground();
                stv_endtime.setTextColor(getResources().getColor(R.color.color_000000));
                stv_endtime.getShapeDrawableBuilder().setShadowColor(getResources().getColor(R.color.color_ffffff)).intoBackground();
            }
        });
        tv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both date buttons open the same picker; only the request code, 1008 for start and 1009
        // for end, tells onActivityResult which field to fill.
        stv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyOrderFilterActivity.this, DateDialogActivity.class);
                intent.putExtra("className", "com.quabedex.minepage.mylike.activity.MyOrderFilterActivity");
                startActivityForResult(intent, 1008);
            }
        });
        stv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyOrderFilterActivity.this, DateDialogActivity.class);
                intent.putExtra("className", "com.quabedex.minepage.mylike.activity.MyOrderFilterActivity");
                startActivityForResult(intent, 1009);
            }
        });
        // Single choice: the tapped index becomes filterTimeChoose and every other option is
        // unchecked. Index 5, the custom option, also reveals the date row.
        filterTimeAdapter.setOnCustomClickClickListener(new OrderFilterAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position) {
                filterTimeChoose = position;
                if (position == 5) {

                    ll_filter_choose_time.setVisibility(View.VISIBLE);
                } else {
                    ll_filter_choose_time.setVisibility(View.GONE);
                }
                for (int i = 0; i < filterTimeList.size(); i++) {
                    BussinessTypeBean bussinessTypeBean = filterTimeList.get(i);
                    if (i == position) {
                        bussinessTypeBean.setChecked(true);
                        filterTimeList.set(i, bussinessTypeBean);
                    } else {
                        bussinessTypeBean.setChecked(false);
                        filterTimeList.set(i, bussinessTypeBean);
                    }
                }
                filterTimeAdapter.setNewInstance(filterTimeList);
                filterTimeAdapter.notifyDataSetChanged();


            }
        });

        // Multi choice: only the tapped type's checked flag is flipped, and the others keep
        // theirs, so a second tap unselects it.
        bussineseTypeAdapter.setOnCustomClickClickListener(new OrderFilterAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position) {
                for (int i = 0; i < typeBeanList.size(); i++) {
                    BussinessTypeBean typeBean = typeBeanList.get(i);
                    if (i == position) {
                        typeBean.setChecked(!typeBean.isChecked());
                        typeBeanList.set(i, typeBean);
                    }

                }

                bussineseTypeAdapter.setNewInstance(typeBeanList);
                bussineseTypeAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void initData() {
        getBussinessList();
    }

    /**
     * Reads the token from SPUtils at request time and sends it in the access-token header.
     * Success here is the string code "0", unlike the integer check elsewhere. Any other code, a
     * failure, or bad JSON leaves the type grid unchanged.
     */
    private void getBussinessList() {
        RequestParams paramsXQ = new RequestParams("https://www.customer-app.example/sfapi/order/sfapi/txzf/api/sdq/api/v1/app/getBusinessTypeList");
        paramsXQ.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(paramsXQ, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("0")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The field itself is reassigned, and the click, reset and submit handlers
                        // read it afresh each time, so they all work on the server's items.
                        typeBeanList = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<BussinessTypeBean>>() {
                        }.getType());
                        bussineseTypeAdapter.setNewInstance(typeBeanList);
                        bussineseTypeAdapter.notifyDataSetChanged();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are handled, so a cancelled picker leaves the date as it was. An empty
        // dateString clears the field and restores the placeholder.
        if (resultCode == RESULT_OK && requestCode == 1008) {
            String dateString = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(dateString)) {
                startTime = dateString;
                stv_starttime.setText(dateString);
            } else {
                startTime = "";
                stv_starttime.setText("开始日期");
            }
            // A chosen date gets the highlight color for both text and shadow; an empty one goes
            // back to black text with a white shadow.
            if (!TextUtils.isEmpty(startTime)) {
                stv_starttime.setTextColor(getResources().getColor(R.color.color_3E5BFD));
                stv_starttime.getShapeDrawableBuilder().setShadowColor(getResources().getColor(R.color.color_3E5BFD)).intoBackground();
            } else {
                stv_starttime.setTextColor(getResources().getColor(R.color.color_000000));
                stv_starttime.getShapeDrawableBuilder().setShadowColor(getResources().getColor(R.color.color_ffffff)).intoBackground();
            }
            Logs.e("开始时间:" + startTime);
        } else if (resultCode == RESULT_OK && requestCode == 1009) {
            String dateString = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(dateString)) {
                endTime = dateString;
                stv_endtime.setText(dateString);
            } else {
                endTime = "";
                stv_endtime.setText("结束日期");
            }
            if (!TextUtils.isEmpty(endTime)) {
                stv_endtime.setTextColor(getResources().getColor(R.color.color_3E5BFD));
                stv_endtime.getShapeDrawableBuilder().setShadowColor(getResources().getColor(R.color.color_3E5BFD)).intoBackground();
            } else {
                stv_endtime.setTextColor(getResources().getColor(R.color.color_000000));
                stv_endtime.getShapeDrawableBuilder().setShadowColor(getResources().getColor(R.color.color_ffffff)).intoBackground();
            }
            Logs.e("结束时间:" + endTime);
        }
    }


}
