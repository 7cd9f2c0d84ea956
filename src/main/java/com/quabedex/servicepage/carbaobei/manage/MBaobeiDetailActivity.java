/*
 * Manager screen for reviewing one vehicle report. initView hides the bottom bar and both buttons
 * and wires the clicks. initData fetches the detail for the applyId extra, and putData fills the
 * fields and reveals the buttons only when the status is pending. Approve calls examine with 3
 * directly, while refuse opens a dialog that demands a reason before calling examine with 2.
 * examine reads the detailBean set by the fetch and closes the page once the server accepts the
 * result.
 */
package com.quabedex.servicepage.carbaobei.manage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.carbaobei.DetailBean;
import com.quabedex.servicepage.carbaobei.user.BaobeiDetailLiuchengAdapter;
import com.quabedex.servicepage.databinding.ActivityMbaobeiDetailLayoutBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 车辆报备审核（管理员）：按 applyId 查询报备申请；待审核时可通过，或填写原因拒绝
 */
@Route(path = CommonRouterPath.Service.SERVICE_Baobei_manage_detail)
public class MBaobeiDetailActivity extends AppActivity {

    /**
     * View binding over the first child of the content view, set in initView before any other
     * method touches views.
     */
    private ActivityMbaobeiDetailLayoutBinding binding;
    private BaobeiDetailLiuchengAdapter liuchengAdapter;
    /**
     * Null until the detail request succeeds; the dial click checks it, and examine relies on the
     * buttons staying hidden until it is set.
     */
    private DetailBean detailBean;
    /**
     * Created on the first refusal and reused afterwards; its content is rebuilt each time it is
     * shown.
     */
    private Dialog reasonDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mbaobei_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityMbaobeiDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("车辆报备审核");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        // The same button serves as approve here, with its text set in code.
        binding.btnSubmit.setText("通过");
        liuchengAdapter = new BaobeiDetailLiuchengAdapter(this);
        binding.recyclerViewReplayList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewReplayList.setAdapter(liuchengAdapter);
        // Hidden from the start so no review can be sent before the detail loads; putData turns
        // them on only for a pending report.
        setVisibility(View.GONE, binding.llcBottom, binding.btnRefuse, binding.btnSubmit);
        binding.sllCallUser.setOnClickListener(v -> {
            // Ignores taps before the detail arrives; ACTION_DIAL opens the dialer with the number
            // but does not place the call.
            if (detailBean != null) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailBean.getApplyUserPhone())));
            }
        });
        // Approval needs no reason, so an empty string is sent as examineReason.
        binding.btnSubmit.setOnClickListener(v -> examine(3, ""));
        // Refusal only opens the dialog; the request is sent from the dialog's confirm button.
        binding.btnRefuse.setOnClickListener(v -> showReasonDialog());
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams("https://www.backend.example/sfapi/tx/api/sdg/api/temporaryCar/getCarApplyDetail");
        // The token is read from preferences under "Token", defaulting to an empty string, and is
        // sent as the access-token header.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject object = new JSONObject();
        try {
            // If the applyId extra is absent, JSONObject.put with a null value removes the key, so
            // the body becomes {}.
            object.put("id", getIntent().getStringExtra("applyId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        // The callback receives the raw response text; success parses it here, and failure does
        // nothing.
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject objectResult = new JSONObject(result);
                    // A code of "0" means success; any other code toasts the server's msg and
                    // leaves the buttons hidden.
                    if (objectResult.optString("code").equals("0")) {
                        // Must be set before putData, which reads it, and before either button can
                        // appear.
                        detailBean = GsonUtil.toBean(objectResult.getJSONObject("data").toString(), DetailBean.class);
                        putData();
                    } else {
                        Toaster.show(objectResult.optString("msg"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing data object only prints the stack trace, and the
                    // page stays unfilled.
                    e.printStackTrace();
                }
            }

            // With nothing handled here, a failed request leaves the page without data and the
            // review buttons hidden.
            @Override
            public void failed(String... args) {
            }
        });
    }

    /**
     * Fills the read-only fields through StringUtils.isEmptyReplace, then picks the status badge
     * and decides whether the review controls and approval records show.
     */
    private void putData() {
        binding.tvApplyName.setText("申请人：" + StringUtils.isEmptyReplace(detailBean.getApplyUserName()));
        binding.tvPhone.setText("联系电话：" + StringUtils.isEmptyReplace(detailBean.getApplyUserPhone()));
        binding.tvCompany.setText("所属单位：" + StringUtils.isEmptyReplace(detailBean.getCompany()));
        binding.tvBuilding.setText("所在楼栋：" + StringUtils.isEmptyReplace(detailBean.getBuildName()));
        binding.tvCarNumber.setText("车牌号码：" + StringUtils.isEmptyReplace(detailBean.getCarNumbers()));
        binding.tvCarType.setText("车辆类型：" + StringUtils.isEmptyReplace(detailBean.getName()));
        // The times are joined raw, without isEmptyReplace: start 08:00 and end 18:00 give
        // 停车时间：08:00-18:00.
        binding.tvParkTimes.setText("停车时间：" + detailBean.getStartTime() + "-" + detailBean.getEndTime());
        binding.tvReason.setText("报备原因：" + StringUtils.isEmptyReplace(detailBean.getReason()));
        Integer status = detailBean.getStatus();
        // The null check runs first so the unboxing in status == 1 cannot throw; a missing status
        // counts as pending.
        if (status == null || status == 1) {
            binding.ctvExamType.setText("xa_xa_approvingtamp");
            binding.tvExamType.setText("待审核");
            // Only pending reports get the bottom bar and both buttons; status 2, 3 or any other
            // value leaves them hidden as initView set them.
            setVisibility(View.VISIBLE, binding.llcBottom, binding.btnRefuse, binding.btnSubmit);
        } else if (status == 2) {
            binding.ctvExamType.setText("xa_rejected");
            binding.tvExamType.setText("未通过：" + StringUtils.isEmptyReplace(detailBean.getExamineReason()));
        } else {
            // Every status other than null, 1 or 2 is shown as approved.
            binding.ctvExamType.setText("xa_approved");
            binding.tvExamType.setText("已通过");
        }
        // With no records, both the section title and the list are hidden; otherwise the adapter
        // receives the list as it is.
        if (detailBean.getCarApplyRecords() == null || detailBean.getCarApplyRecords().isEmpty()) {
            setVisibility(View.GONE, binding.llExamRecord, binding.recyclerViewReplayList);
        } else {
            liuchengAdapter.setNewInstance(detailBean.getCarApplyRecords());
        }
    }

    /**
     * 提交审核结果：status 3 通过，2 拒绝（须有原因）；成功后关闭页面
     */
    private void examine(int status, String reason) {
        // Reached only from the buttons, which putData shows after detailBean is set, so
        // detailBean is not null here.
        RequestParams params = new RequestParams("https://www.backend.example/sfapi/tx/api/sdg/api/temporaryCar/examine");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject object = new JSONObject();
        try {
            // Uses the numeric id from the loaded detail, not the applyId extra used for the
            // fetch.
            object.put("id", detailBean.getId());
            object.put("status", status);
            object.put("examineReason", reason);
            // The reviewer name is taken from preferences under nameCn, or is empty when that
            // entry is absent.
            object.put("examineUserName", SPUtils.get(getApplication(), "nameCn", "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        // Sent through Xutils.post, without the header key and context that the fetch passes to
        // getWithBody.
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject objectResult = new JSONObject(result);
                    // Only a code of "0" closes the page; otherwise the server msg is toasted and
                    // the reviewer stays on the page to try again.
                    if (objectResult.optString("code").equals("0")) {
                        Toaster.show("审核成功");
                        // Closing right after the toast means this page never redraws the new
                        // status.
                        finish();
                    } else {
                        Toaster.show(objectResult.optString("msg"));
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
     * Rebuilds the refusal dialog content on each call; the confirm button validates the reason
     * before sending.
     */
    private void showReasonDialog() {
        // The dialog object is kept across calls, but its view is inflated anew below, so the
        // reason field starts empty each time.
        if (reasonDialog == null) {
            reasonDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        Window window = reasonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View v = View.inflate(getContext(), R.layout.dialog_zulin_shenhe_butongguo_reason_layout, null);
        EditText etReason = v.findViewById(R.id.et_reason);
        // Close only dismisses the dialog; no request is sent.
        v.findViewById(R.id.stv_close).setOnClickListener(view -> reasonDialog.dismiss());
        v.findViewById(R.id.stv_true).setOnClickListener(view -> {
            // Trimmed first, so a reason made only of spaces counts as empty and is refused.
            String reason = etReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                Toaster.show("请输入原因");
                return;
            }
            // Dismissed before the request, so the dialog does not stay open while examine waits
            // for the server.
            reasonDialog.dismiss();
            examine(2, reason);
        });
        window.setContentView(v);
        // Set after setContentView so the window spans the screen width and wraps its height.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        reasonDialog.show();
    }

    /**
     * 同时设置一块区域及其中各控件的可见性
     */
    private static void setVisibility(int visibility, View... views) {
        // Applies the same value to each view in the order given; a call with no views does
        // nothing.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
