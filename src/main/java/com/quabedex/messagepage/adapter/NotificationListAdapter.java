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
        // Keeps the first 10 characters, the yyyy-MM-dd part of the timestamp. A null time shows as
        // empty, and a shorter one is shown whole.
        String publishTime = item.getPublishTime() == null ? "" : item.getPublishTime();
        baseViewHolder.setText(R.id.tv_time, publishTime.length() > 10 ? publishTime.substring(0, 10) : publishTime);
    }
}
