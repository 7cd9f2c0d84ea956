/*
 * Shows one meeting-room reservation for review, lets staff mark the requester as absent, and lets
 * them dial the requester's phone. initView parses the reservation from the "beanJson" intent
 * extra into subscribeListBean. initData reads that same field, so initView has to run first. At
 * the end of initView, two GET requests start: one fills the menu list, the other shows the
 * company's absence count. Confirming the absence dialog posts arrive=0 and closes the screen when
 * the reply code is "200"; every request sends the "Token" value from SPUtils as the access-token
 * header.
 */
package com.quabedex.servicepage.subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingExamMenuOutAdapter;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SubscribeExamManagerActivity extends AppActivity {
    CustomTextView ctv_exam_type;
    TextView tv_exam_type;
    TextView tv_proposer;//申请人
    TextView tv_company;//分管单位
    TextView tv_meeting_type_name;
    TextView tv_visitor_phone;//客户电话
    TextView tv_fail_reason;
    LinearLayoutCompat llc_fail_reanson;

    TextView tv_meeting_name;
    TextView tv_meeting_address;
    TextView tv_meeting_zhuti;
    TextView tv_yuhuirenshu;
    TextView tv_meeting_date;
    TextView tv_meeting_time;
    TextView tv_meeting_remark;

    LinearLayout ll_exam_record;
    TextView exam_descr;//审核状态
    TextView exam_time;//审核时间

    RelativeLayout rl_cancel;
    AppCompatButton btn_submit;

    List<MeetingMenuBean> meetingMenuBeanList = new ArrayList<>();
    MeetingExamMenuOutAdapter meetingExamMenuOutAdapter;

    RecyclerView recyclerview_menu_exam;
    NestedScrollView nest_metting_service;
    TextView tv_need_service;

    TextView tv_money;
    /**
     * Number of comma-separated entries in the reservation's time string, for example
     * "09:00,10:00,11:00" gives 3; it becomes the menu adapter's item count.
     */
    Integer timesCount = 0;//开会时间
    /**
     * Only the value 1 shows the service section; any other value hides it.
     */
    Integer needService = 0;//是否需要餐饮
    /**
     * Holds 1 only until initView copies the reservation's own value over it.
     */
    Integer arrive = 1;//是否未到场 0未到场
    ShapeTextView stv_shiyue;
    /**
     * Created on first use and then kept, so every later showing reuses the same Dialog instance.
     */
    Dialog mUserNotComeDialog;
    ShapeLinearLayout sll_call_user;//联系客户

    /**
     * Raw reservation JSON as it arrived in the intent, kept alongside the parsed bean.
     */
    String beanJson;
    SubscribeListBean subscribeListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_exam_manager_layout;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("会议室审批");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        // Both the view setup here and initData depend on this parse succeeding, because each of
        // them dereferences subscribeListBean.
        beanJson = getIntent().getStringExtra("beanJson");
        subscribeListBean = GsonUtil.toBean(beanJson, SubscribeListBean.class);
        // A null time string throws here. An empty one still splits into one element, so
        // timesCount is at least 1 whenever the string is non-null.
        String[] timesArray = subscribeListBean.getTimeArray().split(",");
        timesCount = timesArray.length;
        // Both values are auto-unboxed in the comparisons below, so a null from the bean throws a
        // NullPointerException there.
        needService = subscribeListBean.getNeedService();
        arrive = subscribeListBean.getArrive();
        ctv_exam_type = findViewById(R.id.ctv_exam_type);
        tv_exam_type = findViewById(R.id.tv_exam_type);
        tv_proposer = findViewById(R.id.tv_proposer);
        tv_company = findViewById(R.id.tv_company);
        tv_meeting_type_name = findViewById(R.id.tv_meeting_type_name);
        tv_visitor_phone = findViewById(R.id.tv_visitor_phone);
        tv_fail_reason = findViewById(R.id.tv_fail_reason);
        llc_fail_reanson = findViewById(R.id.llc_fail_reanson);
        tv_meeting_name = findViewById(R.id.tv_meeting_name);
        tv_meeting_address = findViewById(R.id.tv_meeting_address);
        tv_meeting_zhuti = findViewById(R.id.tv_meeting_zhuti);
        tv_yuhuirenshu = findViewById(R.id.tv_yuhuirenshu);
        tv_meeting_date = findViewById(R.id.tv_meeting_date);
        tv_meeting_time = findViewById(R.id.tv_meeting_time);
        tv_meeting_remark = findViewById(R.id.tv_meeting_remark);
        ll_exam_record = findViewById(R.id.ll_exam_record);
        exam_descr = findViewById(R.id.exam_descr);
        exam_time = findViewById(R.id.exam_time);
        stv_shiyue = findViewById(R.id.stv_shiyue);
        rl_cancel = findViewById(R.id.rl_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        // The button always gets this label. Disabling it is the only way a reservation already
        // marked absent is set apart from the others.
        btn_submit.setText("用户未到场");
        // With arrive 0 the requester is already recorded as absent. The button is disabled and
        // greyed, so its click listener can't reopen the dialog or post again.
        if (arrive == 0) {
            btn_submit.setEnabled(false);
            btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_cancel_btn));
        }
        recyclerview_menu_exam = findViewById(R.id.recyclerview_menu_exam);
        nest_metting_service = findViewById(R.id.nest_metting_service);
        tv_need_service = findViewById(R.id.tv_need_service);
        if (needService == 1) {
            nest_metting_service.setVisibility(View.VISIBLE);
            tv_need_service.setText("是");
        } else {
            nest_metting_service.setVisibility(View.GONE);
            tv_need_service.setText("否");
        }
        tv_money = findViewById(R.id.tv_money);
        meetingExamMenuOutAdapter = new MeetingExamMenuOutAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_menu_exam.setLayoutManager(linearLayoutManager);
        recyclerview_menu_exam.setAdapter(meetingExamMenuOutAdapter);
        // The item count is set from the time slots before any menu rows arrive; getSortList
        // supplies the rows later.
        meetingExamMenuOutAdapter.setItemsCount(timesCount);
        // The estimated amount is formatted by StringUtils.initMoney before it is displayed.
        tv_money.setText(StringUtils.initMoney(subscribeListBean.getYgMoney()));

        sll_call_user = findViewById(R.id.sll_call_user);
        String operateTime = subscribeListBean.getOperateTime();
        // The review record shows only when there is an operate time. Inside it, status 1 turns
        // the text green, status 2 turns it red, and any other status keeps the text and colour
        // from the layout.
        if (TextUtils.isEmpty(operateTime)) {
            ll_exam_record.setVisibility(View.GONE);
        } else {
            ll_exam_record.setVisibility(View.VISIBLE);
            Integer operateStatus = subscribeListBean.getOperateStatus();
            if (operateStatus == 1) {
                exam_descr.setTextColor(getContext().getResources().getColor(R.color.color_33CC66));
                exam_descr.setText("通过");
            } else if (operateStatus == 2) {
                exam_descr.setTextColor(getContext().getResources().getColor(R.color.color_F44336));
                exam_descr.setText("不通过");
            }
            exam_time.setText(operateTime);
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPaySuccessDialog();
            }
        });
        sll_call_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(subscribeListBean.getPhone());
            }
        });

        // Both requests run on their own. Each callback updates only its own views, so it doesn't
        // matter which one answers first.
        getSortList();
        getArriveCount(subscribeListBean.getCompany());
    }

    /**
     * Builds the absence confirmation dialog. The Dialog object is reused, but the layout is
     * inflated fresh on every call, so each listener here is attached to the new views. Close and
     * cancel only dismiss the dialog; confirm dismisses it and then sends the absence update.
     */
    private void showPaySuccessDialog() {
        if (mUserNotComeDialog == null) {
            mUserNotComeDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mUserNotComeDialog.setCanceledOnTouchOutside(true);
        mUserNotComeDialog.setCancelable(true);
        Window mView_Window = mUserNotComeDialog.getWindow();
        mView_Window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.dialog_user_not_come_layout, null);

        inflate.findViewById(R.id.stv_close).setOnClickListener(view -> {
            if (mUserNotComeDialog != null && mUserNotComeDialog.isShowing()) {
                mUserNotComeDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.ctv_ui_cancel).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                mUserNotComeDialog.dismiss();
            }
        });
        // The isShowing check means the update is posted only while the dialog is still open. A
        // second confirm tap after dismissal does nothing.
        inflate.findViewById(R.id.stv_true).setOnClickListener(view -> {
            if (mUserNotComeDialog != null && mUserNotComeDialog.isShowing()) {
                mUserNotComeDialog.dismiss();
                userNotCome();
            }
        });

        // A tap on the backdrop, outside the inner controls, only dismisses the dialog.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserNotComeDialog != null && mUserNotComeDialog.isShowing()) {
                    mUserNotComeDialog.dismiss();
                }
            }
        });

        mView_Window.setContentView(inflate);
        // MATCH_PARENT in both directions, so the backdrop fills the screen and catches taps
        // around the dialog body.
        mView_Window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mUserNotComeDialog.show();
    }

    /**
     * Asks for the number of recorded absences for the given company. optInt returns 0 when "data"
     * is missing or not a number, so the badge hides then. For example, data 3 shows "未到场
     * (已失约3次)". A non-200 code or a network failure leaves the badge in its layout state.
     */
    private void getArriveCount(String company) {
        String url = "https://www.service-portal.example/sfapi/oa/hyszt/oa/reservationNew/getArrive";
        RequestParams params_service = new RequestParams(url);
        // The token defaults to an empty string, so the header is sent even when no token is
        // stored.
        params_service.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params_service.addBodyParameter("company", company);
        Xutils.getInstance().get(params_service, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        Integer data = jsonObject.optInt("data");
                        if (data > 0) {
                            stv_shiyue.setVisibility(View.VISIBLE);
                            stv_shiyue.setText("未到场 (已失约" + data + "次)");
                        } else {
                            stv_shiyue.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... error) {

            }
        });
    }

    /**
     * Loads the menu rows for this reservation's id. When the reply has code 200 but no "rows"
     * array, getJSONArray throws; the catch block then shows the parse-failure toast. A null or
     * empty list leaves the adapter's current items in place.
     */
    private void getSortList() {

        String url = "https://www.service-portal.example/sfapi/oa/hyszt/oa/pay/sortList";
        RequestParams params_service = new RequestParams(url);
        params_service.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // The numeric id is concatenated with an empty string, so it is sent as text.
        params_service.addBodyParameter("reservationId", subscribeListBean.getId() + "");
        Xutils.getInstance().get(params_service, new Xutils.XCallBack() {
            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        // The field is replaced with the parsed list before the size check, so it
                        // may hold null or an empty list afterwards.
                        meetingMenuBeanList = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<MeetingMenuBean>>() {
                        }.getType());
                        if (meetingMenuBeanList != null && meetingMenuBeanList.size() > 0) {
                            meetingExamMenuOutAdapter.setNewInstance(meetingMenuBeanList);
                            meetingExamMenuOutAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Any code other than 200 shows the server's "msg" text as a toast.
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("菜单数据解析失败");
                }
            }

            @Override
            public void failed(String... error) {

            }
        });
    }

    /**
     * Requests CALL_PHONE before dialing. Only a full grant goes on to open the dialer from
     * onGranted. A partial grant shows a toast instead, while a denial still opens the dialer.
     */
    private void checkPermission(String phone) {
        XXPermissions.with(getContext())
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // When all is false, only some of the requested permissions were granted,
                        // so the dialer is not opened on this path.
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } else {
                            Toaster.show("权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // ACTION_DIAL needs no permission, so the dialer is opened even when the
                        // permission is denied.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(dialIntent);
                    }
                });
    }

    /**
     * Sends the absence update as a JSON body, for example {"arrive":0,"id":42}. On code 200 it
     * shows the server message and finishes the activity. Other codes and network failures are
     * silent and leave the screen open.
     */
    private void userNotCome() {
        String urlForward = "https://www.service-portal.example/sfapi/oa/hyszt/oa/reservationNew/editArrive";
        RequestParams params_forward = new RequestParams(urlForward);
        // The stored token is cast here rather than converted with toString as in the GET
        // requests, so the stored value must be a String.
        params_forward.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("arrive", 0);
            jsonObject.put("id", subscribeListBean.getId());
            params_forward.setBodyContent(jsonObject.toString());
            // This flag marks the request body as JSON, so the body set just above is posted as
            // JSON.
            params_forward.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(params_forward, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    if (jsonObject1.optString("code").equals("200")) {
                        Toaster.show(jsonObject1.optString("msg"));
                        // Finishing returns to the previous screen; this activity does not refresh
                        // its own state after the update.
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... error) {

            }
        });
    }

    /**
     * Maps operateStatus to the icon key text, the status label and the failure-reason row.
     * Statuses 0 to 3 are handled, and only status 2 shows the reason row. Any other value leaves
     * those views as laid out. The comparisons unbox the Integer, so a null status throws.
     */
    @Override
    protected void initData() {
        Integer operateStatus = subscribeListBean.getOperateStatus();
        if (operateStatus == 0) {
            ctv_exam_type.setText("xa_xa_approvingtamp");
            tv_exam_type.setText("待审核");
            llc_fail_reanson.setVisibility(View.GONE);
        } else if (operateStatus == 1) {
            ctv_exam_type.setText("xa_approved");
            tv_exam_type.setText("审批通过");
            llc_fail_reanson.setVisibility(View.GONE);
        } else if (operateStatus == 2) {
            ctv_exam_type.setText("xa_rejected");
            tv_exam_type.setText("审批未通过");
            llc_fail_reanson.setVisibility(View.VISIBLE);
            // isEmptyReplace is applied to the opinion before display, so an empty opinion is
            // passed through that helper rather than shown directly.
            tv_fail_reason.setText(StringUtils.isEmptyReplace(subscribeListBean.getOperateOpinion()));
        } else if (operateStatus == 3) {
            ctv_exam_type.setText("xa_failure");
            tv_exam_type.setText("已失效");
            llc_fail_reanson.setVisibility(View.GONE);
        }

        tv_proposer.setText(subscribeListBean.getUserName());
        tv_company.setText(StringUtils.isEmptyReplace(subscribeListBean.getCompany()));
        tv_visitor_phone.setText(subscribeListBean.getPhone());
        tv_meeting_name.setText(subscribeListBean.getAssetName());
        tv_meeting_address.setText(subscribeListBean.getPath());
        // Combines type and capacity, for example a type "Small" with number 10 shows as "Small /
        // 10人".
        tv_meeting_type_name.setText(subscribeListBean.getAssetType() + " / " + subscribeListBean.getNumber() + "人");
        tv_meeting_zhuti.setText(subscribeListBean.getTitle());
        // Concatenating with an empty string turns a null participant count into the text "null"
        // before isEmptyReplace sees it.
        tv_yuhuirenshu.setText(StringUtils.isEmptyReplace("" + subscribeListBean.getParticipants()));
        tv_meeting_date.setText(subscribeListBean.getDate());
        String timeArray = subscribeListBean.getTimeArray();
        // The raw comma-separated slot string is turned into display text by
        // StringUtils.getChooseTimes.
        tv_meeting_time.setText(StringUtils.getChooseTimes(timeArray));

        tv_meeting_remark.setText(subscribeListBean.getRemark());
    }
}
