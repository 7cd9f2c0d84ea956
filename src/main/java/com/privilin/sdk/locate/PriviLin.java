/*
 * Mutable record of one beacon sighting. It holds the beacon's identity (address, name, proximity
 * UUID, major, minor), its signal (measured power, RSSI, estimated distance) and the time it was
 * seen. Every field starts from a DefaultStaticValues default, so a record that has not been
 * filled in holds those defaults rather than zeros or nulls. NearbyLogicProcess ranks these
 * records by getRssi.
 */
package com.privilin.sdk.locate;

import com.privilin.sdk.utils.DefaultStaticValues;

/**
 * 一个iBeacon广播（UUID + Major + Minor）及其信号
 */
public class PriviLin {
    private String deviceAddress = DefaultStaticValues.DEFAULT_SKY_BEACON_DEVICE_ADDRESS;
    private String deviceName = DefaultStaticValues.DEFAULT_SKY_BEACON_DEVICE_NAME;
    /** 8-4-4-4-12, uppercase hex */
    private String proximityUUID = DefaultStaticValues.DEFAULT_SKY_BEACON_PROXIMITY_UUID;
    private int major = DefaultStaticValues.DEFAULT_SKY_BEACON_MAJOR_FALSE;
    private int minor = DefaultStaticValues.DEFAULT_SKY_BEACON_MINOR_FALSE;
    /** 1米处的RSSI */
    private int measuredPower = DefaultStaticValues.DEFAULT_SKY_BEACON_MEASURED_POWER_FALSE;
    /**
     * A larger, less negative value is treated as the stronger signal when nearby devices are
     * ranked.
     */
    private int rssi = DefaultStaticValues.DEFAULT_SKY_BEACON_RSSI_FALSE;
    /** 估算距离（米） */
    private double distance = DefaultStaticValues.DEFAULT_SKY_BEACON_DISTANCE_FALSE;
    /**
     * Nothing in this class sets the time from the clock; whoever fills in the record must set it.
     */
    private long timestampMillisecond = DefaultStaticValues.DEFAULT_SKY_BEACON_TIMESTAMP_MILLISECOND;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getProximityUUID() {
        return proximityUUID;
    }

    public void setProximityUUID(String proximityUUID) {
        this.proximityUUID = proximityUUID;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getMeasuredPower() {
        return measuredPower;
    }

    public void setMeasuredPower(int measuredPower) {
        this.measuredPower = measuredPower;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getTimestampMillisecond() {
        return timestampMillisecond;
    }

    public void setTimestampMillisecond(long timestampMillisecond) {
        this.timestampMillisecond = timestampMillisecond;
    }

    @Override
    public String toString() {
        // Prints only address, UUID, major, minor and RSSI. Name, measured power, distance and
        // timestamp are left out, so two logged records can look the same while differing in those
        // fields.
        return "PriviLin{" + deviceAddress + ", " + proximityUUID + ", " + major + ", " + minor + ", rssi=" + rssi + "}";
    }
}
