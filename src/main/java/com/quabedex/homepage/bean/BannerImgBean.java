/*
 * Read-only holder for one banner slide: its private fields have no setters, so values come only
 * from deserialization.
 */
package com.quabedex.homepage.bean;

/**
 * 首页轮播图：图片 picUrl，标题 content，跳转方式 addressState（"0" 链接，"1" 文章 id）与跳转地址 coAddress
 */
public class BannerImgBean {
    private String picUrl;
    private String content;
    private String addressState;
    private String coAddress;

    public String getPicUrl() {
        return picUrl;
    }

    public String getContent() {
        return content;
    }

    public String getAddressState() {
        return addressState;
    }

    public String getCoAddress() {
        return coAddress;
    }
}
