/*
 * Maps activation-state codes, 0 for not activated and 1 for activated, to their labels; null or a
 * code with no matching constant yields the unknown-state label.
 */
package com.privilin.sdk.enums;

import java.util.Arrays;

/**
 * 0：  未激活
 * 1：  已激活
 * -1： 未知激活状态
 *
 */
public enum UwbActiveStateEnum
{
    NO_ACTIVE (0, "未激活"),
    ACTIVE (1, "已激活"),
    UNKNOWN_ACTIVE (-1, "未知激活状态");

    private Integer code;

    private String type;

    UwbActiveStateEnum (Integer code, String type)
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
            return UNKNOWN_ACTIVE.type;
        }
        else
        {
            // Compares codes by value through Integer.equals; e.g. 1 returns ACTIVE's label, while
            // 2 finds no constant and falls back to UNKNOWN_ACTIVE's label.
            return Arrays.stream (UwbActiveStateEnum.values ())
                    .filter (uase -> uase.code.equals (code))
                    .findFirst ()
                    .map (UwbActiveStateEnum::getType)
                    .orElse (UNKNOWN_ACTIVE.type);
        }
    }
}
