/*
 * Binds TrafficCardBean items to card rows, showing each card's type name and code and choosing a
 * blue or gray look from its state id.
 */
package com.quabedex.minepage.mytraffic.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mytraffic.entity.TrafficCardBean;

public class TrafficCardAdapter extends BaseQuickAdapter<TrafficCardBean, BaseViewHolder> {
    Context mContext;

    public TrafficCardAdapter(Context context) {
        super(R.layout.item_mine_traffic_card_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficCardBean item) {
        RelativeLayout rootView=helper.getView(R.id.root_view_rl);
        TextView carTypeTv=helper.getView(R.id.car_type_tv);
        // Only a state id of exactly "1" counts as the normal state with a report-loss label; any
        // other value, null included, gets the gray background and a reported-lost label.
        if(!"1".equals(item.getMarkStateId())){
            rootView.setBackgroundResource(R.mipmap.mine_traffic_card_bg_gray);
            carTypeTv.setText("已挂失");
            carTypeTv.setBackgroundResource(R.drawable.shape_gray_border_1dp);//灰色一像素边框
        }else{
            rootView.setBackgroundResource(R.mipmap.mine_traffic_card_bg_blue);
            carTypeTv.setText("挂失");
            carTypeTv.setBackgroundResource(R.drawable.shape_white_border_1dp);//白色一像素边框
        }
        helper.setText(R.id.card_name,item.getMarkTypeName());
        // A null code is shown as the text "null" rather than left blank.
        helper.setText(R.id.card_num,item.getMarkCode()+"");
    }
}
