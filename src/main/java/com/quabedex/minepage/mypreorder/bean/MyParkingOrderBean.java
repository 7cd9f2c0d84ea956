/*
 * Holds one parking-visit record from the list reply, with Gson filling its fields from JSON keys
 * of the same names. MyParkingOrderFragment builds one bean per array element, and
 * MyParkingOrderAdapter reads the car number, times and carState to draw a row. The whole object
 * is passed to the detail screen as an Intent extra, which is why it implements Serializable.
 */
package com.quabedex.minepage.mypreorder.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class MyParkingOrderBean implements Serializable {

    private String gmtCreate;
    private String carVisitorId;
    private String userId;
    private Integer revision;
    private String visitorName;
    private Integer carMsgOut;
    /**
     * An empty or null value makes the adapter choose the badge by row position instead of by
     * carState.
     */
    private String visitorCarNumber;
    /**
     * Both times are kept as the server's strings. The adapter never parses them; it only passes
     * them through StringUtils.deleteLastWith0.
     */
    private String visitorEndTime;
    private String opModified;
    private String opCreate;
    private Integer visitorSex;
    /**
     * Status code read by the adapter, where 2 to 7 each select a badge. The fragment's tab at
     * position p filters on code p + 1, so the tab order and these codes must stay aligned.
     */
    private Integer carState;
    private Integer carMsgIn;
    private String visitorStartTime;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives, such as a String, a
     * Double or a map. Callers must check the type before using it.
     */
    private Object gmtModified;
    private String parkPlaceCode;
    private Integer isDelete;
    private Object remark;

    /**
     * Parses one JSON object string into a new bean. Keys with no matching field are ignored, and
     * fields with no key stay null. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static MyParkingOrderBean objectFromData(String str) {

        return new Gson().fromJson(str, MyParkingOrderBean.class);
    }

    public String getVisitorEndTime() {
        return visitorEndTime;
    }

    public void setVisitorEndTime(String visitorEndTime) {
        this.visitorEndTime = visitorEndTime;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getParkPlaceCode() {
        return parkPlaceCode;
    }

    public void setParkPlaceCode(String parkPlaceCode) {
        this.parkPlaceCode = parkPlaceCode;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCarVisitorId() {
        return carVisitorId;
    }

    public void setCarVisitorId(String carVisitorId) {
        this.carVisitorId = carVisitorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public Integer getCarMsgOut() {
        return carMsgOut;
    }

    public void setCarMsgOut(Integer carMsgOut) {
        this.carMsgOut = carMsgOut;
    }

    public String getVisitorCarNumber() {
        return visitorCarNumber;
    }

    public void setVisitorCarNumber(String visitorCarNumber) {
        this.visitorCarNumber = visitorCarNumber;
    }

    public String getOpModified() {
        return opModified;
    }

    public void setOpModified(String opModified) {
        this.opModified = opModified;
    }

    public String getOpCreate() {
        return opCreate;
    }

    public void setOpCreate(String opCreate) {
        this.opCreate = opCreate;
    }

    public Integer getVisitorSex() {
        return visitorSex;
    }

    public void setVisitorSex(Integer visitorSex) {
        this.visitorSex = visitorSex;
    }

    public Integer getCarState() {
        return carState;
    }

    public void setCarState(Integer carState) {
        this.carState = carState;
    }

    public Integer getCarMsgIn() {
        return carMsgIn;
    }

    public void setCarMsgIn(Integer carMsgIn) {
        this.carMsgIn = carMsgIn;
    }

    public String getVisitorStartTime() {
        return visitorStartTime;
    }

    public void setVisitorStartTime(String visitorStartTime) {
        this.visitorStartTime = visitorStartTime;
    }

}
