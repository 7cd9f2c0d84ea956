/*
 * Mutable holder for one locate result: building, floor, position in meters, accuracy, timestamp
 * and user, plus an error code and message.
 */
package com.privilin.sdk.locate;

/**
 * 定位结果类，包含所在楼栋及楼层id
 */
public class SKYPosition {
    /**
     * Starts at -1, with info set to initialize, until a result overwrites them.
     */
    private int errorCode = -1;
    private String info = "initialize";
    /**
     * Building ID defaults to an empty string, while userID stays null until set.
     */
    private String buildID = "";
    private int floorID = 0;
    /**
     * Coordinates default to 0, so a position that was never filled reads as the origin.
     */
    private double xMeters = 0;
    private double yMeters = 0;
    private int accuracy = 0; // 精度
    private long timeStampMillisecond = 0;
    private String userID;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getBuildID() {
        return buildID;
    }

    public void setBuildID(String buildID) {
        this.buildID = buildID;
    }

    public int getFloorID() {
        return floorID;
    }

    public void setFloorID(int floorID) {
        this.floorID = floorID;
    }

    public double getxMeters() {
        return xMeters;
    }

    public void setxMeters(double xMeters) {
        this.xMeters = xMeters;
    }

    public double getyMeters() {
        return yMeters;
    }

    public void setyMeters(double yMeters) {
        this.yMeters = yMeters;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public long getTimeStampMillisecond() {
        return timeStampMillisecond;
    }

    public void setTimeStampMillisecond(long timeStampMillisecond) {
        this.timeStampMillisecond = timeStampMillisecond;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
