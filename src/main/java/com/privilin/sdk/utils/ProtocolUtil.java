package com.privilin.sdk.utils;

/**
 * 广播协议字节解析工具
 */
public class ProtocolUtil {

    /**
     * Unsigned value of one byte, 0 to 255.
     */
    public static Integer byteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * Two uppercase hex digits, e.g. 0x0A gives "0A".
     */
    public static String byteToHexStr(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    /**
     * The bit field of a byte that starts at bit start, counted from the most significant bit, and
     * is length bits long. For example 0b1011_0110 with start 2 and length 3 gives 0b110 = 6.
     */
    public static Integer getIntByByte(byte b, int start, int length) {
        return ((b & 0xFF) >> (8 - start - length)) & ((1 << length) - 1);
    }

    /**
     * Four bytes as an unsigned big-endian number.
     */
    public static Long bytes4LenToLong(byte[] bytes) {
        long result = 0;
        for (int i = 0; i < 4; i++) {
            result = (result << 8) | (bytes[i] & 0xFF);
        }
        return result;
    }
}
