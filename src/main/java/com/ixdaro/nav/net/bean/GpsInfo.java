package com.ixdaro.nav.net.bean;

/**
 * The app's GPS fix handed to the page (JsBridge getGpsInfo) as JSON.
 */
public class GpsInfo {
    private final double longitude;
    private final double latitude;
    private final double altitude;
    private final String city;

    public GpsInfo(double longitude, double latitude, double altitude, String city) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
        this.city = city;
    }
}
