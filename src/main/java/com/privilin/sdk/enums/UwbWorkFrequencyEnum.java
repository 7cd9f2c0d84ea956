/*
 * Maps working-frequency codes to channel labels, 0 to "CH2" and 1 to "CH5"; null or a code with
 * no matching constant yields the unknown-frequency label.
 */
package com.privilin.sdk.enums;

import java.util.Arrays;

/**
 * 0：  CH2
 * 1：  CH5
 * -1： 未知工作频点
 *
 */
public enum UwbWorkFrequencyEnum
{
    CH2 (0, "CH2"),
    CH5 (1, "CH5"),
    UNKNOWN_FREQUENCY (-1, "未知工作频点");

    private Integer code;

    private String type;

    UwbWorkFrequencyEnum (Integer code, String type)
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
            return UNKNOWN_FREQUENCY.type;
        }
        else
        {
            // Compares codes by value through Integer.equals; e.g. code 1 returns "CH5", while
            // code 3 matches nothing and returns UNKNOWN_FREQUENCY's label.
            return Arrays.stream (UwbWorkFrequencyEnum.values ())
                    .filter (uwfe -> uwfe.code.equals (code))
                    .findFirst ()
                    .map (UwbWorkFrequencyEnum::getType)
                    .orElse (UNKNOWN_FREQUENCY.type);
        }
    }
}
