/*
 * Shows one of the user's meeting-room reservations, deserialized from the "beanJson" extra, and
 * lets the user cancel it while it is pending or approved. initView parses the bean and builds the
 * ordered-service list. initData fills every label from operateStatus and, only when service was
 * requested, fetches the service menu. Cancelling posts status 3 and closes the screen when the
 * server answers "200".
 */
package com.quabedex.servicepage.subscribe;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.databinding.ActivitySubscribeExamUserLayoutBinding;
import com.quabedex.servicepage.subscribe.caidan.MeetingExamMenuOutAdapter;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的会议室预约详情（extra beanJson）：审核状态、审核记录、所点服务；待审核或已通过时可取消预约
 */
@Route(path = CommonRouterPath.Service.SERVICE_MEETING_STATUS)
public class SubscribeExamUserActivity extends AppActivity {

    private ActivitySubscribeExamUserLayoutBinding binding;
    /**
     * Parsed once in initView and read by initData and both requests, so initView must run first.
     */
    private SubscribeListBean subscribeListBean;
    private MeetingExamMenuOutAdapter menuOutAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_exam_user_layout;
    }

    @Override
    protected void initView() {
        binding = ActivitySubscribeExamUserLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("预约详情");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        // The whole reservation comes in as a JSON string; if the extra is missing, the later
        // getter calls have no object to work on.
        subscribeListBean = GsonUtil.toBean(getIntent().getStringExtra("beanJson"), SubscribeListBean.class);
        menuOutAdapter = new MeetingExamMenuOutAdapter(this);
        binding.recyclerviewMenuExam.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewMenuExam.setAdapter(menuOutAdapter);
        // The item count equals the number of comma-separated entries in timeArray, so "9,10,11"
        // gives 3.
        menuOutAdapter.setItemsCount(subscribeListBean.getTimeArray().split(",").length);
        // The call-applicant control is not used on the user's own reservation.
        binding.sllCallUser.setVisibility(View.GONE);
        binding.btnSubmit.setText("取消预约");
        binding.btnSubmit.setOnClickListener(v -> cancelMeeting());
    }

    @Override
    protected void initData() {
        // Boxed Integer, compared with == against int literals, which unboxes it in each
        // comparison.
        Integer operateStatus = subscribeListBean.getOperateStatus();//审核状态：0待审核 1通过  2不通过  3撤销
        // Cancel is offered only for 0 (pending) and 1 (approved); rejected and revoked
        // reservations get no button.
        setVisibility(operateStatus == 0 || operateStatus == 1 ? View.VISIBLE : View.GONE, binding.rlCancel, binding.btnSubmit);
        setVisibility(operateStatus == 2 ? View.VISIBLE : View.GONE, binding.llcFailReanson, binding.tvFailReason);
        if (operateStatus == 0) {
            binding.ctvExamType.setText("xa_xa_approvingtamp");
            binding.tvExamType.setText("待审核");
        } else if (operateStatus == 1) {
            binding.ctvExamType.setText("xa_approved");
            binding.tvExamType.setText("预约成功");
        } else if (operateStatus == 2) {
            binding.ctvExamType.setText("xa_rejected");
            binding.tvExamType.setText("预约失败");
            binding.tvFailReason.setText(StringUtils.isEmptyReplace(subscribeListBean.getOperateOpinion()));
        } else {
            binding.ctvExamType.setText("xa_failure");
            binding.tvExamType.setText("已失效");
        }
        // Without an operate time, no review has happened and the whole review record is hidden.
        if (TextUtils.isEmpty(subscribeListBean.getOperateTime())) {
            setVisibility(View.GONE, binding.llExamRecord, binding.examDescr, binding.examTime);
        } else {
            // Any status other than 1 or 2, including 0, is labelled as revoked.
            binding.examDescr.setText(operateStatus == 1 ? "通过" : operateStatus == 2 ? "不通过" : "已撤销");
            binding.examTime.setText(subscribeListBean.getOperateTime());
        }
        binding.tvProposer.setText("申请人：" + StringUtils.isEmptyReplace(subscribeListBean.getUserName()));
        binding.tvCompany.setText("申请单位：" + StringUtils.isEmptyReplace(subscribeListBean.getCompany()));
        binding.tvVisitorPhone.setText("联系电话：" + StringUtils.isEmptyReplace(subscribeListBean.getPhone()));
        binding.tvMeetingName.setText("会议室：" + StringUtils.isEmptyReplace(subscribeListBean.getAssetName()));
        binding.tvMeetingAddress.setText("地址：" + StringUtils.isEmptyReplace(subscribeListBean.getPath()));
        // Layout type and capacity are joined directly, so a null value prints as "null".
        binding.tvMeetingTypeName.setText("布局：" + subscribeListBean.getAssetType() + " / " + subscribeListBean.getNumber() + "人");
        binding.tvYuhuirenshu.setText("与会人数：" + StringUtils.isEmptyReplace(subscribeListBean.getParticipants()));
        binding.tvMeetingZhuti.setText("会议主题：" + StringUtils.isEmptyReplace(subscribeListBean.getTitle()));
        binding.tvMeetingDate.setText("会议日期：" + subscribeListBean.getDate());
        binding.tvMeetingTime.setText("会议时间：" + StringUtils.getChooseTimes(subscribeListBean.getTimeArray()));
        binding.tvMeetingRemark.setText("备注：" + StringUtils.isEmptyReplace(subscribeListBean.getRemark()));
        // Comparing from the Integer.valueOf(1) side means a null needService reads as "no"
        // instead of failing to unbox.
        boolean needService = Integer.valueOf(1).equals(subscribeListBean.getNeedService());
        binding.tvNeedService.setText(needService ? "是" : "否");
        setVisibility(needService ? View.VISIBLE : View.GONE, binding.nestMettingService, binding.recyclerviewMenuExam);
        // The estimated amount is formatted by StringUtils.initMoney and shown whether or not
        // service was ordered.
        binding.tvMoney.setText(StringUtils.initMoney(subscribeListBean.getYgMoney()));
        if (needService) {
            // The menu is fetched only when service was requested, because its list is hidden
            // otherwise.
            getSortList();
        }
    }

    private void getSortList() {
        RequestParams params = new RequestParams("https://www.service-portal.example/sfapi/oa/hyszt/oa/pay/sortList");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // The reservation id goes as a body parameter on a GET call.
        params.addBodyParameter("reservationId", subscribeListBean.getId());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This service answers with "code" and "rows" rather than the "status" and
                    // "data" used elsewhere; a non-"200" code is silently ignored.
                    if (jsonObject.optString("code").equals("200")) {
                        List<MeetingMenuBean> beans = GsonUtil.toBeanList(jsonObject.getJSONArray("rows").toString(),
                                new TypeToken<List<MeetingMenuBean>>() {
                                }.getType());
                        menuOutAdapter.setNewInstance(beans);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only a parse error is shown to the user; network failures are not reported.
                    Toaster.show("菜单数据解析失败");
                }
            }

            @Override
            public void failed(String... args) {
            }
        });
    }

    /**
     * 取消预约：状态改为 3（撤销），成功后关闭页面
     */
    private void cancelMeeting() {
        RequestParams params = new RequestParams("https://www.service-portal.example/sfapi/oa/hyszt/oa/reservation/edit");
        // The same stored token is sent under both the "Token" and "access-token" headers.
        params.addHeader("Token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            // Status 3 is the revoked code listed in the comment on operateStatus.
            jsonObject.put("operateStatus", 3);
            jsonObject.put("id", subscribeListBean.getId());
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
                    // The server's "msg" is toasted whatever the result, but the screen closes
                    // only on code "200".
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
        // Sets the same visibility on each view passed in, in order.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
