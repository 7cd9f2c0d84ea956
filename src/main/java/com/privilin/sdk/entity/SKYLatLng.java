/*
 * Mutable latitude/longitude pair. Both values read 0.0 until they are set.
 */
package com.privilin.sdk.entity;

/**
 * 经纬度位置（由室内坐标转换得到）
 */
public class SKYLatLng {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
