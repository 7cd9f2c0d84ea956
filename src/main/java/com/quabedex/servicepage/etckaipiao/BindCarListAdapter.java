/*
 * Renders BindCarListBean items into item_bind_car_layout rows that show the car number and two
 * buttons. Each button passes the row's bean to the one onCustomClickListener registered through
 * setOnCustomClickClickListener, which must be set before any button is tapped, because the click
 * handlers call it directly.
 */
package com.quabedex.servicepage.etckaipiao;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class BindCarListAdapter extends BaseQuickAdapter<BindCarListBean, BaseViewHolder> {

    Context context;
    public BindCarListAdapter(Context context) {
        super(R.layout.item_bind_car_layout);
        this.context = context;
    }

    /**
     * The single receiver for both button events in all rows; it is replaced, not added to, by
     * each call to the setter.
     */
    private onCustomClickListener mOnCustomClickListener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BindCarListBean bindCarListBean) {
        TextView tv_car_number = baseViewHolder.getView(R.id.tv_car_number);
        ShapeTextView stv_unbind = baseViewHolder.getView(R.id.stv_unbind);
        ShapeTextView stv_to_write = baseViewHolder.getView(R.id.stv_to_write);

        tv_car_number.setText(StringUtils.isEmptyReplace(bindCarListBean.getCarNumber()));

        // The handlers are set again on every bind, so a recycled row always reports the bean it
        // currently shows rather than an earlier one.
        stv_unbind.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Unbind action: hands the whole bean to the listener, which decides what to do
                // with it.
                mOnCustomClickListener.onUnBindClick(bindCarListBean);
            }
        });
        stv_to_write.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Write action: same pattern as unbind, but routed to onToWriteClick.
                mOnCustomClickListener.onToWriteClick(bindCarListBean);
            }
        });

    }

    //设置点击事件 创建接口

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {

        this.mOnCustomClickListener = onCustomClickListener;

    }

    //自定义点击 接口

    public interface onCustomClickListener{

        void onUnBindClick(BindCarListBean bindCarListBean);
        void onToWriteClick(BindCarListBean bindCarListBean);

    }
}
