/*
 * Shows one repair or service-request work order fetched by orderId, and lets the user accept it.
 * initView builds the image strip and a single-choice rating list, and hides the handling,
 * acceptance and submit sections. initData GETs the order with the stored token. putData fills the
 * fields and shows sections by statusCode: handling info for 60001 and 90001, rating, remark and
 * submit for 60001, and the recorded acceptance for 90001. Any other code keeps all of them
 * hidden. check POSTs the level and remark to the same URL and reloads on success.
 */
package com.quabedex.servicepage.baoxiu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.quabedex.servicepage.databinding.ActivityBaoshiDetailLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 报事报修 / 服务申请详情：按 orderId 查询工单，显示工单信息、图片、处理信息；
 * 待验收（60001）时选择评级、填写意见后提交验收，已完成（90001）时显示验收信息
 */
@Route(path = CommonRouterPath.Service.SERVICE_BAOXIU_DETAIL)
public class BaoxiuDetailActivity extends AppActivity {

    private static final String[] LEVELS = {"满意", "一般", "不满意"};

    private ActivityBaoshiDetailLayoutBinding binding;
    private CommonImgShowAdapter imgShowAdapter;
    private CommonChooseRadioAdapter levelAdapter;
    private final List<CommonChooseRadioBean> levelBeans = new ArrayList<>();
    private String orderId;
    /**
     * This default matches the bean created checked at index 0, so submitting without tapping
     * sends "满意".
     */
    private String checkLevel = LEVELS[0];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoshi_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityBaoshiDetailLayoutBinding.bind(getContentView().getChildAt(0));
        orderId = getIntent().getStringExtra("orderId");
        binding.invitationTitle.tvTitleLeftName.setText("工单详情");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        imgShowAdapter = new CommonImgShowAdapter(this);
        binding.recyclerViewImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewImgs.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent showIntent = new Intent(this, BigImageActivity.class);
            // Each item is one URL string taken from the comma-separated attachments.
            showIntent.putExtra("imgUrl", imgShowAdapter.getItem(position));
            startActivity(showIntent);
        });
        levelAdapter = new CommonChooseRadioAdapter(this);
        binding.recyclerviewPingji.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerviewPingji.setAdapter(levelAdapter);
        for (int i = 0; i < LEVELS.length; i++) {
            levelBeans.add(new CommonChooseRadioBean(i == 0, LEVELS[i], true));
        }
        levelAdapter.setNewInstance(levelBeans);
        levelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Radio behaviour: every bean is unchecked except the tapped one. Tapping position 2
            // leaves only "不满意" checked and sets checkLevel to "不满意".
            for (int i = 0; i < levelBeans.size(); i++) {
                levelBeans.get(i).setChecked(i == position);
            }
            checkLevel = LEVELS[position];
            // The beans are changed in place, so the adapter has to be told to redraw.
            levelAdapter.notifyDataSetChanged();
        });
        binding.btnSubmit.setOnClickListener(v -> check());
        // Every section starts hidden so nothing appears before the status is known. Each call
        // hides a container together with the views inside it.
        setVisibility(View.GONE, binding.llChulixinxi, binding.tvLll, binding.tvChuliTime, binding.tvResult);
        setVisibility(View.GONE, binding.llYanshouxinxiDone, binding.tvYanshouPingji, binding.tvContent);
        setVisibility(View.GONE, binding.llYanshouxinxiNeed, binding.recyclerviewPingji, binding.setRemark);
        setVisibility(View.GONE, binding.llcTijiao, binding.btnSubmit);
    }

    @Override
    protected void initData() {
        // orderId is appended unchanged. A missing extra produces the literal text "null" in the
        // path.
        RequestParams params = new RequestParams("https://www.service.example/sfapi/wy/asset/api/cbp-api/new/" + orderId);
        // The token is read from preferences, with an empty string when none is stored.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This API reports success as a top-level code "200", not through a head
                    // object as the login calls do.
                    if (jsonObject.optString("code").equals("200")) {
                        putData(GsonUtil.toBean(jsonObject.getJSONObject("data").toString(), OrderListBean.class));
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

    private void putData(OrderListBean bean) {
        // The type "2" titles the page as a service request. Any other value, including null,
        // titles it as a repair report.
        binding.invitationTitle.tvTitleLeftName.setText("2".equals(bean.getDkfwReportType()) ? "服务申请详情" : "报事报修详情");
        binding.tvStatus.setText(StringUtils.isEmptyReplace(bean.getStatus()));
        binding.tvInformation.setText("工单编号：" + StringUtils.isEmptyReplace(bean.getCode()));
        binding.tvFuwuType.setText("服务类型：" + StringUtils.isEmptyReplace(bean.getTitle()));
        binding.tvShenqingren.setText("申请人：" + StringUtils.isEmptyReplace(bean.getCusUserName()));
        binding.tvPhone.setText("联系电话：" + StringUtils.isEmptyReplace(bean.getLinkmanPhone()));
        binding.tvLocaiton.setText("服务位置：" + StringUtils.isEmptyReplace(bean.getLocationAreaName()));
        binding.tvYuyueTime.setText("预约时间：" + StringUtils.isEmptyReplace(bean.getServiceTime()));
        binding.tvUpTime.setText("提交时间：" + StringUtils.isEmptyReplace(bean.getCreatedDate()));
        binding.tvDescription.setText("详细描述：" + StringUtils.isEmptyReplace(bean.getDescription()));
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before the adapter takes
        // it. For example, "a.jpg,b.jpg" becomes two images. An empty value leaves the adapter's
        // current list in place.
        if (!TextUtils.isEmpty(bean.getAttachments())) {
            imgShowAdapter.setNewInstance(new ArrayList<>(Arrays.asList(bean.getAttachments().split(","))));
        }
        String statusCode = StringUtils.isEmptyReplace(bean.getStatusCode());
        // Handling info is shown both while waiting for acceptance (60001) and after completion
        // (90001).
        boolean handled = statusCode.equals("60001") || statusCode.equals("90001");
        binding.ctvStatus.setText(statusCode.equals("90001") ? "xa_target" : "xa_feedback");
        setVisibility(handled ? View.VISIBLE : View.GONE, binding.llChulixinxi, binding.tvLll, binding.tvChuliTime, binding.tvResult);
        binding.tvLll.setText("处理人：" + StringUtils.isEmptyReplace(bean.getAssignerName()));
        binding.tvChuliTime.setText("处理时间：" + StringUtils.isEmptyReplace(bean.getDealCompleteTime()));
        binding.tvResult.setText("处理结果：" + StringUtils.isEmptyReplace(bean.getSolution()));
        // Rating, remark and submit are shown only for 60001, so check() can only be reached in
        // that state.
        setVisibility(statusCode.equals("60001") ? View.VISIBLE : View.GONE, binding.llYanshouxinxiNeed, binding.recyclerviewPingji, binding.setRemark);
        setVisibility(statusCode.equals("60001") ? View.VISIBLE : View.GONE, binding.llcTijiao, binding.btnSubmit);
        setVisibility(statusCode.equals("90001") ? View.VISIBLE : View.GONE, binding.llYanshouxinxiDone, binding.tvYanshouPingji, binding.tvContent);
        binding.tvYanshouPingji.setText("验收评级：" + StringUtils.isEmptyReplace(bean.getCheckLevel()));
        binding.tvContent.setText("验收意见：" + StringUtils.isEmptyReplace(bean.getCheckInfo()));
    }

    /**
     * 提交验收：评级与意见；成功后刷新本页
     */
    private void check() {
        // Acceptance posts to the same URL that initData reads with GET.
        RequestParams params = new RequestParams("https://www.service.example/sfapi/wy/asset/api/cbp-api/new/" + orderId);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("checkLevel", checkLevel);
            // The remark is trimmed and may be empty. A null Editable is sent as an empty string.
            jsonObject.put("checkInfo", binding.setRemark.getText() == null ? "" : binding.setRemark.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject oj = new JSONObject(result);
                    if (oj.optString("code").equals("200")) {
                        Toaster.show("验收成功");
                        // Reloading lets the sections follow whatever statusCode the server now
                        // returns.
                        initData();
                    } else {
                        Toaster.show(oj.optString("msg"));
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
        // A helper that applies one visibility value to each view passed, in order.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
