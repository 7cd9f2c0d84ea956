/*
 * Binds one service-pay row: the name with its unit, the expected count and the real count. It
 * shows either a read-only count display or a plus/minus stepper, depending on whether the
 * adapter-wide isEdit flag is exactly "yes". Each stepper press changes a running count held for
 * that bind. It then reports the unit price and the new count through the listener, in that order.
 * The listener must be registered through setOnCustomClickClickListener before any press. The
 * item's own realNum is not changed here; the caller receives the new count through onSaveMenu.
 */
package com.quabedex.servicepage.subscribe.receipt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

import java.math.BigDecimal;

public class MeetingReceiptMenuInReadAdapter extends BaseQuickAdapter<MeetingMenuBean.ThysAssetServicePaysDTO, BaseViewHolder> {
    /**
     * Receives every press from both stepper buttons; it is called without a null check, so it has
     * to be set before rows can be clicked.
     */
    private onCustomClickListener mOnCustomClickListener;
    Context context;

    public MeetingReceiptMenuInReadAdapter(Context context) {
        super(R.layout.item_metting_receipt_menu_read_in_layout);
        this.context = context;
    }

    /**
     * One flag for all rows of this adapter: only the exact value "yes" selects the stepper, while
     * empty or any other value selects the read-only counts.
     */
    String isEdit = "";

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MeetingMenuBean.ThysAssetServicePaysDTO item) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        // Example: service "Tea" with unit "cup" shows "Tea(cup)"; string concatenation turns a
        // null unit into "null".
        tv_name.setText(item.getServiceName() + "(" + item.getServiceUnit() + ")");
        TextView tv_yuji_count = baseViewHolder.getView(R.id.tv_yuji_count);
        tv_yuji_count.setText(item.getServiceNum() + "");
        LinearLayout llShowCount = baseViewHolder.getView(R.id.ll_show_count);
        RelativeLayout rlEditCount = baseViewHolder.getView(R.id.rl_edit_count);
        // Read through the getter on every bind, so rows bound after a setIsEdit call use the new
        // mode.
        isEdit = getIsEdit();
        if (TextUtils.isEmpty(isEdit) || !isEdit.equals("yes"))
        {
            llShowCount.setVisibility(View.VISIBLE);
            rlEditCount.setVisibility(View.GONE);
        } else
        {
            llShowCount.setVisibility(View.GONE);
            rlEditCount.setVisibility(View.VISIBLE);
        }
        TextView tv_shiji_count = baseViewHolder.getView(R.id.tv_shiji_count);
        tv_shiji_count.setText(item.getRealNum() + "");
        CustomTextView ctv_sub = baseViewHolder.getView(R.id.ctv_sub);
        CustomTextView ctvAdd = baseViewHolder.getView(R.id.ctv_add);
        TextView tv_count = baseViewHolder.getView(R.id.tv_count);
        tv_count.setText(item.getRealNum() + "");
        //显示减号按钮
        Integer realNum = item.getRealNum();
        // A null or zero realNum hides the minus button; INVISIBLE rather than GONE keeps its
        // space, so the row layout does not shift when it reappears.
        if (realNum != null && realNum > 0) {
            ctv_sub.setVisibility(View.VISIBLE);
        } else {
            ctv_sub.setVisibility(View.INVISIBLE);
        }
        // A one-element array lets the anonymous click handlers update the count; each bind
        // creates a fresh array seeded from this item, so a recycled holder never carries over
        // another item's count.
        final Integer[] count = {item.getRealNum()};
        //服务物资单价
        BigDecimal price = item.getServicePrice();
        ctvAdd.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // A null count counts as 0, so the first press gives 1; a realNum of 2 becomes 3.
                count[0] = (count[0] == null ? 0 : count[0]) + 1;
                if (count[0] > 0) {
                    ctv_sub.setVisibility(View.VISIBLE);
                }
                // The price is reported before the new absolute count, and the display is updated
                // last.
                mOnCustomClickListener.onAddClick(price);
                mOnCustomClickListener.onSaveMenu(item, count[0]);
                tv_count.setText("" + String.valueOf(count[0]));
            }
        });
        ctv_sub.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Example: 3 becomes 2 and is shown; 1 becomes 0, which hides the minus button and
                // blanks the text instead of showing "0".
                count[0]--;
                if (count[0] == 0) {
                    ctv_sub.setVisibility(View.INVISIBLE);
                    tv_count.setText("");
                } else {
                    tv_count.setText("" + String.valueOf(count[0]));
                }
                mOnCustomClickListener.onSubClick(price);
                mOnCustomClickListener.onSaveMenu(item, count[0]);

            }
        });

    }


    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        this.mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * onAddClick and onSubClick carry the unit price of one press, so the caller can adjust a
     * running total; onSaveMenu carries the item and its count after the press.
     */
    public interface onCustomClickListener {
        void onSubClick(BigDecimal price);

        void onAddClick(BigDecimal price);

        void onSaveMenu(MeetingMenuBean.ThysAssetServicePaysDTO item, Integer count);


    }
}
