/*
 * Represents one row of a multi-layout order list: either a plain title string or a wrapped order
 * record. The constructor you call fixes the row type that getItemType reports to the list
 * adapter. A per-row checked flag tracks selection.
 */
package com.quabedex.minepage.fapiao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quabedex.minepage.myorder.MyOrderListBean;

/**
 * 发票订单列表外层数据类（外层是有标题年月和数据组成，多布局集合）
 * */
public class FapiaoOrderListOutBean implements MultiItemEntity {
    public static final int TYPE_TITLE = 0;	//标题类型
    public static final int TYPE_DATA = 1;	//数据类型

    /**
     * Starts false for every row, title rows included, until setChecked changes it.
     */
    boolean isChecked;//是否被选中

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    //1.普通类型的属性
    private int itemType;

    String title;
    MyOrderListBean fapiaoOrderListBean;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MyOrderListBean getFapiaoOrderListBean() {
        return fapiaoOrderListBean;
    }

    /**
     * Always switches the row to TYPE_DATA, even on a row built as a title. Any title it already
     * holds stays in place.
     */
    public void setAssetProgressInsideBeans(MyOrderListBean fapiaoOrderListBean) {
        this.itemType = TYPE_DATA;
        this.fapiaoOrderListBean = fapiaoOrderListBean;
    }

    public FapiaoOrderListOutBean(MyOrderListBean fapiaoOrderListBean) {
        this.itemType = TYPE_DATA;
        this.fapiaoOrderListBean = fapiaoOrderListBean;

    }

    /**
     * Title rows leave the order record null, so code reading a row should check getItemType
     * first.
     */
    public FapiaoOrderListOutBean(String title) {
        this.itemType = TYPE_TITLE;
        this.title = title;

    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
