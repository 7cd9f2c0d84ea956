/*
 * A list item for the ETC invoice order list, either a month header or an order row; the
 * constructor or setter that fills it fixes its item type. The title constructor gives TYPE_TITLE,
 * while the order constructor and setAssetProgressInsideBeans give TYPE_DATA and hold the
 * ETCOrderListBean together with a checked flag.
 */
package com.quabedex.minepage.etc;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quabedex.common.bean.ETCOrderListBean;

public class EtcFapiaoOrderListOutBean implements MultiItemEntity {
    /**
     * Returned by getItemType and registered with their layouts in EtcFapiaoOrderListOutAdapter.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DATA = 1;

    private int itemType;

    String title;
    /**
     * Selection flag; the adapter reads it only for data rows.
     */
    boolean isChecked;

    ETCOrderListBean fapiaoOrderListBean;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ETCOrderListBean getFapiaoOrderListBean() {
        return fapiaoOrderListBean;
    }

    /**
     * Turns the item into a data row whatever its earlier type was; any title is kept but no
     * longer shown.
     */
    public void setAssetProgressInsideBeans(ETCOrderListBean fapiaoOrderListBean) {
        this.itemType = TYPE_DATA;
        this.fapiaoOrderListBean = fapiaoOrderListBean;
    }

    public EtcFapiaoOrderListOutBean(ETCOrderListBean fapiaoOrderListBean) {
        this.itemType = TYPE_DATA;
        this.fapiaoOrderListBean = fapiaoOrderListBean;
    }

    public EtcFapiaoOrderListOutBean(String title) {
        this.itemType = TYPE_TITLE;
        this.title = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
