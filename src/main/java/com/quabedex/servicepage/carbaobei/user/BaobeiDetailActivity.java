/*
 * Applicant's read-only view of one vehicle report. initView sets up the title, back button and
 * approval list. initData requests the detail for the applyId extra and, on a code of "0", maps
 * data to a DetailBean and passes it to putData. putData fills the text fields, picks the status
 * badge, and shows or hides the approval records; unlike the manager screen, nothing here sends a
 * review.
 */
package com.quabedex.servicepage.carbaobei.user;

import android.view.View;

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
import com.quabedex.servicepage.databinding.ActivityBaobeiDetailLayoutBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 车辆报备详情（申请人）：按 applyId 查询报备申请，显示申请信息、审核状态与审批流程
 */
@Route(path = CommonRouterPath.Service.SERVICE_Baobei_user_detail)
public class BaobeiDetailActivity extends AppActivity {

    /**
     * Bound to the first child of the content view in initView, before initData's callback can use
     * it.
     */
    private ActivityBaobeiDetailLayoutBinding binding;
    /**
     * Same adapter type as the manager screen; it receives the approval records in putData.
     */
    private BaobeiDetailLiuchengAdapter liuchengAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baobei_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityBaobeiDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("车辆报备详情");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        liuchengAdapter = new BaobeiDetailLiuchengAdapter(this);
        binding.recyclerViewReplayList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewReplayList.setAdapter(liuchengAdapter);
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams("https://www.backend.example/sfapi/tx/api/sdg/api/temporaryCar/getCarApplyDetail");
        // The token comes from preferences under "Token", defaulting to an empty string.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject object = new JSONObject();
        try {
            // A missing applyId extra makes put remove the key, so the body is {}.
            object.put("id", getIntent().getStringExtra("applyId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject objectResult = new JSONObject(result);
                    // Code "0" is success; other codes toast msg and leave the fields unfilled.
                    if (objectResult.optString("code").equals("0")) {
                        // Kept local, since no later action on this page needs the detail again.
                        DetailBean detailBean = GsonUtil.toBean(objectResult.getJSONObject("data").toString(), DetailBean.class);
                        putData(detailBean);
                    } else {
                        Toaster.show(objectResult.optString("msg"));
                    }
                } catch (JSONException e) {
                    // Unparseable text or a missing data object only prints the trace.
                    e.printStackTrace();
                }
            }

            // Failure is ignored, and the page keeps its layout defaults.
            @Override
            public void failed(String... args) {
            }
        });
    }

    /**
     * Takes the parsed detail as an argument rather than a field, and writes every text through
     * StringUtils.isEmptyReplace except the parking time.
     */
    private void putData(DetailBean detailBean) {
        binding.tvApplyName.setText("申请人：" + StringUtils.isEmptyReplace(detailBean.getApplyUserName()));
        binding.tvPhone.setText("联系电话：" + StringUtils.isEmptyReplace(detailBean.getApplyUserPhone()));
        binding.tvCompany.setText("所属单位：" + StringUtils.isEmptyReplace(detailBean.getCompany()));
        binding.tvBuilding.setText("所在楼栋：" + StringUtils.isEmptyReplace(detailBean.getBuildName()));
        binding.tvCarNumber.setText("车牌号码：" + StringUtils.isEmptyReplace(detailBean.getCarNumbers()));
        binding.tvCarType.setText("车辆类型：" + StringUtils.isEmptyReplace(detailBean.getName()));
        // Start and end are joined raw: 08:00 and 18:00 show as 停车时间：08:00-18:00.
        binding.tvParkTimes.setText("停车时间：" + detailBean.getStartTime() + "-" + detailBean.getEndTime());
        binding.tvReason.setText("报备原因：" + StringUtils.isEmptyReplace(detailBean.getReason()));
        // 审核状态：1 待审核，2 未通过（附原因），3 已通过
        Integer status = detailBean.getStatus();
        // null is checked before the unboxing in status == 1, so a missing status reads as
        // pending.
        if (status == null || status == 1) {
            binding.ctvExamType.setText("xa_xa_approvingtamp");
            binding.tvExamType.setText("待审核");
        } else if (status == 2) {
            binding.ctvExamType.setText("xa_rejected");
            binding.tvExamType.setText("未通过：" + StringUtils.isEmptyReplace(detailBean.getExamineReason()));
        } else {
            // Any status other than null, 1 or 2 is shown as approved.
            binding.ctvExamType.setText("xa_approved");
            binding.tvExamType.setText("已通过");
        }
        // Null or empty records hide both the section and its list; otherwise the list goes to the
        // adapter unchanged.
        if (detailBean.getCarApplyRecords() == null || detailBean.getCarApplyRecords().isEmpty()) {
            setVisibility(View.GONE, binding.llExamRecord, binding.recyclerViewReplayList);
        } else {
            liuchengAdapter.setNewInstance(detailBean.getCarApplyRecords());
        }
    }

    /**
     * 同时设置一块区域及其中各控件的可见性
     */
    private static void setVisibility(int visibility, View... views) {
        // Sets the same value on each view, in order.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
