/*
 * Maps working-mode codes to mode labels, 0 to "TOA" and 1 to "TDOA"; null or a code with no
 * matching constant yields the unknown-mode label.
 */
package com.privilin.sdk.enums;

import java.util.Arrays;

/**
 * 0：  TOA
 * 1：  TDOA
 * -1： 未知工作模式
 *
 */
public enum UwbWorkModeEnum {
    TOA (0, "TOA"),
    TDOA (1, "TDOA"),
    UNKNOWN_WORK_MODE (-1, "未知工作模式");

    private Integer code;

    private String type;

    UwbWorkModeEnum (Integer code, String type)
    {
        this.code = code;
        this.type = type;
    }

    public Integer getCode()
    {
        return code;
    }

    public String getType()
    {
        return type;
    }

    public static String getTypeByCode (Integer code)
    {
        if (code == null)
        {
            return UNKNOWN_WORK_MODE.type;
        }
        else
        {
            // Compares codes by value through Integer.equals; e.g. code 0 returns "TOA", while
            // code 4 matches nothing and returns UNKNOWN_WORK_MODE's label.
            return Arrays.stream (UwbWorkModeEnum.values ())
                    .filter (uwme -> uwme.code.equals (code))
                    .findFirst ()
                    .map (UwbWorkModeEnum::getType)
                    .orElse (UNKNOWN_WORK_MODE.type);
        }
    }
}
