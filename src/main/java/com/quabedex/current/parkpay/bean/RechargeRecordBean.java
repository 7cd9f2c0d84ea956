/*
 * Holds one recharge record row. Values are set once through the constructor and read through
 * getters; the class has no setters.
 */
package com.quabedex.current.parkpay.bean;

//充值记录
public class RechargeRecordBean {

    String headUrl;
    /**
     * An int, unlike headUrl, which is a string; both are passed through unchanged.
     */
    int headPath;
    String payType;
    String payCount;
    String payTime;
    String payBack;
    /**
     * true 为支出，false 为退款。
     */
    boolean inOrOut;

    /**
     * Stores the arguments in order with no checks, so null strings reach the getters as null.
     */
    public RechargeRecordBean(String headUrl, int headPath, String payType, String payCount, String payTime, String payBack, boolean inOrOut) {
        this.headUrl = headUrl;
        this.headPath = headPath;
        this.payType = payType;
        this.payCount = payCount;
        this.payTime = payTime;
        this.payBack = payBack;
        this.inOrOut = inOrOut;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getHeadPath() {
        return headPath;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayCount() {
        return payCount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayBack() {
        return payBack;
    }

    public boolean isInOrOut() {
        return inOrOut;
    }
}
