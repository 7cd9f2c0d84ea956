/*
 * Binds each NewMessageListBean to an item_message_list row: the title, the send time, a type
 * label derived from the topic code, and either a read layout or an unread marker. Everything
 * shown comes from the bean itself, with no lookups elsewhere.
 */
package com.quabedex.messagepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.NewMessageListBean;

public class NewMessageListAdapter extends BaseQuickAdapter<NewMessageListBean, BaseViewHolder> {

    Context context;

    public NewMessageListAdapter(Context context) {
        super(R.layout.item_message_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewMessageListBean newMessageListBean) {
        TextView title = baseViewHolder.getView(R.id.tv_title);
        title.setText(newMessageListBean.getTitle());

        TextView time = baseViewHolder.getView(R.id.tv_time);
        LinearLayout read = baseViewHolder.getView(R.id.ll_read);
        ShapeView unRead = baseViewHolder.getView(R.id.v_unread);
        ShapeTextView type = baseViewHolder.getView(R.id.stv_type);

        // Codes are compared with the constant first, so a null topic falls through without error;
        // codes 1 to 6 and 9 have labels, and any other code, such as 7, leaves the type text
        // empty.
        String sTopic = newMessageListBean.getTopic();
        String topic_type = "";
        if ("1".equals(sTopic)) {
            topic_type = "公告";
        } else if ("2".equals(sTopic)) {
            topic_type = "通知";
        } else if ("3".equals(sTopic)) {
            topic_type = "工单";
        } else if ("4".equals(sTopic)) {
            topic_type = "任务";
        } else if ("5".equals(sTopic)) {
            topic_type = "告警";
        } else if ("6".equals(sTopic)) {
            topic_type = "风险合规";
        } else if ("9".equals(sTopic)) {
            topic_type = "其他";
        }
        type.setText(topic_type);
        time.setText(newMessageListBean.getSendTime());
        // Exactly one of the two indicators is visible; both are set every time because a recycled
        // row still carries the previous item's visibility.
        if (newMessageListBean.getRead()) {
            read.setVisibility(View.VISIBLE);
            unRead.setVisibility(View.GONE);
        } else {
            read.setVisibility(View.GONE);
            unRead.setVisibility(View.VISIBLE);
        }
    }
}
