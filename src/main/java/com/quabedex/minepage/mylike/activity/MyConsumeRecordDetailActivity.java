/*
 * Shows one wallet record in full from data already in hand, with no network call. initView parses
 * the JSON extra into a NewOrderListBean with GsonUtil and fills every row at once, and initData
 * is left empty. If parsing yields null, the method returns before any row is filled, so the
 * layout keeps its own defaults. Absent amounts become zero, status and pay-type codes become
 * labels, and the order link is wired only for a payment that carries a business number.
 */
package com.quabedex.minepage.mylike.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.databinding.ActivityConsumeRecordDetailBinding;
import com.quabedex.minepage.mylike.bean.NewOrderListBean;

import java.math.BigDecimal;

/**
 * One wallet record in full. The record comes as JSON in the "deyailJsonString" extra, from the
 * consumption list or the cash-out list. A payment for an order links to that order's detail.
 */
public class MyConsumeRecordDetailActivity extends AppActivity {
    ActivityConsumeRecordDetailBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_record_detail;
    }

    @Override
    protected void initView() {
        // The binding wraps the first child of the content view, so that child must be the root of
        // activity_consume_record_detail.
        binding = ActivityConsumeRecordDetailBinding.bind(getContentView().getChildAt(0));
        binding.commonBar.tvTitleLeftName.setText("账单详情");
        binding.commonBar.rlXaArrowsLeft.setOnClickListener(view -> finish());

        NewOrderListBean item = GsonUtil.toBean(getIntent().getStringExtra("deyailJsonString"), NewOrderListBean.class);
        if (item == null) {
            return;
        }
        Integer tradeType = item.getTradeType();
        // 负数类型为支出，显示"-"；正数类型为收入，显示"+"
        binding.itemConsumeJianhao.setText(tradeType != null && tradeType < 0 ? "-" : "+");
        // Null amounts become zero so the subtraction below cannot fail; for example, 50.00 paid
        // with 20.00 refunded shows a total of 50.00 and a real amount of 30.00.
        BigDecimal amount = item.getTradeAmount() == null ? BigDecimal.ZERO : item.getTradeAmount();
        BigDecimal refund = item.getRefundAmount() == null ? BigDecimal.ZERO : item.getRefundAmount();
        binding.consumeDetailTopPayMoneyTv.setText(StringUtils.initMoney(amount));
        binding.tvGoodsNameTop.setText(StringUtils.isEmptyReplace(item.getGoodsName()));
        binding.tvGoodsName.setText(StringUtils.isEmptyReplace(item.getGoodsName()));
        if ("5".equals(item.getStatus())) {
            binding.itemConsumeRecordStatusTv.setVisibility(View.VISIBLE);
            // For a refunded record, a true refund flag reads as a full refund; false or null
            // shows the partial-refund label with the refund amount in brackets.
            binding.itemConsumeRecordStatusTv.setText(Boolean.TRUE.equals(item.getRefund()) ? "已全额退款" : "已退款(" + StringUtils.initMoney(refund) + ")");
        }
        binding.consumeDetailTotalMoneyTv.setText("￥" + StringUtils.initMoney(amount));
        binding.consumeDetailRealMoneyTv.setText("￥" + StringUtils.initMoney(amount.subtract(refund)));
        // A wallet record carries no discount or points breakdown, so those rows stay hidden.
        ((View) binding.consumeDetailYouhuiMoneyTv.getParent()).setVisibility(View.GONE);
        ((View) binding.consumeDetailJifenMoneyTv.getParent()).setVisibility(View.GONE);

        String status;
        // Only codes 0, 2, 3 and 5 get a label; any other code, including 1 and 4, shows -.
        switch (StringUtils.isEmptyReplace(item.getStatus())) {
            case "0":
                status = "待支付";
                break;
            case "2":
                status = "交易成功";
                break;
            case "3":
                status = "交易失败";
                break;
            case "5":
                status = "已退款";
                break;
            default:
                status = "-";
                break;
        }
        binding.consumeDetailPayStatusTv.setText(status);
        binding.consumeDetailPayTimeTv.setText(StringUtils.isEmptyReplace(item.getTradeTime()));
        // Same pay-type codes as the order detail screen maps; an unknown or null code keeps -.
        String payType = "-";
        if ("wx_xcx".equals(item.getPayType())) {
            payType = "微信";
        } else if ("zfb_xcx".equals(item.getPayType())) {
            payType = "支付宝";
        } else if ("nbzh".equals(item.getPayType())) {
            payType = "账户支付";
        }
        binding.consumeDetailPayTypeTv.setText(payType);
        // The business number is preferred, and the trade number is the fallback when it is null
        // or empty.
        binding.consumeDetailOrderIdTv.setText(StringUtils.isEmptyReplace(TextUtils.isEmpty(item.getBizNo()) ? item.getTradeNo() : item.getBizNo()));

        // Only a payment (-1) settles an order, so only then is there an order to open.
        if (tradeType != null && tradeType == -1 && !TextUtils.isEmpty(item.getBizNo())) {
            binding.consumeDetailToLink.setOnClickListener(view -> ARouter.getInstance()
                    .build("/MineFrag/orderDetail")
                    .withString("orderNo", item.getBizNo())
                    .navigation());
        } else {
            binding.consumeDetailToLink.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }
}
