/*
 * Binds one company entry to a row. The status text gets a background picked from three known
 * status strings. A two-letter type code is turned into a label. The name and first date are shown
 * as text. Two optional tags, industry and service content, are hidden when empty.
 */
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
    Context context;

    /**
     * The context is kept for drawable lookups in convert.
     */
    public QiyeMlListAdapter(Context context) {
        super(R.layout.item_fragment_qiye_minglu_bottom_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, QiyeMlListBean item) {
        TextView tv_status = holder.getView(R.id.tv_status);
        String status = item.getServiceStatus();
        tv_status.setText(status);
        //1:咨询完成 2:服务中 3:帮办完成
        if (status.equals("咨询完成")) {
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.qiye_fuwu_chaoshi_top_1));
        } else if (status.equals("服务中")) {
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.qiye_fuwu_chaoshi_top_2));
        } else if (status.equals("帮办完成")) {
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.qiye_fuwu_chaoshi_top_3));
        }
        ShapeTextView stv_qiye_type = holder.getView(R.id.stv_qiye_type);
        String str_type = item.getType();
        // YQ, GQ, MQ and QT each map to a label, and any other code gives empty text; for example
        // "XX" shows "".
        stv_qiye_type.setText(str_type.equals("YQ") ? "央企" : (str_type.equals("GQ") ? "国企" : (str_type.equals("MQ") ? "民企" : (str_type.equals("QT") ? "其他" : ""))));
        TextView tv_company_name = holder.getView(R.id.tv_company_name);
        tv_company_name.setText(item.getName());
        ShapeTextView stv_left = holder.getView(R.id.stv_left);
        String industryName = item.getIndustryName();
        // TextUtils.isEmpty treats both null and "" as empty. Each branch sets visibility
        // explicitly, so a reused row does not keep the state of an earlier item.
        if (TextUtils.isEmpty(industryName)) {
            stv_left.setVisibility(View.GONE);
        } else {
            stv_left.setVisibility(View.VISIBLE);
            stv_left.setText(industryName);
        }
        ShapeTextView stv_right = holder.getView(R.id.stv_right);
        String serviceContent = item.getServiceContent();
        if (TextUtils.isEmpty(serviceContent)) {
            stv_right.setVisibility(View.GONE);
        } else {
            stv_right.setVisibility(View.VISIBLE);
            stv_right.setText(serviceContent);
        }

        TextView tv_first_time = holder.getView(R.id.tv_first_time);
        tv_first_time.setText(item.getFirstDate());

    }

}
