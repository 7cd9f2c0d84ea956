/*
 * Binds filter choices to rows of a caller-supplied layout, copying the entity's pressed and
 * selected flags onto the row container and choosing which arrow views to show. Single-choice
 * entries either hide the arrow area or show one arrow whose text is chosen by isSearch.
 * Multi-choice entries hide the spacer and show either the expand or the collapse view depending
 * on the pressed flag.
 */
package com.quabedex.common.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;
import com.quabedex.common.bean.CommonFilterChooseEntity;
import com.quabedex.common.widget.CustomTextView;

public class CommonChooseAdapter extends BaseQuickAdapter<CommonFilterChooseEntity, BaseViewHolder> {

    /**
     * The layout passed in must hold every id looked up in convert; ctv_collapse_arrows may be
     * left out only when every row is single-choice, since the multi-choice branch sets its
     * visibility unconditionally.
     */
    public CommonChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonFilterChooseEntity filterChooseEntity) {
        LinearLayout flChooseLayout = baseViewHolder.getView(R.id.ll_choose_layout);
        // Pressed and selected are applied to the container on every bind so recycled rows show
        // the state of their current entity.
        flChooseLayout.setPressed(filterChooseEntity.isPressed());
        flChooseLayout.setSelected(filterChooseEntity.isSelected());

        baseViewHolder.setText(R.id.tv_choose, filterChooseEntity.getFilterItemName());
        if (filterChooseEntity.isSingleChoose()) {

            if (filterChooseEntity.isShowFlArrows()) {
                baseViewHolder.setGone(R.id.fl_arrows, false);
                baseViewHolder.setGone(R.id.view_empty, false);
                CustomTextView ivExpandArrows = (CustomTextView) baseViewHolder.getView(R.id.ctv_expand_arrows);
                baseViewHolder.setVisible(R.id.ctv_expand_arrows, true);
                // getViewOrNull lets single-choice layouts omit the collapse view; when present it
                // is hidden but keeps its space.
                View ivCollapseArrows = baseViewHolder.getViewOrNull(R.id.ctv_collapse_arrows);
                if (ivCollapseArrows != null) {
                    ivCollapseArrows.setVisibility(View.INVISIBLE);
                }

                if (filterChooseEntity.isSearch()) {
                    ivExpandArrows.setText("xa_search");
                } else {
                    ivExpandArrows.setText("xa_expand_arrows");
                }

            } else {
                // Single-choice without arrows: the arrow frame is removed and the spacer view is
                // shown instead.
                baseViewHolder.setGone(R.id.fl_arrows, true);
                baseViewHolder.setGone(R.id.view_empty, false);
            }

        } else {
            // Multi-choice: the arrow frame is shown and the spacer removed, and exactly one of
            // expand or collapse is visible, expand when not pressed and collapse when pressed.
            baseViewHolder.setGone(R.id.fl_arrows, false);
            baseViewHolder.setGone(R.id.view_empty, true);
            CustomTextView ivExpandArrows = baseViewHolder.getView(R.id.ctv_expand_arrows);
            ivExpandArrows.setText("xa_expand_arrows");
            baseViewHolder.setVisible(R.id.ctv_expand_arrows, !filterChooseEntity.isPressed());
            baseViewHolder.setVisible(R.id.ctv_collapse_arrows, filterChooseEntity.isPressed());

        }

    }
}
