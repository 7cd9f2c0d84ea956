/*
 * Read-only counterpart of the group adapter. It binds each MeetingMenuBean's type title and a
 * service-type icon chosen by matching the type against four fixed strings. The group's service
 * pays are shown in a nested MeetingReceiptMenuInEditAdapter. This adapter registers no listener
 * on the inner adapter and no click handler on the add button, and it has no listener interface of
 * its own. A null pay list shows the no-data text instead of the list.
 */
package com.quabedex.servicepage.subscribe.receipt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.util.List;

public class MeetingReceiptMenuOutReadAdapter extends BaseQuickAdapter<MeetingMenuBean, BaseViewHolder> {
    Context context;
    /**
     * Refers only to the inner adapter created by the latest convert call, not to every row's.
     */
    MeetingReceiptMenuInEditAdapter meetingReceiptMenuInEditAdapter;

    public MeetingReceiptMenuOutReadAdapter(Context context) {
        super(R.layout.item_metting_receipt_menu_read_out_layout);
        this.context = context;

    }

    /**
     * Copied into each inner adapter when a row is bound, so it must be set before binding to take
     * effect.
     */
    Integer itemsCount = 0;

    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MeetingMenuBean meetingMenuBean) {
        CustomTextView ctv_service_type = baseViewHolder.getView(R.id.ctv_service_type);
        ShapeLinearLayout sll_data = baseViewHolder.getView(R.id.sll_data);
        LinearLayout ll_add = baseViewHolder.getView(R.id.ll_add);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);
        // equals is called on this value, so each group is expected to have a non-null type.
        String type = meetingMenuBean.getType();
        tv_type.setText(type);
        // The four known types each set their own icon text and color. Any other type clears the
        // icon, so a recycled holder does not keep the previous group's.
        if (type.equals("人工")) {
            ctv_service_type.setText("xa_users");
            ctv_service_type.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        } else if (type.equals("设备")) {
            ctv_service_type.setText("xa_airplay");
            ctv_service_type.setTextColor(context.getResources().getColor(R.color.color_FDB354));
        } else if (type.equals("物资类")) {
            ctv_service_type.setText("xa_sketch");
            ctv_service_type.setTextColor(context.getResources().getColor(R.color.color_FD583E));
        } else if (type.equals("咖啡类")) {
            ctv_service_type.setText("xa_coffee");
            ctv_service_type.setTextColor(context.getResources().getColor(R.color.color_3EC2FD));
        } else {
            ctv_service_type.setText("");
        }
        TextView tv_no_data = baseViewHolder.getView(R.id.tv_no_data);
        LinearLayout ll_add_layout = baseViewHolder.getView(R.id.ll_add);
        // Only the exact "yes" shows the add button and marks the inner adapter editable.
        String isEdit = meetingMenuBean.getIsEdit();
        RecyclerView rv = baseViewHolder.getView(R.id.recyclerView_metting_receipt_menu_in);
        // A new inner adapter on every bind keeps a recycled holder from showing the previous
        // group's rows.
        meetingReceiptMenuInEditAdapter = new MeetingReceiptMenuInEditAdapter(context);
        if (!TextUtils.isEmpty(isEdit) && isEdit.equals("yes")) {
            ll_add_layout.setVisibility(View.VISIBLE);
            meetingReceiptMenuInEditAdapter.setIsEdit(isEdit);
        } else {
            ll_add_layout.setVisibility(View.GONE);
        }
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(meetingReceiptMenuInEditAdapter);
        meetingReceiptMenuInEditAdapter.setItemsCount(itemsCount);
        List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePays = meetingMenuBean.getThysAssetServicePays();
        // Only null switches to the no-data text; an empty list leaves the data panel visible with
        // no rows.
        if (thysAssetServicePays == null) {
            sll_data.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            sll_data.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            // The list becomes the inner adapter's data, and notifyDataSetChanged redraws it.
            meetingReceiptMenuInEditAdapter.setNewInstance(thysAssetServicePays);
            meetingReceiptMenuInEditAdapter.notifyDataSetChanged();
        }
    }


}
