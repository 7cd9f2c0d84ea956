/*
 * Binds each TicketMasterBean to a row for an owned ticket that shows icon, name and value, and
 * styles one action button from a status held on the adapter rather than on each bean. Every row
 * therefore gets the same button look and label. setTicketStatus must be called before rows bind,
 * and changing it later only affects rows bound afterwards.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.TicketMasterBean;

/**
 * 车主卡券
 *
 */
public class TicketMasterAdapter extends BaseQuickAdapter<TicketMasterBean, BaseViewHolder> {
    Context context;

    /**
     * Compared after unboxing, so a null here throws as soon as a row binds; only 0, 1 and 2
     * restyle the button, and any other value leaves its text and colors as the layout or a
     * previously bound row left them.
     */
    Integer ticketStatus;

    public Integer getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(Integer ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public TicketMasterAdapter(Context context) {
        super(R.layout.item_ticket_master_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TicketMasterBean ticketMasterBean) {
        ImageView img_ticket_icon = baseViewHolder.getView(R.id.img_ticket_icon);
        TextView tv_ticket_name = baseViewHolder.getView(R.id.tv_ticket_name);
        TextView tv_money = baseViewHolder.getView(R.id.tv_money);
        String img_url = ticketMasterBean.getImgUrl();
        // A missing URL falls back to the placeholder drawable, so a recycled row never keeps an
        // earlier ticket's icon.
        if (!TextUtils.isEmpty(img_url)) {
            Xutils.getInstance().showImage(context, img_ticket_icon, img_url);
        } else {
            img_ticket_icon.setImageResource(R.drawable.res_image_placeholder);
        }
        tv_ticket_name.setText(StringUtils.isEmptyReplace(ticketMasterBean.getTicketName()));
        tv_money.setText(StringUtils.isEmptyReplace("" + ticketMasterBean.getValue()));
        // The button is restyled on each bind rather than once, because recycled rows keep the
        // style of whatever they showed before.
        ShapeTextView tv = baseViewHolder.getView(R.id.application_now);
        // 0 未使用, 1 已使用, 2 已过期
        if (ticketStatus ==0) {
            // Status 0 gets a white fill with shadow and text in the EF6D65 color.
            tv.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(com.quabedex.common.R.color.white))
                    .setShadowColor(context.getResources().getColor(R.color.color_EF6D65))
                    .intoBackground();
            tv.getTextColorBuilder().setTextColor(context.getResources().getColor(com.quabedex.common.R.color.color_EF6D65)).intoTextColor();
            tv.setText("立即使用");
        } else if (ticketStatus ==1) {
            // Statuses 1 and 2 share a grey B4B4B4 fill and shadow with white text; only the label
            // tells them apart.
            tv.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(com.quabedex.common.R.color.color_B4B4B4))
                    .setShadowColor(context.getResources().getColor(R.color.color_B4B4B4))
                    .intoBackground();
            tv.getTextColorBuilder().setTextColor(context.getResources().getColor(com.quabedex.common.R.color.white)).intoTextColor();
            tv.setText("已使用");
        } else if (ticketStatus ==2) {
            tv.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(com.quabedex.common.R.color.color_B4B4B4))
                    .setShadowColor(context.getResources().getColor(R.color.color_B4B4B4))
                    .intoBackground();
            tv.getTextColorBuilder().setTextColor(context.getResources().getColor(com.quabedex.common.R.color.white)).intoTextColor();
            tv.setText("已过期");
        }


    }

}
