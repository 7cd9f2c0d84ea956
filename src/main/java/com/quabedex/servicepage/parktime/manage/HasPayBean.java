/*
 * One option of a paid/unpaid filter: the id is the value submitted and the value is the text
 * shown.
 */
package com.quabedex.servicepage.parktime.manage;

/**
 * 是否支付筛选项：id 为提交的 pay 值（0 待支付，1 已支付），value 为显示文字
 */
public class HasPayBean {
    private String id;
    private String value;
    /**
     * Package-private and set through setChecked; no getter is declared here.
     */
    boolean isChecked;

    public HasPayBean(String id, String value, boolean isChecked) {
        this.id = id;
        this.value = value;
        this.isChecked = isChecked;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
