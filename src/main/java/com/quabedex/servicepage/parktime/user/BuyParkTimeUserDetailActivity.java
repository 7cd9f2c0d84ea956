/*
 * Shows the current user's own parking-time purchase application, looked up by the "applyId"
 * extra. It reloads on every onResume so the state is fresh after returning from payment. putData
 * decides from the approval state whether the single action button is hidden, reads "去支付" for an
 * approved but unpaid application, or reads "重新申请" for a rejected one. The click handler branches
 * on the same state.
 */
package com.quabedex.servicepage.parktime.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.adapter.CommonImgShowAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.databinding.ActivityBuyParkTimeUserDetailLayoutBinding;
import com.quabedex.servicepage.parktime.BuyParkTimeApplyBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的停车时长购买申请详情：按 applyId 查询申请，显示申请信息、付款凭证、审批结果与费用；
 * 已通过未支付时去支付，未通过时重新申请
 */
@Route(path = CommonRouterPath.Service.SERVICE_Park_BuyTime_detail)
public class BuyParkTimeUserDetailActivity extends AppActivity {

    private ActivityBuyParkTimeUserDetailLayoutBinding binding;
    private CommonImgShowAdapter imgShowAdapter;
    /**
     * Set from the first row of each reload; the button handler reads it, which is only reachable
     * after putData has made the button visible.
     */
    private BuyParkTimeApplyBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_park_time_user_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityBuyParkTimeUserDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("停车时长购买详情");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        imgShowAdapter = new CommonImgShowAdapter(this);
        binding.recyclerViewOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewOther.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent showIntent = new Intent(this, BigImageActivity.class);
            showIntent.putExtra("imgUrl", imgShowAdapter.getItem(position));
            startActivity(showIntent);
        });
        // The action button starts hidden and only putData can reveal it.
        setVisibility(View.GONE, binding.rlCancel, binding.btnSubmit);
        binding.btnSubmit.setOnClickListener(v -> {
            // On rejection the create screen opens prefilled with this bean as "javaBean", and
            // this screen closes so back does not return to the stale rejection.
            if (bean.getApprovalState().equals("2")) {
                Intent intent = new Intent(this, BuyParkTimeCreateActivity.class);
                intent.putExtra("javaBean", bean);
                startActivity(intent);
                finish();
            } else {
                // The only other visible case is approved and unpaid, which routes to payment with
                // the application number.
                ARouter.getInstance().build("/MineFrag/scBuyDetail").withString("applyNo", bean.getApplyNo()).navigation();
            }
        });
    }

    @Override
    protected void onResume() {
        // Also covers the first load, since onResume runs after creation.
        super.onResume();
        // 支付后回到本页时刷新
        getData();
    }

    /**
     * Intentionally empty; loading happens in onResume.
     */
    @Override
    protected void initData() {
    }

    private void getData() {
        // Queries the user's own list endpoint filtered by id, asking for page 1 of up to 10 rows.
        RequestParams params = new RequestParams("https://www.parking-service.example/sfapi/tcc/lease/parking/tccBuyTime/userList");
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
                        List<BuyParkTimeApplyBean> beans = GsonUtil.toBeanList(oj.getJSONObject("data").getJSONArray("list").toString(),
                                new TypeToken<List<BuyParkTimeApplyBean>>() {
                                }.getType());
                        // When no row comes back, the earlier display and bean stay as they were.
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
     * Same labelling as the admin screen, plus the action button, whose text and visibility depend
     * on the state.
     */
    private void putData() {
        binding.tvProposer.setText("申请人：" + StringUtils.isEmptyReplace(bean.getApplicant()));
        binding.tvPhone.setText("联系电话：" + StringUtils.isEmptyReplace(bean.getPhone()));
        binding.tvShangnuname.setText("商户名称：" + StringUtils.isEmptyReplace(bean.getName()));
        binding.tvBuyTimes.setText("购买时长：" + bean.getBuyTime() + "小时");
        binding.tvExamType.setText(StringUtils.isEmptyReplace(bean.getApprovalStateName()));
        if (!TextUtils.isEmpty(bean.getFile())) {
            imgShowAdapter.setNewInstance(new ArrayList<>(Arrays.asList(bean.getFile().split(","))));
        } else {
            setVisibility(View.GONE, binding.llcFiles, binding.recyclerViewOther);
        }
        String state = bean.getApprovalState();
        // The rejection reason shows only for "2", the fee block only for "1", and the reviewer
        // block for anything except "0".
        setVisibility(state.equals("2") ? View.VISIBLE : View.GONE, binding.llcFailReanson, binding.tvFailReason);
        setVisibility(state.equals("1") ? View.VISIBLE : View.GONE, binding.sllFeiyong, binding.tvDanjia, binding.tvMoney, binding.stvHasPay);
        setVisibility(state.equals("0") ? View.GONE : View.VISIBLE, binding.sllExam, binding.examDescr, binding.examTime);
        binding.examDescr.setText("审批人：" + StringUtils.isEmptyReplace(bean.getReviewer()));
        binding.examTime.setText("审批时间：" + StringUtils.isEmptyReplace(bean.getApprovalTime()));
        if (state.equals("0")) {
            binding.ctvExamType.setText("xa_xa_approvingtamp");
        } else if (state.equals("1")) {
            binding.ctvExamType.setText("xa_approved");
            binding.tvDanjia.setText("单价：" + StringUtils.isEmptyReplace(bean.getPrice()) + "元/小时");
            binding.tvMoney.setText("费用：" + StringUtils.isEmptyReplace(bean.getMoney()) + "元");
            // Only pay == 1 counts as paid, so null shows as unpaid and keeps the pay button.
            boolean paid = bean.getPay() != null && bean.getPay() == 1;
            binding.stvHasPay.setText(paid ? "已支付" : "未支付");
            binding.btnSubmit.setText("去支付");
            // Once paid, the button is hidden, so the payment route cannot be reopened from here.
            setVisibility(paid ? View.GONE : View.VISIBLE, binding.rlCancel, binding.btnSubmit);
        } else if (state.equals("2")) {
            binding.ctvExamType.setText("xa_rejected");
            binding.tvFailReason.setText(StringUtils.isEmptyReplace(bean.getApprovalReason()));
            binding.btnSubmit.setText("重新申请");
            setVisibility(View.VISIBLE, binding.rlCancel, binding.btnSubmit);
        } else {
            binding.ctvExamType.setText("xa_failure");
            // Pending falls through to the button staying hidden from initView; expired or unknown
            // states hide it explicitly.
            setVisibility(View.GONE, binding.rlCancel, binding.btnSubmit);
        }
    }

    /**
     * 同时设置一块区域及其中各控件的可见性
     */
    private static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
