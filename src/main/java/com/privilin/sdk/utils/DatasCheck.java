/*
 * Validates beacon settings given as strings and returns false instead of throwing. Each method
 * rejects null and the empty string first, then applies a length rule, a regular expression or
 * both, and for numeric fields a range check. No method trims whitespace or changes its input.
 */
package com.privilin.sdk.utils;

import java.util.regex.Pattern;

/**
 * 属性检查工具类
 */
public class DatasCheck{
    /**
     * 判断UUID属性值的有效性方法
     *
     * @param uuid
     * @return
     */
    public static boolean isProximityUUID(String uuid) {
       boolean result = false;
        if (uuid == null) {
            return false;
        }
        if (uuid.equals("")) {
            return false;
        }
        // Requires exactly 36 characters in the 8-4-4-4-12 layout of hex groups joined by hyphens,
        // in either letter case.
        if (uuid.length() == 36) {
            Pattern pattern = Pattern.compile("[A-Fa-f0-9]{8}-[A-Fa-f0-9]{4}-[A-Fa-f0-9]{4}-[A-Fa-f0-9]{4}-[A-Fa-f0-9]{12}");
            result = pattern.matcher(uuid).matches();
        }
        return result;
    }

    /**
     * 判断Major属性值的有效性方法，合法范围为[0 -- 65535]
     *
     * @param major
     * @return
     */
    public static boolean isMajorOrMinor(String major) {
        boolean result = false;
        if (major == null) {
            return false;
        }
        if (major.equals("")) {
            return false;
        }
        // The pattern accepts any run of digits, including leading zeros such as "00012". The
        // five-character cap keeps Integer.valueOf within int range before the 0..65535 check,
        // which then rejects values such as "65536" and "99999".
        if (major.length() <= 5) {
            Pattern pattern = Pattern.compile("^((0|[1-9])+)$");
            result = pattern.matcher(major).matches();
            if (result) {
                int i = Integer.valueOf(major);
                if (i > 65535 || i < 0) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 判断RSSI的有效性方法
     *
     * @param rssi
     * @return
     */
    public static boolean isRssiValue(String rssi) {
        boolean result = false;
        if (rssi == null) {
            return false;
        }
        if (rssi.equals("")) {
            return false;
        }
        if (!rssi.equals("")) {
            // Takes an optional minus sign followed by digits of any length, with no range check,
            // so "-59", "100" and "-0" all pass while "+5" and "-" fail.
            Pattern pattern = Pattern.compile("^(-?(0|[1-9])+)$");
            result = pattern.matcher(rssi).matches();
        }
        return result;
    }

    /**
     * 判断battery的有效性方法
     *
     * @param battery
     * @return
     */
    public static boolean isBatteryValue(String battery) {
        boolean result = false;
        if (battery == null) {
            return false;
        }
        if (battery.equals("")) {
            return false;
        }
        if (!battery.equals("")) {
            // Digits only, then limited to 0..100; a value beyond int range is rejected as
            // invalid.
            Pattern pattern = Pattern.compile("^((0|[1-9])+)$");
            result = pattern.matcher(battery).matches();
            if (result) {
                try {
                    int i = Integer.valueOf(battery);
                    if (i > 100 || i < 0) {
                        result = false;
                    }
                } catch (NumberFormatException e) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 判断蓝牙Mac地址的有效性方法
     *
     * @param mac
     * @return
     */
    public static boolean isMac(String mac) {
        boolean result = false;
        if (mac == null) {
            return false;
        }
        if (mac.equals("")) {
            return false;
        }
        // Requires exactly 17 characters: six hex pairs split by colons, in either letter case;
        // dashes are not accepted.
        if (mac.length() == 17) {
            Pattern pattern = Pattern.compile("[A-Fa-f0-9]{2}:[A-Fa-f0-9]{2}:[A-Fa-f0-9]{2}:[A-Fa-f0-9]{2}:[A-Fa-f0-9]{2}:[A-Fa-f0-9]{2}");
            result = pattern.matcher(mac).matches();
        }
        return result;
    }

    /**
     * 判断lockkey的有效性方法
     *
     * @param lockedKey
     * @return
     */
    public static boolean isLockKey(String lockedKey) {
        boolean result = false;
        if (lockedKey == null) {
            return false;
        }
        if (lockedKey.equals("")) {
            return false;
        }
        if (!lockedKey.equals("")) {
            // Any characters are allowed; only the length, 1 to 6, is checked.
            if (lockedKey.length() <= 6) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 判断encryptKey的有效性方法
     *
     * @param encryptKey
     * @return
     */
    public static boolean isEncryptKey(String encryptKey) {
        boolean result = false;
        if (encryptKey == null) {
            return false;
        }
        if (encryptKey.equals("")) {
            return false;
        }
        if (!encryptKey.equals("")) {
            // Only the length is checked: exactly 64 characters of any content.
            if (encryptKey.length() == 64) {
                result = true;
            }
        }
        return result;
    }
}
