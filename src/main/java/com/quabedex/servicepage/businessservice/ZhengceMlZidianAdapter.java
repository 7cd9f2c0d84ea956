/*
 * Binds a policy dictionary entry to a row in the left column. The checked entry shows blue text
 * on white, and the others show dark text on grey. Both text color and background are set in every
 * case, so a reused row never keeps the highlight of another entry.
 */
package com.quabedex.servicepage.businessservice;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

/**
 *  政策目录
 **/
public class ZhengceMlZidianAdapter extends BaseQuickAdapter<MuluZidianBean, BaseViewHolder> {
    Context context;
    public ZhengceMlZidianAdapter(Context context) {
        super(R.layout.item_fragment_zhengcemulu_left_layout);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MuluZidianBean item) {
       // The checked flag is set by ZhengceMuluFragment on the bean itself before redraw.
       boolean ischecked=item.isChecked();
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        if(ischecked){
            tv_name.setTextColor(context.getResources().getColor(R.color.color_1273F7));
            tv_name.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
        }else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_212121));
            tv_name.setBackgroundColor(context.getResources().getColor(R.color.color_EEEEF2));
        }
    }
}
