/*
 * Binds one policy entry in the right pane to a row showing only its name, passed through
 * StringUtils.isEmptyReplace before display. Taps on these rows are handled in
 * ZhengceMuluFragment, not here.
 */
package com.quabedex.servicepage.businessservice;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

/**
 * 政策目录 右侧列表设置
 **/
public class ZhengcemuluListAdapter extends BaseQuickAdapter<ZhengceMuluListBean, BaseViewHolder> {
    Context context;
    public ZhengcemuluListAdapter(Context context) {
        super(R.layout.item_fragment_zhengcemulu_right_layout);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder holder, ZhengceMuluListBean item) {

        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(StringUtils.isEmptyReplace(item.getName()));
    }
}
