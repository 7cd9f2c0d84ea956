/*
 * Holds one scanned device's identity and state: address, name, scan time, the iBeacons parsed
 * from its advertisements, and hardware, firmware, interval, battery, temperature, lock,
 * encryption and LED values. Every field starts at a DefaultStaticValues constant, so a value the
 * device never reported can be told apart by comparing it with that constant.
 * PriviLinScanProtocol.formatToPriviLin writes the address and timestamp into it, and the name
 * only when the advertisement carried one. All other fields change only through their setters.
 * Flags such as locked, encrypted and seekcyBeacon are ints read through isX methods, not
 * booleans.
 */
package com.privilin.sdk.locate;

import com.privilin.sdk.utils.DefaultStaticValues;

import java.util.ArrayList;
import java.util.List;

/**
 * 多合一广播设备（一台硬件发出的多个iBeacon）及其设备信息。未广播的字段保持"不存在"的默认值。
 */
public class PriviLinMultiIDs {
    private String deviceAddress = DefaultStaticValues.DEFAULT_SKY_BEACON_DEVICE_ADDRESS;
    private String deviceName = DefaultStaticValues.DEFAULT_SKY_BEACON_DEVICE_NAME;
    private long timestampMillisecond = DefaultStaticValues.DEFAULT_SKY_BEACON_TIMESTAMP_MILLISECOND;
    /**
     * Starts as an empty mutable list so addBeaconList works without calling setBeaconList first.
     */
    private List<PriviLin> beaconList = new ArrayList<PriviLin>();
    private int hardwareVersion = DefaultStaticValues.DEFAULT_SKY_BEACON_HARDWARE_VERSION;
    private int firmwareVersionMajor = DefaultStaticValues.DEFAULT_SKY_BEACON_FIRMWARE_VERSION_MAJOR;
    private int firmwareVersionMinor = DefaultStaticValues.DEFAULT_SKY_BEACON_FIRMWARE_VERSION_MINOR;
    /**
     * Defaults named with FALSE mark values the device has not broadcast.
     */
    private int intervalMillisecond = DefaultStaticValues.DEFAULT_SKY_BEACON_INTERVAL_MILLISECOND_FALSE;
    private int battery = DefaultStaticValues.DEFAULT_SKY_BEACON_BATTERY_FALSE;
    private int temperature = DefaultStaticValues.DEFAULT_SKY_BEACON_TEMPERATURE_FALSE;
    private int temperatureUpdateSecond = DefaultStaticValues.DEFAULT_SKY_BEACON_TEMPERATURE_UPDATE_FALSE;
    private int locked = DefaultStaticValues.DEFAULT_SKY_BEACON_IS_LOCKED_FALSE;
    private int encrypted = DefaultStaticValues.DEFAULT_SKY_BEACON_IS_ENCRYPTED_FALSE;
    private int seekcyBeacon = DefaultStaticValues.DEFAULT_SKY_BEACON_IS_SEEKCY_IBEACON;
    private int ledState = DefaultStaticValues.DEFAULT_SKY_BEACON_LED_STATE;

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

    /**
     * formatToPriviLin sets this to the moment it parses the record, not to the scan object's own
     * creation time.
     */
    public long getTimestampMillisecond() {
        return timestampMillisecond;
    }

    public void setTimestampMillisecond(long timestampMillisecond) {
        this.timestampMillisecond = timestampMillisecond;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes show up here.
     */
    public List<PriviLin> getBeaconList() {
        return beaconList;
    }

    /**
     * Replaces the list object itself; later addBeaconList calls add into the caller's list, so it
     * must be non-null and mutable.
     */
    public void setBeaconList(List<PriviLin> beaconList) {
        this.beaconList = beaconList;
    }

    /**
     * Appends with no duplicate check, so the same beacon added twice appears twice.
     */
    public void addBeaconList(PriviLin beacon) {
        beaconList.add(beacon);
    }

    public int getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(int hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public int getFirmwareVersionMajor() {
        return firmwareVersionMajor;
    }

    public void setFirmwareVersionMajor(int firmwareVersionMajor) {
        this.firmwareVersionMajor = firmwareVersionMajor;
    }

    public int getFirmwareVersionMinor() {
        return firmwareVersionMinor;
    }

    public void setFirmwareVersionMinor(int firmwareVersionMinor) {
        this.firmwareVersionMinor = firmwareVersionMinor;
    }

    public int getIntervalMillisecond() {
        return intervalMillisecond;
    }

    public void setIntervalMillisecond(int intervalMillisecond) {
        this.intervalMillisecond = intervalMillisecond;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getTemperatureUpdateSecond() {
        return temperatureUpdateSecond;
    }

    public void setTemperatureUpdateSecond(int temperatureUpdateSecond) {
        this.temperatureUpdateSecond = temperatureUpdateSecond;
    }

    /**
     * Returns the raw int, not a boolean; compare it with the expected value or the default
     * constant.
     */
    public int isLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public int isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(int encrypted) {
        this.encrypted = encrypted;
    }

    /** 1: 多合一设备，其它: 普通iBeacon */
    public int isSeekcyBeacon() {
        return seekcyBeacon;
    }

    public void setSeekcyBeacon(int seekcyBeacon) {
        this.seekcyBeacon = seekcyBeacon;
    }

    public int getLedState() {
        return ledState;
    }

    public void setLedState(int ledState) {
        this.ledState = ledState;
    }
}
