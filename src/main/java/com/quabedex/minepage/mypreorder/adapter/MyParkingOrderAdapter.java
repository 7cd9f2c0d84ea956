/*
 * Fills one parking-order row from a MyParkingOrderBean: the car number, the start and end times
 * with a label in front, and a status badge image. Each time is passed through
 * StringUtils.deleteLastWith0 before it is shown. The badge comes from the bean's carState code
 * when the row has a car number, and from the row's position in the list when it has none.
 */
package com.quabedex.minepage.mypreorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mypreorder.bean.MyParkingOrderBean;

public class MyParkingOrderAdapter extends BaseQuickAdapter<MyParkingOrderBean, BaseViewHolder> {
    Context mContext;

    public MyParkingOrderAdapter(Context mContext) {
        super(R.layout.item_my_parking_order_layout);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyParkingOrderBean item) {
        AppCompatImageView itemStatus = (AppCompatImageView) holder.getView(R.id.item_status_iv);
        TextView tv_car_num = (TextView) holder.getView(R.id.tv_car_num);
        TextView tv_parking_name = (TextView) holder.getView(R.id.tv_parking_name);
        TextView tv_starttime = (TextView) holder.getView(R.id.tv_starttime);
        TextView tv_endtime = (TextView) holder.getView(R.id.tv_endtime);
        // carState is a boxed Integer, so a reply without the field arrives here as null rather
        // than 0. The comparisons below unbox it only after the null check.
        Integer carState = item.getCarState();

        String visitorCarNumber = item.getVisitorCarNumber();
        String visitorStartTime = item.getVisitorStartTime();
        String visitorEndTime = item.getVisitorEndTime();

        // The label is set only for a non-empty time. An empty or null time clears the view's text.
        if (!TextUtils.isEmpty(visitorStartTime)){
            tv_starttime.setText("开始时间： "+StringUtils.deleteLastWith0(visitorStartTime));
        } else {
            tv_starttime.setText("");
        }

        if (!TextUtils.isEmpty(visitorEndTime)){
            tv_endtime.setText("结束时间： "+StringUtils.deleteLastWith0(visitorEndTime));
        } else {
            tv_endtime.setText("");
        }

        // Codes 2 to 7 each pick one badge; for example, carState 3 sets icon_yiruchang. A code
        // outside that range, such as 1 or 8, sets none, so the view keeps whatever background it
        // already had.
        if (!TextUtils.isEmpty(visitorCarNumber)){
            tv_car_num.setText(visitorCarNumber);
            if (carState == null) {
                // No state in the reply: the badge is left untouched.
            } else if (carState == 2) {
                itemStatus.setBackgroundResource(R.mipmap.icon_dairuchang);
            } else if (carState == 3) {
                itemStatus.setBackgroundResource(R.mipmap.icon_yiruchang);
            } else if (carState == 4) {
                itemStatus.setBackgroundResource(R.mipmap.icon_yichuchang);
            } else if (carState == 5) {
                itemStatus.setBackgroundResource(R.mipmap.icon_yizhifu);
            } else if (carState == 6) {
                itemStatus.setBackgroundResource(R.mipmap.icon_yiquxiao);
            } else if (carState == 7) {
                itemStatus.setBackgroundResource(R.mipmap.icon_yiyuqi);
            }
        }else{
            // With no car number, the badge follows the row's layout position instead. Rows 0 to 3
            // get four fixed badges, and row 4 or later gets none.
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition==0) {
                itemStatus.setBackgroundResource(R.mipmap.icon_dairuchang);
            } else if (layoutPosition==1) {
                itemStatus.setBackgroundResource(R.mipmap.icon_yiruchang);
            } else if (layoutPosition==2) {
                itemStatus.setBackgroundResource(R.mipmap.icon_yichuchang);
            } else if (layoutPosition==3) {
                itemStatus.setBackgroundResource(R.mipmap.icon_yiquxiao);
            }
        }

    }
}
