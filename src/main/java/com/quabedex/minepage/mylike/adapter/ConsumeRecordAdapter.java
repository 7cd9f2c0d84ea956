/*
 * Binds each order record to one list row showing a pay-type icon, goods name, trade time, raw
 * amount, a sign label and, for some records, a refund status line. All values come from the bound
 * bean, and the adapter keeps no state besides the context. The trade type decides the sign label
 * and whether the status line can appear, and the refund text also depends on the status code and
 * the refund flag.
 */
package com.quabedex.minepage.mylike.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.bean.NewOrderListBean;

/**
 * Every row uses the one layout passed to the base adapter, and the stored context is not read
 * while binding.
 */
public class ConsumeRecordAdapter extends BaseQuickAdapter<NewOrderListBean, BaseViewHolder> {
    Context mContext;

    public ConsumeRecordAdapter(Context context) {
        super(R.layout.item_mine_consume_record_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewOrderListBean item) {

        ImageView ivPayType = helper.getView(R.id.item_consume_record_iv);
        TextView tvOrderContent = helper.getView(R.id.item_consume_record_type_tv);
        TextView tvConsumeJianhao = helper.getView(R.id.item_consume_jianhao);

        // Only these three pay-type codes set an icon; any other code clears the image view.
        if("wx_xcx".equals(item.getPayType())){
            ivPayType.setImageResource(R.mipmap.icon_pay_wx);
        }else if ("zfb_xcx".equals(item.getPayType())){
            ivPayType.setImageResource(R.mipmap.icon_pay_zfb);
        } else if("nbzh".equals(item.getPayType())){
            ivPayType.setImageResource(R.mipmap.icon_pay_sm);
        } else {
            ivPayType.setImageDrawable(null);
        }

        TextView tvOrderStatus = (TextView) helper.getView(R.id.item_consume_record_status_tv);

        TextView tvOrderTime = helper.getView(R.id.item_consume_record_time);
        TextView tv_order_money = helper.getView(R.id.item_consume_record_money);
        // The amount is shown as its plain string form with no money formatting, and its sign
        // comes from the separate label set below rather than from the value.
        tv_order_money.setText(""+item.getTradeAmount());

        Integer tradeType = item.getTradeType();
        String status = item.getStatus();
        // 负数类型为支出，显示"-"；正数类型为收入，显示"+"
        if(tradeType ==-2){
            tvOrderStatus.setVisibility(View.GONE);
            tvConsumeJianhao.setVisibility(View.VISIBLE);
            tvConsumeJianhao.setText("-");
        }else if(tradeType ==-1){
            tvConsumeJianhao.setVisibility(View.VISIBLE);
            tvConsumeJianhao.setText("-");

            // For type -1 only status "5" shows the status line: a full refund gets the fixed
            // full-refund text, otherwise the refunded sum formatted by StringUtils.initMoney goes
            // inside the brackets.
            if(status.equals("5")){
                tvOrderStatus.setVisibility(View.VISIBLE);
                boolean refund = item.getRefund();
                if(refund){
                    tvOrderStatus.setText("已全额退款");
                }else{
                    tvOrderStatus.setText("已退款("+ StringUtils.initMoney(item.getRefundAmount())+")");
                }
            }else{
                tvOrderStatus.setVisibility(View.GONE);
            }
        }else if(tradeType ==1){
            tvOrderStatus.setVisibility(View.GONE);
            tvConsumeJianhao.setVisibility(View.VISIBLE);
            tvConsumeJianhao.setText("+");
        }else if(tradeType ==2){
            tvOrderStatus.setVisibility(View.GONE);
            tvConsumeJianhao.setVisibility(View.VISIBLE);
            tvConsumeJianhao.setText("+");
        }else if(tradeType ==3){
            tvConsumeJianhao.setVisibility(View.VISIBLE);
            tvConsumeJianhao.setText("+");
            tvOrderStatus.setVisibility(View.GONE);
        }

        tvOrderContent.setText(item.getGoodsName());
        tvOrderTime.setText(item.getTradeTime());
    }
}
