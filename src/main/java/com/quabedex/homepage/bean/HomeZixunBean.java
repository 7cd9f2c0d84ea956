/*
 * Read-only holder for one news entry. Every field, including id and publishTime, is a String, so
 * no number or date parsing happens here, and textStyle is compared as text.
 */
package com.quabedex.homepage.bean;

/**
 * 园区资讯：textStyle 为 "1" 时打开外链 baseUrl，否则按 id 打开文章详情
 */
public class HomeZixunBean {
    private String id;
    private String title;
    private String coverImg;
    private String publishTime;
    private String textStyle;
    private String baseUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTextStyle() {
        return textStyle;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
