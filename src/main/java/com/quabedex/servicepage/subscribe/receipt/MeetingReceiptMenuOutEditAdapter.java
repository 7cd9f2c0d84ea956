/*
 * Binds one group per MeetingMenuBean: its type title, an add button and a nested list of its
 * service pays, shown through a fresh MeetingReceiptMenuInEditAdapter. The add button is visible
 * only when the group's own isEdit is exactly "yes". Add, subtract and save events from the nested
 * adapter are forwarded unchanged to this adapter's listener. A click on the add button is
 * reported as onToChoose with the whole group. itemsCount must be set before binding, because each
 * bind copies it into the new inner adapter.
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
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.math.BigDecimal;
import java.util.List;

public class MeetingReceiptMenuOutEditAdapter extends BaseQuickAdapter<MeetingMenuBean, BaseViewHolder> {
    private onCustomClickListener mOnCustomClickListener;
    Context context;
    /**
     * Refers only to the inner adapter made by the latest convert call; every group row gets its
     * own instance, so earlier rows' adapters are not reachable through this field.
     */
    MeetingReceiptMenuInEditAdapter meetingReceiptMenuInEditAdapter;

    public MeetingReceiptMenuOutEditAdapter(Context context) {
        super(R.layout.item_metting_receipt_menu_edit_out_layout);
        this.context = context;

    }

    /**
     * Copied into each inner adapter at bind time, so a change reaches only rows bound afterwards.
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
        ShapeLinearLayout sll_data = baseViewHolder.getView(R.id.sll_data);
        LinearLayout ll_add = baseViewHolder.getView(R.id.ll_add);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);
        tv_type.setText(meetingMenuBean.getType());
        TextView tv_no_data = baseViewHolder.getView(R.id.tv_no_data);
        LinearLayout ll_add_layout = baseViewHolder.getView(R.id.ll_add);
        String isEdit = meetingMenuBean.getIsEdit();
        RecyclerView rv = baseViewHolder.getView(R.id.recyclerView_metting_receipt_menu_in);
        // A new inner adapter per bind means a recycled holder never keeps the previous group's
        // rows or listener.
        meetingReceiptMenuInEditAdapter = new MeetingReceiptMenuInEditAdapter(context);
        // The edit flag is passed to the inner adapter only in the "yes" case; otherwise the inner
        // adapter keeps its own default.
        if (!TextUtils.isEmpty(isEdit) && isEdit.equals("yes")) {
            ll_add_layout.setVisibility(View.VISIBLE);
            meetingReceiptMenuInEditAdapter.setIsEdit(isEdit);
        } else {
            ll_add_layout.setVisibility(View.GONE);
        }
        // The handler is attached in both modes, but the button can only be pressed while it is
        // visible, that is, in edit mode.
        ll_add_layout.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                mOnCustomClickListener.onToChoose(meetingMenuBean);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(meetingReceiptMenuInEditAdapter);
        // The count is handed over before the list data, so the inner adapter already has it when
        // the rows are bound.
        meetingReceiptMenuInEditAdapter.setItemsCount(itemsCount);
        List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetServicePays = meetingMenuBean.getThysAssetServicePays();
        // Only null counts as no data; an empty list still shows the data panel, just with no
        // rows.
        if (thysAssetServicePays == null) {
            sll_data.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            sll_data.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            // setNewInstance takes this list as the inner adapter's data, and notifyDataSetChanged
            // redraws it.
            meetingReceiptMenuInEditAdapter.setNewInstance(thysAssetServicePays);
            meetingReceiptMenuInEditAdapter.notifyDataSetChanged();
        }
        // Each callback passes its arguments straight through, so this adapter's listener must be
        // set before any nested press.
        meetingReceiptMenuInEditAdapter.setOnCustomClickClickListener(new MeetingReceiptMenuInEditAdapter.onCustomClickListener() {
            @Override
            public void onSubClick(MeetingMenuBean.ThysAssetServicePaysDTO listDTO, BigDecimal subBig) {
                mOnCustomClickListener.onSubClick(listDTO, subBig);
            }

            @Override
            public void onAddClick(MeetingMenuBean.ThysAssetServicePaysDTO listDTO, BigDecimal addBig) {
                mOnCustomClickListener.onAddClick(listDTO, addBig);
            }

            @Override
            public void onSaveMenu(MeetingMenuBean.ThysAssetServicePaysDTO item, Integer count) {
                mOnCustomClickListener.onSaveMenu(item, count);

            }
        });
    }


    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        this.mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Unlike the inner interface, add and subtract here also carry the item that was pressed;
     * onToChoose opens selection for a whole group.
     */
    public interface onCustomClickListener {
        void onSubClick(MeetingMenuBean.ThysAssetServicePaysDTO listDTO, BigDecimal subBig);

        void onAddClick(MeetingMenuBean.ThysAssetServicePaysDTO listDTO, BigDecimal addBig);

        void onSaveMenu(MeetingMenuBean.ThysAssetServicePaysDTO thysAssetServicePaysDTO, Integer count);

        void onToChoose(MeetingMenuBean meetingMenuBean);

    }
}
