/*
 * Read-only user view of one of the user's own ETC vehicle-binding applications, loaded in
 * `initData` by the `applyId` extra. `putData` shows the applicant, plate and licence images, plus
 * the review section that matches the approval state. A call button dials the reviewer and appears
 * only when the loaded record has a reviewer phone.
 */
package com.quabedex.servicepage.etckaipiao;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.quabedex.servicepage.databinding.ActivityEtcUserBindDetailLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的 ETC 车辆绑定申请详情：按 applyId 查询申请，显示车牌、行驶证照片、审核结果与有效期
 */
@Route(path = CommonRouterPath.Service.SERVICE_PARK_ETC_USER_BIND_CAR)
public class ETCKpUserDetailActivity extends AppActivity {

    private ActivityEtcUserBindDetailLayoutBinding binding;
    private CommonImgShowAdapter imgShowAdapter;
    private ETCUserBindListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_etc_user_bind_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityEtcUserBindDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("绑定详情");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        imgShowAdapter = new CommonImgShowAdapter(this);
        binding.recyclerViewXsz.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewXsz.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent showIntent = new Intent(this, BigImageActivity.class);
            showIntent.putExtra("imgUrl", imgShowAdapter.getItem(position));
            startActivity(showIntent);
        });
        // Hidden until `putData` shows it for a non-empty reviewer phone, so the dial listener
        // runs only after `bean` has been set.
        binding.ctvCallPhone.setVisibility(View.GONE);
        binding.ctvCallPhone.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getReviewerPhone()))));
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccEtc/userList");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            // The `applyId` extra is sent as the `id` filter, with page 1 and 10 rows.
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
                        List<ETCUserBindListBean> beans = GsonUtil.toBeanList(oj.getJSONObject("data").getJSONArray("list").toString(),
                                new TypeToken<List<ETCUserBindListBean>>() {
                                }.getType());
                        // Only the first result is displayed; an empty list leaves the page
                        // unfilled.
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

            // Load failures are ignored without a message.
            @Override
            public void failed(String... args) {
            }
        });
    }

    private void putData() {
        binding.tvProposer.setText("申请人：" + StringUtils.isEmptyReplace(bean.getApplicant()));
        binding.tvPhone.setText("联系电话：" + StringUtils.isEmptyReplace(bean.getPhone()));
        binding.tvCarnumber.setText("车牌号：" + StringUtils.isEmptyReplace(bean.getCarNumber()));
        binding.tvExamType.setText(StringUtils.isEmptyReplace(bean.getApprovalStateName()));
        if (!TextUtils.isEmpty(bean.getFile())) {
            // Comma-separated image URLs become one thumbnail each; for example, three URLs give
            // three tiles.
            imgShowAdapter.setNewInstance(new ArrayList<>(Arrays.asList(bean.getFile().split(","))));
        }
        String state = bean.getApprovalState();
        // State "0" hides the reviewer block, "2" adds the rejection reason and "1" adds the
        // expiry. Any other value, for example "3", shows the reviewer block with the failure
        // stamp and neither extra section.
        setVisibility(state.equals("0") ? View.GONE : View.VISIBLE, binding.sllExam, binding.tvExamPerson, binding.tvExamPhone, binding.tvExamTime);
        setVisibility(state.equals("2") ? View.VISIBLE : View.GONE, binding.llcFailReanson, binding.tvFailReason);
        setVisibility(state.equals("1") ? View.VISIBLE : View.GONE, binding.sllFeiyong, binding.tvExpriceTimes);
        binding.tvExamPerson.setText("审核人员：" + StringUtils.isEmptyReplace(bean.getReviewer()));
        binding.tvExamPhone.setText("审核手机号：" + StringUtils.isEmptyReplace(bean.getReviewerPhone()));
        binding.tvExamTime.setText("审核时间：" + StringUtils.isEmptyReplace(bean.getApprovalTime()));
        // The call button follows the reviewer phone: an empty or null number hides it.
        binding.ctvCallPhone.setVisibility(TextUtils.isEmpty(bean.getReviewerPhone()) ? View.GONE : View.VISIBLE);
        if (state.equals("0")) {
            binding.ctvExamType.setText("xa_xa_approvingtamp");
        } else if (state.equals("1")) {
            binding.ctvExamType.setText("xa_approved");
            binding.tvExpriceTimes.setText("有效期至：" + StringUtils.isEmptyReplace(bean.getExpireTime()));
        } else if (state.equals("2")) {
            binding.ctvExamType.setText("xa_rejected");
            binding.tvFailReason.setText(StringUtils.isEmptyReplace(bean.getApprovalReason()));
        } else {
            binding.ctvExamType.setText("xa_failure");
        }
    }

    /**
     * 同时设置一块区域及其中各控件的可见性
     */
    private static void setVisibility(int visibility, View... views) {
        // Sets one visibility on every view passed, so a section and its contents change together.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
