/*
 * Binds RechargeMomentBean items into item_recharge_moment_layout rows: an avatar loaded with
 * Glide, then name, payment type, amount and time. The amount always gets a leading plus sign and
 * black text.
 */
package com.quabedex.current.parkpay.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.current.R;
import com.quabedex.current.parkpay.bean.RechargeMomentBean;

public class RechargeMomentAdapter extends BaseQuickAdapter<RechargeMomentBean, BaseViewHolder> {
    Context mContext;
    public RechargeMomentAdapter(Context context) {
        super(R.layout.item_recharge_moment_layout);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeMomentBean bean) {
        ImageView img_head_bg=helper.getView(R.id.img_head_bg);
        TextView tv_head_name=helper.getView(R.id.tv_head_name);
        TextView tv_pay_type=helper.getView(R.id.tv_pay_type);
        TextView tv_pay_count=helper.getView(R.id.tv_pay_count);
        TextView tv_pay_time=helper.getView(R.id.tv_pay_time);

        // getHeadPath returns an int, so Glide loads it as a drawable resource id.
        Glide.with(mContext).load(bean.getHeadPath()).into(img_head_bg);
        tv_head_name.setText(bean.getHeadName());
        tv_pay_type.setText(bean.getPayType());

        // The sign is prepended to the string as stored, so a count of "20" shows as "+20".
        tv_pay_count.setText( "+"+bean.getPayCount());
        // The colour is set on every bind, so recycled rows cannot keep a colour from an earlier
        // item.
        tv_pay_count.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        tv_pay_time.setText(bean.getPayTime());
    }
}
