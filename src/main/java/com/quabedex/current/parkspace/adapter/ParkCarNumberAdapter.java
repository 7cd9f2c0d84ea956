/*
 * Binds each CarNumberBean to a row showing its plate text. The bean's checked flag chooses
 * between a blue and a gray border style.
 */
package com.quabedex.current.parkspace.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.current.R;
import com.quabedex.current.parkspace.javabean.CarNumberBean;

/**
 * 已绑定车牌列表，选中的车牌以蓝色边框显示
 */
public class ParkCarNumberAdapter extends BaseQuickAdapter<CarNumberBean, BaseViewHolder> {
    /**
     * Used only to resolve the text colors in convert.
     */
    Context context;

    public ParkCarNumberAdapter(Context context) {
        super(R.layout.item_park_car_number_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarNumberBean bean) {
        TextView actv_car_normal_number = helper.getView(R.id.actv_car_normal_number);
        actv_car_normal_number.setText(bean.getUser_car());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // other state's style. Selection lives in the bean, and a change shows only after the row
        // is bound again.
        if (bean.isChecked()) {
            actv_car_normal_number.setBackgroundResource(R.drawable.shape_my_car_blue_border_1dp);
            actv_car_normal_number.setTextColor(context.getColor(R.color.color_1273F7));
        } else {
            actv_car_normal_number.setBackgroundResource(R.drawable.shape_my_car_gray_border_1dp);
            actv_car_normal_number.setTextColor(context.getColor(R.color.color_333333));
        }
    }
}
