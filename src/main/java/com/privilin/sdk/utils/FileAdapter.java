package com.privilin.sdk.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * SDK文件目录操作
 */
public class FileAdapter {

    /**
     * Creates the directory and any missing parents; an existing one is left as it is.
     */
    public static void makeRootDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes everything inside the folder, sub-folders included, but keeps the folder itself.
     */
    public static void deleteAllInFolder(String folderPath) {
        File[] files = new File(folderPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllInFolder(file.getPath());
            }
            file.delete();
        }
    }

    /**
     * Appends the text to folder/fileName, creating both when missing.
     */
    public static void writeSDFileAppend(String folder, String fileName, String text) throws IOException {
        makeRootDirectory(folder);
        try (FileWriter writer = new FileWriter(new File(folder, fileName), true)) {
            writer.write(text);
        }
    }
}
