/*
 * Draws named options from CommonSearchHistoryBean items on the blue-background title layout. The
 * checked one is marked by larger text and a visible rl_name container; unchecked ones get smaller
 * text and the container removed from layout.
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

public class CommonTitleRadioChooseBlueBgAdapter extends BaseQuickAdapter<CommonSearchHistoryBean, BaseViewHolder> {

    Context context;

    public CommonTitleRadioChooseBlueBgAdapter(Context context) {
        super(R.layout.item_common_title_blue_bglayout);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonSearchHistoryBean flowChooseDataBean) {

        TextView tvName = (TextView) baseViewHolder.getView(R.id.tv_name);
        RelativeLayout rlName = (RelativeLayout) baseViewHolder.getView(R.id.rl_name);

        tvName.setText(flowChooseDataBean.getName());
        if (flowChooseDataBean.isChecked()) {
            // The one-argument setTextSize is in scaled pixels, so checked text is 16sp and
            // unchecked 14sp.
            tvName.setTextSize(16);
            rlName.setVisibility(View.VISIBLE);
        } else {
            // Both sizes are set explicitly because a recycled row keeps the last size it was
            // given.
            tvName.setTextSize(14);
            // GONE removes the container's space, so unchecked rows take less height than the
            // checked one.
            rlName.setVisibility(View.GONE);
        }
    }
}
