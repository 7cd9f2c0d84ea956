/*
 * Shows one meeting-room reservation, passed in as JSON, and lets the user pick hourly slots to
 * release back. initView parses the extra and wires the three-column slot grid, the check-all row
 * and the submit button; initData then fills the detail fields and turns each reserved hour into a
 * SubscribeCreateChooseTimeBean, marked passed or upcoming by comparing it with the current hour.
 * The activity and ReleaseMeetingTimesAdapter share beanList: the checked flags are toggled here
 * and read back by releaseTime. releaseTime either shows a warning dialog when a checked hour has
 * already passed, or posts the checked hours to the server and closes on code "200".
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.SubscribeCreateChooseTimeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * description  释放会议时间
 */
public class ReleaseMeetingTimeActivity extends AppActivity {
    RecyclerView recyclerView_release_times;
    Button btn_submit;
    /**
     * Raw JSON from the "beanJson" intent extra; subscribeListBean is parsed from it and supplies
     * every detail field, the slot list and the reservation id sent on release.
     */
    String beanJson;
    SubscribeListBean subscribeListBean;
    TextView tv_need_service, tv_proposer, tv_visitor_phone, tv_company, tv_meeting_zhuti, tv_meeting_date, tv_meeting_time;
    TextView tv_meeting_name, tv_meeting_type_name, tv_room_number, tv_meeting_remark, tv_description;
    CustomTextView ctv_check_all;
    LinearLayout ll_check_all, ll_bottom;
    TextView tv_check_all;
    /**
     * Reserved hours of the reservation; initData maps each entry to exactly one grid item, so the
     * grid has as many cells as this list.
     */
    List<SubscribeListBean.XxsjArrayDTO> xxsjArray = new ArrayList<>();
    ReleaseMeetingTimesAdapter releaseMeetingTimesAdapter;
    /**
     * Grid items backing the adapter; this same list is handed to setNewInstance after every
     * change, and its checked flags are what releaseTime reads.
     */
    List<SubscribeCreateChooseTimeBean> beanList = new ArrayList<>();
    String selectedDate = "";
    /**
     * Current time truncated to the hour in "yyyy-MM-dd HH" form, captured once in initView; every
     * passed/upcoming check compares a slot against this value, so it does not advance while the
     * screen stays open.
     */
    String todayDateHour = "";
    /**
     * Hours collected for submission; the check-all row fills it, but releaseTime clears and
     * rebuilds it from the checked beans, so only that rebuild decides what is sent.
     */
    List<String> releaseTimes = new ArrayList<>();
    /**
     * Number of checked slots shown in tv_description; item taps move it by one and the check-all
     * row recounts it from zero.
     */
    Integer count = 0;
    /**
     * Tracks only the check-all row's own toggle; single item taps never change it.
     */
    boolean isCheckedAll = false;
    /**
     * 0 keeps the grid selectable and the submit bar visible, 1 hides the bar; it stays 0 when the
     * bean carries no status.
     */
    Integer releasestatus = 0;
    /**
     * Count of checked slots whose hour is not after the current hour, reset on each submit; any
     * nonzero value stops the request from being sent.
     */
    Integer canPush = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_meeting_time_layout;
    }

    @Override
    protected void initView() {
        TextView title_left_name = findViewById(R.id.tv_title_left_name);
        title_left_name.setText("释放会议时间");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                finish();
            }
        });
        beanJson = getIntent().getStringExtra("beanJson");
        subscribeListBean = GsonUtil.toBean(beanJson, SubscribeListBean.class);
        todayDateHour = DateUtils.getDate("yyyy-MM-dd HH");
        xxsjArray = subscribeListBean.getXxsjArray();
        if (subscribeListBean.getReleaseStatus() != null) {
            releasestatus = subscribeListBean.getReleaseStatus();
        }
        tv_proposer = (TextView) findViewById(R.id.tv_proposer);
        tv_visitor_phone = findViewById(R.id.tv_visitor_phone);
        tv_company = findViewById(R.id.tv_company);
        tv_meeting_zhuti = findViewById(R.id.tv_meeting_zhuti);
        tv_meeting_date = findViewById(R.id.tv_meeting_date);
        tv_meeting_time = findViewById(R.id.tv_meeting_time);
        tv_meeting_name = findViewById(R.id.tv_meeting_name);
        tv_meeting_type_name = findViewById(R.id.tv_meeting_type_name);
        tv_room_number = findViewById(R.id.tv_room_number);
        tv_meeting_remark = findViewById(R.id.tv_meeting_remark);
        tv_description = findViewById(R.id.tv_description);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        ctv_check_all = findViewById(R.id.ctv_check_all);
        ll_check_all = findViewById(R.id.ll_check_all);
        tv_check_all = findViewById(R.id.tv_check_all);
        tv_need_service = findViewById(R.id.tv_need_service);
        ll_bottom = findViewById(R.id.ll_bottom);
        // A released reservation gets no check-all row or submit button, leaving the grid
        // informational only.
        if (releasestatus == 1) {
            ll_bottom.setVisibility(View.GONE);
        }
        recyclerView_release_times = (RecyclerView) findViewById(R.id.recyclerView_release_times);
        releaseMeetingTimesAdapter = new ReleaseMeetingTimesAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_release_times.setLayoutManager(gridLayoutManager);
        recyclerView_release_times.setAdapter(releaseMeetingTimesAdapter);
        // The adapter reads this status on every bind, so it is set here before any items are
        // given to it.
        releaseMeetingTimesAdapter.setReleasestatus(releasestatus);
        releaseMeetingTimesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passed slots ignore taps, so count never includes them; otherwise the checked
                // flag flips and count follows, e.g. tapping an unchecked slot while count is 2
                // checks it and shows 3.
                SubscribeCreateChooseTimeBean bean = beanList.get(position);
                if (bean.isHasOuted()) return;
                boolean isChecked = !bean.isChecked();
                bean.setChecked(isChecked);
                if (isChecked) {
                    count++;
                } else {
                    count--;
                }
                beanList.set(position, bean);
                // The whole list is rebound so the tapped cell is restyled with its new checked
                // state.
                releaseMeetingTimesAdapter.setNewInstance(beanList);
                releaseMeetingTimesAdapter.notifyDataSetChanged();
                tv_description.setText(count + "");
            }
        });
        ll_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting all checks every slot that has not passed and recounts from zero, so
                // with five slots of which two have passed, count becomes 3; clearing unchecks
                // those same slots and resets count to 0.
                if (isCheckedAll == false) {
                    //全部选中
                    count = 0;
                    releaseTimes.clear();
                    for (int i = 0; i < beanList.size(); i++) {
                        SubscribeCreateChooseTimeBean bean = beanList.get(i);
                        if (!bean.isHasOuted()) {
                            bean.setChecked(true);
                            releaseTimes.add(bean.getTime());
                            count++;
                        }
                        beanList.set(i, bean);
                    }
                    releaseMeetingTimesAdapter.setNewInstance(beanList);
                    releaseMeetingTimesAdapter.notifyDataSetChanged();
                    isCheckedAll = true;
                    ctv_check_all.setText("xa_checkboxCheckedF");
                    ctv_check_all.setTextColor(getResources().getColor(R.color.color_1273F7));
                    tv_check_all.setText("取消全选");
                } else {
                    //取消
                    count = 0;
                    releaseTimes.clear();
                    for (int i = 0; i < beanList.size(); i++) {
                        SubscribeCreateChooseTimeBean bean = beanList.get(i);
                        if (!bean.isHasOuted()) {
                            bean.setChecked(false);
                        }
                        beanList.set(i, bean);
                    }
                    releaseMeetingTimesAdapter.setNewInstance(beanList);
                    releaseMeetingTimesAdapter.notifyDataSetChanged();
                    isCheckedAll = false;
                    ctv_check_all.setText("xa_checkbox_unchecked");
                    ctv_check_all.setTextColor(getResources().getColor(R.color.color_A9ACBB));
                    tv_check_all.setText("全选");
                }
                tv_description.setText(count + "");
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseTime();
            }
        });
    }


    /**
     * Relies on subscribeListBean, xxsjArray, releasestatus and the views assigned in initView, so
     * it must run after initView.
     */
    @Override
    protected void initData() {
        tv_proposer.setText(subscribeListBean.getUserName());
        tv_company.setText(subscribeListBean.getCompany());
        tv_visitor_phone.setText(subscribeListBean.getPhone());
        tv_meeting_name.setText(subscribeListBean.getAssetName());
        tv_meeting_zhuti.setText(subscribeListBean.getTitle());
        tv_meeting_date.setText(subscribeListBean.getDate());
        String choosetime = subscribeListBean.getTimeArray();
        tv_meeting_time.setText(StringUtils.getChooseTimes(choosetime));
        tv_meeting_remark.setText(subscribeListBean.getRemark());
        tv_room_number.setText(subscribeListBean.getNumber() + "");
        tv_meeting_type_name.setText(subscribeListBean.getAssetType());
        selectedDate = subscribeListBean.getDate();
        //是否需要服务
        if (subscribeListBean.getNeedService() == 1) {
            tv_need_service.setText("是");
        } else {
            tv_need_service.setText("否");
        }
        // Each reserved hour becomes one grid item; its time must be a decimal hour string because
        // it is parsed as an integer below.
        for (int i = 0; i < xxsjArray.size(); i++) {
            String time = xxsjArray.get(i).getTime() + "";
            String release = xxsjArray.get(i).getRelease() + "";
            SubscribeCreateChooseTimeBean bean = new SubscribeCreateChooseTimeBean(time, false, false);
            // Any release value whose text is not "0" marks the hour as released; a null object
            // would become "null" and count as released.
            if (release.equals("0")) {
                bean.setRelease(false);
            } else {
                bean.setRelease(true);
            }
            // Passed/upcoming is worked out only while the reservation is open; for a released one
            // every slot is left unpassed so the adapter shows its released or unreleased label
            // instead.
            if (releasestatus == 0) {
                String timeStr = bean.getTime();
                String hour = timeStr;
                // Single-digit hours are zero-padded to fit the "HH" pattern, e.g. time "9" yields
                // the reservation date followed by " 09", while "14" stays unchanged.
                if (Integer.parseInt(timeStr) < 10) {
                    hour = "0" + hour;
                }
                String dateStr = selectedDate + " " + hour;
                try {
                    int compareResult = DateUtils.dateCompare(todayDateHour, dateStr, "yyyy-MM-dd HH");
                    // Only -1 (current hour before the slot) counts as upcoming; every other
                    // result marks the slot passed, and if the comparison throws the slot keeps
                    // the value its constructor gave it.
                    if (compareResult == -1) {
                        //今天日期在之前  未过期
                        bean.setHasOuted(false);
                    } else {
                        bean.setHasOuted(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                bean.setHasOuted(false);
            }

            beanList.add(bean);
        }
        // The grid is bound once here, after the whole list is built.
        releaseMeetingTimesAdapter.setNewInstance(beanList);
        releaseMeetingTimesAdapter.notifyDataSetChanged();
    }

    /**
     * 释放时间
     */
    private void releaseTime() {
        // Selections are read fresh from beanList, so hours checked by single taps, which never
        // touch releaseTimes, are included.
        releaseTimes.clear();
        // Reset so a count from an earlier submit does not carry over.
        canPush = 0;
        for (int i = 0; i < beanList.size(); i++) {
            SubscribeCreateChooseTimeBean bean = beanList.get(i);
            if (bean.isChecked()) {
                String timeStr = bean.getTime();
                releaseTimes.add(timeStr);
                String hour = timeStr;
                if (Integer.parseInt(timeStr) < 10) {
                    hour = "0" + hour;
                }
                String dateStr = selectedDate + " " + hour;
                try {
                    int compareResult = DateUtils.dateCompare(todayDateHour, dateStr, "yyyy-MM-dd HH");
                    // A checked slot whose hour is not after todayDateHour counts toward canPush,
                    // using the same comparison as initData.
                    if (compareResult != -1) {
                        //时间已过
                        canPush++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The empty case stops here with a prompt asking the user to choose hours.
        if (releaseTimes == null || releaseTimes.size() == 0) {
            Toaster.show("请选择释放时间");
            return;
        }
        // Any checked passed hour shows the warning and sends nothing; the request goes out only
        // when every checked hour is still ahead.
        if (canPush > 0) {
            //提示弹窗
            showReleaseAlarmDialog();
        } else {
            //释放操作
            String url = "https://api.example/sfapi/oa/hyszt/oa/reservationTime/releaseTime";
            RequestParams params = new RequestParams(url);
            // The token stored under "Token" goes into the access-token header, with an empty
            // string sent if none is stored.
            params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
            JSONObject jsonObject = new JSONObject();
            try {
                // Hours go as one comma-joined string in grid order and unpadded, e.g. checked
                // slots 9 and 14 give "9,14".
                jsonObject.put("timeArray", String.join(",", releaseTimes));
                jsonObject.put("reservationId", subscribeListBean.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only code "200" closes the screen; the server's msg is toasted in every
                        // parsed case.
                        if (jsonObject.optString("code").equals("200")) {
                            finish();
                        }
                        Toaster.show(jsonObject.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Network failures show no message and leave the selection as it was.
                @Override
                public void failed(String... args) {

                }
            });
        }


    }

    /**
     * Created on first use and reused for later warnings.
     */
    Dialog releaseAlarmDialog;

    private void showReleaseAlarmDialog() {
        if (releaseAlarmDialog == null) {
            releaseAlarmDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        releaseAlarmDialog.setCanceledOnTouchOutside(true);
        releaseAlarmDialog.setCancelable(true);
        Window window = releaseAlarmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A fresh content view is inflated on each call and replaces the previous one, so its
        // listeners act on the current dialog.
        View dialog_view = View.inflate(getContext(), R.layout.dialog_release_time_alarm_layout, null);
        dialog_view.findViewById(R.id.ctv_ui_cancel).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                releaseAlarmDialog.dismiss();
            }
        });
        // Tapping anywhere on the full-screen content, like the cancel control, only dismisses the
        // warning; none of the listeners set here sends the request.
        dialog_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (releaseAlarmDialog != null) {
                    if (releaseAlarmDialog.isShowing()) {
                        releaseAlarmDialog.dismiss();
                    }
                }
            }
        });
        window.setContentView(dialog_view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        releaseAlarmDialog.show();
    }
}
