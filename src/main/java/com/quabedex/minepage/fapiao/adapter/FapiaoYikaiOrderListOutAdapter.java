/*
 * Renders issued-invoice history as month header rows mixed with invoice rows, switching on each
 * row's view type as registered in the constructor. An invoice row shows the invoice name,
 * creation time and tax amount, then maps the numeric status to a label and a color. Only status 2
 * reveals the download button and wires it to the listener. The listener is held in one field set
 * through setOnCustomClickClickListener, and it receives the outer bean of the tapped row.
 */
package com.quabedex.minepage.fapiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.bean.FapiaoYikaiListOutsideBean;

/**
 * 用途：已开票订单list外部adapter
 */
public class FapiaoYikaiOrderListOutAdapter extends BaseMultiItemQuickAdapter<FapiaoYikaiListOutsideBean, BaseViewHolder> {
    Context context;

    /**
     * Read only when a download button is tapped, with no null check, so it must be set before any
     * status 2 row can be clicked.
     */
    private onCustomClickListener mOnCustomClickListener;

    public FapiaoYikaiOrderListOutAdapter(Context context) {
        addItemType(FapiaoYikaiListOutsideBean.TYPE_TITLE, R.layout.item_common_out_layout);
        addItemType(FapiaoYikaiListOutsideBean.TYPE_DATA, R.layout.item_fapiao_yikai_list_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FapiaoYikaiListOutsideBean item) {
        switch (helper.getItemViewType()) {
            case FapiaoYikaiListOutsideBean.TYPE_TITLE:
                helper.setText(R.id.tv_title, DateUtils.getFormatYearMonth(item.getTitle()));
                break;
            case FapiaoYikaiListOutsideBean.TYPE_DATA:
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_pay_time = helper.getView(R.id.tv_pay_time);
                TextView tv_order_money = helper.getView(R.id.tv_order_money);
                TextView tv_status = helper.getView(R.id.tv_status);

                ShapeTextView stv_down_rel = helper.getView(R.id.stv_down_rel);

                tv_title.setText(StringUtils.isEmptyReplace(item.getFapiaoYikaiListInsideBean().getInvoiceName()));
                tv_pay_time.setText(item.getFapiaoYikaiListInsideBean().getCreateTime());
                tv_order_money.setText(StringUtils.isEmptyReplace("" + item.getFapiaoYikaiListInsideBean().getTaxAmount()));
                // Every branch sets the button visibility, the label and the color together, so a
                // recycled row does not carry the previous status's look.
                if (!TextUtils.isEmpty("" + item.getFapiaoYikaiListInsideBean().getStatus())) {
                    switch (item.getFapiaoYikaiListInsideBean().getStatus()) {
                        case 1: //开票中
                            stv_down_rel.setVisibility(View.GONE);
                            tv_status.setTextColor(context.getResources().getColor(R.color.f13e0d));
                            tv_status.setText("开票中");
                            break;
                        case 2: //已开票
                            // A new listener replaces the old one on each bind and captures this
                            // row's item, so a tap reports the bean now shown rather than
                            // whichever bean first used the recycled view.
                            stv_down_rel.setVisibility(View.VISIBLE);
                            tv_status.setTextColor(context.getResources().getColor(R.color.green_6fa254));
                            tv_status.setText("已开票");

                            stv_down_rel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mOnCustomClickListener.onCustomClick(item);
                                }
                            });

                            break;
                        // Statuses 3 to 5 and the default share one color and a hidden button and
                        // differ only in label. An unrecognized status such as 0 or 6 shows the
                        // unknown label.
                        case 3:  //开票失败
                            stv_down_rel.setVisibility(View.GONE);
                            tv_status.setTextColor(context.getResources().getColor(R.color.color_000000));
                            tv_status.setText("开票失败");
                            break;
                        case 4:  //作废中
                            stv_down_rel.setVisibility(View.GONE);
                            tv_status.setTextColor(context.getResources().getColor(R.color.color_000000));
                            tv_status.setText("作废中");
                            break;
                        case 5: //已作废
                            stv_down_rel.setVisibility(View.GONE);
                            tv_status.setTextColor(context.getResources().getColor(R.color.color_000000));
                            tv_status.setText("已作废");
                            break;
                        default: //未知
                            stv_down_rel.setVisibility(View.GONE);
                            tv_status.setTextColor(context.getResources().getColor(R.color.color_000000));
                            tv_status.setText("未知");
                            break;
                    }
                }
                break;

        }
    }

    /**
     * 下载
     */
    public interface onCustomClickListener {
        /**
         * Receives the outer bean, so the handler reaches the invoice data through
         * getFapiaoYikaiListInsideBean.
         */
        void onCustomClick(FapiaoYikaiListOutsideBean projectBeans);
    }

    /**
     * Replaces any earlier listener; the adapter holds only one.
     */
    public void setOnCustomClickClickListener(onCustomClickListener customClickListener) {
        this.mOnCustomClickListener = customClickListener;
    }
}
