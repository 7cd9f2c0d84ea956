package com.quabedex.messagepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.MessageListResult;

public class MessageListAdapter extends BaseQuickAdapter<MessageListResult, BaseViewHolder> {
    public MessageListAdapter() {
        super(R.layout.item_message_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageListResult item) {
        // Appending "" turns the title into a String before it is set.
        baseViewHolder.setText(R.id.tv_title, item.getTitle() + "");
        String topic = item.getTopic();
        // Topic codes 1 to 6 and 9 pick a type label. Any other code, including null, leaves the
        // label text as it was.
        if ("1".equals(topic)) {
            baseViewHolder.setText(R.id.stv_type, "公告");
        } else if ("2".equals(topic)) {
            baseViewHolder.setText(R.id.stv_type, "通知");
        } else if ("3".equals(topic)) {
            baseViewHolder.setText(R.id.stv_type, "工单");

        } else if ("4".equals(topic)) {
            baseViewHolder.setText(R.id.stv_type, "任务");
        } else if ("5".equals(topic)) {
            baseViewHolder.setText(R.id.stv_type, "告警");
        } else if ("6".equals(topic)) {
            baseViewHolder.setText(R.id.stv_type, "风险合规");
        } else if ("9".equals(topic)) {
            baseViewHolder.setText(R.id.stv_type, "其他");
        }
        String sendTime = item.getSendTime();
        // Longer ISO-style values have the T replaced by a space and are cut to 19 characters, the
        // yyyy-MM-dd HH:mm:ss form. Values of 19 characters or fewer are shown as they are.
        if(sendTime!=null&&sendTime.length()>19){
            sendTime = sendTime.replace("T"," ").substring(0,19);
        }
        baseViewHolder.setText(R.id.tv_time, sendTime + "");
        // Only status "1" counts as read: it hides the unread dot and shows ll_read. Any other
        // status shows the row as unread.
        if ("1".equals(item.getStatus())) {
            baseViewHolder.setGone(R.id.v_unread, true);
            baseViewHolder.setGone(R.id.ll_read, false);
        } else {
            baseViewHolder.setGone(R.id.v_unread, false);
            baseViewHolder.setGone(R.id.ll_read, true);
        }
    }
}
