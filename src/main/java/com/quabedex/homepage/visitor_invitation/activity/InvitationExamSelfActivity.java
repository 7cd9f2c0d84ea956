/*
 * Shows one pending visitor reservation received in the "itemBean" extra and lets the user cancel
 * it. initView binds the views, reads the bean, fills the name, phone and company rows and points
 * the button at cancel. cancel posts the bean's visitorRecordId as a JSON body with the access
 * token header. A reply whose "code" is "0" shows a toast and closes the screen; any other code
 * shows the reply's "msg".
 */
package com.quabedex.homepage.visitor_invitation.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.databinding.ActivityInvitationExamSelfLayoutBinding;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 访客预约待审核：查看自己提交、尚未审核的预约（itemBean），可取消预约
 */
@Route(path = CommonRouterPath.HOME.VISITOR_SELFEX)
public class InvitationExamSelfActivity extends AppActivity {

    private ActivityInvitationExamSelfLayoutBinding binding;
    private VisitorInvitationBean itemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_exam_self_layout;
    }

    @Override
    protected void initView() {
        // Binds to the views already under the content view's first child rather than inflating a
        // new layout.
        binding = ActivityInvitationExamSelfLayoutBinding.bind(getContentView().getChildAt(0));
        // itemBean must be present, because every row below and cancel() read it directly.
        itemBean = (VisitorInvitationBean) getIntent().getSerializableExtra("itemBean");
        binding.invitationTitle.tvTitleLeftName.setText("访客预约详情");
        binding.invitationTitle.tvTitleRightName.setText("待审核");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        binding.tvVisitorName.setText("访客姓名：" + StringUtils.isEmptyReplace(itemBean.getVisitorName()));
        binding.tvVisitorPhone.setText("手机号码：" + StringUtils.isEmptyReplace(itemBean.getVisitorMobile()));
        binding.tvDescCompany.setText("访客单位：" + StringUtils.isEmptyReplace(itemBean.getVisitorCompany()));
        binding.btnSubmit.setText("取消预约");
        binding.btnSubmit.setOnClickListener(v -> cancel());
    }

    @Override
    protected void initData() {
    }

    private void cancel() {
        RequestParams params = new RequestParams(AppConfig.trafficCancelReservation);
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        params.addHeader("RequestCode", "DK");//固定的安全验证码
        JSONObject object = new JSONObject();
        try {
            // put with a non-null key and a String or number value is not expected to throw here,
            // so the catch only logs.
            object.put("visitorRecordId", itemBean.getVisitorRecordId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        // Sends the body as JSON content instead of form fields.
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives "" when "code" is missing, so such a reply takes the else
                    // branch and toasts "msg", which may itself be empty.
                    if (jsonObject.optString("code").equals("0")) {
                        Toaster.show("已取消预约");
                        finish();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON is only logged, and the screen stays open with no
                    // message.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
            }
        });
    }
}
