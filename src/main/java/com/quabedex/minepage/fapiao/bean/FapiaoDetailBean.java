/*
 * Mutable invoice record with a list of nested DetailsDTO orders. Both classes implement
 * Serializable, so the whole object, its details included, can go in an Intent extra. Amounts,
 * times and the URL are strings, status is an int code and id is a boxed Integer.
 */
package com.quabedex.minepage.fapiao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An issued invoice (invoice/info and info:listMy). Passed to FapiaoDownloadActivity as the "javaBean" extra.
 */
public class FapiaoDetailBean implements Serializable {
    /**
     * Boxed, so it is null when absent, and unboxing it into an int throws a NullPointerException.
     */
    private Integer id;
    private String bizNo;
    /**
     * 发票状态 1:开票中,2:已开票,3:开票失败,4:作废中,5:已作废
     */
    private int status;
    private String buyerName;
    private String buyerTaxNum;
    private String pushPhone;
    private String pushEmail;
    private String invoiceName;
    private String salerName;
    private String taxAmount;
    private String invoiceUrl;
    private String createTime;
    /**
     * Null until set; its elements are DetailsDTO, which is Serializable, so the list can travel
     * with the bean.
     */
    private List<DetailsDTO> details;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    /**
     * An int, so an absent status reads 0, which is none of the codes 1 to 5 listed above.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerTaxNum() {
        return buyerTaxNum;
    }

    public void setBuyerTaxNum(String buyerTaxNum) {
        this.buyerTaxNum = buyerTaxNum;
    }

    public String getPushPhone() {
        return pushPhone;
    }

    public void setPushPhone(String pushPhone) {
        this.pushPhone = pushPhone;
    }

    public String getPushEmail() {
        return pushEmail;
    }

    public void setPushEmail(String pushEmail) {
        this.pushEmail = pushEmail;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<DetailsDTO> getDetails() {
        return details;
    }

    /**
     * Replaces the reference itself, so later changes to the old list do not reach this bean.
     */
    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    /**
     * One order the invoice covers.
     */
    public static class DetailsDTO implements Serializable {
        private String orderNo;
        /**
         * Text, so a total over the details has to parse each amount first.
         */
        private String amount;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
