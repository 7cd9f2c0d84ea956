/*
 * Binds each VrHouseListBean to an item_vr_house_layout row, showing its name in the text view and
 * loading its pic into the image view through Xutils.
 */
package com.quabedex.servicepage.vrhouse;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import org.jetbrains.annotations.NotNull;

public class VrHouseListAdapter extends BaseQuickAdapter<VrHouseListBean, BaseViewHolder> {

    /**
     * Context handed to Xutils for every image load, held for the adapter's lifetime.
     */
    Context mContext;

    public VrHouseListAdapter(Context mContext) {
        super(R.layout.item_vr_house_layout);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, VrHouseListBean vrHouseListBean) {
        TextView tv_house_name = baseViewHolder.getView(R.id.tv_house_name);
        tv_house_name.setText(vrHouseListBean.getName());
        ImageView simg_vr = baseViewHolder.getView(R.id.simg_vr);
        Xutils.getInstance().showImage(mContext, simg_vr, vrHouseListBean.getPic());
    }
}
