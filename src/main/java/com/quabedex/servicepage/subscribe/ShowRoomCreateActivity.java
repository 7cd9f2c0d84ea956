/*
 * Runs a showroom booking form: it offers the next seven days as a horizontal row of date chips
 * and six fixed hour slots in a three-column grid, loads the existing bookings for the chosen day
 * from the server, and posts a booking with the slots the user ticked. Choosing a date sets
 * selectedDate and calls getMeetingRoom, whose reply runs setAdapterData to mark each slot as past
 * or already booked and to recompute btnCanEnable. The submit button checks the form fields in a
 * fixed order and then calls submit, which needs showRoomBean from a successful query. Both
 * network calls share selectedDate, beanList and that bean.
 */
package com.quabedex.servicepage.subscribe;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.CommonTitleRadioChooseAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.bean.CommonSearchHistoryBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.MenuDialog;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.zhanting.ShowRoomBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ShowRoomCreateActivity extends AppActivity {
    EditText et_company_name; //单位名称
    EditText et_yuyueren;    //预约人
    EditText et_yuyueren_phone;//预约人手机号
    TextView tv_company_type;//单位类型
    EditText tv_person_num;      //参观人数
    EditText set_person_des;    //人员说明
    EditText et_canguanshiyou;   //参观事由
    RecyclerView recyclerview_date;  //日期
    CommonTitleRadioChooseAdapter commonTitleRadioChooseAdapter;
    /**
     * Date chips. Each item's id holds the yyyy-MM-dd date sent to the server and its title holds
     * the short label shown; exactly one is checked once initDateList has run.
     */
    List<CommonSearchHistoryBean> commonChooseRadioBeans = new ArrayList<>();
    RecyclerView recycler_times;   //时间
    /**
     * The six hour slots in the grid. The same bean objects are kept across date changes, so their
     * checked flags carry over while hasOuted is recomputed after each query.
     */
    List<SubscribeCreateChooseTimeBean> beanList = new ArrayList<>();
    /**
     * Hours of the slots that are checked and still free. The list is rebuilt on each submit tap
     * and sent comma-joined as timeArray.
     */
    List<String> upTimeList = new ArrayList<>();
    String beanJson = "";
    String selectedDate = "";
    /**
     * Current date and hour in yyyy-MM-dd HH form, read once in initView and used to mark past
     * hours; it is not refreshed while the screen stays open.
     */
    String todayDateHour = "";
    String todayDate = "";
    String userPhone = "";
    String userName = "";
    String huiyiZhuti = "";
    String remark = "";
    String reservation = "";
    String renyuanshuoming = "";
    String companyName = "";
    String personCount = "";
    List<String> numberTypeStrings = new ArrayList<>();
    String companyType = "";
    ShapeEditText set_remark;  //备注
    AppCompatButton btn_sure;
    /**
     * True when at least one slot of the last loaded day is neither past nor booked.
     * getMeetingRoom clears it before setAdapterData sets it again, and the submit button stops
     * with a toast while it is false.
     */
    boolean btnCanEnable = false;
    /**
     * Rows from the last successful time query. Only the first row is used, both for its booked
     * hours and as the asset named in the booking.
     */
    List<ShowRoomBean> meetingRoomBeans = new ArrayList<>();
    /**
     * First row of the last query that returned any rows; submit refuses to post while this is
     * still null.
     */
    ShowRoomBean showRoomBean;
    SubscribeCreateChooseTimeAdapter subscribeCreateChooseTimeAdapter;
    /**
     * Login token read once in initView; submit sends it in both the Token and the access-token
     * headers.
     */
    String mToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_showroom_create;
    }

    /**
     * Seeds the bookable hours without leading zeros: nine to eleven and fourteen to sixteen.
     * These strings are matched by equals against the server's reservation entries and sent back
     * as-is in timeArray, so they must use the same form as those entries.
     */
    private void initTimeDataList() {
        beanList.add(new SubscribeCreateChooseTimeBean("9", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("10", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("11", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("14", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("15", false, false));
        beanList.add(new SubscribeCreateChooseTimeBean("16", false, false));
    }

    /**
     * Pairs each full date with its month-day label by index, checks the first chip and makes its
     * date selectedDate. The loop runs over the label list and reads the full-date list at the
     * same index, so that list must be at least as long.
     */
    private void initDateList() {
        List<String> daylist = DateUtils.getDayList_days_ymd(7);
        List<String> daylist_str = DateUtils.getDayList_days_md(7);
        for (int i = 0; i < daylist_str.size(); i++) {
            if (i == 0) {
                commonChooseRadioBeans.add(new CommonSearchHistoryBean(daylist.get(i), daylist_str.get(i), true));
                selectedDate = daylist.get(i);
            } else {
                commonChooseRadioBeans.add(new CommonSearchHistoryBean(daylist.get(i), daylist_str.get(i), false));
            }
        }
        commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
        commonTitleRadioChooseAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes each slot's hasOuted flag for selectedDate in two passes, first from the clock
     * and then from the bookings, then recomputes btnCanEnable and redraws the grid.
     */
    private void setAdapterData() {
        for (int i = 0; i < beanList.size(); i++) {
            SubscribeCreateChooseTimeBean subscribeCreateChooseTimeBean = beanList.get(i);
            String time = subscribeCreateChooseTimeBean.getTime();
            // The hour is padded only for the comparison, so 9 becomes 09 and the key reads
            // "yyyy-MM-dd 09" to fit the pattern; the bean keeps its unpadded time.
            if (Integer.parseInt(time) < 10) {
                time = "0" + time;
            }
            String cur_date_time = selectedDate + " " + time;
            try {
                // A result of 1 marks the slot as past. Any other result clears the flag, which
                // also wipes a booked mark left over from the previous date, so this pass must run
                // before the reservation pass.
                int compare = DateUtils.dateCompare(todayDateHour, cur_date_time, "yyyy-MM-dd HH");
                if (compare == 1) { //选中的时间点早于当前时间，不可用；
                    subscribeCreateChooseTimeBean.setHasOuted(true);
                    beanList.set(i, subscribeCreateChooseTimeBean);
                } else {//选中的时间点不早于当前时间，可用；
                    subscribeCreateChooseTimeBean.setHasOuted(false);
                    beanList.set(i, subscribeCreateChooseTimeBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Booked hours arrive as one comma-separated string on the first row; for example "9,14"
        // marks the 9 and 14 slots. Entries are matched by exact text, so "09" would match no
        // slot.
        reservation = (meetingRoomBeans == null || meetingRoomBeans.isEmpty()) ? "" : meetingRoomBeans.get(0).getReservation();
        if (!TextUtils.isEmpty(reservation)) {
            String[] strings = reservation.split(",");
            for (int j = 0; j < strings.length; j++) {
                for (int i = 0; i < beanList.size(); i++) {
                    SubscribeCreateChooseTimeBean subscribeCreateChooseTimeBean = beanList.get(i);
                    if (subscribeCreateChooseTimeBean.getTime().equals(strings[j])) {
                        //http获取到的日期集合 代表着此时间点已经有人预约了，此时不可再次预约；
                        subscribeCreateChooseTimeBean.setHasOuted(true);
                        beanList.set(i, subscribeCreateChooseTimeBean);
                    }
                }
            }
        }

        // This loop only ever sets the flag to true; the caller clears it first, so it ends true
        // exactly when some slot is free.
        for (SubscribeCreateChooseTimeBean timeBean : beanList) {
            if (!timeBean.isHasOuted()) {
                btnCanEnable = true;
            }
        }

        // The same list object is handed back and a full redraw is forced, because the beans were
        // changed in place.
        subscribeCreateChooseTimeAdapter.setNewInstance(beanList);
        subscribeCreateChooseTimeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("展厅预约");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener((View.OnClickListener) v -> finish());
        mToken = (String) SPUtils.get(getApplication(), "Token", "");
        selectedDate = DateUtils.getDate("yyyy-MM-dd");
        todayDateHour = DateUtils.getDate("yyyy-MM-dd HH");
        todayDate = DateUtils.getDate("yyyy-MM-dd");
        beanJson = getIntent().getStringExtra("meetingBean");
        userPhone = (String) SPUtils.get(getApplicationContext(), "current_login_account", "");
        // The "-" default applies when no name is stored. The booker name and phone are only
        // prefilled; they stay editable and are read again at submit.
        userName = SPUtils.get(getApplication(), "nameCn", "-").toString();
        et_yuyueren = findViewById(R.id.et_yuyueren);
        et_yuyueren.setText(userName);
        et_company_name = findViewById(R.id.et_company_name);
        et_yuyueren_phone = findViewById(R.id.et_yuyueren_phone);
        et_yuyueren_phone.setText(userPhone);
        tv_company_type = findViewById(R.id.tv_company_type);
        tv_person_num = findViewById(R.id.tv_person_num);
        set_person_des = findViewById(R.id.set_person_des);
        et_canguanshiyou = findViewById(R.id.et_canguanshiyou);
        recyclerview_date = findViewById(R.id.recyclerview_date);
        commonTitleRadioChooseAdapter = new CommonTitleRadioChooseAdapter(this);
        LinearLayoutManager commonRecyclerGrilManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerview_date.setLayoutManager(commonRecyclerGrilManager);
        recyclerview_date.setAdapter(commonTitleRadioChooseAdapter);
        recycler_times = findViewById(R.id.recycler_times);
        set_remark = findViewById(R.id.set_remark);
        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("提交");
        subscribeCreateChooseTimeAdapter = new SubscribeCreateChooseTimeAdapter(this);
        GridLayoutManager layoutmanager = new GridLayoutManager(this, 3);
        recycler_times.setLayoutManager(layoutmanager);
        recycler_times.setAdapter(subscribeCreateChooseTimeAdapter);
        // The adapters must be created before these fill them, and both lists must be seeded
        // before getMeetingRoom, whose reply reads selectedDate and walks beanList.
        initDateList();
        initTimeDataList();
        getMeetingRoom();
        commonTitleRadioChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Checks only the tapped chip, stores its full date as selectedDate and queries
                // again. The slot grid keeps its old flags until that reply arrives.
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    CommonSearchHistoryBean historyBean = commonChooseRadioBeans.get(i);
                    if (i == position) {
                        historyBean.setChecked(true);
                        selectedDate = historyBean.getId();
                    } else {
                        historyBean.setChecked(false);
                    }
                }
                getMeetingRoom();
                commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
                commonTitleRadioChooseAdapter.notifyDataSetChanged();

            }
        });


        //选择单位类型
        tv_company_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers the company types filled in initData. Picking one stores its text for
                // assetType in the booking; cancelling keeps the earlier choice, which stays empty
                // if none was ever made.
                new MenuDialog.Builder(ShowRoomCreateActivity.this)
                        .setList(numberTypeStrings)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                companyType = string;
                                tv_company_type.setText(string);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
            }
        });
        //时间节点
        subscribeCreateChooseTimeAdapter.setOnCustomClickClickListener(new SubscribeCreateChooseTimeAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(SubscribeCreateChooseTimeBean itemBean, int position) {
                // Flips the checked flag of the tapped slot and stores that bean back at its
                // position; several slots can be checked at once.
                for (int i = 0; i < beanList.size(); i++) {
                    if (position == i) {
                        itemBean.setChecked(!itemBean.isChecked());
                        beanList.set(position, itemBean);
                    }
                }
                subscribeCreateChooseTimeAdapter.setNewInstance(beanList);
                subscribeCreateChooseTimeAdapter.notifyDataSetChanged();

            }
        });
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Checks run in this order and stop at the first failure with a toast: the day has
                // a free slot, company name, visitor count, at least one chosen free slot, booker
                // name, and a phone number that StringUtils.isMobile accepts.
                if (!btnCanEnable) {
                    Toaster.show("不可预约");
                    return;
                }
                renyuanshuoming = set_person_des.getText().toString().trim();
                huiyiZhuti = et_canguanshiyou.getText().toString().trim();
                remark = set_remark.getText().toString().trim();
                companyName = et_company_name.getText().toString().trim();
                personCount = tv_person_num.getText().toString().trim();

                if (TextUtils.isEmpty(companyName)) {
                    Toaster.show("请输入单位名称");
                    return;
                }
                if (TextUtils.isEmpty(personCount)) {
                    Toaster.show("请输入参观人数");
                    return;
                }

                // Only slots that are checked and neither past nor booked are collected. A slot
                // ticked on another date that is now unavailable is left out.
                upTimeList.clear();
                for (int i = 0; i < beanList.size(); i++) {
                    SubscribeCreateChooseTimeBean timeBean = beanList.get(i);
                    if (timeBean.isChecked() && !timeBean.isHasOuted()) {
                        upTimeList.add(timeBean.getTime());
                    }
                }
                if (upTimeList == null || upTimeList.size() == 0) {
                    Toaster.show("请选择时间段");
                    return;
                }
                // Name and phone are read again from the fields, replacing the prefilled values
                // that submit sends.
                userName = et_yuyueren.getText().toString().trim();
                userPhone = et_yuyueren_phone.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    Toaster.show("请输入预约人");
                    return;
                }
                if (!StringUtils.isMobile(userPhone)) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        initnumberTypeStrings();
    }

    /**
     * Menu options for the company-type dialog, in display order; the chosen text itself is sent
     * as assetType.
     */
    private void initnumberTypeStrings() {
        numberTypeStrings.add("央企");
        numberTypeStrings.add("地方企业");
        numberTypeStrings.add("事业单位");
        numberTypeStrings.add("政府企业");
        numberTypeStrings.add("其他");
    }

    /**
     * 根据选择的日期 获取时间段
     */
    private void getMeetingRoom() {
        String url = "https://www.service.example/sfapi/oa/hyszt/oa/reservationTimeZt/selectreservationTime";
        // The date is captured when the request is built so the reply can be checked against it.
        final String requestDate = selectedDate;
        RequestParams params = new RequestParams(url);
        String mToken = (String) SPUtils.get(getApplication(), "Token", "");
        params.addHeader("Token", mToken);
        JSONObject httpbodyObject = new JSONObject();
        try {
            // 展厅id 为1；
            httpbodyObject.put("assetId", 1);
            httpbodyObject.put("date", selectedDate);
            params.setBodyContent(httpbodyObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    // A reply for a date the user has since left is dropped, so a slow reply
                    // cannot overwrite the grid of the newer date.
                    if (!requestDate.equals(selectedDate)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a code of exactly "200" is handled. Other codes and the failed callback
                    // leave the grid, showRoomBean and btnCanEnable unchanged.
                    boolean isSuccess = jsonObject.optString("code").equals("200");
                    if (isSuccess) {
                        JSONArray rows = jsonObject.getJSONArray("rows");
                        // If GsonUtil yields null or an empty list, showRoomBean keeps its earlier
                        // value and setAdapterData finds no booked hours.
                        meetingRoomBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<ShowRoomBean>>() {
                        }.getType());
                        if (meetingRoomBeans != null && meetingRoomBeans.size() > 0) {
                            showRoomBean = meetingRoomBeans.get(0);
                        }
                        btnCanEnable = false;
                        setAdapterData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
            }
        });
    }

    private void submit() {
        // No booking is sent until a time query has returned at least one row, because that row
        // supplies the path, asset id and asset name.
        if (showRoomBean == null) {
            Toaster.show("不可预约");
            return;
        }
        String url = "https://www.service.example/sfapi/oa/hyszt/oa/reservationZt/add";
        RequestParams params = new RequestParams(url);
        params.addHeader("Token", mToken);
        params.addHeader("access-token", mToken);

        JSONObject httpbodyObject = new JSONObject();
        try {
            httpbodyObject.put("path", showRoomBean.getPath());
            httpbodyObject.put("userName", userName);
            httpbodyObject.put("phone", userPhone);
            httpbodyObject.put("openId", (String) SPUtils.get(getContext(), "openId", ""));
            httpbodyObject.put("title", huiyiZhuti);
            httpbodyObject.put("assetId", showRoomBean.getId());
            httpbodyObject.put("assetName", showRoomBean.getName());
            httpbodyObject.put("remark", remark);
            httpbodyObject.put("operate_status", 0);
            httpbodyObject.put("date", selectedDate);
            httpbodyObject.put("assetType",companyType);
            httpbodyObject.put("number",personCount);
            httpbodyObject.put("visitors",renyuanshuoming);
            httpbodyObject.put("company",companyName);
            // Chosen hours go as one comma-joined string; slots 9 and 14 become "9,14". The date
            // is whatever selectedDate holds when submit runs.
            httpbodyObject.put("timeArray", String.join(",", upTimeList));

            params.setBodyContent(httpbodyObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String code = jsonObject.optString("code");
                    // Code "200" closes the screen. The server's msg is shown as a toast whether
                    // or not the booking succeeded.
                    if (code.equals("200")) {
                        finish();
                    }

                    Toaster.show(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
            }
        });
    }
}
