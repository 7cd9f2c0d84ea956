/*
 * Shows the details of one showroom meeting reservation and lets the user cancel it or dial the
 * visitor's phone. initView gets the route extras through ARouter, parses beanJson into the
 * subscribeListBean field, binds every view, sets up the review-record block and wires both click
 * handlers. initData then reads the same bean and views to fill the status header and detail rows,
 * so it needs initView to have run first. Cancelling posts operateStatus 3 with the reservation id
 * and closes the page when the server answers with code "200".
 */
package com.quabedex.servicepage.subscribe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = "/Service/ShowRoomStatus")
public class ShowRoomExamBeforeShenpiActivity extends AppActivity {
    /**
     * Gets a different fixed text for each review status in initData.
     */
    CustomTextView ctv_exam_type;
    TextView tv_exam_type;//预约状态
    TextView tv_proposer;//申请人
    TextView tv_company;//申请单位
    TextView tv_meeting_type_name;//人数
    TextView tv_visitors;//尊贵的来宾
    TextView tv_visitor_phone;//来宾联系方式
    TextView tv_fail_reason;//失败原因
    LinearLayoutCompat llc_fail_reanson;
    TextView tv_company_type;//单位类别
    TextView tv_meeting_zhuti;//会议主题
    TextView tv_meeting_date;//会议日期
    TextView tv_meeting_time;//会议时间
    TextView tv_meeting_remark;//会议需求
    LinearLayout ll_exam_record;
    TextView exam_descr;//审核状态
    TextView exam_time;//审核时间
    RelativeLayout rl_cancel;
    AppCompatButton btn_submit;
    ShapeLinearLayout sll_call_user;

