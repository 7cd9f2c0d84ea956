/*
 * Serializable record of one showroom booking: who booked, for which date and times, how many
 * visitors, and the review outcome. Almost every field is a string, so dates, counts and time
 * lists arrive as text and must be parsed by the caller; only operateStatus is a number.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 展厅预约记录。
 */
public class MyShowRoomListBean implements Serializable {
    private String id;
    private String title;
    private String assetType;
    private String company;
    private String userName;
    private String phone;
    private String date;
    /**
     * One string rather than a list, so any format holding several time slots is decoded by the
     * caller.
     */
    private String timeArray;
    /**
     * A count kept as text; convert it before doing any arithmetic.
     */
    private String number;
    private String visitors;
    private String remark;
    /**
     * Boxed Integer, null until set; comparing it with == against an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer operateStatus;
    private String operateOpinion;
    /**
     * Stored as text, with no parsing or format check here.
     */
    private String operateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeArray() {
        return timeArray;
    }

    public void setTimeArray(String timeArray) {
        this.timeArray = timeArray;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVisitors() {
        return visitors;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(Integer operateStatus) {
        this.operateStatus = operateStatus;
    }

    public String getOperateOpinion() {
        return operateOpinion;
    }

    public void setOperateOpinion(String operateOpinion) {
        this.operateOpinion = operateOpinion;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }
}
