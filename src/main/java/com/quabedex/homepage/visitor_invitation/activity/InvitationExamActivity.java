/*
 * Lets the host approve or reject one pending visit, passed in as the Serializable "itemBean"
 * extra. Approving needs an area chosen in AreaTreeActivity (request 1009) and then a floor chosen
 * in FloorTreeActivity (request 1010). onActivityResult stores both choices in the four string
 * fields and clears the floor whenever the area changes. Both outcomes end in approve, which posts
 * the record id, decision code, reason, picks, token and openId, and closes the screen on code
 * "0".
 */
package com.quabedex.homepage.visitor_invitation.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.databinding.ActivityInvitationExamLayoutBinding;
import com.quabedex.homepage.databinding.DialogRefuseLayoutBinding;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 访客审核（被访人）：查看待审核的来访（itemBean），选择到访楼栋、楼层后通过，或填写原因拒绝
 */
@Route(path = CommonRouterPath.HOME.VISITOR_EXAM)
public class InvitationExamActivity extends AppActivity {

    private ActivityInvitationExamLayoutBinding binding;
    private VisitorInvitationBean itemBean;
    /**
     * All four start as "" rather than null, so the isEmpty checks and the JSON body work before
     * anything is picked; a rejection sends them as they are.
     */
    private String areaId = "";
    private String areaName = "";
    private String buildId = "";
    private String buildName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_exam_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityInvitationExamLayoutBinding.bind(getContentView().getChildAt(0));
        // Requires the "itemBean" extra; without it, the getters below throw a
        // NullPointerException.
        itemBean = (VisitorInvitationBean) getIntent().getSerializableExtra("itemBean");
        binding.invitationTitle.tvTitleLeftName.setText("访客审核");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        binding.tvVisitorName.setText("访客姓名：" + StringUtils.isEmptyReplace(itemBean.getVisitorName()));
        binding.tvVisitorPhone.setText("手机号码：" + StringUtils.isEmptyReplace(itemBean.getVisitorMobile()));
        binding.tvDescCompany.setText("访客单位：" + StringUtils.isEmptyReplace(itemBean.getVisitorCompany()));

        binding.tvChooseLoaction.setHint("请选择到访楼栋");
        binding.tvChooseFloor.setHint("请选择到访楼层");
        binding.btnRefuse.setText("拒绝");
        binding.btnSubmit.setText("通过");
        // Request code 1009 is matched in onActivityResult to store the area.
        binding.tvChooseLoaction.setOnClickListener(v -> startActivityForResult(new Intent(this, AreaTreeActivity.class), 1009));
        binding.tvChooseFloor.setOnClickListener(v -> {
            // 楼层按所选区域查询，需先选区域
            if (TextUtils.isEmpty(areaId)) {
                Toaster.show(getString(R.string.please_first_choose_address_area));
                return;
            }
            Intent intent = new Intent(this, FloorTreeActivity.class);
            intent.putExtra("regionId", areaId);
            startActivityForResult(intent, 1010);
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // The area is checked before the floor: with an area but no floor, the floor prompt is
            // shown and nothing is sent.
            if (TextUtils.isEmpty(areaId)) {
                Toaster.show(getString(R.string.please_first_choose_address_area));
                return;
            }
            if (TextUtils.isEmpty(buildId)) {
                Toaster.show(getString(R.string.please_choose_floor));
                return;
            }
            // Decision code 2 means approve, with an empty reason.
            approve(2, "");
        });
        binding.btnRefuse.setOnClickListener(v -> showRefuseDialog());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling a picker keeps the earlier choice; on success,
        // data is expected to be non-null.
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            areaId = data.getStringExtra("areaId");
            areaName = data.getStringExtra("areaName");
            binding.tvChooseLoaction.setText(areaName);
            // 换区域后楼层需重选
            buildId = "";
            buildName = "";
            binding.tvChooseFloor.setText("");
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            buildId = data.getStringExtra("buildId");
            // The area name is prepended: area "Block A" and floor "3F" give "Block A3F". A
            // missing buildName extra adds the text "null".
            buildName = areaName + data.getStringExtra("buildName");
            binding.tvChooseFloor.setText(buildName);
        }
    }

    /**
     * 拒绝原因弹框，原因必填
     */
    private void showRefuseDialog() {
        // The dialog fills the screen width, with its height fitted to the content, and is
        // centered.
        Dialog dialog = new Dialog(this, R.style.dialog_common_full);
        DialogRefuseLayoutBinding dialogBinding = DialogRefuseLayoutBinding.inflate(getLayoutInflater());
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvSubmit.setOnClickListener(v -> {
            // The text is trimmed, so a reason made only of spaces counts as empty and is refused.
            String reason = dialogBinding.etRefuse.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                Toaster.show("请输入拒绝原因");
                return;
            }
            // The dialog closes before the request is sent; a failed request does not reopen it.
            dialog.dismiss();
            approve(3, reason);
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * 提交审核结果：orderState 2 通过、3 拒绝
     */
    private void approve(int orderState, String approveInfo) {
        RequestParams params = new RequestParams(AppConfig.trafficApprovalVisitorOrder);
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        params.addHeader("RequestCode", "DK");//固定的安全验证码
        JSONObject object = new JSONObject();
        try {
            object.put("visitorRecordId", itemBean.getVisitorRecordId());
            object.put("orderState", orderState);
            object.put("approveInfo", approveInfo);
            // approveUserId comes from the stored "openId", defaulting to "" when none is saved.
            object.put("approveUserId", SPUtils.get(getApplication(), "openId", ""));
            object.put("areaId", areaId);
            object.put("areaName", areaName);
            // The floor picker's buildId is sent as "floorId", while buildName carries the
            // combined area-and-floor text.
            object.put("floorId", buildId);
            object.put("buildName", buildName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This endpoint reports success as code "0", unlike the "200" checked on the
                    // activity detail page.
                    if (jsonObject.optString("code").equals("0")) {
                        Toaster.show("审核成功");
                        // The screen closes with no setResult call, so a caller started for a
                        // result gets RESULT_CANCELED.
                        finish();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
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
}
