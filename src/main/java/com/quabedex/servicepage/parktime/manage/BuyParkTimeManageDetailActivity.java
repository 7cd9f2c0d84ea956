/*
 * Admin screen that loads one parking-time purchase application by the "applyId" extra and, while
 * it is pending, lets the reviewer approve with an hourly price or reject with a reason. initView
 * builds every control hidden. initData fetches the record and putData reveals only the sections
 * that fit its state. The pass/reject radio list drives the approvalState field, which submit
 * reads to decide what to validate and send. On a successful submit the screen closes.
 */
package com.quabedex.servicepage.parktime.manage;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.adapter.CommonChooseRadioAdapter;
import com.quabedex.common.adapter.CommonImgShowAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.databinding.ActivityBuyParkTimeManageDetailLayoutBinding;
import com.quabedex.servicepage.parktime.BuyParkTimeApplyBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 停车时长购买审批（管理员）：按 applyId 查询申请；待审核时选择通过（须填写每小时单价，费用 = 单价 × 时长）
 * 或不通过（须填写原因）后提交
 */
@Route(path = CommonRouterPath.Service.SERVICE_Park_BuyTime_Manage_detail)
public class BuyParkTimeManageDetailActivity extends AppActivity {

    private ActivityBuyParkTimeManageDetailLayoutBinding binding;
    private CommonImgShowAdapter imgShowAdapter;
    private CommonChooseRadioAdapter chooseAdapter;
    /**
     * The order is fixed: index 0 is approve and index 1 is reject, which is what lets a clicked
     * position map straight to approvalState.
     */
    private final List<CommonChooseRadioBean> chooseBeans = new ArrayList<>();
    /**
     * Null until the query returns; the dial and submit paths depend on it being set.
     */
    private BuyParkTimeApplyBean bean;
    /**
     * 1 通过，2 不通过
     */
    private int approvalState = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_park_time_manage_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityBuyParkTimeManageDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("停车时长购买审批");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        imgShowAdapter = new CommonImgShowAdapter(this);
        // Attachment images scroll horizontally; tapping one opens it full size through
        // BigImageActivity with its entry as "imgUrl".
        binding.recyclerViewOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewOther.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent showIntent = new Intent(this, BigImageActivity.class);
            showIntent.putExtra("imgUrl", imgShowAdapter.getItem(position));
            startActivity(showIntent);
        });

        chooseAdapter = new CommonChooseRadioAdapter(this);
        binding.chooseRightWrong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.chooseRightWrong.setAdapter(chooseAdapter);
        chooseBeans.add(new CommonChooseRadioBean(true, "通过", true));
        chooseBeans.add(new CommonChooseRadioBean(false, "不通过", true));
        chooseAdapter.setNewInstance(chooseBeans);
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every option except the tapped one, so exactly one stays checked.
            for (int i = 0; i < chooseBeans.size(); i++) {
                chooseBeans.get(i).setChecked(i == position);
            }
            // Position 0 gives 1 (approve) and position 1 gives 2 (reject).
            approvalState = position + 1;
            // 只有通过时需要定价
            setVisibility(approvalState == 1 ? View.VISIBLE : View.GONE, binding.llSetPrice, binding.etCount, binding.ctvAdd, binding.ctvSub);
            chooseAdapter.notifyDataSetChanged();
        });

        binding.etCount.setHint("请输入单价（元/小时）");
        // Restricts the keyboard to digits with a decimal point; price() still guards against text
        // it cannot parse.
        binding.etCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.tvMeetingReason.setHint("请输入审批意见");
        // The +/- buttons move the price by one yuan per tap; changePrice keeps it from going
        // below zero.
        binding.ctvAdd.setOnClickListener(v -> changePrice(BigDecimal.ONE));
        binding.ctvSub.setOnClickListener(v -> changePrice(BigDecimal.ONE.negate()));
        binding.sllCallUser.setOnClickListener(v -> {
            // Ignored until the application has loaded; ACTION_DIAL only opens the dialer with the
            // number filled in.
            if (bean != null) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone())));
            }
        });
        binding.btnSubmit.setOnClickListener(v -> submit());
        // Everything tied to approving stays hidden until putData confirms the application is
        // pending, so submit cannot be reached before bean is loaded.
        setVisibility(View.GONE, binding.sllToExam, binding.chooseRightWrong, binding.llSetPrice, binding.etCount, binding.ctvAdd, binding.ctvSub, binding.tvMeetingReason);
        setVisibility(View.GONE, binding.rlCancel, binding.btnSubmit);
    }

    /**
     * Reads the price field as an exact decimal; empty or unparsable text counts as zero, so
     * "12.5" gives 12.5 and "abc" gives 0.
     */
    private BigDecimal price() {
        String text = binding.etCount.getText().toString().trim();
        try {
            return TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private void changePrice(BigDecimal step) {
        // Adds the step and clamps at zero: "0.5" minus 1 gives 0, and an empty field plus 1 gives
        // 1; toPlainString keeps the text free of exponent notation.
        BigDecimal price = price().add(step).max(BigDecimal.ZERO);
        binding.etCount.setText(price.toPlainString());
    }

    @Override
    protected void initData() {
        // Looks the application up by id through a paged query of up to 10 rows; only the first
        // row returned is used.
        RequestParams params = new RequestParams("https://www.parking-service.example/sfapi/tcc/lease/parking/tccBuyTime");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", getIntent().getStringExtra("applyId"));
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject oj = new JSONObject(result);
                    if (oj.optString("status").equals("200")) {
                        // Expects data.list; if either key is missing, the JSONException is caught
                        // and the screen stays in its all-hidden state.
                        List<BuyParkTimeApplyBean> beans = GsonUtil.toBeanList(oj.getJSONObject("data").getJSONArray("list").toString(),
                                new TypeToken<List<BuyParkTimeApplyBean>>() {
                                }.getType());
                        // An empty result leaves the approval controls hidden, so nothing can be
                        // submitted.
                        if (beans != null && beans.size() > 0) {
                            bean = beans.get(0);
                            putData();
                        }
                    } else {
                        Toaster.show(oj.optString("message"));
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
     * Fills the labels and sets each section's visibility from the approval state: "0" pending,
     * "1" approved, "2" rejected, anything else expired.
     */
    private void putData() {
        binding.tvProposer.setText("申请人：" + StringUtils.isEmptyReplace(bean.getApplicant()));
        binding.tvPhone.setText("联系电话：" + StringUtils.isEmptyReplace(bean.getPhone()));
        binding.tvShangnuname.setText("商户名称：" + StringUtils.isEmptyReplace(bean.getName()));
        binding.tvBuyTimes.setText("购买时长：" + bean.getBuyTime() + "小时");
        binding.tvExamType.setText(StringUtils.isEmptyReplace(bean.getApprovalStateName()));
        // Splits the comma-separated images; when there are none, the attachment section is hidden
        // instead.
        if (!TextUtils.isEmpty(bean.getFile())) {
            imgShowAdapter.setNewInstance(new ArrayList<>(Arrays.asList(bean.getFile().split(","))));
        } else {
            setVisibility(View.GONE, binding.llcFiles, binding.recyclerViewOther);
        }
        String state = bean.getApprovalState();
        boolean pending = state.equals("0");
        // The decision controls and the submit button appear only while pending; the reviewer
        // block appears only once a decision exists.
        setVisibility(pending ? View.VISIBLE : View.GONE, binding.sllToExam, binding.chooseRightWrong, binding.llSetPrice, binding.etCount, binding.ctvAdd, binding.ctvSub, binding.tvMeetingReason);
        setVisibility(pending ? View.VISIBLE : View.GONE, binding.rlCancel, binding.btnSubmit);
        setVisibility(pending ? View.GONE : View.VISIBLE, binding.sllExam, binding.examDescr, binding.examTime);
        // The rejection reason shows only for "2", and the price, amount and payment status only
        // for "1".
        setVisibility(state.equals("2") ? View.VISIBLE : View.GONE, binding.llcFailReanson, binding.tvFailReason);
        setVisibility(state.equals("1") ? View.VISIBLE : View.GONE, binding.sllFeiyong, binding.tvDanjia, binding.tvMoney, binding.stvHasPay);
        binding.examDescr.setText("审批人：" + StringUtils.isEmptyReplace(bean.getReviewer()));
        binding.examTime.setText("审批时间：" + StringUtils.isEmptyReplace(bean.getApprovalTime()));
        if (pending) {
            binding.ctvExamType.setText("xa_xa_approvingtamp");
        } else if (state.equals("1")) {
            binding.ctvExamType.setText("xa_approved");
            binding.tvDanjia.setText("单价：" + StringUtils.isEmptyReplace(bean.getPrice()) + "元/小时");
            binding.tvMoney.setText("费用：" + StringUtils.isEmptyReplace(bean.getMoney()) + "元");
            // A null pay value shows as unpaid, the same as any value other than 1.
            binding.stvHasPay.setText(bean.getPay() != null && bean.getPay() == 1 ? "已支付" : "未支付");
        } else if (state.equals("2")) {
            binding.ctvExamType.setText("xa_rejected");
            binding.tvFailReason.setText(StringUtils.isEmptyReplace(bean.getApprovalReason()));
        } else {
            binding.ctvExamType.setText("xa_failure");
        }
    }

    /**
     * Validates according to the chosen decision, then sends approvalState, the reason, the price
     * and the reviewer name keyed by the application id.
     */
    private void submit() {
        String reason = binding.tvMeetingReason.getText().toString().trim();
        // Approving needs a positive price: an empty field or "0" is rejected and nothing is sent.
        if (approvalState == 1 && price().compareTo(BigDecimal.ZERO) <= 0) {
            Toaster.show("请输入单价");
            return;
        }
        // Rejecting needs a non-empty reason; when approving, the reason is optional but still
        // sent.
        if (approvalState == 2 && TextUtils.isEmpty(reason)) {
            Toaster.show("请输入原因");
            return;
        }
        // The application id is appended to the path; bean is set here because the submit button
        // only becomes visible after putData.
        RequestParams params = new RequestParams("https://www.parking-service.example/sfapi/tcc/lease/parking/tccBuyTime/" + bean.getId());
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("approvalState", approvalState);
            jsonObject.put("approvalReason", reason);
            // On reject the price is sent as an empty string, and no amount field is sent in
            // either case.
            jsonObject.put("price", approvalState == 1 ? price().toPlainString() : "");
            // The reviewer name comes from the stored "nameCn" preference, or an empty string when
            // none is saved.
            jsonObject.put("reviewer", SPUtils.get(getApplication(), "nameCn", "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        // A server message other than "200" is toasted and the screen stays open so the reviewer
        // can retry.
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject oj = new JSONObject(result);
                    if (oj.optString("status").equals("200")) {
                        Toaster.show("审批成功");
                        finish();
                    } else {
                        Toaster.show(oj.optString("message"));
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
     * 同时设置一块区域及其中各控件的可见性
     */
    private static void setVisibility(int visibility, View... views) {
        // Applies the same visibility to each view passed in; with no views it does nothing.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
