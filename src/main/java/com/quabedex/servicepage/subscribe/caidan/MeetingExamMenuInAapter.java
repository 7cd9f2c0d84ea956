/*
 * Binds one paid-service line of an exam menu group. It shows the service name with its unit in
 * brackets and the quantity, and for hourly items an hours label built from itemsCount, which the
 * owning MeetingExamMenuOutAdapter copies in before the rows are bound.
 */
package com.quabedex.servicepage.subscribe.caidan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

public class MeetingExamMenuInAapter extends BaseQuickAdapter<MeetingMenuBean.ThysAssetServicePaysDTO, BaseViewHolder> {
    Context context;
    /**
     * Shared by every row of this adapter and 0 by default, so hourly rows read "(0小时)" until a
     * caller sets another value.
     */
    Integer itemsCount = 0;

    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    public MeetingExamMenuInAapter(Context context) {
        super(R.layout.item_metting_exam_menu_in_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingMenuBean.ThysAssetServicePaysDTO thysAssetListDTO) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_count = baseViewHolder.getView(R.id.tv_count);
        TextView tv_hours = baseViewHolder.getView(R.id.tv_hours);

        tv_name.setText(thysAssetListDTO.getServiceName() + "(" + thysAssetListDTO.getServiceUnit() + ")");
        // Adding an empty string turns the number into text, so setText takes the CharSequence
        // overload and does not treat the number as a resource id.
        tv_count.setText(thysAssetListDTO.getServiceNum() + "");
        String serviceUnitType = thysAssetListDTO.getServiceUnitType();
        if (!TextUtils.isEmpty(serviceUnitType)) {
            if (serviceUnitType.equals("1")) {
                tv_hours.setVisibility(View.VISIBLE);
                tv_hours.setText("(" + itemsCount + "小时)");
            } else {
                tv_hours.setVisibility(View.GONE);
            }
        } else {
            tv_hours.setVisibility(View.GONE);
        }

    }
}
