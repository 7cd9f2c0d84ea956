/*
 * Read-only holder; checked is a primitive boolean, so it is false when absent.
 */
package com.quabedex.homepage.bean;

/**
 * 横向文字列表条目：名称与是否选中
 */
public class HorizontalItemTextBean {
    private String itemName;
    private boolean checked;

    public String getItemName() {
        return itemName;
    }

    public boolean isChecked() {
        return checked;
    }
}
