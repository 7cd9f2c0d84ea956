/*
 * An immutable-by-convention bundle passed upward after a beacon broadcast is parsed. It pairs the
 * decoded beacon with the time it was received and its RSSI; every field can be replaced through
 * setters.
 */
package com.privilin.sdk.entity;

/**
 * 信标广播数据的传递对象, 提供给上层对解析出的信标广播数据的引用
 */
public class UwbBeaconBroadcastDTO {

    //接收信标广播的时间戳
    private Long time;
    //信标广播数据
    private SkyUwbBeacon skyUwbBeacon;
    //信标广播的RSSI
    private int rssi;

    /**
     * Stores the beacon by reference, so later changes to that SkyUwbBeacon also show through this
     * object.
     */
    public UwbBeaconBroadcastDTO(Long time, SkyUwbBeacon skyUwbBeacon, int rssi) {
        this.time = time;
        this.skyUwbBeacon = skyUwbBeacon;
        this.rssi = rssi;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public SkyUwbBeacon getSkyUwbBeacon() {
        return skyUwbBeacon;
    }

    public void setSkyUwbBeacon(SkyUwbBeacon skyUwbBeacon) {
        this.skyUwbBeacon = skyUwbBeacon;
    }

    /**
     * The RSSI is a primitive int and is never null, unlike time.
     */
    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "UwbBeaconBroadcastDTO{" +
                "time=" + time +
                ", skyUwbBeacon=" + skyUwbBeacon +
                ", rssi=" + rssi +
                '}';
    }
}
