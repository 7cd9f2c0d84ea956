/*
 * Shows search-history strings, one per row, in a layout chosen by the caller; that layout must
 * contain a ShapeTextView with id tv_title, which receives the string.
 */
package com.quabedex.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;

public class CommonSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommonSearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String history) {
        ShapeTextView tvChoose = (ShapeTextView) baseViewHolder.getView(R.id.tv_title);
        tvChoose.setText(history);
    }
}
