package com.privilin.sdk.locate;

import com.privilin.sdk.utils.DataConvertUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 解析蓝牙广播数据（AD结构：长度、类型、数据）
 */
public class PriviLinScanProtocol {
    private static final int AD_TYPE_SHORT_NAME = 0x08;
    private static final int AD_TYPE_COMPLETE_NAME = 0x09;
    private static final int AD_TYPE_MANUFACTURER_DATA = 0xFF;
    /** 路径损耗指数，空旷处为2 */
    private static final double PATH_LOSS_EXPONENT = 2.0;

    /**
     * Reads an iBeacon advertisement (manufacturer data 4C 00 02 15, then 16 bytes UUID, 2 bytes
     * major, 2 bytes minor, 1 signed byte measured power) into a PriviLin. The device's address,
     * name and the scan time are also written into multiIDs. Returns null for any other
     * advertisement.
     */
    public static PriviLin formatToPriviLin(PriviLinScanRaw raw, PriviLinMultiIDs multiIDs) {
        byte[] record = raw.getScanRecord();
        if (record == null) {
            return null;
        }
        long now = DataConvertUtils.getCurrentTimestampMillisecond();
        String address = raw.getDevice().getAddress();
        String name = null;
        PriviLin beacon = null;
        int i = 0;
        while (i < record.length) {
            int length = record[i] & 0xFF;
            if (length == 0 || i + length >= record.length) {
                break;
            }
            int type = record[i + 1] & 0xFF;
            int data = i + 2;
            if (type == AD_TYPE_SHORT_NAME || type == AD_TYPE_COMPLETE_NAME) {
                name = new String(record, data, length - 1, StandardCharsets.UTF_8);
            } else if (type == AD_TYPE_MANUFACTURER_DATA && length >= 26 && record[data] == 0x4C && record[data + 1] == 0x00
                    && record[data + 2] == 0x02 && record[data + 3] == 0x15) {
                beacon = new PriviLin();
                beacon.setProximityUUID(DataConvertUtils.byte16ToProximityUuidStr(Arrays.copyOfRange(record, data + 4, data + 20)));
                beacon.setMajor(((record[data + 20] & 0xFF) << 8) | (record[data + 21] & 0xFF));
                beacon.setMinor(((record[data + 22] & 0xFF) << 8) | (record[data + 23] & 0xFF));
                beacon.setMeasuredPower(record[data + 24]);
            }
            i += length + 1;
        }
        multiIDs.setDeviceAddress(address);
        multiIDs.setTimestampMillisecond(now);
        if (name != null) {
            multiIDs.setDeviceName(name);
        }
        if (beacon == null) {
            return null;
        }
        beacon.setDeviceAddress(address);
        if (name != null) {
            beacon.setDeviceName(name);
        }
        beacon.setRssi(raw.getRssi());
        beacon.setDistance(solveDistance(beacon.getMeasuredPower(), beacon.getRssi()));
        beacon.setTimestampMillisecond(now);
        return beacon;
    }

    /**
     * Distance in metres from the log-distance path loss model: the measured power is the RSSI at
     * 1 m, and every tenfold distance loses 10 * n dB (n = 2), e.g. measured -59 and RSSI -79 give 10 m.
     */
    public static double solveDistance(int measuredPower, int rssi) {
        return Math.pow(10, (measuredPower - rssi) / (10 * PATH_LOSS_EXPONENT));
    }
}
