/*
 * Binds each CompanySearchBean to one row of item_company_search_layout and shows only its
 * enterprise name in tv_company_name. The base adapter handles the list and calls convert once for
 * each row it binds, so the text is replaced on every bind and a recycled row never keeps an old
 * name.
 */
package com.quabedex.minepage.fapiao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.bean.CompanySearchBean;

/**
 * 作用：公司名称搜索adapter
 */
public class CompanySearchAdapter extends BaseQuickAdapter<CompanySearchBean, BaseViewHolder> {
    Context context;

    public CompanySearchAdapter(Context context) {
        super(R.layout.item_company_search_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanySearchBean o) {
        TextView tv_company_name = holder.getView(R.id.tv_company_name);

        tv_company_name.setText(o.getEnterpriseName());
    }
}
