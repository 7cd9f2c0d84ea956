/*
 * Sums file sizes recursively. getSize returns a file's length or the total of everything beneath
 * a directory, and getFileOrFilesSize converts that byte count to KB, MB or GB by powers of 1024.
 */
package com.quabedex.common.utils;

import java.io.File;

/**
 * desc : 文件或文件夹大小
 */
public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * 文件或文件夹（含其中所有文件）的大小，sizeType 为单位：1 B、2 KB、3 MB、4 GB；路径不存在时为 0
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        double size = getSize(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024;
            case SIZETYPE_MB:
                return size / (1024 * 1024);
            case SIZETYPE_GB:
                return size / (1024 * 1024 * 1024);
            // Any sizeType other than 2, 3 or 4, including 1, returns plain bytes.
            default:
                return size;
        }
    }

    /**
     * Also used by CacheDataSetManager. A missing path is not a file and listFiles returns null
     * for it, so the result is 0.
     */
    static long getSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
