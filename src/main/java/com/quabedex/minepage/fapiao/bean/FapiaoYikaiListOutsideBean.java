/*
 * Represents one row of a multi-layout list of issued invoices: either a title string or a wrapped
 * FapiaoDetailBean. The constructor you call sets the row type that getItemType returns to the
 * adapter. Each row also carries its own checked flag for selection.
 */
package com.quabedex.minepage.fapiao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 外部-已开列表数据集合
 * */
public class FapiaoYikaiListOutsideBean implements MultiItemEntity {
    public static final int TYPE_TITLE = 0;	//标题类型
    public static final int TYPE_DATA = 1;	//数据类型

    //1.普通类型的属性
    private int itemType;
    String title;
    FapiaoDetailBean fapiaoYikaiListInsideBean;
    /**
     * Defaults to false for every row, and only setChecked changes it.
     */
    boolean isChecked;//是否被选中

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FapiaoDetailBean getFapiaoYikaiListInsideBean() {
        return fapiaoYikaiListInsideBean;
    }

    /**
     * Forces the row type to TYPE_DATA. A row built as a title becomes a data row, and its old
     * title stays.
     */
    public void setFapiaoYikaiListInsideBean(FapiaoDetailBean fapiaoYikaiListInsideBean) {
        this.itemType = TYPE_DATA;
        this.fapiaoYikaiListInsideBean = fapiaoYikaiListInsideBean;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public FapiaoYikaiListOutsideBean(FapiaoDetailBean fapiaoYikaiListInsideBean) {
        this.itemType = TYPE_DATA;
        this.fapiaoYikaiListInsideBean = fapiaoYikaiListInsideBean;

    }

    /**
     * A title row has no detail bean, so getFapiaoYikaiListInsideBean returns null for it.
     */
    public FapiaoYikaiListOutsideBean(String title) {
        this.itemType = TYPE_TITLE;
        this.title = title;

    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
