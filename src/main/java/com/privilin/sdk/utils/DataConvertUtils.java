/*
 * Static helpers that move beacon values between byte arrays and text: hex strings,
 * colon-separated MAC addresses and hyphenated 8-4-4-4-12 UUID strings, plus big-endian integers
 * and a BCD clock snapshot. The string-to-bytes parsers drop separators at fixed positions and
 * then share hexStringToByte, while the bytes-to-string formatters share bytesToHexString and cut
 * its output at fixed offsets. None of the methods keep state.
 */
package com.privilin.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 数据转换工具类
 *
 *
 */
public class DataConvertUtils {
    /**
     *
     * 功能描述: 字节数组转换为十六进制字符串
     *
     * @param bytes 待转换的字节数组
     * @return java.lang.String 返回十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        String result = "";
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input returns null, not an empty string.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking keeps negative bytes positive, so the byte 0xAB gives "AB" rather than a
            // sign-extended "FFFFFFAB"; a single-digit result is padded, so 0x0A becomes "0A".
            int value = bytes[i] & 0xFF;
            String hex = Integer.toHexString(value);
            hex = hex.toUpperCase();
            if (hex.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hex);
        }
        result = stringBuilder.toString();
        return result;
    }

    /**
     * 将字节数组转换为mac地址字符串
     *
     * @param mac
     * @return
     */
    public static String bytesToMacString(byte[] mac) {
        String macStr = "";
        macStr = bytesToHexString(mac);
        // Uses the first six bytes as uppercase hex pairs, e.g. {0x01,0xAB,0x02,0xCD,0x03,0xEF}
        // gives 01:AB:02:CD:03:EF; any further bytes are ignored.
        macStr = macStr.substring(0, 2) + ":" + macStr.substring(2, 4) + ":" + macStr.substring(4, 6) + ":" + macStr.substring(6, 8) + ":" + macStr.substring(8, 10) + ":" + macStr.substring(10, 12);
        return macStr;
    }

    /**
     * 将十六进制字符串转换为字节数组
     *
     * @param hex
     * @return
     */
    public static byte[] hexStringToByte(String hex) {
        // Each pair of characters becomes one byte with the high nibble first, so "1F" gives (1 <<
        // 4) | 15 = 0x1F; an odd trailing character is dropped by the integer division.
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }

    private static byte toByte(char c) {
        byte b = (byte) "0123456789ABCDEF".indexOf(c);
        if (b == -1) {
            b = (byte) "0123456789abcdef".indexOf(c);
        }
        return b;
    }

    /**
     * Reads the first two bytes as an unsigned big-endian value, e.g. {0x01,0x02} gives 258.
     */
    public static int byte2ToInt(byte[] bytes) {
        int result = 0;
        for (int i = 0; i < 2; i++) {
            result += (bytes[i] & 0xFF) << ((1 - i) * 8);
        }
        return result;
    }

