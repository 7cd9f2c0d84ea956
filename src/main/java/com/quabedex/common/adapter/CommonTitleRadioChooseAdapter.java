/*
 * Draws a list of named options from CommonSearchHistoryBean items. The checked one gets a
 * highlight colour and its rl_name container shown, while the rest get another colour and the
 * container removed from layout; the checked flag is only read.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;
import com.quabedex.common.bean.CommonSearchHistoryBean;

public class CommonTitleRadioChooseAdapter extends BaseQuickAdapter<CommonSearchHistoryBean, BaseViewHolder> {

    Context context;

    public CommonTitleRadioChooseAdapter(Context context) {
        super(R.layout.item_common_title_layout);
        this.context = context;
    }

    /**
     * Context.getColor(int) exists only from API 23, which is why the method is marked as
     * requiring that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonSearchHistoryBean flowChooseDataBean) {

        TextView tvName = (TextView) baseViewHolder.getView(R.id.tv_name);
        RelativeLayout rlName = (RelativeLayout) baseViewHolder.getView(R.id.rl_name);

        tvName.setText(flowChooseDataBean.getName());
        // Both branches set colour and visibility, so recycled rows always reflect their current
        // bean.
        if (flowChooseDataBean.isChecked()) {
            tvName.setTextColor(context.getColor(R.color.color_1273F7));
            rlName.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(context.getColor(R.color.color_878787));
            // GONE, unlike INVISIBLE, frees the container's space, so unchecked rows can be
            // shorter than the checked one.
            rlName.setVisibility(View.GONE);
        }
    }
}
