/*
 * Serializable holder for four member figures, all strings and each null until set; amounts and
 * counts must be parsed before any arithmetic.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 会员信息：积分、余额、优惠券数、门票数。
 */
public class UserLevelBean implements Serializable {
    private String score;
    /**
     * Money as a string rather than BigDecimal, so it is shown exactly as received, with no
     * rounding.
     */
    private String money;
    private String couponNum;
    private String ticketNum;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }
}
