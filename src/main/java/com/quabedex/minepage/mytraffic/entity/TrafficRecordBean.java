/*
 * Holds one access record as fields with getters and setters and no checks. TrafficRecordAdapter
 * reads openType, deviceName and entryTime from it; the other fields are carried but not displayed
 * there.
 */
package com.quabedex.minepage.mytraffic.entity;

public class TrafficRecordBean {
    private String recordId;
    private String userId;
    /**
     * Kept as text; the adapter removes each ".0" from it before display and calls replace on it
     * directly, so it must be set before the row is bound.
     */
    private String entryTime;
    private String deviceId;
    private String areaId;
    /**
     * An int, so a record where this is never set reads as 0.
     */
    private int inOrOut;
    /**
     * Always what the row finally shows as the device name, overriding the fixed name chosen by
     * open type.
     */
    private String deviceName;
    private int userType;
    /**
     * The adapter maps 2 to face recognition, 3 to QR code and 1 to card swipe; as an int it
     * defaults to 0, which matches none of these.
     */
    private int openType;
    private String openMark;
    private String openImage;
    private String userName;
    private String departmentName;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOpenImage() {
        return openImage;
    }

    public void setOpenImage(String openImage) {
        this.openImage = openImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getInOrOut() {
        return inOrOut;
    }

    public void setInOrOut(int inOrOut) {
        this.inOrOut = inOrOut;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getOpenMark() {
        return openMark;
    }

    public void setOpenMark(String openMark) {
        this.openMark = openMark;
    }
}
