package com.quabedex.messagepage.javabean;

import java.io.Serializable;

/**
 * One message of /sfps/message. Serializable so the list can hand it to NewMessageDetailActivity
 * as "javaBean". topic: 1 公告, 2 通知, 3 工单, 4 任务, 5 告警, 6 风险合规, 9 其他; sendCode names the
 * sending system and body (a JSON string) the item the message is about.
 */
public class NewMessageListBean implements Serializable {
    String id;
    String title;
    String subtitle;
    String topic;
    String sendCode;
    String sendTime;
    String body;
    boolean read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTopic() {
        return topic;
    }

    public String getSendCode() {
        return sendCode;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getBody() {
        return body;
    }

    public boolean getRead() {
        return read;
    }
}
