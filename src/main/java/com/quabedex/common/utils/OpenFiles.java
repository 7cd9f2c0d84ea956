/*
 * Helpers for handing a local file to another app. One builds a view Intent for an Excel file
 * through a FileProvider content URI; the other extracts a filename's extension.
 */
package com.quabedex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.quabedex.common.config.AppConfig;

import java.io.File;

/**
 * desc : 用其它应用打开本地文件
 */
public class OpenFiles {

    /**
     * 打开 Excel 文件的 Intent；文件经 FileProvider（authority 为 包名 + ".provider"）授予读权限
     */
    public static Intent getExcelFileIntent(String filePath, Context context) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for that provider authority.
        Uri uri = FileProvider.getUriForFile(context, AppConfig.getPackageName() + ".provider", new File(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
        // receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        return intent;
    }

    /**
     * 文件名的扩展名（最后一个点之后的部分），没有点时返回整个文件名
     */
    public static String getExtensionName(String filename) {
        int dot = filename.lastIndexOf('.');
        // A trailing dot also returns the whole name, so "report." gives "report.", while
        // "a.tar.gz" gives "gz".
        return dot > -1 && dot < filename.length() - 1 ? filename.substring(dot + 1) : filename;
    }
}
