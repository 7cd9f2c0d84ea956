/*
 * Binds each GridViewBean to a grid cell, showing its drawable as the icon background and its name
 * as the label. A tapped cell hands its bean to the one listener the owner registered. Registering
 * a listener again replaces the earlier one.
 */
package com.quabedex.servicepage.first;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

public class ConvenientAdapter extends BaseQuickAdapter<GridViewBean, BaseViewHolder> {
    Context context;
    /**
     * This is the single callback that every bound cell shares. It is read at tap time, so a
     * listener set after binding still receives clicks.
     */
    private ConvenientAdapter.onCustomClickListener mOnCustomClickListener;
    public ConvenientAdapter(Context context) {
        super(R.layout.item_grid_view_layout);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GridViewBean item) {
        AppCompatImageView icon = baseViewHolder.getView(R.id.acimg_icon);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        LinearLayoutCompat llConenient = baseViewHolder.getView(R.id.ll_conenient);
        icon.setBackgroundResource(item.getDrawableId());
        tvName.setText(item.getName());

        // The click is attached to the whole row container. The callback captures this row's item,
        // so a tap reports the bean that was bound to the view most recently.
        llConenient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCustomClick(item);
            }
        });
    }

    /**
     * 设置点击事件
     */
    public void setOnCustomClickClickListener(ConvenientAdapter.onCustomClickListener onCustomClickListener) {
        this.mOnCustomClickListener = onCustomClickListener;
    }

    public interface onCustomClickListener {
        void onCustomClick(GridViewBean data);
    }
}
