/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.quabedex.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * desc : MD5 摘要
 */
public class Md5Utils {

    /**
     * 字符串（UTF-8）的 MD5，32 位小写十六进制
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(32);
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes to two digits, so -1 prints as ff rather
                // than a sign-extended value.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this path is not
            // expected to run.
            throw new IllegalStateException(e);
        }
    }
}
