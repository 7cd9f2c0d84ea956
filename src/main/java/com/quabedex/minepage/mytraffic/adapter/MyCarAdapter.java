/*
 * Binds MyCarBean items to rows, with the row layout chosen once in the constructor from fromFlag.
 * convert reads the same flag: "mineFragment" colors each row by car type, and "invitation" also
 * shows a select icon and grays out unchecked cars. Any other flag sets only the plate text. The
 * flag must not change after construction, because the layout and the binding both depend on it.
 */
package com.quabedex.minepage.mytraffic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mytraffic.entity.MyCarBean;

public class MyCarAdapter extends BaseQuickAdapter<MyCarBean, BaseViewHolder> {
    Context mContext;

    /**
     * Kept so that convert branches the same way the constructor chose the layout.
     */
    String from = "";

    public MyCarAdapter(Context context, String fromFlag) {
        // Only the exact string "mineFragment" selects the plain layout; every other flag, null
        // included, gets the enable-select layout.
        super("mineFragment".equals(fromFlag) ? R.layout.item_mine_my_car_layout : R.layout.item_mine_my_car_enable_select);
        mContext = context;
        from = fromFlag;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCarBean item) {
        RelativeLayout rootView = helper.getView(R.id.root_view_rl);
        TextView carNumTv = helper.getView(R.id.car_num_tv);
        TextView carSettingTv = helper.getView(R.id.car_setting_tv);
        // Concatenating with an empty string shows a null plate as the text "null" instead of
        // throwing.
        carNumTv.setText(item.getUser_car() + "");

        if ("mineFragment".equals(from)) {
            // Car type 2 gets the green text and border set; every other type, 0 included, falls
            // back to blue.
            if (item.getCar_type() == 2) {
                carNumTv.setTextColor(Color.parseColor("#00AB77"));
                carSettingTv.setTextColor(Color.parseColor("#00AB77"));
                carSettingTv.setBackgroundResource(R.drawable.shape_my_car_green_border_1dp);//一像素的边框
                rootView.setBackgroundResource(R.drawable.shape_my_car_green_border_1dp);//一像素的边框
            } else {
                carNumTv.setTextColor(Color.parseColor("#1273F7"));
                carSettingTv.setTextColor(Color.parseColor("#1273F7"));
                carSettingTv.setBackgroundResource(R.drawable.shape_my_car_blue_border_1dp);//一像素的边框
                rootView.setBackgroundResource(R.drawable.shape_my_car_blue_border_1dp);//一像素的边框
            }
        } else if ("invitation".equals(from)) {
            ImageView selectIv = helper.getView(R.id.select_iv);
            // A checked car gets its car-type colors and the on icon; an unchecked car is gray
            // whatever its type.
            if (item.isChecked()) {
                if (item.getCar_type() == 2) {
                    carNumTv.setTextColor(Color.parseColor("#00AB77"));
                    carSettingTv.setTextColor(Color.parseColor("#00AB77"));
                    carSettingTv.setBackgroundResource(R.drawable.shape_my_car_green_border_1dp);//一像素的边框
                    rootView.setBackgroundResource(R.drawable.shape_my_car_green_border_1dp);//一像素的边框
                } else {
                    carNumTv.setTextColor(Color.parseColor("#1273F7"));
                    carSettingTv.setTextColor(Color.parseColor("#1273F7"));
                    carSettingTv.setBackgroundResource(R.drawable.shape_my_car_blue_border_1dp);//一像素的边框
                    rootView.setBackgroundResource(R.drawable.shape_my_car_blue_border_1dp);//一像素的边框
                }
                selectIv.setImageResource(R.mipmap.icon_select_car_on);
            } else {
                carNumTv.setTextColor(Color.parseColor("#707070"));
                carSettingTv.setTextColor(Color.parseColor("#707070"));
                carSettingTv.setBackgroundResource(R.drawable.shape_my_car_gray_border_1dp);//一像素的边框
                rootView.setBackgroundResource(R.drawable.shape_my_car_gray_border_1dp);//一像素的边框
                selectIv.setImageResource(R.mipmap.icon_select_car_off);

            }
        }


    }


}
