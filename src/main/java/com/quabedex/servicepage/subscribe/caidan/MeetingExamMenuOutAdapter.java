/*
 * Binds one menu group of the exam menu: it writes the group's type as a heading and builds a
 * nested vertical list of that group's paid services with MeetingExamMenuInAapter. The outer
 * itemsCount is copied into each inner adapter, so every hourly line in every group shows the same
 * hours figure. A group whose service list is null hides its whole block.
 */
package com.quabedex.servicepage.subscribe.caidan;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

import java.util.List;

public class MeetingExamMenuOutAdapter extends BaseQuickAdapter<MeetingMenuBean, BaseViewHolder> {
    Context context;
    /**
     * Holds only the inner adapter made for the row bound most recently; each bind replaces it.
     */
    MeetingExamMenuInAapter mettingExamMenuInAdapter;
    Integer itemsCount = 0;

    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    public MeetingExamMenuOutAdapter(Context context) {
        super(R.layout.item_metting_exam_menu_out_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingMenuBean meetingMenuBean) {
        LinearLayout ll_meeting_exam_menu_layout = baseViewHolder.getView(R.id.ll_meeting_exam_menu_layout);
        TextView tv_menu_type = baseViewHolder.getView(R.id.tv_menu_type);
        tv_menu_type.setText(meetingMenuBean.getType());
        // Each bind makes a new inner adapter, so a recycled row never shows the previous group's
        // services, even when the new group's list is null and no data is set.
        mettingExamMenuInAdapter = new MeetingExamMenuInAapter(context);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_metting_exam_menu_in);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mettingExamMenuInAdapter);
        mettingExamMenuInAdapter.setItemsCount(itemsCount);
        List<MeetingMenuBean.ThysAssetServicePaysDTO> thysAssetListDTOS = meetingMenuBean.getThysAssetServicePays();
        if (thysAssetListDTOS == null) {
            ll_meeting_exam_menu_layout.setVisibility(View.GONE);
        } else {
            ll_meeting_exam_menu_layout.setVisibility(View.VISIBLE);
            mettingExamMenuInAdapter.setNewInstance(thysAssetListDTOS);
            mettingExamMenuInAdapter.notifyDataSetChanged();
        }

    }
}
