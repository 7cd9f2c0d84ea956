/*
 * Renders each choosable menu service as its name with a tick state. Checked items show the text
 * "xa_tick_f" in green on a tinted row, and unchecked ones show "xa_ellipse" in grey on white. The
 * adapter only reads the checked flag, which the choose activity flips before reloading the list,
 * and it keeps the context to resolve colors.
 */
package com.quabedex.servicepage.subscribe.receipt;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.caidan.MeetingMenuBean;

public class MeetingReceiptMenuChooseAddAdapter extends BaseQuickAdapter<MeetingMenuBean.ThysAssetListDTO, BaseViewHolder> {

    Context context;

    public MeetingReceiptMenuChooseAddAdapter(Context context) {
        super(R.layout.item_meeting_receipt_menu_choose_add_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingMenuBean.ThysAssetListDTO thysAssetListDTODTO) {
        //RelativeLayout
        RelativeLayout rl_choose_view = baseViewHolder.getView(R.id.rl_choose_view);
        CustomTextView ctv_select = baseViewHolder.getView(R.id.ctv_select);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        tv_name.setText(thysAssetListDTODTO.getName());
        // Both branches set the text, its color and the row background, so a recycled row never
        // keeps the previous item's look.
        boolean checked = thysAssetListDTODTO.isChecked();
        if (checked) {
            //选中
            ctv_select.setText("xa_tick_f");
            ctv_select.setTextColor(context.getColor(com.quabedex.common.R.color.color_0AAE87));
            rl_choose_view.setBackgroundColor(context.getColor(R.color.color_E2EEFE));
        } else {
            //未选中
            ctv_select.setText("xa_ellipse");
            ctv_select.setTextColor(context.getColor(com.quabedex.common.R.color.color_a7a7a7));
            rl_choose_view.setBackgroundColor(context.getColor(R.color.color_ffffff));
        }
    }
}
