/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * both trees with FileSizeUtil.getSize and formats the byte count. clearAllCache walks both trees
 * and deletes their contents but leaves the two directories themselves.
 */
package com.quabedex.common.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * desc : 应用缓存（内部与外部缓存目录）的大小与清理
 */
public class CacheDataSetManager {

    /**
     * 缓存总大小，如 "0K"、"12.5KB"、"3.27MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = FileSizeUtil.getSize(context.getCacheDir());
        // The external cache directory can be null, for example when shared storage is
        // unavailable, so it is counted only when present.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            size += FileSizeUtil.getSize(externalCacheDir);
        }
        return getFormatSize(size);
    }

    /**
     * 删除两个缓存目录里的全部内容
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            deleteChildren(externalCacheDir);
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first because File.delete fails on a non-empty directory; for a plain
            // file listFiles returns null, which ends the recursion.
            deleteChildren(child);
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as 0K.
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // Divides by 1024 until below 1024 or the unit reaches TB. For example, 3,428,000 bytes is
        // 3347.66 KB, which becomes 3.27 MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounded half up to two decimals, then trailing zeros are stripped, so 12.50 becomes 12.5
        // and 2.00 becomes 2.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
