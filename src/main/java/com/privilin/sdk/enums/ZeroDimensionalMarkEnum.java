/*
 * Maps beacon-mark codes, 0 for a normal beacon and 1 for a zero-dimensional beacon, to their
 * labels; null or an unmatched code yields the unknown-mark label.
 */
package com.privilin.sdk.enums;

import java.util.Arrays;

/**
 * 0：  正常信标
 * 1：  零维信标
 * -1： 未知信标标识
 *
 */
public enum ZeroDimensionalMarkEnum
{
    NORMAL (0, "正常信标"),
    ZERO (1, "零维信标"),
    UNKNOWN_TYPE (-1, "未知信标标识");

    private Integer code;

    private String type;

    ZeroDimensionalMarkEnum (Integer code, String type)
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
            return UNKNOWN_TYPE.type;
        }
        else
        {
            // Compares codes by value through Integer.equals; e.g. code 1 returns ZERO's label,
            // while code 9 matches nothing and returns UNKNOWN_TYPE's label.
            return Arrays.stream (ZeroDimensionalMarkEnum.values ())
                    .filter (zdme -> zdme.code.equals (code))
                    .findFirst ()
                    .map (ZeroDimensionalMarkEnum::getType)
                    .orElse (UNKNOWN_TYPE.type);
        }
    }
}
