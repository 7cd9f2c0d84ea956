/*
 * Renders filter options as tappable shape labels, colours the checked ones, and reports a tapped
 * label's adapter position to a listener. The adapter never changes a bean's checked flag, so a
 * caller has to update the bean and rebind the row for the new colours to show.
 */
package com.quabedex.minepage.mylike.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.bean.BussinessTypeBean;

public class OrderFilterAdapter extends BaseQuickAdapter<BussinessTypeBean, BaseViewHolder> {

    Context context;
    private onCustomClickListener mOnCustomClickListener;

    public OrderFilterAdapter(Context context) {
        super(R.layout.item_order_filter_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BussinessTypeBean valueLabelBean) {
        ShapeTextView stvFilterItem = baseViewHolder.getView(R.id.stv_filter_item);
        stvFilterItem.setText(valueLabelBean.getName());
        // Checked rows use the accent colour for both text and shadow, while unchecked rows get
        // black text and a white shadow; intoBackground applies the rebuilt drawable.
        if(valueLabelBean.isChecked()){
            stvFilterItem.setTextColor(context.getResources().getColor(R.color.color_3E5BFD));
            stvFilterItem.getShapeDrawableBuilder().setShadowColor(context.getResources().getColor(R.color.color_3E5BFD)).intoBackground();
        }else{
            stvFilterItem.setTextColor(context.getResources().getColor(R.color.color_000000));
            stvFilterItem.getShapeDrawableBuilder().setShadowColor(context.getResources().getColor(R.color.color_ffffff)).intoBackground();
        }

        stvFilterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time, and the listener has to be registered before
                // the first tap.
                mOnCustomClickListener.onCustomClick(baseViewHolder.getPosition());
            }
        });
    }

    /**
     * 设置筛选项点击事件
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Receives the adapter position of the tapped filter label.
     */
    public interface onCustomClickListener {
        void onCustomClick(int position);
    }

}
