/*
 * Binds one menu group: its type label, a type-specific icon text, color and gradient background,
 * and a nested list of the group's items. Each bind builds a new MeetingCreateMenuItemInAdapter on
 * the row's inner RecyclerView and gives it the group's item list. The inner adapter's three
 * callbacks are forwarded unchanged to this adapter's own listener, so the screen registers one
 * listener that covers every group. Counts come back after a rebind because the inner adapter
 * writes them into the item objects returned by getThysAssetList.
 */
package com.quabedex.servicepage.subscribe.caidan;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

import java.math.BigDecimal;
import java.util.List;

public class MeetingCreateMenuItemOutAdapter extends BaseQuickAdapter<MeetingMenuBean, BaseViewHolder> {

    Context context;
    /**
     * Holds only the inner adapter made in the latest convert call. Each row's RecyclerView keeps
     * its own.
     */
    MeetingCreateMenuItemInAdapter meetingCreateMenuItemInAdapter;
    public MeetingCreateMenuItemOutAdapter(Context context) {
        super(R.layout.item_metting_menu_out_layout);
        this.context= context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingMenuBean meetingMenuBean) {
        LinearLayout ll_meeting_create_menu_out = baseViewHolder.getView(R.id.ll_meeting_create_menu_out);
        CustomTextView ctv_service_type = baseViewHolder.getView(R.id.ctv_service_type);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);

        String type = meetingMenuBean.getType();
        tv_type.setText(type);
        // The same four type strings as the inner adapter. Each one picks the icon text for the
        // CustomTextView, its color and a gradient background. Other types clear the icon and
        // the background, so a recycled row does not keep the previous group's.
        if(type.equals("人工")){
            ctv_service_type.setText("xa_users");
            ctv_service_type.setTextColor(context.getResources().getColor(R.color.color_1273F7));
            ll_meeting_create_menu_out.setBackground(context.getResources().getDrawable(R.drawable.shape_bottom_to_top_jianbianse_menu1));
        }else if(type.equals("设备")){
            ctv_service_type.setText("xa_airplay");
            ctv_service_type.setTextColor(context.getResources().getColor(R.color.color_FDB354));
            ll_meeting_create_menu_out.setBackground(context.getResources().getDrawable(R.drawable.shape_bottom_to_top_jianbianse_menu2));
        }else if(type.equals("物资类")){
            ctv_service_type.setText("xa_sketch");
            ctv_service_type.setTextColor(context.getResources().getColor(R.color.color_FD583E));
            ll_meeting_create_menu_out.setBackground(context.getResources().getDrawable(R.drawable.shape_bottom_to_top_jianbianse_menu3));
        }else if(type.equals("咖啡类")){
            ctv_service_type.setText("xa_coffee");
            ctv_service_type.setTextColor(context.getResources().getColor(R.color.color_3EC2FD));
            ll_meeting_create_menu_out.setBackground(context.getResources().getDrawable(R.drawable.shape_bottom_to_top_jianbianse_menu4));
        }else {
            ctv_service_type.setText("");
            ll_meeting_create_menu_out.setBackground(null);
        }

        RecyclerView recyclerView_metting_menu_in = baseViewHolder.getView(R.id.recyclerView_metting_menu_in);
        // A fresh inner adapter on every bind, so a recycled row drops the previous group's
        // adapter and its listener.
        meetingCreateMenuItemInAdapter=new MeetingCreateMenuItemInAdapter(context);
        recyclerView_metting_menu_in.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_metting_menu_in.setAdapter(meetingCreateMenuItemInAdapter);

        List<MeetingMenuBean.ThysAssetListDTO> thysAssetList = meetingMenuBean.getThysAssetList();
        meetingCreateMenuItemInAdapter.setNewInstance(thysAssetList);
        meetingCreateMenuItemInAdapter.notifyDataSetChanged();

        // The forwarder looks up mOnCustomClickListener at click time. That listener must be set
        // before any item is clicked, but not necessarily before binding.
        meetingCreateMenuItemInAdapter.setOnCustomClickClickListener(new MeetingCreateMenuItemInAdapter.onCustomClickListener() {
            @Override
            public void onSubClick(MeetingMenuBean.ThysAssetListDTO data, BigDecimal subBig) {
                mOnCustomClickListener.onSubClick(data,subBig);
            }

            @Override
            public void onAddClick(MeetingMenuBean.ThysAssetListDTO data, BigDecimal addBig) {
                mOnCustomClickListener.onAddClick(data,addBig);
            }

            @Override
            public void onSaveMenu(MeetingMenuBean.ThysAssetListDTO data, Integer count) {
                mOnCustomClickListener.onSaveMenu(data,count);
            }
        });
    }



    /**
     * Receives every plus, minus and save report from the items of all groups.
     */
    private MeetingCreateMenuItemOutAdapter.onCustomClickListener mOnCustomClickListener;
    public interface onCustomClickListener {
        void onSubClick(MeetingMenuBean.ThysAssetListDTO data,BigDecimal subBig);
        void onAddClick(MeetingMenuBean.ThysAssetListDTO data,BigDecimal addBig);
        void onSaveMenu(MeetingMenuBean.ThysAssetListDTO data,Integer count);
    }
    public void setOnCustomClickClickListener(MeetingCreateMenuItemOutAdapter.onCustomClickListener onCustomClickListener) {
        this.mOnCustomClickListener = onCustomClickListener;
    }





}
