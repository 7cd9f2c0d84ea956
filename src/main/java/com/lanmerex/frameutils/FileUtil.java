/*
 * Reads a text file into a string, writes or appends text to a file under a directory, and checks
 * whether a path exists either on the file system or, on Android 10 and later, as a URI the
 * ContentResolver can open. isFileExists first turns the string into a File with getFileByPath and
 * falls back to the URI probe when no such file is found. Read and write failures are printed and
 * absorbed rather than thrown.
 */
package com.lanmerex.frameutils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {


    private static final String TAG = "FileUtil";

    public static String getFileString(File file) {
        FileReader reader = null;
        BufferedReader br = null;
        try {
            reader = new FileReader(file);
            br = new BufferedReader(reader);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                // readLine strips line terminators and nothing adds them back, so a file with
                // lines a and b yields ab.
                builder.append(line);
            }
            return builder.toString();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both the reader and its wrapping BufferedReader are closed after either a normal
            // return or an IOException, which then falls through to the empty-string result.
            CloseUtils.closeIO(reader, br);
        }
        return "";
    }

    public static void writeFile(String sFileName, String sPath, String sContent) {
        writeFile(sFileName, sPath, sContent, false);
    }

    public static void writeFile(String sFileName, String sPath, String sContent,
                                 boolean append) {
        File fileDir = new File(sPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        FileWriter tempWriter = null;
        BufferedWriter writer = null;
        try {
            // The path is joined by plain concatenation, so sPath needs a trailing separator:
            // sPath /data/x with name a.txt writes /data/xa.txt.
            tempWriter = new FileWriter(sPath + sFileName, append);
            writer = new BufferedWriter(tempWriter);
            // A newline is always added, so each call in append mode adds one line.
            writer.write(sContent + "\n");
            writer.flush();


        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (writer != null)
                    writer.close();
                if (tempWriter != null)
                    tempWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 确定文件的存在
     *
     * @param path 文件的路径或 URI
     * @return {@code true}: 存在<br> {@code false}: 不存在
     */
    public static boolean isFileExists(Context context, final String path) {
        File file = getFileByPath(path);
        if (file == null) return false;
        if (file.exists()) return true;
        // A content URI string gives a File that does not exist on disk, so it reaches the URI
        // probe.
        return isFileExistsApi29(context, path);
    }

    private static boolean isFileExistsApi29(Context context, String filePath) {
        // Below Android 10 a path missing on disk is reported absent without asking the
        // ContentResolver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Uri uri = Uri.parse(filePath);
                AssetFileDescriptor afd = context.getContentResolver()
                        .openAssetFileDescriptor(uri, "r");
                if (afd == null) return false;
                try {
                    afd.close();
                } catch (IOException ignore) {
                }
            } catch (FileNotFoundException e) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 根据文件路径获取文件
     *
     * @param filePath 文件路径
     * @return 文件
     */
    public static File getFileByPath(final String filePath) {
        // Null or empty paths map to null, which isFileExists reports as not existing.
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }
}
