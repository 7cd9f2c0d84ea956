/*
 * Binds one menu group on the meeting-room detail page: a coloured icon chosen from the group
 * type, the type as a heading, and a nested list of the group's assets shown through
 * MeetingInfoMenuItemInAdapter. Tapping the header row rl_service_type folds or opens that nested
 * list. Each bind builds a new inner adapter and a new click handler, so nothing from a recycled
 * row's earlier group carries over.
 */
package com.quabedex.servicepage.subscribe.caidan;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

import java.util.List;

public class MeetingInfoMenuItemOutAapter extends BaseQuickAdapter<MeetingMenuBean, BaseViewHolder> {
    Context context;
    /**
     * Refers only to the inner adapter of the most recently bound row; every convert call
     * overwrites it.
     */
    MeetingInfoMenuItemInAdapter meetingInfoMenuItemInAdapter;

    public MeetingInfoMenuItemOutAapter(Context context) {
        super(R.layout.item_metting_info_menu_out_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingMenuBean meetingMenuBean) {

        TextView tv_menu_type = baseViewHolder.getView(R.id.tv_menu_type);
        CustomTextView ctv_hide = baseViewHolder.getView(R.id.ctv_hide);
        CustomTextView ctv_service_type = baseViewHolder.getView(R.id.ctv_service_type);
        RelativeLayout rl_service_type = baseViewHolder.getView(R.id.rl_service_type);

        String type = meetingMenuBean.getType();
        // A null type throws here. A type other than these four clears the icon text, so a
        // recycled row does not keep the previous group's icon.
        if (type.equals("人工")) {
            // Each known type sets both the icon string and its colour. The else branch clears
            // only the text, so the colour left from an earlier bind has nothing to paint.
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

        tv_menu_type.setText(type);

        RecyclerView recyclerView_metting_menu_in = baseViewHolder.getView(R.id.recyclerView_metting_menu_in);
        recyclerView_metting_menu_in.setVisibility(View.VISIBLE);
        meetingInfoMenuItemInAdapter = new MeetingInfoMenuItemInAdapter(context);
        // Each row gets its own LinearLayoutManager, because a layout manager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_metting_menu_in.setLayoutManager(layoutManager);
        recyclerView_metting_menu_in.setAdapter(meetingInfoMenuItemInAdapter);

        List<MeetingMenuBean.ThysAssetListDTO> thysAssetListDTOS = meetingMenuBean.getThysAssetList();
        meetingInfoMenuItemInAdapter.setNewInstance(thysAssetListDTOS);
        meetingInfoMenuItemInAdapter.notifyDataSetChanged();

        // setOnClickListener replaces any handler from an earlier bind. The new handler captures
        // this row's recyclerView, so a tap folds only the list of the group shown now.
        rl_service_type.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // The list's own visibility is the fold state: GONE means folded, any other value
                // counts as open. Bind resets it to open, so a recycled row does not keep the
                // previous group's state.
                boolean isExpand = recyclerView_metting_menu_in.getVisibility() == View.GONE ? false : true;
                if (!isExpand) {
                    recyclerView_metting_menu_in.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_metting_menu_in.setVisibility(View.GONE);
                }
            }
        });
    }
}