    /**
     * Big-endian over four bytes; a first byte of 0x80 or more wraps into a negative int, e.g.
     * {0xFF,0,0,0} gives -16777216.
     */
    public static int byte4ToInt(byte[] bytes) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result += (bytes[i] & 0xFF) << ((3 - i) * 8);
        }
        return result;
    }

    /**
     * 将UUID转换为字节数组
     *
     * @param uuidString
     * @return
     */
    public static byte[] proximityUuidToBytes(String uuidString) {
        byte[] byteResult = new byte[16];
        byte[] tempMidResult = new byte[32];
        try {
            byte[] uuid = uuidString.getBytes(DefaultStaticValues.STRING_BYTES_CONVERT);
            int m = 0;
            for (int i = 0; i < uuid.length; i++) {
                // Indices 8, 13, 18 and 23 are where the hyphens sit in the 8-4-4-4-12 UUID
                // layout; every other character is kept, up to 32, and then decoded as hex into 16
                // bytes.
                if (i != 8 && i != 13 && i != 18 && i != 23) {
                    if (m < 32) {
                        tempMidResult[m] = uuid[i];
                        m++;
                    }
                }
            }
            String str = new String(tempMidResult, DefaultStaticValues.STRING_BYTES_CONVERT);
            byteResult = hexStringToByte(str);

        } catch (UnsupportedEncodingException e) {
            // If the charset is unsupported, the zero-filled 16-byte array is returned.
            e.printStackTrace();
        }
        return byteResult;
    }

    /**
     * 将形如XX:XX:XX:XX:XX:XX的mac地址转换为字节数组
     *
     * @param macString
     * @return
     */
    public static byte[] macStringToBytes(String macString) {
        byte[] byteResult = new byte[6];
        byte[] tempMidResult = new byte[12];
        try {
            byte[] mac = macString.getBytes(DefaultStaticValues.STRING_BYTES_CONVERT);
            int m = 0;
            for (int i = 0; i < mac.length; i++) {
                // Skips indices 2, 5, 8, 11 and 14, the colon positions in XX:XX:XX:XX:XX:XX,
                // keeping up to 12 hex characters for 6 bytes.
                if (i != 2 && i != 5 && i != 8 && i != 11 && i != 14) {
                    if (m < 12) {
                        tempMidResult[m] = mac[i];
                        m++;
                    }
                }
            }
            String str = new String(tempMidResult, DefaultStaticValues.STRING_BYTES_CONVERT);
            byteResult = hexStringToByte(str);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return byteResult;
    }

    /**
     * 将字节数组转换为uuid字符串
     *
     * @param input
     * @return
     */
    public static String byte16ToProximityUuidStr(byte[] input) {
        String result = "";
        result = bytesToHexString(input);
        // Splits the 32 hex characters of the first 16 bytes into 8-4-4-4-12 groups joined by
        // hyphens.
        result = result.substring(0, 8) + "-" + result.substring(8, 12) + "-" + result.substring(12, 16) + "-" + result.substring(16, 20) + "-"
                + result.substring(20, 32);
        return result;
    }

    /**
     * 获取当前系统毫秒时间戳
     *
     * @return
     */
    public static long getCurrentTimestampMillisecond() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前系统具体日期
     *
     * @return
     */
    public static String getCurrentTimestampDay() {
        // Formats in the device's default time zone, building a new formatter on each call.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 获取当前系统具体时间，精确到秒
     *
     * @return
     */
    public static String getCurrentTimestampSecond() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 获取当前系统时间的字节表示，由年月日、星期、时分秒组成，用于时间同步
     *
     * @return
     */
    public static byte[] getCurrentTimeBytes() {
        // Builds a 7-byte BCD snapshot in reverse order, from the second at index 0 up to the year
        // at index 6. The year is stored as years since 2000, and the month is shifted up from
        // Calendar's 0-based index, so December (11) is stored as 0x12.
        int year = 0;
        int month = 0;
        int day = 0;
        int weekOfDay = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        byte[] result = new byte[7];
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        year = year - 2000;
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // 注意！
        // Calendar中，星期日表示一周的第一天
        weekOfDay = calendar.get(Calendar.DAY_OF_WEEK);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        result[6] = digitTo2SegmentHex((byte) year);
        result[5] = digitTo2SegmentHex((byte) month);
        result[4] = digitTo2SegmentHex((byte) day);
        result[3] = digitTo2SegmentHex((byte) weekOfDay);
        result[2] = digitTo2SegmentHex((byte) hour);
        result[1] = digitTo2SegmentHex((byte) minute);
        result[0] = digitTo2SegmentHex((byte) second);
        return result;
    }

    /**
     * 十进制 转 两段式hex 数字转16进制类型代入
     */
    private static byte digitTo2SegmentHex(byte b) {
        // Packs a 0..99 value as two BCD digits, tens in the high nibble and units in the low one,
        // so 59 becomes 0x59.
        byte top = (byte) (((b / 10) << 4) & 0xff);
        byte low = (byte) (((b & 0xff) % 10) & 0xff);
        return (byte) ((top | low) & 0xff);
    }

    /**
     *
     * 功能描述: 将int的低两个字节转换为字节数组，高位在前
     * @param iSource
     * @return byte[]
     */
    public static byte[] intToByteArrayTwo(int iSource) {
        // Only the low 16 bits are kept, high byte first, e.g. 0x12345 gives {0x23,0x45}.
        byte[] bLocalArr = new byte[2];
        bLocalArr[0] = (byte) (iSource >> 8 & 0xFF);
        bLocalArr[1] = (byte) (iSource & 0xFF);
        return bLocalArr;
    }
}
