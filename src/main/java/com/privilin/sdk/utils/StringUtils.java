package com.privilin.sdk.utils;

public class StringUtils {

    /**
     * True when the string has at least one non-whitespace character.
     */
    public static boolean isNotBlank(String str) {
        return str != null && !str.trim().isEmpty();
    }
}
