/*
 * Binds each PersonInfo item to one item_person_info_layout row, with getTitleKey in the key label
 * and getTitleValue in the value label.
 */
package com.quabedex.minepage.personinfo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.personinfo.entity.PersonInfo;

public class PersonInfoAdapter extends BaseQuickAdapter<PersonInfo, BaseViewHolder> {

    private Context mContext;

    public PersonInfoAdapter(Context context ) {
        super(R.layout.item_person_info_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonInfo item) {
        TextView tvTitleKey = holder.getView(R.id.tv_title_key);
        TextView tvTitleValue = holder.getView(R.id.tv_title_value);

        tvTitleKey.setText(item.getTitleKey());
        tvTitleValue.setText(item.getTitleValue());
    }
}
