/*
 * Unpacks an offline positioning data archive by streaming its entries one at a time through an 8
 * KB buffer. Folders are created as they are needed.
 */
package com.privilin.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 离线定位数据包解压
 */
public class Zip {

    /**
     * Unpacks every entry of the zip file under outPathString, keeping the entries' folders.
     */
    public static void UnZipFolder(String zipFileString, String outPathString) throws Exception {
        File outDir = new File(outPathString);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(outDir, entry.getName());
                // Canonical paths resolve ".." and links, so an entry like "../x" that lands
                // outside outDir aborts with an IOException; files written before that entry stay
                // on disk.
                String outRoot = outDir.getCanonicalPath();
                String outPath = out.getCanonicalPath();
                if (!outPath.equals(outRoot) && !outPath.startsWith(outRoot + File.separator)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are made here because an archive may list files without separate
                // directory entries.
                out.getParentFile().mkdirs();
                // An existing file at the same path is overwritten.
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // read returns -1 at the end of the current entry, not at the end of the
                    // archive, so this loop copies exactly one entry.
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
