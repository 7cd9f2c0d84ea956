/*
 * Binds HomeRemenBean rows to item_home_remen_layout, with two kinds of data. When the bean wraps
 * a RemenFangyuanBean, its name, layout, area, floor and orientation go into the text views, and
 * the price is a fixed label. Otherwise only the direction tag's visibility and a drawable
 * background for the picture are set from the outer bean.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HomeRemenBean;
import com.quabedex.homepage.bean.RemenFangyuanBean;

public class HomeRemenAdapter extends BaseQuickAdapter<HomeRemenBean, BaseViewHolder> {

    Context mContext;

    public HomeRemenAdapter(Context ctx) {
        super(R.layout.item_home_remen_layout);
        this.mContext = ctx;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomeRemenBean homeRemenBean) {
        ShapeTextView stv_direction = baseViewHolder.getView(R.id.stv_direction);
        TextView tv_title_name = baseViewHolder.getView(R.id.tv_title_name);
        TextView tv_oritation = baseViewHolder.getView(R.id.tv_oritation);
        TextView tv_parse = baseViewHolder.getView(R.id.tv_parse);
        TextView tv_month = baseViewHolder.getView(R.id.tv_month);
        ImageView img_home_remen = baseViewHolder.getView(R.id.img_home_remen);
        CustomTextView ctv_like = baseViewHolder.getView(R.id.ctv_like);


        RemenFangyuanBean remenFangyuanBean = homeRemenBean.getRemenFangyuanBean();
        if (remenFangyuanBean != null) {
            tv_title_name.setText(remenFangyuanBean.getHouseName());
            // Joins layout, area and floor with "|", so door name "A", area 80 and floor 5 give
            // "A|80㎡|5层".
            tv_oritation.setText(remenFangyuanBean.getDoorName() + "|" + remenFangyuanBean.getArea() + "㎡|" + remenFangyuanBean.getCurrentFloor() + "层");
            String orientation = remenFangyuanBean.getOrientation();
            // Orientation goes into the visible text. An empty orientation leaves
            // whatever text the recycled view had.
            if (!TextUtils.isEmpty(orientation)) {
                stv_direction.setText(orientation);
            }

            // In this branch the price always reads "面议" and the per-month suffix view is hidden.
            tv_parse.setText("面议");
            tv_month.setVisibility(View.GONE);
        } else {
            // In the fallback branch the direction tag is shown only when the bean's own direction
            // is non-empty; its text is not set here.
            if (TextUtils.isEmpty(homeRemenBean.getDirection())) {
                stv_direction.setVisibility(View.GONE);
            } else {
                stv_direction.setVisibility(View.VISIBLE);
            }
            // getImgUrl yields a resource id in this case, which is used directly as the picture's
            // background drawable.
            img_home_remen.setBackgroundResource(homeRemenBean.getImgUrl());
        }

    }
}
