/*
 * Read-only holder; id is a primitive int, so a missing id reads as 0.
 */
package com.quabedex.homepage.bean;

/**
 * 可核销优惠券的商户：id 与名称
 */
public class HexiaoShangpuListBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
