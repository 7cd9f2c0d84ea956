/*
 * Binds each HomeJingxuanBean row to item_home_jingxuan_layout, filling three pictures and a house
 * name and address from the nested JingxuanGongyuBean. Images load through the shared Xutils
 * instance, using the Context passed to the constructor. The price view always shows the fixed
 * text "面议" (negotiable), and the per-month view is hidden.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HomeJingxuanBean;
import com.quabedex.homepage.bean.JingxuanGongyuBean;

public class HomeJingxuanAdapter extends BaseQuickAdapter<HomeJingxuanBean, BaseViewHolder> {

    /**
     * Context handed to Xutils for every image load in convert.
     */
    Context mContext;

    public HomeJingxuanAdapter(Context ctx) {
        super(R.layout.item_home_jingxuan_layout);
        this.mContext = ctx;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomeJingxuanBean jingxuanBean) {

        JingxuanGongyuBean jingxuanGongyuBean = jingxuanBean.getJingxuanGongyuBean();
        // A row whose bean has no JingxuanGongyuBean is left untouched, so a recycled view keeps
        // the pictures and text it showed last.
        if (jingxuanGongyuBean != null){
            ImageView img_jingxuan_1 = baseViewHolder.getView(R.id.img_jingxuan_1);
            ImageView img_jingxuan_2 = baseViewHolder.getView(R.id.img_jingxuan_2);
            ImageView img_jingxuan_3 = baseViewHolder.getView(R.id.img_jingxuan_3);
            TextView tv_house_name = baseViewHolder.getView(R.id.tv_house_name);
            TextView tv_house_address = baseViewHolder.getView(R.id.tv_house_address);
            TextView tv_parse = baseViewHolder.getView(R.id.tv_parse);
            TextView tv_month = baseViewHolder.getView(R.id.tv_month);

            Xutils.getInstance().showImage(mContext, img_jingxuan_1, jingxuanGongyuBean.getFirstItemPicUrl());
            Xutils.getInstance().showImage(mContext, img_jingxuan_2, jingxuanGongyuBean.getSecondItemPicUrl());
            Xutils.getInstance().showImage(mContext, img_jingxuan_3, jingxuanGongyuBean.getThirdItemPicUrl());

            tv_house_name.setText(jingxuanGongyuBean.getHouseItemName());
            tv_house_address.setText(jingxuanGongyuBean.getHouseItemAddress());
            // The price is never read from the bean; each filled row gets the same label, and
            // hiding tv_month drops any per-month suffix.
            tv_parse.setText("面议");
            tv_month.setVisibility(View.GONE);

        }

    }
}
