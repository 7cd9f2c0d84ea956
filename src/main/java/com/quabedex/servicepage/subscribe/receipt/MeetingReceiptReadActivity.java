/*
 * Shows a finished reservation's receipt without editing, from a SubscribeListBean parsed from the
 * beanJson extra. initView parses the extra and sets up the read-only menu adapter and the dial
 * button. initData then fills the text fields from that bean and always requests the service list,
 * whose rows replace the adapter's data. Unlike the approval screen, the list is fetched even when
 * needService is not 1, and a reply with a code other than 200 is ignored without a message.
 */
package com.quabedex.servicepage.subscribe.receipt;

import android.content.Intent;
import android.net.Uri;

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
import com.quabedex.servicepage.databinding.ActivityMeetingReceiptReadLayoutBinding;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 会议回执单（只读，extra beanJson）：会议信息、各项服务的预计与实际数量、预计与实际金额、回执备注
 */
@Route(path = CommonRouterPath.Service.SERVICE_MEETING_RECEIPT_DETAIL)
public class MeetingReceiptReadActivity extends AppActivity {

    private ActivityMeetingReceiptReadLayoutBinding binding;
    private SubscribeListBean subscribeListBean;
    /**
     * Told the number of time slots before any rows arrive, then given the category list by
     * getSortList.
     */
    private MeetingReceiptMenuOutReadAdapter menuOutReadAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_receipt_read_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityMeetingReceiptReadLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("会议回执单");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        subscribeListBean = GsonUtil.toBean(getIntent().getStringExtra("beanJson"), SubscribeListBean.class);
        menuOutReadAdapter = new MeetingReceiptMenuOutReadAdapter(this);
        // The slot count is the number of comma-separated entries in timeArray: "a,b" gives 2, and
        // an empty string still gives 1.
        menuOutReadAdapter.setItemsCount(subscribeListBean.getTimeArray().split(",").length);
        binding.recyclerViewMettingReceiptReadMenu.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewMettingReceiptReadMenu.setAdapter(menuOutReadAdapter);
        // Disabling the amount view keeps the actual amount from being changed on this read-only
        // screen.
        binding.tvMoney.setEnabled(false);
        binding.sllCallUser.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + subscribeListBean.getPhone()))));
    }

    @Override
    protected void initData() {
        binding.tvProposer.setText("申请人：" + StringUtils.isEmptyReplace(subscribeListBean.getUserName()));
        binding.tvCompany.setText("申请单位：" + StringUtils.isEmptyReplace(subscribeListBean.getCompany()));
        binding.tvVisitorPhone.setText("联系电话：" + StringUtils.isEmptyReplace(subscribeListBean.getPhone()));
        binding.tvMeetingName.setText("会议室：" + StringUtils.isEmptyReplace(subscribeListBean.getAssetName()));
        binding.tvMeetingTypeName.setText("布局：" + subscribeListBean.getAssetType());
        binding.tvRoomNumber.setText("容纳人数：" + subscribeListBean.getNumber() + "人");
        binding.tvYuhuirenshu.setText("与会人数：" + StringUtils.isEmptyReplace(subscribeListBean.getParticipants()));
        binding.tvMeetingZhuti.setText("会议主题：" + StringUtils.isEmptyReplace(subscribeListBean.getTitle()));
        // Date and time share one line here, separated by a space.
        binding.tvMeetingTime.setText("会议时间：" + subscribeListBean.getDate() + " " + StringUtils.getChooseTimes(subscribeListBean.getTimeArray()));
        binding.tvMeetingRemark.setText("备注：" + StringUtils.isEmptyReplace(subscribeListBean.getRemark()));
        binding.tvNeedService.setText(Integer.valueOf(1).equals(subscribeListBean.getNeedService()) ? "是" : "否");
        binding.tvYujiMoney.setText("预计金额：" + StringUtils.initMoney(subscribeListBean.getYgMoney()));
        // A missing actual amount shows as empty text instead of being formatted; a present one
        // goes through initMoney like the estimate.
        binding.tvMoney.setText(subscribeListBean.getSjMoney() == null ? "" : StringUtils.initMoney(subscribeListBean.getSjMoney()));
        binding.tvReceiptRemark.setText("回执备注：" + StringUtils.isEmptyReplace(subscribeListBean.getReceiptRemark()));
        getSortList();
    }

    private void getSortList() {
        RequestParams params = new RequestParams("https://www.service-portal.example/sfapi/oa/hyszt/oa/pay/sortList");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addBodyParameter("reservationId", subscribeListBean.getId());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 200 loads rows; any other code leaves the list as it was, with no
                    // toast.
                    if (jsonObject.optString("code").equals("200")) {
                        List<MeetingMenuBean> beans = GsonUtil.toBeanList(jsonObject.getJSONArray("rows").toString(),
                                new TypeToken<List<MeetingMenuBean>>() {
                                }.getType());
                        menuOutReadAdapter.setNewInstance(beans);
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or has no rows array, lands here and shows the
                    // parse-failed toast.
                    e.printStackTrace();
                    Toaster.show("菜单数据解析失败");
                }
            }

            // A failed request is ignored silently.
            @Override
            public void failed(String... args) {
            }
        });
    }
}
