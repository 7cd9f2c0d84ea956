/*
 * Serializable holder for one car's parking fee, filled and read only through its getters and
 * setters.
 */
package com.quabedex.current.parkpay.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 车辆应缴停车费：车牌、入场时间、应缴金额、停车时长（秒）。
 */
public class CarShouldPayBean implements Serializable {
    private String carNumber;
    private String entryTime;
    /**
     * Kept as BigDecimal so the amount is exact; it may be null until it is set.
     */
    private BigDecimal payMoney;
    /**
     * Held as a string, so a caller must parse the duration before any arithmetic on it.
     */
    private String parkingTime;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }
}
