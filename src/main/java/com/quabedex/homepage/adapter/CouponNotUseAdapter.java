/*
 * Binds the unused-coupon list, reusing item_coupon_index_layout from the coupon center so the
 * same view ids exist. convert shows dates, instructions, name, background and amount according to
 * activity_type 2, 6 or 5. It sets the action button to 去使用 for each of those types and always
 * hides the claimed badge. A tap passes the bound item and the button text to the listener
 * registered through setOnCustomClickClickListener, which must be set before any tap.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.CouponIndexBean;

/**
 * 优惠券-未使用
 */
public class CouponNotUseAdapter extends BaseQuickAdapter<CouponIndexBean, BaseViewHolder> {

    /**
     * Handed to Xutils to load either the server image or the bundled asset.
     */
    Context context;

    public CouponNotUseAdapter(Context context) {
        super(R.layout.item_coupon_index_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponIndexBean item) {
        ImageView img_quan_bg = (ImageView) helper.getView(R.id.img_quan_bg);
        ImageView img_mengban = (ImageView) helper.getView(R.id.img_mengban);
        ImageView img_yilingqu = (ImageView) helper.getView(R.id.img_yilingqu);
        ShapeTextView stv_lingqu = (ShapeTextView) helper.getView(R.id.stv_lingqu);
        TextView tv_by_money = (TextView) helper.getView(R.id.tv_by_money);//满xx可用
        TextView tv_coupon_name = (TextView) helper.getView(R.id.tv_coupon_name);
        TextView tv_unit_yuan = (TextView) helper.getView(R.id.tv_unit_yuan);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        TextView tv_description = (TextView) helper.getView(R.id.tv_description);
        TextView tv_start_end_time = (TextView) helper.getView(R.id.tv_start_end_time);
        // Each hyphen in both times becomes a dot before the two are joined with a hyphen; a null
        // time throws here.
        tv_start_end_time.setText(item.getStart_time().replace("-", ".") + "-" + item.getEnd_time().replace("-", "."));
        tv_description.setText(item.getInstructions());

        String name = item.getName();
        String img_url = item.getImg_url();
        Integer activity_type = item.getActivity_type();
        tv_coupon_name.setText(item.getName());
        item.getActivityBegin();

        // A null activity_type throws on unboxing. An unmatched value leaves the button text,
        // image and amount from whichever coupon this recycled row showed before.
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
            tv_by_money.setText("满" + item.getZ_money() + "可用");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(item.getMoney() + ""));
            stv_lingqu.setText("去使用");

        } else if (activity_type == 6) {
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
            stv_lingqu.setText("去使用");
        } else if (activity_type == 5) {
            //优惠券 代金券
            if (!TextUtils.isEmpty(img_url)) {
                Xutils.getInstance().showImage(context, img_quan_bg, img_url);
                img_mengban.setVisibility(View.VISIBLE);
            } else {
                Xutils.getInstance().showImage(context, img_quan_bg, "assets://youhuiquan_daijin.png");
                img_mengban.setVisibility(View.GONE);
            }
            // Unlike the coupon center, a type-5 coupon here shows the threshold line next to the
            // amount.
            tv_by_money.setVisibility(View.VISIBLE);
            tv_by_money.setText("满" + item.getZ_money() + "可用");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(item.getMoney() + ""));
            stv_lingqu.setText("去使用");
        }

        // Set after the branches, so the badge is hidden for every coupon, including activity
        // types that match no branch. This layout still carries the badge that the coupon center
        // uses for the claimed state.
        img_yilingqu.setVisibility(View.GONE);//不显示已领取标记

        // Re-registered on each bind so the closure holds this row's item; with no listener set,
        // the tap throws NullPointerException.
        stv_lingqu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCustomClick(item, stv_lingqu.getText().toString());
            }
        });
    }

    /**
     * Separate from CouponIndexAdapter's interface of the same shape, so a host implements each
     * one for its own adapter.
     */
    public interface onCustomClickListener {
        void onCustomClick(CouponIndexBean item, String btnString);
    }

    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }
}
