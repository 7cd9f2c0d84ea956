/*
 * Holds one order as the order endpoints return it: order-level amounts and times, plus a list of
 * items whose meta carries type-specific JSON. MyOrderDetailActivity builds a list of these from
 * data.list with GsonUtil and shows only the first. That screen labels orderStatus 0 to 3 only, so
 * the charging states 4 and 5 show -. The class and its nested item type both implement
 * Serializable, and both must, since Java serialization writes the item list along with the order.
 */
package com.quabedex.minepage.myorder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * An order of the user (order/info, info:listMy). orderType: tcf 停车缴费, cdf 充电费, cwzl 车位租赁, sc_buy 停车时长购买.
 */
public class MyOrderListBean implements Serializable {
    private String id;
    /**
     * The number the detail route is opened with and the server is queried by; it is also shown on
     * the detail page.
     */
    private String orderNo;
    private String orderType;
    private String orderName;
    /**
     * The plate a parking-fee (tcf) order paid for.
     */
    private String carNumber;
    /**
     * 订单状态：0待付款，1已完成，2已关闭，3已付款，4充电启动，5充电中
     */
    private String orderStatus;
    private String payType;
    /**
     * The amount paid; the detail screen treats null as zero and shows it with a leading minus in
     * its header.
     */
    private BigDecimal payAmount;
    /**
     * Shown as the final amount on the detail screen, with payAmount as the fallback when null.
     */
    private BigDecimal billAmount;
    private BigDecimal refundAmount;
    /**
     * Total minus paid is shown as the points deduction; when this is null, the detail screen uses
     * payAmount, so the deduction is 0.
     */
    private BigDecimal totalAmount;
    private String billStatus;
    /**
     * The detail screen puts this in its tvPayTime row and puts payTime in tvPayTime1.
     */
    private String orderTime;
    /**
     * Also shown as the car's exit time on the parking detail page.
     */
    private String payTime;
    private String createTime;
    private String expireTime;
    /**
     * May be null or empty; the detail screen then shows no goods name and parses meta as {}.
     */
    private List<ItemListDTO> itemList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public List<ItemListDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListDTO> itemList) {
        this.itemList = itemList;
    }

    /**
     * One item of an order. meta is a JSON string whose keys depend on the order type.
     */
    public static class ItemListDTO implements Serializable {
        private String goodsName;
        private String goodsNo;
        private String goodsSpec;
        private String goodsTime;
        /**
         * Raw JSON text that the mapper leaves unparsed; MyOrderDetailActivity parses the first
         * item's value with JSONObject and reads inChannel, outChannel, inTime and parkTime,
         * treating null or empty as {}.
         */
        private String meta;
        private BigDecimal payAmount;
        private BigDecimal totalAmount;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public String getGoodsTime() {
            return goodsTime;
        }

        public void setGoodsTime(String goodsTime) {
            this.goodsTime = goodsTime;
        }

        public String getMeta() {
            return meta;
        }

        public void setMeta(String meta) {
            this.meta = meta;
        }

        public BigDecimal getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(BigDecimal payAmount) {
            this.payAmount = payAmount;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
