/*
 * Read-only holder; checked is a primitive boolean, so it is false when absent.
 */
package com.quabedex.homepage.bean;

/**
 * 首页标签：名称与是否选中
 */
public class HomeTagBean {
    private String tagName;
    private boolean checked;

    public String getTagName() {
        return tagName;
    }

    public boolean isChecked() {
        return checked;
    }
}
