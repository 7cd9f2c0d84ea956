/*
 * Holds one home-page notice; title has no setter, so only getTitle reads it.
 */
package com.quabedex.homepage.bean;

/**
 * 首页滚动公告：只显示标题
 */
public class NotificationBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
