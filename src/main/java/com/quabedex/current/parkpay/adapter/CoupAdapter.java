/*
 * Binds CoupBean items into item_coup_layout rows of a coupon list. convert picks the check glyph
 * and colour from the bean's checked flag, then shows either a discount rate or a money amount
 * depending on activity type, followed by limit, name and expiry text. The rate comes from one
 * GradeBean shared by every row and set through setGradeBean.
 */
package com.quabedex.current.parkpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.current.R;
import com.quabedex.current.parkpay.bean.CoupBean;
import com.quabedex.current.parkpay.bean.GradeBean;

public class CoupAdapter extends BaseQuickAdapter<CoupBean, BaseViewHolder> {
    Context context;

    public void setGradeBean(GradeBean gradeBean) {
        this.gradeBean = gradeBean;
    }

    /**
     * Shared by all rows; it must be set before any row with activity type 3 is bound, because
     * convert calls getRate on it directly.
     */
    GradeBean gradeBean;

    public CoupAdapter(Context context) {
        super(R.layout.item_coup_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoupBean bean) {
        TextView tv_money_icon = helper.getView(R.id.tv_money_icon);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_limit = helper.getView(R.id.tv_limit);
        TextView tv_coup_name = helper.getView(R.id.tv_coup_name);
        TextView tv_expiry_time = helper.getView(R.id.tv_expiry_time);
        CustomTextView ctv_check = helper.getView(R.id.ctv_check);

        // Both branches set text and colour, so a recycled row never keeps the previous item's
        // check state.
        if (bean.isChecked()){
            ctv_check.setText("xa_tick_f");
            ctv_check.setTextColor(context.getColor(R.color.color_E7544A));
        }else{
            ctv_check.setText("xa_ellipse");
            ctv_check.setTextColor(context.getColor(R.color.color_c2c2c2));
        }

        // Type 3 is a discount: the currency icon is hidden and the rate is formatted to two
        // decimals with the 折 suffix, so a rate of 8.5 shows as "8.50折". A null rate leaves the
        // field blank.
        if (bean.getActivityType()==3) {
            tv_money_icon.setVisibility(View.GONE);
            Double rate=gradeBean.getRate();
            if (rate!=null){
                tv_money.setText(String.format("%.2f", rate)+"折");
            } else {
                tv_money.setText("");
            }

        } else {
            // Every other type shows the currency icon again and the money value turned into a
            // string by concatenation.
            tv_money_icon.setVisibility(View.VISIBLE);
            tv_money.setText(""+bean.getMoney());
        }

        tv_limit.setText(bean.getLimit());
        tv_coup_name.setText(bean.getName());
        tv_expiry_time.setText(bean.getExpiryTime()+"到期");

    }
}
