package com.quabedex.servicepage.businessservice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

/**
 * 企业列表信息
 */
public class QiyeMlListAdapter extends BaseQuickAdapter<QiyeMlListBean, BaseViewHolder> {
    /**
     * Binds one company row. Every field is set on each bind because row views are recycled.
     */
    Context context;

    public QiyeMlListAdapter(Context context) {
        super(R.layout.item_fragment_qiye_minglu_bottom_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, QiyeMlListBean i) {
        TextView tv_status = holder.getView(R.id.tv_status);
        // The status text is shown as it is and also chooses the badge background. It must not be
        // null, because equals is called on it. Any text other than the three labels leaves the
        // background the recycled view already had.
        String str = i.getServiceStatus();
        tv_status.setText(str);
        //1:咨询完成 2:服务中 3:帮办完成
        if (str.equals("咨询完成")) {
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.qiye_fuwu_chaoshi_top_1));
        } else if (str.equals("服务中")) {
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.qiye_fuwu_chaoshi_top_2));
        } else if (str.equals("帮办完成")) {
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.qiye_fuwu_chaoshi_top_3));
        }
        ShapeTextView stv_qiye_type = holder.getView(R.id.stv_qiye_type);
        String str_type = i.getType();
        // Maps type codes YQ, GQ, MQ and QT to their labels, and any other code shows empty text.
        // The type must not be null.
        stv_qiye_type.setText(str_type.equals("YQ") ? "央企" : (str_type.equals("GQ") ? "国企" : (str_type.equals("MQ") ? "民企" : (str_type.equals("QT") ? "其他" : ""))));
        TextView tv_company_name = holder.getView(R.id.tv_company_name);
        tv_company_name.setText(i.getName());
        ShapeTextView stv1 = holder.getView(R.id.stv_left);
        String stv1_str = i.getIndustryName();
        // Both chips are hidden when their text is null or empty. They are made visible again
        // otherwise, so a recycled row does not stay hidden.
        if (TextUtils.isEmpty(stv1_str)) {
            stv1.setVisibility(View.GONE);
        } else {
            stv1.setVisibility(View.VISIBLE);
            stv1.setText(stv1_str);
        }
        ShapeTextView stv2 = holder.getView(R.id.stv_right);
        String stv2_str = i.getServiceContent();
        if (TextUtils.isEmpty(stv2_str)) {
            stv2.setVisibility(View.GONE);
        } else {
            stv2.setVisibility(View.VISIBLE);
            stv2.setText(stv2_str);
        }

        TextView tv_first_time = holder.getView(R.id.tv_first_time);
        tv_first_time.setText(i.getFirstDate());

    }

}
