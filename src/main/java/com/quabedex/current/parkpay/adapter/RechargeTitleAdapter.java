/*
 * Binds RechargeTitleBean items into item_rechareg_title_layout tabs. A checked title is drawn in
 * color_000000 with img_recharge visible, and an unchecked one in color_A9ACBB with the image
 * hidden. Selection lives in the beans, so callers move it by changing flags and refreshing the
 * adapter.
 */
package com.quabedex.current.parkpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.current.R;
import com.quabedex.current.parkpay.bean.RechargeTitleBean;

//充值标题适配器
public class RechargeTitleAdapter extends BaseQuickAdapter<RechargeTitleBean, BaseViewHolder> {
    Context mContext;
    public RechargeTitleAdapter(Context context) {
        super(R.layout.item_rechareg_title_layout);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeTitleBean bean) {

        TextView tv_title_name = helper.getView(R.id.tv_title_name);
        ImageView img_recharge = helper.getView(R.id.img_recharge);
        tv_title_name.setText(bean.getTitleName());
        if (bean.isChecked()) {
            tv_title_name.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            img_recharge.setVisibility(View.VISIBLE);
        } else {
            tv_title_name.setTextColor(mContext.getResources().getColor(R.color.color_A9ACBB));
            // INVISIBLE rather than GONE keeps the image's space, so a tab's size does not change
            // when the selection moves.
            img_recharge.setVisibility(View.INVISIBLE);
        }


    }
}
