/*
 * Shows one meeting-room reservation, passed in as JSON, so an approver can approve or reject it
 * and send the decision. initView parses the beanJson extra into subscribeListBean and wires the
 * adapters and click handlers. initData reads that bean and the binding, so it depends on initView
 * having run. It fills the detail fields and starts up to two GET requests: the ordered-service
 * list only when needService is 1, and the company's missed-appointment count every time.
 * operateStatus is shared between the radio list's click handler and submit, which posts it with
 * the trimmed opinion and the stored operator name and id, closing the screen only on code 200.
 */
package com.quabedex.servicepage.subscribe;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.CommonChooseRadioAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.databinding.ActivitySubscribeShenpiLayoutBinding;
import com.quabedex.servicepage.subscribe.caidan.MeetingExamMenuOutAdapter;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 会议室预约审批：显示预约（extra beanJson）、所点服务与该单位失约次数；选择通过或不通过（须填写原因）后提交
 */
@Route(path = CommonRouterPath.Service.SERVICE_MEETING_SHENPI)
public class SubscribeShenpiActivity extends AppActivity {

    private ActivitySubscribeShenpiLayoutBinding binding;
    /**
     * Set once from the beanJson extra and read by every later step: the displayed fields, the
     * reservation id and company sent as request parameters, and the number dialed.
     */
    private SubscribeListBean subscribeListBean;
    private MeetingExamMenuOutAdapter menuOutAdapter;
    private CommonChooseRadioAdapter chooseAdapter;
    /**
     * Holds exactly two choices whose index plus one is the status code sent by submit: index 0
     * gives 1 and index 1 gives 2.
     */
    private final List<CommonChooseRadioBean> chooseBeans = new ArrayList<>();
    /**
     * 1 通过，2 不通过
     */
    private int operateStatus = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_shenpi_layout;
    }

    @Override
    protected void initView() {
        binding = ActivitySubscribeShenpiLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("会议室审批");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        subscribeListBean = GsonUtil.toBean(getIntent().getStringExtra("beanJson"), SubscribeListBean.class);

        menuOutAdapter = new MeetingExamMenuOutAdapter(this);
        binding.recyclerviewMenuExam.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewMenuExam.setAdapter(menuOutAdapter);
        // The count is the number of comma-separated entries in timeArray: three slots such as
        // "a,b,c" give 3, and an empty string still gives 1 because String.split returns one empty
        // element.
        menuOutAdapter.setItemsCount(subscribeListBean.getTimeArray().split(",").length);

        chooseAdapter = new CommonChooseRadioAdapter(this);
        binding.chooseRightWrong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.chooseRightWrong.setAdapter(chooseAdapter);
        // The approve entry starts checked, matching the initial operateStatus of 1, so submitting
        // without tapping approves.
        chooseBeans.add(new CommonChooseRadioBean(true, "通过", true));
        chooseBeans.add(new CommonChooseRadioBean(false, "不通过", true));
        chooseAdapter.setNewInstance(chooseBeans);
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < chooseBeans.size(); i++) {
                chooseBeans.get(i).setChecked(i == position);
            }
            // Maps the row position to the status code, row 0 to 1 and row 1 to 2, so it must
            // follow the order of the two adds above; the loop before it leaves exactly one row
            // checked.
            operateStatus = position + 1;
            chooseAdapter.notifyDataSetChanged();
        });
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user places the call.
        binding.sllCallUser.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + subscribeListBean.getPhone()))));
        binding.tvMeetingReason.setHint("请输入审批意见");
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        binding.ctvExamType.setText("xa_xa_approvingtamp");
        binding.tvExamType.setText("待审核");
        binding.tvProposer.setText("申请人：" + StringUtils.isEmptyReplace(subscribeListBean.getUserName()));
        binding.tvCompany.setText("申请单位：" + StringUtils.isEmptyReplace(subscribeListBean.getCompany()));
        binding.tvVisitorPhone.setText("联系电话：" + StringUtils.isEmptyReplace(subscribeListBean.getPhone()));
        binding.tvMeetingName.setText("会议室：" + StringUtils.isEmptyReplace(subscribeListBean.getAssetName()));
        binding.tvMeetingAddress.setText("地址：" + StringUtils.isEmptyReplace(subscribeListBean.getPath()));
        binding.tvMeetingTypeName.setText("布局：" + subscribeListBean.getAssetType());
        binding.tvRoomNumber.setText("容纳人数：" + subscribeListBean.getNumber() + "人");
        binding.tvYuhuirenshu.setText("与会人数：" + StringUtils.isEmptyReplace(subscribeListBean.getParticipants()));
        binding.tvMeetingZhuti.setText("会议主题：" + StringUtils.isEmptyReplace(subscribeListBean.getTitle()));
        binding.tvMeetingDate.setText("会议日期：" + subscribeListBean.getDate());
        binding.tvMeetingTime.setText("会议时间：" + StringUtils.getChooseTimes(subscribeListBean.getTimeArray()));
        binding.tvMeetingRemark.setText("备注：" + StringUtils.isEmptyReplace(subscribeListBean.getRemark()));
        // Comparing from the constant side makes this true only for a needService of 1; null or
        // any other value counts as no, without unboxing.
        boolean needService = Integer.valueOf(1).equals(subscribeListBean.getNeedService());
        binding.tvNeedService.setText(needService ? "是" : "否");
        setVisibility(needService ? View.VISIBLE : View.GONE, binding.nestMettingService, binding.recyclerviewMenuExam);
        binding.tvMoney.setText(StringUtils.initMoney(subscribeListBean.getYgMoney()));
        // The service list is requested only when services were ordered; otherwise the hidden list
        // is never loaded.
        if (needService) {
            getSortList();
        }
        getArriveCount();
    }

    /**
     * Loads the reservation's service categories with a GET keyed by reservationId. Code 200
     * replaces the adapter's data with the parsed rows, and any other code shows the server's msg.
     * A body that is not JSON, or lacks a rows array, ends in the parse-failed toast. optString
     * turns a numeric 200 into "200", so both a string and a number code match.
     */
    private void getSortList() {
        RequestParams params = new RequestParams("https://www.service-portal.example/sfapi/oa/hyszt/oa/pay/sortList");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addBodyParameter("reservationId", subscribeListBean.getId());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        List<MeetingMenuBean> beans = GsonUtil.toBeanList(jsonObject.getJSONArray("rows").toString(),
                                new TypeToken<List<MeetingMenuBean>>() {
                                }.getType());
                        menuOutAdapter.setNewInstance(beans);
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("菜单数据解析失败");
                }
            }

            @Override
            public void failed(String... args) {
            }
        });
    }

    /**
     * 该单位的失约次数，大于 0 时提示
     */
    private void getArriveCount() {
        RequestParams params = new RequestParams("https://www.service-portal.example/sfapi/oa/hyszt/oa/reservationNew/getArrive");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addBodyParameter("company", subscribeListBean.getCompany());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any code other than 200 counts as 0, and optInt also gives 0 when data is
                    // missing or not a number; for example, code 200 with data 3 shows the badge
                    // with 3, while code 500 hides it.
                    int count = jsonObject.optString("code").equals("200") ? jsonObject.optInt("data") : 0;
                    binding.stvShiyue.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    binding.stvShiyue.setText("已失约" + count + "次");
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
     * Checks the opinion, builds a JSON body and posts it. Rejecting needs a non-blank opinion:
     * three spaces trim to empty, show a toast and send nothing. Approving may send an empty
     * opinion.
     */
    private void submit() {
        String reason = binding.tvMeetingReason.getText().toString().trim();
        if (operateStatus == 2 && TextUtils.isEmpty(reason)) {
            Toaster.show("请输入原因");
            return;
        }
        RequestParams params = new RequestParams("https://www.service-portal.example/sfapi/oa/hyszt/oa/reservation/edit");
        params.addHeader("Token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", subscribeListBean.getId());
            jsonObject.put("operateStatus", operateStatus);
            jsonObject.put("operateOpinion", reason);
            jsonObject.put("operateName", SPUtils.get(getApplication(), "nameCn", "").toString());
            jsonObject.put("operateId", SPUtils.get(getApplication(), "openId", "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A failure while filling the object is only logged, and the body is still sent with the
        // fields put before it.
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject oj = new JSONObject(result);
                    // The server's msg is shown for every parsed reply; only code 200 closes the
                    // screen, so other codes leave it open for another attempt.
                    Toaster.show(oj.optString("msg"));
                    if (oj.optString("code").equals("200")) {
                        finish();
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
        // Applies the same value to each view in argument order; with no views it does nothing.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
