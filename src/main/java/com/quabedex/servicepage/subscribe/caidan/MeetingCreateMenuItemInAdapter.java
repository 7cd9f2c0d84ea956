/*
 * Binds one orderable item inside a menu group: its name, its unit, and a quantity kept in the
 * item's own count field, with plus and minus controls. convert first resets the row to the empty
 * style with showEmpty, then shows the minus button and the count if the item already has a
 * quantity. Each click changes the count, writes it back to the item and reports it through
 * onCustomClickListener, which must be set before any click. The item's type string picks the
 * accent color of the controls and, after a plus click, of the whole row.
 */
package com.quabedex.servicepage.subscribe.caidan;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

import java.math.BigDecimal;

public class MeetingCreateMenuItemInAdapter extends BaseQuickAdapter<MeetingMenuBean.ThysAssetListDTO, BaseViewHolder> {

    Context context;
    public MeetingCreateMenuItemInAdapter(Context context) {
        super(R.layout.item_metting_menu_in_layout);
        // context is kept so that convert and showEmpty can resolve color resources.
        this.context= context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingMenuBean.ThysAssetListDTO thysAssetListDTO) {
        ShapeLinearLayout srl_out_layout = baseViewHolder.getView(R.id.srl_out_layout);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_unit = baseViewHolder.getView(R.id.tv_unit);
        String type = thysAssetListDTO.getType();
        CustomTextView ctv_sub = baseViewHolder.getView(R.id.ctv_sub);
        TextView tv_count = baseViewHolder.getView(R.id.tv_count);
        CustomTextView ctv_add = baseViewHolder.getView(R.id.ctv_add);
        // The four type strings pick the accent color. Any other type gets the layout's default
        // colors, also on a recycled row, and no highlight on add.
        if(type.equals("人工")){
            ctv_sub.setTextColor(context.getResources().getColor(R.color.color_1273F7));
            ctv_add.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        }else if(type.equals("设备")){
            ctv_sub.setTextColor(context.getResources().getColor(R.color.color_FDB354));
            ctv_add.setTextColor(context.getResources().getColor(R.color.color_FDB354));
        }else if(type.equals("物资类")){
            ctv_sub.setTextColor(context.getResources().getColor(R.color.color_FD583E));
            ctv_add.setTextColor(context.getResources().getColor(R.color.color_FD583E));
        }else if(type.equals("咖啡类")){
            ctv_sub.setTextColor(context.getResources().getColor(R.color.color_3EC2FD));
            ctv_add.setTextColor(context.getResources().getColor(R.color.color_3EC2FD));
        }else {
            ctv_sub.setTextColor(context.getResources().getColor(R.color.color_333333));
            ctv_add.setTextColor(context.getResources().getColor(R.color.color_333333));
        }


        tv_name.setText(thysAssetListDTO.getName());
        tv_unit.setText(thysAssetListDTO.getUnit());
        // Runs on every bind, so a recycled row loses an earlier item's highlight and count. A row
        // bound with a count above 0 then shows its count and minus button but keeps this white
        // style until its plus is clicked.
        showEmpty(srl_out_layout, tv_name, tv_unit, ctv_sub, tv_count);



        // A one-element array, so the anonymous click listeners can change the count. It starts at
        // the item's kept count, so a rebound row goes on from the quantity already chosen.
        Integer[] count = {thysAssetListDTO.getCount()};
        if(count[0] >0){
            ctv_sub.setVisibility(View.VISIBLE);
            tv_count.setText(""+String.valueOf(count[0]));
        }
        // The unit price is read once per bind and passed unchanged with each plus or minus
        // report. Any total is left to the listener.
        BigDecimal price = thysAssetListDTO.getPrice();
        ctv_add.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Plus has no upper limit here.
                count[0]++;
                thysAssetListDTO.setCount(count[0]);
                if(count[0] >0){
                    ctv_sub.setVisibility(View.VISIBLE);
                }

                // onAddClick is called before onSaveMenu, so the listener gets the price before
                // the new count. For example, from 0, one click reports the price and then a count
                // of 1.
                mOnCustomClickListener.onAddClick(thysAssetListDTO,price);
                mOnCustomClickListener.onSaveMenu(thysAssetListDTO,count[0]);

                tv_count.setText(""+String.valueOf(count[0]));

                // Only the four known types get a tinted fill, stroke and text. Any other type
                // keeps the white empty style after plus.
                if(type.equals("人工")){
                    srl_out_layout.getShapeDrawableBuilder()
                            .setSolidColor(context.getResources().getColor(R.color.color_1F1273F7))
                            .setStrokeColor(context.getResources().getColor(R.color.color_1273F7))
                            .intoBackground();
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_1273F7));
                    tv_unit.setTextColor(context.getResources().getColor(R.color.color_1273F7));
                }else if(type.equals("设备")){
                    srl_out_layout.getShapeDrawableBuilder()
                            .setSolidColor(context.getResources().getColor(R.color.color_1FFDB354))
                            .setStrokeColor(context.getResources().getColor(R.color.color_FDB354))
                            .intoBackground();
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_FDB354));
                    tv_unit.setTextColor(context.getResources().getColor(R.color.color_FDB354));
                }else if(type.equals("物资类")){
                    srl_out_layout.getShapeDrawableBuilder()
                            .setSolidColor(context.getResources().getColor(R.color.color_1fFD583E))
                            .setStrokeColor(context.getResources().getColor(R.color.color_FD583E))
                            .intoBackground();
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_FD583E));
                    tv_unit.setTextColor(context.getResources().getColor(R.color.color_FD583E));
                }else if(type.equals("咖啡类")){
                    srl_out_layout.getShapeDrawableBuilder()
                            .setSolidColor(context.getResources().getColor(R.color.color_1F3EC2FD))
                            .setStrokeColor(context.getResources().getColor(R.color.color_3EC2FD))
                            .intoBackground();
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_3EC2FD));
                    tv_unit.setTextColor(context.getResources().getColor(R.color.color_3EC2FD));
                }
            }
        });


        ctv_sub.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Example: a count of 2 becomes 1 and the row shows "1". A second click gives 0,
                // and showEmpty hides the minus button and clears the count.
                count[0]--;
                thysAssetListDTO.setCount(count[0]);
                if(count[0] == 0){
                    showEmpty(srl_out_layout, tv_name, tv_unit, ctv_sub, tv_count);
                }else {
                    tv_count.setText(""+String.valueOf(count[0]));

                }
                // The reports follow the view update, in the same price-then-count order as plus.
                mOnCustomClickListener.onSubClick(thysAssetListDTO,price);
                mOnCustomClickListener.onSaveMenu(thysAssetListDTO,count[0]);
            }
        });

    }




    /**
     * The row with a count of 0: no minus button and no count, white, in the default text colors.
     */
    private void showEmpty(ShapeLinearLayout srl_out_layout, TextView tv_name, TextView tv_unit, CustomTextView ctv_sub, TextView tv_count) {
        ctv_sub.setVisibility(View.INVISIBLE);
        tv_count.setText("");
        // Solid and stroke are both white, which removes the tinted fill and border that a plus
        // click sets.
        srl_out_layout.getShapeDrawableBuilder()
                .setSolidColor(context.getResources().getColor(R.color.color_ffffff))
                .setStrokeColor(context.getResources().getColor(R.color.color_ffffff))
                .intoBackground();
        tv_name.setTextColor(context.getResources().getColor(R.color.color_212121));
        tv_unit.setTextColor(context.getResources().getColor(R.color.color_a7a7a7));
    }

    /**
     * One listener shared by every row. It is called without a null check.
     */
    private MeetingCreateMenuItemInAdapter.onCustomClickListener mOnCustomClickListener;
    public interface onCustomClickListener {
        void onSubClick(MeetingMenuBean.ThysAssetListDTO data,BigDecimal subBig);
        void onAddClick(MeetingMenuBean.ThysAssetListDTO data,BigDecimal addBig);
        void onSaveMenu(MeetingMenuBean.ThysAssetListDTO data,Integer count);
    }
    public void setOnCustomClickClickListener(MeetingCreateMenuItemInAdapter.onCustomClickListener onCustomClickListener) {
        this.mOnCustomClickListener = onCustomClickListener;
    }
}
