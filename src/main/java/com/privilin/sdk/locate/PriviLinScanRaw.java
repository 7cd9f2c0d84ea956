/*
 * Holds one scan result: the Bluetooth device, its raw advertisement bytes and its RSSI, stamped
 * with the wall-clock time of construction. formatToPriviLin reads the record, the device address
 * and the RSSI from it.
 */
package com.privilin.sdk.locate;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙扫描得到的原始广播：设备、广播数据和信号强度
 */
public class PriviLinScanRaw {
    private final BluetoothDevice device;
    /**
     * Stored as given, so later changes to the caller's array show through.
     */
    private final byte[] scanRecord;
    private final int rssi;
    /**
     * Taken when the result is wrapped, not when it is parsed.
     */
    private final long timestampMillisecond = System.currentTimeMillis();

    public PriviLinScanRaw(BluetoothDevice device, byte[] scanRecord, int rssi) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public long getTimestampMillisecond() {
        return timestampMillisecond;
    }
}
