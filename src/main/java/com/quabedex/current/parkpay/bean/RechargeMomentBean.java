/*
 * Holds one recharge-moment row, set through the six-argument constructor and read by
 * RechargeMomentAdapter. Amount and time are kept as ready-made strings, so the adapter only
 * prefixes a sign.
 */
package com.quabedex.current.parkpay.bean;

//充值时刻
public class RechargeMomentBean {

    String headUrl;
    /**
     * An int that RechargeMomentAdapter hands to Glide as a drawable resource id.
     */
    int headPath;
    String headName;

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    /**
     * The class has no no-argument constructor, so every field is set at creation. payType,
     * payCount and payTime are all strings and positional, so swapping them still compiles but
     * fills the wrong views.
     */
    public RechargeMomentBean(String headUrl, int headPath, String headName,String payType, String payCount, String payTime) {
        this.headUrl = headUrl;
        this.headPath = headPath;
        this.headName = headName;
        this.payType = payType;
        this.payCount = payCount;
        this.payTime = payTime;
    }



    String payType;
    String payCount;
    String payTime;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getHeadPath() {
        return headPath;
    }

    public void setHeadPath(int headPath) {
        this.headPath = headPath;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
