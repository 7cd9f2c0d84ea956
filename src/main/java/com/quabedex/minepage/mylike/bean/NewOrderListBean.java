/*
 * Holds one wallet trade as the bill list returns it. It is not Serializable, so
 * MyConsumeRecordDetailActivity receives it as JSON text and rebuilds it with GsonUtil. Every
 * field there can be null, and that screen guards the ones it reads with a zero, false or -
 * fallback.
 */
package com.quabedex.minepage.mylike.bean;

import java.math.BigDecimal;

/**
 * One wallet trade (bill:listMy). tradeType: 1收款，2充值，3退款，-1付款，-2提现; status 5 = refunded.
 */
public class NewOrderListBean {
    private String tradeNo;
    /**
     * For a payment (tradeType -1), this is the order number the detail screen opens, and it is
     * shown in preference to tradeNo.
     */
    private String bizNo;
    private String goodsName;
    private String payType;
    /**
     * BigDecimal keeps cents exact; the detail screen subtracts refundAmount from it to get the
     * real amount.
     */
    private BigDecimal tradeAmount;
    private String status;
    private Integer tradeType;
    /**
     * A Boolean, not boolean, so an absent value stays null; only TRUE marks a full refund on the
     * detail screen.
     */
    private Boolean refund;
    private BigDecimal refundAmount;
    private String tradeTime;
    private String cashReason;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public Boolean getRefund() {
        return refund;
    }

    public void setRefund(Boolean refund) {
        this.refund = refund;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getCashReason() {
        return cashReason;
    }

    public void setCashReason(String cashReason) {
        this.cashReason = cashReason;
    }
}
