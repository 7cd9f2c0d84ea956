package com.quabedex.messagepage.javabean;

/**
 * One row of the message list in the status form: status "1" means read.
 */
public class MessageListResult {
    String title;
    String topic;
    String sendTime;
    String status;

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStatus() {
        return status;
    }
}
