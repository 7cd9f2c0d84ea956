/*
 * Serializable record of one parking stay, with a getter and a setter for each field. Every field
 * is a string, so callers format or parse values themselves.
 */
package com.quabedex.current.parkspace.javabean;

import java.io.Serializable;

/**
 * 车位预约的停车记录：入场/出场时间与通道、停车时长（分钟）、缴费金额与时间。
 */
public class CarRecordBean implements Serializable {
    private String enterTime;
    private String exitTime;
    /**
     * Stored as text, so the duration needs parsing before any arithmetic.
     */
    private String parkingTime;
    /**
     * A string here, whereas CarShouldPayBean keeps its amount as a BigDecimal.
     */
    private String payMoney;
    private String payTime;
    /**
     * Entry and exit channels are separate fields and can be set independently.
     */
    private String enterChannel;
    private String exitChannel;

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getEnterChannel() {
        return enterChannel;
    }

    public void setEnterChannel(String enterChannel) {
        this.enterChannel = enterChannel;
    }

    public String getExitChannel() {
        return exitChannel;
    }

    public void setExitChannel(String exitChannel) {
        this.exitChannel = exitChannel;
    }
}