    List<String> numberTypeStrings = new ArrayList<>();
    /**
     * Parsed once from beanJson in initView; every later step, including the click handlers and
     * the cancel request, reads the reservation from this object.
     */
    MyShowRoomListBean subscribeListBean;
    /**
     * Assigned by ARouter.inject from the route extra of the same name; it must hold a
     * MyShowRoomListBean serialized as JSON.
     */
    @Autowired
    String beanJson;
    /**
     * Route extra: the value "shenpi" shows the call button, and any other value hides it.
     */
    @Autowired
    String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_showroom_before_exam_types_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Must run before beanJson and from are read below, because injection is what assigns
        // them.
        ARouter.getInstance().inject(this);
        TextView pagename = findViewById(R.id.tv_title_left_name);
        pagename.setText("预约详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        // GsonUtil.toBean turns the JSON extra back into the reservation object that both initView
        // and initData use.
        subscribeListBean = GsonUtil.toBean(beanJson, MyShowRoomListBean.class);

        ctv_exam_type = findViewById(R.id.ctv_exam_type);
        tv_exam_type = findViewById(R.id.tv_exam_type);
        tv_proposer = findViewById(R.id.tv_proposer);
        tv_company = findViewById(R.id.tv_company);
        tv_meeting_type_name = findViewById(R.id.tv_meeting_type_name);
        tv_visitors = findViewById(R.id.tv_visitors);
        tv_visitor_phone = findViewById(R.id.tv_visitor_phone);
        tv_fail_reason = findViewById(R.id.tv_fail_reason);
        llc_fail_reanson = findViewById(R.id.llc_fail_reanson);
        tv_company_type = findViewById(R.id.tv_company_type);
        tv_meeting_zhuti = findViewById(R.id.tv_meeting_zhuti);
        tv_meeting_date = findViewById(R.id.tv_meeting_date);
        tv_meeting_time = findViewById(R.id.tv_meeting_time);
        tv_meeting_remark = findViewById(R.id.tv_meeting_remark);
        ll_exam_record = findViewById(R.id.ll_exam_record);
        exam_descr = findViewById(R.id.exam_descr);
        exam_time = findViewById(R.id.exam_time);
        /**
         * 取消按钮
         */
        rl_cancel = findViewById(R.id.rl_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        sll_call_user = findViewById(R.id.sll_call_user);


        if (from.equals("shenpi")) {
            sll_call_user.setVisibility(View.VISIBLE);
        } else {
            sll_call_user.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty counts both null and "" as empty, so a reservation with no operate
        // time hides the whole review-record block.
        String operateTime = subscribeListBean.getOperateTime();
        if (TextUtils.isEmpty(operateTime)) {
            ll_exam_record.setVisibility(View.GONE);
        } else {
            ll_exam_record.setVisibility(View.VISIBLE);
            // Only status 1 (green, "通过") and status 2 (red, "不通过") set the verdict text; for any
            // other status exam_descr keeps its layout text while the time is still filled in.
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

        // Tapping submit sends the cancel request; whether the cancel area is visible is decided
        // by status in initData.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelMeeting();
            }
        });
        sll_call_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the bean at click time, and it is the same number shown
                // in tv_visitor_phone.
                checkPermission(subscribeListBean.getPhone());
            }
        });
    }

    //检测拨打电话
    private void checkPermission(String phone) {
        /**
         * 拨打电话
         */
        XXPermissions.with(getContext())
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; with
                        // CALL_PHONE as the only request, that means this permission was granted.
                        if (all) {
                            //拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } else {
                            // Reached when the grant callback reports only part of the request as
                            // granted; the dialer is not opened on this path.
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

    //取消会议
    private void cancelMeeting() {
        RequestParams requestParams = new RequestParams("https://service.example/sfapi/oa/hyszt/oa/reservationZt/edit");
        // The stored token is sent under two header names, and an empty string is sent when no
        // token is saved.
        requestParams.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operateStatus", 3);//审核状态：0待审核 1通过  2不通过  3撤销
            jsonObject.put("id", subscribeListBean.getId());//预约Id
            requestParams.setBodyContent(jsonObject.toString());
            // Tells xUtils to send the body as a JSON payload rather than as form fields.
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject resultObj = new JSONObject(result);
                    // optString turns a numeric 200 into "200", so both forms match. On a match
                    // the server's msg is shown and the page closes; any other code leaves the
                    // page open with no message.
                    if (resultObj.optString("code").equals("200")) {
                        Toaster.show(resultObj.optString("msg"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMessage) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Integer operateStatus = subscribeListBean.getOperateStatus();//审核状态：0待审核 1通过  2不通过  3撤销
        // Each known status sets the badge and header text and decides which rows show: 0 and 1
        // keep the cancel area, 2 shows the reviewer's opinion as the failure reason, and 3 hides
        // both.
        if (operateStatus == 0) {
            ctv_exam_type.setText("xa_xa_approvingtamp");
            tv_exam_type.setText("待审核");
            rl_cancel.setVisibility(View.VISIBLE);
            llc_fail_reanson.setVisibility(View.GONE);
        } else if (operateStatus == 1) {
            ctv_exam_type.setText("xa_approved");
            tv_exam_type.setText("预约成功");
            rl_cancel.setVisibility(View.VISIBLE);
            llc_fail_reanson.setVisibility(View.GONE);
        } else if (operateStatus == 2) {
            ctv_exam_type.setText("xa_rejected");
            tv_exam_type.setText("预约失败");
            rl_cancel.setVisibility(View.GONE);
            llc_fail_reanson.setVisibility(View.VISIBLE);
            tv_fail_reason.setText(StringUtils.isEmptyReplace(subscribeListBean.getOperateOpinion()));
        } else if (operateStatus == 3) {
            ctv_exam_type.setText("xa_failure");
            tv_exam_type.setText("已失效");
            rl_cancel.setVisibility(View.GONE);
            llc_fail_reanson.setVisibility(View.GONE);
        }
        tv_proposer.setText(subscribeListBean.getUserName());
        tv_company.setText(StringUtils.isEmptyReplace(subscribeListBean.getCompany()));
        tv_visitor_phone.setText(subscribeListBean.getPhone());


        String assetType = subscribeListBean.getAssetType();
        tv_company_type.setText(assetType);
        // The head count gets the 人 suffix, so 12 is shown as "12人".
        tv_meeting_type_name.setText(subscribeListBean.getNumber() + "人");
        tv_meeting_zhuti.setText(subscribeListBean.getTitle());
        tv_meeting_date.setText(subscribeListBean.getDate());
        String timeArray = subscribeListBean.getTimeArray();
        // The raw timeArray string is formatted by StringUtils.getChooseTimes before display.
        String chooseTimes = StringUtils.getChooseTimes(timeArray);
        tv_meeting_time.setText(chooseTimes);
        tv_meeting_remark.setText(subscribeListBean.getRemark());
        tv_visitors.setText(subscribeListBean.getVisitors());
    }
}
