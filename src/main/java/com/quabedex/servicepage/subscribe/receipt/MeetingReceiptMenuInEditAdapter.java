/*
 * Binds each meeting-menu pay row on the receipt edit screen and reports count changes through
 * onCustomClickListener. When isEdit is "yes" it shows the plus/minus editor; any other value
 * shows the planned and real counts read-only. Rows whose serviceUnitType is "1" also show
 * itemsCount as hours. The adapter never writes a row's realNum itself: each bind starts a private
 * counter from it, and the listener receives every new value through onSaveMenu.
 */
package com.quabedex.servicepage.subscribe.receipt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.math.BigDecimal;

public class MeetingReceiptMenuInEditAdapter extends BaseQuickAdapter<MeetingMenuBean.ThysAssetServicePaysDTO, BaseViewHolder> {

    Context context;

    /**
     * Only the exact value "yes" turns on edit mode; empty, null or any other string shows
     * read-only counts. It is read at bind time, so a change appears only after the list is
     * rebound.
     */
    String isEdit = "";
    /**
     * One hour figure shared by every hour-based row, shown beside both its planned and real
     * counts.
     */
    Integer itemsCount = 0;

    /**
     * Must be set before any plus or minus tap, because the handlers call it without a null check.
     */
    private onCustomClickListener mOnCustomClickListener;

    public MeetingReceiptMenuInEditAdapter(Context context) {
        super(R.layout.item_metting_receipt_menu_edit_in_layout);
        this.context = context;
    }

    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingMenuBean.ThysAssetServicePaysDTO item) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        // Label reads as name followed by the unit in brackets.
        tv_name.setText(item.getServiceName() + "(" + item.getServiceUnit() + ")");
        TextView tv_yuji_count = baseViewHolder.getView(R.id.tv_yuji_count);
        LinearLayout ll_show_count = baseViewHolder.getView(R.id.ll_show_count);
        RelativeLayout rl_edit_count = baseViewHolder.getView(R.id.rl_edit_count);
        String isEdit = getIsEdit();
        if (TextUtils.isEmpty(isEdit) || !isEdit.equals("yes")) {
            ll_show_count.setVisibility(View.VISIBLE);
            rl_edit_count.setVisibility(View.GONE);
        } else {
            //yes 可编辑
            ll_show_count.setVisibility(View.GONE);
            rl_edit_count.setVisibility(View.VISIBLE);
        }
        tv_yuji_count.setText(item.getServiceNum() + "");
        TextView tv_shiji_count = baseViewHolder.getView(R.id.tv_shiji_count);
        tv_shiji_count.setText(item.getRealNum() + "");
        TextView tv_yuji_hours = baseViewHolder.getView(R.id.tv_yuji_hours);
        TextView tv_shiji_hours = baseViewHolder.getView(R.id.tv_shiji_hours);

        String serviceUnitType = item.getServiceUnitType();
        if (!TextUtils.isEmpty(serviceUnitType)) {
            // Only serviceUnitType "1" shows the hours; an empty or any other type hides both
            // labels.
            if (serviceUnitType.equals("1")) {
                tv_yuji_hours.setVisibility(View.VISIBLE);
                tv_shiji_hours.setVisibility(View.VISIBLE);
                tv_yuji_hours.setText("(" + itemsCount + "小时)");
                tv_shiji_hours.setText("(" + itemsCount + "小时)");
            } else {
                tv_yuji_hours.setVisibility(View.GONE);
                tv_shiji_hours.setVisibility(View.GONE);
            }
        } else {
            tv_yuji_hours.setVisibility(View.GONE);
            tv_shiji_hours.setVisibility(View.GONE);
        }

        //-
        CustomTextView ctv_sub = baseViewHolder.getView(R.id.ctv_sub);
        //+
        CustomTextView ctv_add = baseViewHolder.getView(R.id.ctv_add);
        //number
        TextView tv_count = baseViewHolder.getView(R.id.tv_count);
        tv_count.setText(item.getRealNum() + "");
        // Minus starts hidden when realNum is null or not positive, so the buttons never take the
        // counter below 0.
        if (item.getRealNum() == null || item.getRealNum() <= 0) {
            ctv_sub.setVisibility(View.INVISIBLE);
        } else {
            ctv_sub.setVisibility(View.VISIBLE);
        }
        //临时变量
        final Integer[] count = {item.getRealNum()};
        final BigDecimal price = item.getServicePrice();

        ctv_add.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // A null count is treated as 0, so the first tap on an empty row gives 1. Example:
                // realNum 2, one tap gives count 3, then onAddClick with the price and
                // onSaveMenu(item, 3).
                count[0] = (count[0] == null ? 0 : count[0]) + 1;
                if (count[0] > 0) ctv_sub.setVisibility(View.VISIBLE);
                mOnCustomClickListener.onAddClick(item, price);
                mOnCustomClickListener.onSaveMenu(item, count[0]);
                tv_count.setText(count[0] + "");
            }
        });
        ctv_sub.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // No null check is needed here: minus is visible only once the count holds a
                // positive number.
                count[0] = count[0] - 1;
                //等于0时UI消失，但实质还是0
                if (count[0] == 0) {
                    ctv_sub.setVisibility(View.INVISIBLE);
                    tv_count.setText("");
                } else {
                    tv_count.setText(count[0] + "");
                }
                mOnCustomClickListener.onSubClick(item, price);
                mOnCustomClickListener.onSaveMenu(item, count[0]);
            }
        });
    }

    /**
     * onAddClick and onSubClick get the row's servicePrice as read at bind time, and onSaveMenu
     * gets the counter after the change; each tap fires the add or sub call before onSaveMenu.
     */
    public interface onCustomClickListener {
        void onAddClick(MeetingMenuBean.ThysAssetServicePaysDTO dto, BigDecimal price);

        void onSubClick(MeetingMenuBean.ThysAssetServicePaysDTO dto, BigDecimal price);

        void onSaveMenu(MeetingMenuBean.ThysAssetServicePaysDTO dto, Integer count);
    }

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }
}
