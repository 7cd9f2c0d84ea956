/*
 * Maps registration-state codes, 0 for not registered and 1 for registered, to their labels; null
 * or a code with no matching constant yields the unknown-state label.
 */
package com.privilin.sdk.enums;

import java.util.Arrays;

/**
 * 0：  未注册
 * 1：  已注册
 * -1： 未知注册状态
 *
 */
public enum UwbRegisterStateEnum
{
    NO_REGISTER (0, "未注册"),
    REGISTER (1, "已注册"),
    UNKNOWN_REGISTER (-1, "未知注册状态");

    private Integer code;

    private String type;

    UwbRegisterStateEnum (Integer code, String type)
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
            return UNKNOWN_REGISTER.type;
        }
        else
        {
            // Compares codes by value through Integer.equals; e.g. 0 returns NO_REGISTER's label,
            // while 5 finds no constant and falls back to UNKNOWN_REGISTER's label.
            return Arrays.stream (UwbRegisterStateEnum.values ())
                    .filter (urse -> urse.code.equals (code))
                    .findFirst ()
                    .map (UwbRegisterStateEnum::getType)
                    .orElse (UNKNOWN_REGISTER.type);
        }
    }
}
