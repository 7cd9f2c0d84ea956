/*
 * Binds one asset line of a meeting-room menu group, filling name, unit and remark from a
 * MeetingMenuBean.ThysAssetListDTO; MeetingInfoMenuItemOutAapter creates one of these adapters per
 * group.
 */
package com.quabedex.servicepage.subscribe.caidan;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class MeetingInfoMenuItemInAdapter extends BaseQuickAdapter<MeetingMenuBean.ThysAssetListDTO, BaseViewHolder> {
    Context context;

    public MeetingInfoMenuItemInAdapter(Context context) {
        super(R.layout.item_metting_info_menu_in_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingMenuBean.ThysAssetListDTO thysAssetListDTO) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_unit = baseViewHolder.getView(R.id.tv_unit);
        TextView tv_remark = baseViewHolder.getView(R.id.tv_remark);
        tv_name.setText(thysAssetListDTO.getName());
        tv_unit.setText(thysAssetListDTO.getUnit());
        // Unlike name and unit, the remark passes through StringUtils.isEmptyReplace before it is
        // shown.
        tv_remark.setText(StringUtils.isEmptyReplace(thysAssetListDTO.getRemark()));
    }
}
