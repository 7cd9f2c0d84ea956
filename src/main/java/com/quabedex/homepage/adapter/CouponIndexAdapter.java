/*
 * Binds the coupon-center list and reports button taps to a listener supplied by the host. For
 * each CouponIndexBean, convert fills dates, instructions and name, and picks background,
 * threshold, unit and amount by activity_type. It then uses point_type to set the action button's
 * text and the claimed badge img_yilingqu. A click hands the bound item and the button's current
 * text to mOnCustomClickListener, so the host tells the actions apart by that text. A listener
 * must be registered through setOnCustomClickClickListener before any tap.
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
 * 优惠券-领券中心
 */
public class CouponIndexAdapter extends BaseQuickAdapter<CouponIndexBean, BaseViewHolder> {

    /**
     * Used only for Xutils image loads, in every activity_type branch.
     */
    Context context;

    public CouponIndexAdapter(Context context) {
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
        tv_start_end_time.setText(item.getStart_time().replace("-", ".") + "-" + item.getEnd_time().replace("-", "."));
        tv_description.setText(item.getInstructions());
        String name = item.getName();
        Integer activity_type = item.getActivity_type();
        String img_url = item.getImg_url();
        // point_type is an Integer, and comparing it with == unboxes it, so a null value throws
        // once one of the three activity branches is reached.
        Integer point_type = item.getPoint_type();//1：立即领取2：去使用 其它：其它信息
        // Shown as the button text when point_type is neither 1 nor 2. A null point leaves the
        // TextView showing empty text, and the click then reports an empty string.
        String point = item.getPoint();//其它信息
        tv_coupon_name.setText(item.getName());
        item.getActivityBegin();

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
            //1：立即领取2：去使用 其它：其他信息
            if (point_type == 1) {
                //如果为 1：立即领取
                stv_lingqu.setText("立即领取");
                // Type 1 means not yet claimed, so the claimed badge is hidden while the button
                // invites claiming.
                img_yilingqu.setVisibility(View.GONE);
            } else if (point_type == 2) {
                //如果为 2：去使用
                stv_lingqu.setText("去使用");
                // Type 2 means already claimed: the badge shows and the button leads to use.
                img_yilingqu.setVisibility(View.VISIBLE);
            } else {
                //其它信息
                stv_lingqu.setText(point);
                img_yilingqu.setVisibility(View.GONE);
            }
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
            //1：立即领取2：去使用 其它：其他信息
            if (point_type == 1) {
                //如果为 1：立即领取
                stv_lingqu.setText("立即领取");
                img_yilingqu.setVisibility(View.GONE);
            } else if (point_type == 2) {
                //如果为 2：去使用
                stv_lingqu.setText("去使用");
                img_yilingqu.setVisibility(View.VISIBLE);
            } else {
                //其它信息
                stv_lingqu.setText(point);
                img_yilingqu.setVisibility(View.GONE);
            }
        } else if (activity_type == 5) {
            //优惠券 代金券
            if (!TextUtils.isEmpty(img_url)) {
                Xutils.getInstance().showImage(context, img_quan_bg, img_url);
                img_mengban.setVisibility(View.VISIBLE);
            } else {
                Xutils.getInstance().showImage(context, img_quan_bg, "assets://youhuiquan_daijin.png");
                img_mengban.setVisibility(View.GONE);
            }

            // Unlike type 2, a type-5 row here hides the threshold line; unlike type 6, it keeps
            // the yuan unit and shows the amount.
            tv_by_money.setVisibility(View.GONE);
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(item.getMoney() + ""));

            //1：立即领取2：去使用 其它：其他信息
            if (point_type == 1) {
                //如果为 1：立即领取
                stv_lingqu.setText("立即领取");
                img_yilingqu.setVisibility(View.GONE);
            } else if (point_type == 2) {
                //如果为 2：去使用
                stv_lingqu.setText("去使用");
                img_yilingqu.setVisibility(View.VISIBLE);
            } else {
                //其它信息
                stv_lingqu.setText(point);
                img_yilingqu.setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind so that the closure captures the current item, not
        // one from an earlier use of this recycled view. The text is read at tap time, so it is
        // whatever the point_type branch wrote, or older text if activity_type matched no branch.
        stv_lingqu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener registered, this call throws NullPointerException on the first
                // tap.
                mOnCustomClickListener.onCustomClick(item, stv_lingqu.getText().toString());
            }
        });
    }

    /**
     * Callback that receives the tapped coupon and the label its button showed, such as 立即领取 or
     * 去使用.
     */
    public interface onCustomClickListener {
        void onCustomClick(CouponIndexBean item, String btnString);
    }

    private onCustomClickListener mOnCustomClickListener;

    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }
}
