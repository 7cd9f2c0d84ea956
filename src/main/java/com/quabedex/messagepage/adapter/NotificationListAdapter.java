package com.quabedex.messagepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.NotificationEntity;

/**
 * Binds NotificationEntity rows into item_notification_list with a title and a date.
 */
public class NotificationListAdapter extends BaseQuickAdapter<NotificationEntity, BaseViewHolder> {
    public NotificationListAdapter() {
        super(R.layout.item_notification_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NotificationEntity item) {
        baseViewHolder.setText(R.id.tv_title, "" + item.getTitle());
        // Keeps the first 10 characters, the yyyy-MM-dd part of the timestamp. publishTime must be
        // non-null and at least 10 characters long, or substring throws.
        baseViewHolder.setText(R.id.tv_time, "" + item.getPublishTime().substring(0, 10));
    }
}
