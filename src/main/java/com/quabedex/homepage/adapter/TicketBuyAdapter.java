/*
 * Binds each TicketMasterBean to a ticket row for purchase that shows icon, name and value, with a
 * buy button and an optional points-exchange button. Both buttons hand the row's bean to the
 * single listener registered through setOnCustomClickClickListener, so the hosting screen decides
 * what buying or exchanging does.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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
public class TicketBuyAdapter extends BaseQuickAdapter<TicketMasterBean, BaseViewHolder> {
    Context context;

    public TicketBuyAdapter(Context context) {
        super(R.layout.item_ticket_buy_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TicketMasterBean ticketMasterBean) {
        ImageView img_ticket_icon = baseViewHolder.getView(R.id.img_ticket_icon);
        TextView tv_ticket_name = baseViewHolder.getView(R.id.tv_ticket_name);
        TextView tv_money = baseViewHolder.getView(R.id.tv_money);
        String img_url = ticketMasterBean.getImgUrl();
        // With no image URL the placeholder is set explicitly, which also replaces any icon a
        // recycled row still holds.
        if (!TextUtils.isEmpty(img_url)) {
            Xutils.getInstance().showImage(context, img_ticket_icon, img_url);
        } else {
            img_ticket_icon.setImageResource(R.drawable.res_image_placeholder);
        }
        tv_ticket_name.setText(StringUtils.isEmptyReplace(ticketMasterBean.getTicketName()));
        // The value is joined to an empty string so any type becomes text; a null value becomes
        // the text null before isEmptyReplace sees it.
        tv_money.setText(StringUtils.isEmptyReplace("" + ticketMasterBean.getValue()));
        ShapeTextView buyNow = baseViewHolder.getView(R.id.buy_now);
        ShapeTextView duihuanNow = baseViewHolder.getView(R.id.duihuan_now);
        String scoreNeed1 = ticketMasterBean.getScoreNeed();
        // The exchange button shows only when scoreNeed is non-empty, and its label is that number
        // followed by the exchange suffix, e.g. a scoreNeed of 200 yields 200积分兑换.
        if (!TextUtils.isEmpty(scoreNeed1)) {
            duihuanNow.setVisibility(View.VISIBLE);
            duihuanNow.setText("" + StringUtils.isEmptyReplace("" + scoreNeed1) + "积分兑换");
        } else {
            duihuanNow.setVisibility(View.GONE);
        }
        // Listeners are reattached on each bind so a recycled row reports the bean it currently
        // shows.
        duihuanNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCustomClickListener.onDuihuanClick(ticketMasterBean);
            }
        });
        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCustomClickListener.onBuyClick(ticketMasterBean);
            }
        });
    }

    /**
     * Called without a null check, so it must be set before any button in the list is tapped.
     */
    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    public interface onCustomClickListener {
        void onDuihuanClick(TicketMasterBean ticketMasterBean);

        void onBuyClick(TicketMasterBean ticketMasterBean);
    }

}
