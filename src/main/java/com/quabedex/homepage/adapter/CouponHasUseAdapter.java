/*
 * Binds the used-coupon list: BaseQuickAdapter inflates item_coupon_has_use_layout and calls
 * convert with each CouponIndexBean. Each row shows dates and instructions, and then activity_type
 * selects one of three layouts. Types 2 and 5 show a threshold line, a yuan unit and an amount,
 * while type 6 hides both and shows a fixed label. Each type falls back to its own bundled asset
 * image when img_url is empty, and the img_mengban overlay appears only over a server image.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.CouponIndexBean;

/**
 * 优惠券-已使用
 */
public class CouponHasUseAdapter extends BaseQuickAdapter<CouponIndexBean, BaseViewHolder> {

    /**
     * Passed to Xutils for every image load and kept as long as the adapter lives.
     */
    Context context;

    public CouponHasUseAdapter(Context context) {
        super(R.layout.item_coupon_has_use_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponIndexBean item) {

        ImageView img_quan_bg = (ImageView) helper.getView(R.id.img_quan_bg);
        ImageView img_mengban = (ImageView) helper.getView(R.id.img_mengban);
        TextView tv_by_money = (TextView) helper.getView(R.id.tv_by_money);//满xx可用
        TextView tv_coupon_name = (TextView) helper.getView(R.id.tv_coupon_name);
        TextView tv_unit_yuan = (TextView) helper.getView(R.id.tv_unit_yuan);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        TextView tv_description = (TextView) helper.getView(R.id.tv_description);
        TextView tv_start_end_time = (TextView) helper.getView(R.id.tv_start_end_time);
        // Dots replace all hyphens in each time string before the range is built; if getStart_time
        // or getEnd_time returns null, this line throws.
        tv_start_end_time.setText(item.getStart_time().replace("-", ".") + "-" + item.getEnd_time().replace("-", "."));
        tv_description.setText(item.getInstructions());

        String name = item.getName();
        String img_url = item.getImg_url();
        Integer activity_type = item.getActivity_type();
        tv_coupon_name.setText(item.getName());
        // Unboxing a null activity_type throws. For a value outside 2, 5 and 6 nothing below runs,
        // so a recycled row still shows the previous coupon's image and amounts.
        if (activity_type == 2) {
            //满减
            if (!TextUtils.isEmpty(img_url)) {
                Xutils.getInstance().showImage(context, img_quan_bg, img_url);
                img_mengban.setVisibility(View.VISIBLE);
            } else {
                Xutils.getInstance().showImage(context, img_quan_bg, "assets://youhuiquan_manjian.png");
                img_mengban.setVisibility(View.GONE);
            }
            tv_by_money.setVisibility(View.VISIBLE);
            // getZ_money is concatenated directly, so a null value prints as "null" inside the
            // threshold text.
            tv_by_money.setText("满" + item.getZ_money() + "可用");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(item.getMoney() + ""));
        } else if (activity_type == 6) {
            // The fixed label replaces an amount, so the threshold line and yuan unit are hidden
            // for this type.
            tv_by_money.setVisibility(View.GONE);
            tv_unit_yuan.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(img_url)) {
                Xutils.getInstance().showImage(context, img_quan_bg, img_url);
                img_mengban.setVisibility(View.VISIBLE);
            } else {
                Xutils.getInstance().showImage(context, img_quan_bg, "assets://youhuiquan_zhekou.png");
                img_mengban.setVisibility(View.GONE);
            }
            tv_content.setText("抵扣券");
        } else if (activity_type == 5) {
            //优惠券 代金券
            if (!TextUtils.isEmpty(img_url)) {
                Xutils.getInstance().showImage(context, img_quan_bg, img_url);
                img_mengban.setVisibility(View.VISIBLE);
            } else {
                Xutils.getInstance().showImage(context, img_quan_bg, "assets://youhuiquan_daijin.png");
                img_mengban.setVisibility(View.GONE);
            }
            tv_by_money.setVisibility(View.VISIBLE);
            tv_by_money.setText("满" + item.getZ_money() + "可用");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(item.getMoney() + ""));
        }

    }

}
