/*
 * Binds RechargeRecordBean items into item_recharge_record_layout rows of a recharge history.
 * convert loads the icon with Glide and fills type and time. The bean's inOrOut flag picks the
 * amount's sign, its colour and whether tv_pay_back is shown.
 */
package com.quabedex.current.parkpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.current.R;
import com.quabedex.current.parkpay.bean.RechargeRecordBean;

//充值记录
public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordBean, BaseViewHolder> {
    Context mContext;
    public RechargeRecordAdapter(Context context) {
        super(R.layout.item_recharge_record_layout);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordBean bean) {
        ImageView img_head=helper.getView(R.id.img_head);
        TextView tv_pay_type=helper.getView(R.id.tv_pay_type);
        TextView tv_pay_count=helper.getView(R.id.tv_pay_count);
        TextView tv_pay_time=helper.getView(R.id.tv_pay_time);
        TextView tv_pay_back=helper.getView(R.id.tv_pay_back);

        Glide.with(mContext).load(bean.getHeadPath()).into(img_head);
        tv_pay_type.setText(bean.getPayType());
        // When true, a count of "30" shows as "-30" in color_000000 with tv_pay_back hidden. When
        // false, it shows as "+30" in color_FF9204 with tv_pay_back visible.
        if (bean.isInOrOut()){
            //支出
            tv_pay_count.setText( "-"+bean.getPayCount());
            tv_pay_count.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            // Each branch sets visibility explicitly because rows are recycled and would otherwise
            // keep the last item's state.
            tv_pay_back.setVisibility(View.GONE);
        }else{
            //退款
            tv_pay_count.setText( "+"+bean.getPayCount());
            tv_pay_count.setTextColor(mContext.getResources().getColor(R.color.color_FF9204));
            tv_pay_back.setVisibility(View.VISIBLE);
        }

        tv_pay_time.setText(bean.getPayTime());
    }
}
