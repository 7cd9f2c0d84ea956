/*
 * Holds the same order fields as ETCOrderListBean, minus bill and the nested write bean. It is
 * filled either by ETCOrderListBean.setEtcWriteListBean copying field by field or by
 * objectFromData parsing JSON. Because it is Serializable and has only String, BigDecimal, Integer
 * and Long fields, standard Java serialization can write instances directly.
 */
package com.quabedex.common.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;

public class ETCWriteListBean implements Serializable {

    private String orderId;
    private String carNo;
    private BigDecimal payAmount;

    private String billTime;
    private String addTime;
    private Integer enterChannel;
    private Integer outChannel;
    private String enterTime;
    private String outTime;
    private Long parkingTime;

    /**
     * Creates a new Gson for each call and binds JSON keys such as orderId or payAmount to fields
     * of the same name. Keys with no matching field are ignored, missing keys leave fields null,
     * and a JSON number for payAmount becomes a BigDecimal without passing through double.
     */
    public static ETCWriteListBean objectFromData(String str) {

        return new Gson().fromJson(str, ETCWriteListBean.class);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Integer getEnterChannel() {
        return enterChannel;
    }

    public void setEnterChannel(Integer enterChannel) {
        this.enterChannel = enterChannel;
    }

    public Integer getOutChannel() {
        return outChannel;
    }

    public void setOutChannel(Integer outChannel) {
        this.outChannel = outChannel;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public Long getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(Long parkingTime) {
        this.parkingTime = parkingTime;
    }
}
