/*
 * Turns a raw UWB beacon broadcast byte array into a SkyUwbBeacon by decoding each field from a
 * fixed byte offset. The ProtocolUtil helpers and the enum lookups by code supply the per-field
 * conversions. Any failure while decoding, including a short or null array, makes the whole result
 * null.
 */
package com.privilin.sdk.analysis;

import com.privilin.sdk.entity.SkyUwbBeacon;
import com.privilin.sdk.enums.CommunicationRateEnum;
import com.privilin.sdk.enums.DeviceTypeEnum;
import com.privilin.sdk.enums.SteeringBroadcastModeEnum;
import com.privilin.sdk.enums.UwbActiveStateEnum;
import com.privilin.sdk.enums.UwbRegisterStateEnum;
import com.privilin.sdk.enums.UwbWorkFrequencyEnum;
import com.privilin.sdk.enums.UwbWorkModeEnum;
import com.privilin.sdk.enums.ZeroDimensionalMarkEnum;
import com.privilin.sdk.utils.ProtocolUtil;

/**
 * UWB广播包
 */
public class UwbBeaconBroadcastAnalysis {
    /**
     * The loop walks every index, but only the indexes with a case do work; some cases also read
     * the byte after theirs (7 reads 8, 9 reads 10, 13 reads 14, 16 reads 16 to 19), and indexes
     * past 16 do nothing.
     */
    public static SkyUwbBeacon getUwbBeacon(byte[] scanRecord) {
        SkyUwbBeacon skyUwbBeacon = new SkyUwbBeacon();
        try {
            // A null array throws here and is caught, so the method returns null.
            for (int i = 0; i < scanRecord.length; i++) {
                switch (i) {
                    case 0:
                        skyUwbBeacon.setBroadcastLength(ProtocolUtil.byteToInt(scanRecord[0]));
                        break;
                    case 1:
                        skyUwbBeacon.setBroadcastType(ProtocolUtil.byteToHexStr(scanRecord[1]));
                        break;
                    case 2:
                        skyUwbBeacon.setDeviceType(DeviceTypeEnum.getTypeByCode(ProtocolUtil.getIntByByte(scanRecord[2], 2, 6)));
                        break;
                    case 3:
                        skyUwbBeacon.setBroadcastVersion(ProtocolUtil.getIntByByte(scanRecord[3], 0, 4));
                        skyUwbBeacon.setFeatureNumber(ProtocolUtil.getIntByByte(scanRecord[3], 4, 4));
                        break;
                    case 4:
                        skyUwbBeacon.setFeatureId(ProtocolUtil.byteToInt(scanRecord[4]));
                        break;
                    case 5:
                        skyUwbBeacon.setFeatureDataLength(ProtocolUtil.getIntByByte(scanRecord[5], 2, 6));
                        break;
                    case 6:
                        skyUwbBeacon.setActiveState(UwbActiveStateEnum.getTypeByCode(ProtocolUtil.getIntByByte(scanRecord[6], 0, 1)));
                        skyUwbBeacon.setRegisterState(UwbRegisterStateEnum.getTypeByCode(ProtocolUtil.getIntByByte(scanRecord[6], 1, 1)));
                        skyUwbBeacon.setBeaconWorkMode(UwbWorkModeEnum.getTypeByCode(ProtocolUtil.getIntByByte(scanRecord[6], 2, 1)));
                        break;
                    case 7:
                        skyUwbBeacon.setCellHigh(ProtocolUtil.byteToInt(scanRecord[7]));
                        // A record of exactly 8 bytes fails on this read and yields null, not a
                        // partly filled beacon.
                        skyUwbBeacon.setCellLow(ProtocolUtil.byteToInt(scanRecord[8]));
                        break;
                    case 9:
                        // Big-endian 16-bit value; masking with 0xFF stops sign extension, so
                        // bytes 0x01, 0x2C give 256 + 44 = 300.
                        skyUwbBeacon.setPeriodicReportingInterval((scanRecord[9] & 0xFF)<<8|(scanRecord[10] & 0xFF));
                        break;
                    case 11:
                        int b =ProtocolUtil.getIntByByte(scanRecord[11],0,5);
                        // A field value of 0 is written as "-10dBm"; any other value is shifted
                        // down by one, so 5 gives "4dBm".
                        if (b==0){
                            skyUwbBeacon.setSteeringBroadcastPower("-10dBm");
                        }else {
                            b = b-1;
                            skyUwbBeacon.setSteeringBroadcastPower(b+"dBm");
                        }
                        break;
                    case 12:
                        // The low 3 bits of byte 11 are the high part of an 11-bit value; low bits
                        // 2 and byte 12 of 0x10 give 2 * 256 + 16 = 528.
                        skyUwbBeacon.setSteeringBroadcastInterval((scanRecord[11] & 7) << 8 | (scanRecord[12] & 0xFF));
                        break;
                    case 13:
                        skyUwbBeacon.setSteeringBroadcastMode(SteeringBroadcastModeEnum.getTypeByCode(ProtocolUtil.getIntByByte(scanRecord[13], 0, 2)));
                        skyUwbBeacon.setUwbWorkFrequency(UwbWorkFrequencyEnum.getTypeByCode(ProtocolUtil.getIntByByte(scanRecord[13], 2, 2)));
                        skyUwbBeacon.setCommunicationRate(CommunicationRateEnum.getTypeByCode(ProtocolUtil.getIntByByte(scanRecord[13], 4, 2)));
                        // Power in the range 0 to 15 built from two byte pairs: (byte 13 & 3) = 1
                        // and (byte 12 & 3) = 2 give (1 << 2) | 2 = 6.
                        skyUwbBeacon.setUwbPower(((scanRecord[13] & 3) << 2) | (scanRecord[12] & 3));
                        skyUwbBeacon.setUwbPositioningInterval(ProtocolUtil.getIntByByte(scanRecord[14], 2, 6));
                        break;
                        case 15:
                            Integer mark = ProtocolUtil.getIntByByte(scanRecord[15], 3, 1);
                            skyUwbBeacon.setZeroDimensionalMark(ZeroDimensionalMarkEnum.getTypeByCode(ProtocolUtil.getIntByByte(scanRecord[15], 3, 1)));
                            // With the mark at 0 the radius is the text "-"; otherwise it is
                            // (coverage + 1) * 500, so coverage 3 gives "2000".
                            if (mark==0){
                                skyUwbBeacon.setZeroDimensionalCoverageRadius("-");
                            }else {
                                Integer coverage = ProtocolUtil.getIntByByte(scanRecord[15], 4, 4);
                                skyUwbBeacon.setZeroDimensionalCoverageRadius(String.valueOf((coverage+1)*500));
                            }
                            break;
                    case 16:
                        // Needs bytes 16 to 19: a 16-byte record never reaches this case and
                        // returns without positioning times, while 17 to 19 bytes throw and yield
                        // null.
                        byte[] tmp = new byte[4];
                        System.arraycopy(scanRecord, 16, tmp, 0, 4);
                        skyUwbBeacon.setPositioningTimes(ProtocolUtil.bytes4LenToLong(tmp));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Catching every exception turns a truncated record or a failing lookup into null, so
            // callers must check for null.
            e.printStackTrace();
            return null;
        }

        return skyUwbBeacon;
    }

}
