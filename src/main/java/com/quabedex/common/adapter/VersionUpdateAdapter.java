/*
 * Shows a list of plain strings, one per row, by writing each string into the row's tv_title view.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;

public class VersionUpdateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    Context context;

    public VersionUpdateAdapter(Context context) {
        super(R.layout.item_version_update_layout);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String  itemBean) {

        // No formatting happens here, so any numbering or prefix has to be part of the string
        // itself.
        TextView title = baseViewHolder.getView(R.id.tv_title);
        title.setText(itemBean);
    }
}
