/*
 * Binds each FuwusxListBean to one row of item_fragment_fuwu_shixiang_layout by writing the bean's
 * getName value into the row's tv_name text view. FuwuShixiangFragment supplies the list through
 * setNewInstance.
 */
package com.quabedex.servicepage.businessservice;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

public class FuwusxListAdapter extends BaseQuickAdapter<FuwusxListBean, BaseViewHolder> {

    Context context;
    public FuwusxListAdapter(Context context) {
        super(R.layout.item_fragment_fuwu_shixiang_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, FuwusxListBean fuwusxListBean) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);

        tv_name.setText(fuwusxListBean.getName());
    }
}
