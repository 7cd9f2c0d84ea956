/*
 * A mutable holder that keeps one location in several coordinate forms, together with calibration
 * values. The forms are pixels, indoor meters, Mercator meters and longitude/latitude; the
 * calibration values are a rotation angle and per-axis pixel-to-meter scales. The conversion code
 * uses one instance as calibration input and another as the position. It relies on the copy
 * constructor to start each result from an existing point. The two toString variants put either
 * longitude/latitude or Mercator meters after the mOrL tag.
 */
package com.privilin.sdk.entity;

public class Point {

    // 室内空间（米制 Meters ） or 墨卡托投影（Mercator）
    private String mOrL = "M";

    /**
     * Every numeric field defaults to 0, so a field that is never set still takes part in the
     * conversion arithmetic as zero.
     */
    private double xPixel = 0;
    private double yPixel = 0;
    private double xMeterIndoor = 0 ;
    private double yMeterIndoor =  0;
    private double xMeterMercator = 0;
    private double yMeterMercator = 0;
    private double longitude = 0;
    private double latitude  = 0;
    /**
     * Rotation is given in degrees and is converted to radians only where it is used.
     */
    private double rotationAngle = 0; // 正角度值 表示逆时针旋转
    /**
     * Both scales default to 0, so a calibration point without scales puts the origin in meters at
     * (0, 0).
     */
    private double scaleXPixelToMeter = 0;
    private double scaleYPixelToMeter = 0;

    public Point() {

    }


    // 拷贝构造函数
    public Point(Point point) {
        this.mOrL = point.mOrL;
        this.xPixel = point.xPixel;
        this.yPixel = point.yPixel;
        this.xMeterIndoor = point.xMeterIndoor;
        this.yMeterIndoor = point.yMeterIndoor;
        this.xMeterMercator = point.xMeterMercator;
        this.yMeterMercator = point.yMeterMercator;
        this.longitude = point.longitude;
        this.latitude = point.latitude;
        this.rotationAngle = point.rotationAngle;
        this.scaleXPixelToMeter = point.scaleXPixelToMeter;
        this.scaleYPixelToMeter = point.scaleYPixelToMeter;
    }


    public String getmOrL() {
        return mOrL;
    }

    public void setmOrL(String mOrL) {
        this.mOrL = mOrL;
    }

    public double getxPixel() {
        return xPixel;
    }

    public void setxPixel(double xPixel) {
        this.xPixel = xPixel;
    }

    public double getyPixel() {
        return yPixel;
    }

    public void setyPixel(double yPixel) {
        this.yPixel = yPixel;
    }

    public double getxMeterIndoor() {
        return xMeterIndoor;
    }

    public void setxMeterIndoor(double xMeterIndoor) {
        this.xMeterIndoor = xMeterIndoor;
    }

    public double getyMeterIndoor() {
        return yMeterIndoor;
    }

    public void setyMeterIndoor(double yMeterIndoor) {
        this.yMeterIndoor = yMeterIndoor;
    }


    public double getxMeterMercator() {
        return xMeterMercator;
    }

    public void setxMeterMercator(double xMeterMercator) {
        this.xMeterMercator = xMeterMercator;
    }


    public double getyMeterMercator() {
        return yMeterMercator;
    }

    public void setyMeterMercator(double yMeterMercator) {
        this.yMeterMercator = yMeterMercator;
    }


    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }


    public double getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(double rotationAngle) {
        this.rotationAngle = rotationAngle;
    }


    public double getScaleXPixelToMeter() {
        return scaleXPixelToMeter;
    }

    public void setScaleXPixelToMeter(double scaleXPixelToMeter) {
        this.scaleXPixelToMeter = scaleXPixelToMeter;
    }


    public double getScaleYPixelToMeter() {
        return scaleYPixelToMeter;
    }

    public void setScaleYPixelToMeter(double scaleYPixelToMeter) {
        this.scaleYPixelToMeter = scaleYPixelToMeter;
    }


    public String toStringV1() {
        // Gives the tag, longitude, a comma, latitude and a trailing space, e.g. "M120.5,30.2 ";
        // the trailing space lets several points be joined in a row.
        return mOrL + String.valueOf(longitude) + ',' + String.valueOf(latitude) + ' ' ;
    }



    public String toStringV2() {
        // Same layout as toStringV1, but with the Mercator x and y in place of longitude and
        // latitude.
        return mOrL + String.valueOf(xMeterMercator) + ',' + String.valueOf(yMeterMercator )+ ' ' ;
    }


}
