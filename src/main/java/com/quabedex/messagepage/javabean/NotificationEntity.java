/*
 * Read-only notice as listed in the notice search's "rows": id, title, content and publish time,
 * all held as strings. It moves between screens as JSON, not as a Serializable.
 */
package com.quabedex.messagepage.javabean;

/**
 * One notice of /yg/api/notice/list; publishTime is "yyyy-MM-dd HH:mm:ss".
 */
public class NotificationEntity {
    String id;
    String title;
    String content;
    String publishTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
