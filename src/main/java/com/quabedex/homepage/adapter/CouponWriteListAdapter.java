/*
 * Binds verification records. Each CouponIndexBean row shows the verifier name, a type label and
 * icon chosen by activity_type, the coupon code, the use time and the coupon name. When
 * cancle_mch_id is non-zero, the store block appears. The store name is then found by matching
 * that id against comma-separated id and name lists that are kept at the same positions.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.CouponIndexBean;

/**
 * 优惠券-核销记录
 */
public class CouponWriteListAdapter extends BaseQuickAdapter<CouponIndexBean, BaseViewHolder> {

    Context context;

    public CouponWriteListAdapter(Context context) {
        super(R.layout.item_coupon_write_list_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponIndexBean item) {

        TextView tv_start_end_time = (TextView) helper.getView(R.id.tv_start_end_time);
        TextView tv_coupon_name_little = (TextView) helper.getView(R.id.tv_coupon_name_little);
        TextView tvTypes = (TextView) helper.getView(R.id.tv_types);
        ImageView img_types = (ImageView) helper.getView(R.id.img_types);

        TextView tv_coupon_code = (TextView) helper.getView(R.id.tv_coupon_code);//编號
        TextView tvName = (TextView) helper.getView(R.id.tv_coupon_name);
        tvName.setText(StringUtils.isEmptyReplace(item.getCancle_name()));
        Integer activity_type = item.getActivity_type();
        // A null activity_type throws on unboxing; types other than 2, 5 and 6 leave the recycled
        // row's label and icon unchanged.
        if (activity_type == 2) {
            tvTypes.setText("满减券");
            img_types.setBackgroundResource(R.drawable.coupon_write_manjian);
        } else if (activity_type == 5) {
            tvTypes.setText("代金券");
            img_types.setBackgroundResource(R.drawable.coupon_write_daijin);
        } else if (activity_type == 6) {
            tvTypes.setText("抵扣券");
            img_types.setBackgroundResource(R.drawable.coupon_write_zhekou);
        }

        tv_coupon_code.setText(StringUtils.isEmptyReplace(item.getCoupon_code()));//编號
        // The use time is shown as received, without the hyphen-to-dot change the coupon lists
        // apply.
        tv_start_end_time.setText(item.getUse_time());
        tv_coupon_name_little.setText(item.getName());


        //门店
        TextView tv_mch_name = (TextView) helper.getView(R.id.tv_mch_name);//核销门店
        LinearLayout ll_hexiaodianpu_out = (LinearLayout) helper.getView(R.id.ll_hexiaodianpu_out);
        Integer cancle_mch_id = item.getCancle_mch_id();//核销门店id
        // Zero means there is no verifying store, so the block is hidden; a null id throws when it
        // is unboxed.
        if (cancle_mch_id != 0) {
            ll_hexiaodianpu_out.setVisibility(View.VISIBLE);

            String macNames = StringUtils.isEmptyReplace(item.getMacNames());
            String mchId_s = StringUtils.isEmptyReplace(item.getMch_id());
            // An empty name list, or one equal to "-", shows "-" without reading the ids.
            if (TextUtils.isEmpty(macNames) || macNames.equals("-")) {
                tv_mch_name.setText("-");
            } else {
                // Names and ids are parallel lists. For ids "3,7", names "A,B" and cancle_mch_id
                // 7, index 1 matches and the text becomes B.
                String[] split = macNames.split(",");
                String[] split1 = mchId_s.split(",");
                if (split1.length > 1) {
                    //多个门店
                    tv_mch_name.setText("-");
                    for (int i = 0; i < split1.length; i++) {
                        // A non-numeric id throws NumberFormatException, and fewer names than ids
                        // throws at split[i]. With no match, the text stays "-".
                        int mch_id = Integer.parseInt(split1[i]);
                        if (cancle_mch_id == mch_id) {
                            tv_mch_name.setText(split[i]);
                        }
                    }
                } else {
                    // With a single id, the whole name string is shown as it is, even if it
                    // contains commas.
                    tv_mch_name.setText(macNames);
                }
            }

        } else {
            ll_hexiaodianpu_out.setVisibility(View.GONE);
        }

    }

}
