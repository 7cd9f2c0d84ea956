/*
 * Binds each VisitorTitleBean to one tab row of item_car_record_title_layout. The row shows the
 * bean's title, and its checked flag picks the accent or grey text colour and shows or hides the
 * check image.
 */
package com.quabedex.minepage.mypreorder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mypreorder.bean.VisitorTitleBean;

public class CarRecordTitleAdapter extends BaseQuickAdapter<VisitorTitleBean, BaseViewHolder> {
    Context mContext;

    public CarRecordTitleAdapter(Context mContext) {
        super(R.layout.item_car_record_title_layout);
        this.mContext = mContext;
    }

    /**
     * The flag is only read here, so to move the selection a caller must update the beans and
     * refresh the adapter. INVISIBLE rather than GONE keeps the image's space, so the label does
     * not shift when the selection changes.
     */
    @Override
    protected void convert(BaseViewHolder holder, VisitorTitleBean item) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title_name);
        ImageView imgChecked = (ImageView) holder.getView(R.id.img_recharge);
        tv_title.setText(item.getTitleName());
        if (item.isChecked()) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_3E5BFD));
            imgChecked.setVisibility(View.VISIBLE);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_A9ACBB));
            imgChecked.setVisibility(View.INVISIBLE);
        }
    }
}
