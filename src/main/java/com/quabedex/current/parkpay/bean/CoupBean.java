/*
 * Serializable coupon record with plain getters and setters. checked is the only field that holds
 * a choice made on screen rather than coupon data.
 */
package com.quabedex.current.parkpay.bean;

import java.io.Serializable;

/**
 * 停车缴费可用的优惠券：名称、金额、使用门槛、活动类型（3 为按会员等级折扣）、到期时间、券码，checked 为是否选中。
 */
public class CoupBean implements Serializable {
    private String name;
    /**
     * A boxed Double, so a coupon without an amount stays null instead of reading as 0.
     */
    private Double money;
    private String limit;
    /**
     * A primitive int, so it reads as 0 when it was never set.
     */
    private int activityType;
    private String expiryTime;
    private String couponCode;
    /**
     * Starts as false, and nothing in this class changes it except setChecked.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
