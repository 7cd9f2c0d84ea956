/*
 * Binds ETC parking orders to list rows showing plate, entry and exit times, duration and paid
 * amount. The bill flag switches each row between a write-invoice button and a view-invoice
 * button. A tap on either is forwarded to the matching method of one registered
 * onCustomClickListener.
 */
package com.quabedex.servicepage.etckaipiao;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.bean.ETCOrderListBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class ETCOrderListAdapter extends BaseQuickAdapter<ETCOrderListBean, BaseViewHolder> {

    Context context;

    public ETCOrderListAdapter(Context context) {
        super(R.layout.item_etc_order_layout);
        this.context = context;
    }

    private onCustomClickListener mOnCustomClickListener;


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ETCOrderListBean bean) {
        TextView tv_car_number = baseViewHolder.getView(R.id.tv_car_number);
        TextView tv_income_time = baseViewHolder.getView(R.id.tv_income_time);
        TextView tv_out_time = baseViewHolder.getView(R.id.tv_out_time);
        TextView tv_parking_time = baseViewHolder.getView(R.id.tv_parking_time);
        TextView tv_order_money = baseViewHolder.getView(R.id.tv_order_money);


        ShapeTextView stv_to_write = baseViewHolder.getView(R.id.stv_to_write);
        ShapeTextView stv_check_fapiao = baseViewHolder.getView(R.id.stv_check_fapiao);

        tv_car_number.setText(StringUtils.isEmptyReplace(bean.getCarNo()));
        tv_income_time.setText(StringUtils.isEmptyReplace(bean.getEnterTime()));
        tv_out_time.setText(StringUtils.isEmptyReplace(bean.getOutTime()));
        // DateUtils.secondToHMS2 formats the parking seconds, then any "00小时" not preceded by a
        // digit is removed, so "00小时05分" shows as "05分" while "100小时" keeps its hours.
        tv_parking_time.setText(DateUtils.secondToHMS2(bean.getParkingTime())
                .replaceAll("(?<!\\d)00小时", ""));
        // The amount is formatted by StringUtils.initMoney and prefixed with a full-width yuan
        // sign.
        tv_order_money.setText("￥" + StringUtils.initMoney(bean.getPayAmount()));

        //0：未开票 1:已开票
        if (bean.getBill() == 0) {
            // Any value other than 0 counts as invoiced. Exactly one of the two buttons is visible
            // per row, and both are set on every bind because views are recycled.
            stv_check_fapiao.setVisibility(View.GONE);
            stv_to_write.setVisibility(View.VISIBLE);
        } else {
            stv_check_fapiao.setVisibility(View.VISIBLE);
            stv_to_write.setVisibility(View.GONE);
        }

        // Listeners are rebound each time so the captured bean matches the row; a listener must be
        // registered before either button is tapped.
        stv_to_write.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                //写发票
                mOnCustomClickListener.onToWrite(bean);
            }
        });
        stv_check_fapiao.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                //查看发票
                mOnCustomClickListener.onCheckWrite(bean);
            }
        });


    }


    //设置监听器，参数为自定义的监听器类型
    public void setOnCustomClickClickListener(onCustomClickListener listener) {
        this.mOnCustomClickListener = listener;
    }


    /**
     * 自定义一个监听接口
     */
    public interface onCustomClickListener {
        /**
         * Called when the write button of an uninvoiced order is tapped.
         */
        void onToWrite(ETCOrderListBean bean);

        /**
         * Called when the view button of an invoiced order is tapped.
         */
        void onCheckWrite(ETCOrderListBean bean);
    }
}
