/*
 * Maps the integer communication-rate codes 0, 1 and 2 to their rate labels, with -1, any
 * unmatched code and null all resolving to the unknown-rate label.
 */
package com.privilin.sdk.enums;

import java.util.Arrays;

/**
 * 0：  6.81Mbps
 * 1：  850Kbps
 * 2：  110Kbps
 * -1： 未知通信速率
 *
 */
public enum CommunicationRateEnum
{
    LEVEL_0 (0, "6.81Mbps"),
    LEVEL_2 (1, "850Kbps"),
    LEVEL_3 (2, "110Kbps"),
    UNKNOWN_COMMUNICATION_RATE (-1, "未知通信速率");

    private Integer code;

    private String type;

    CommunicationRateEnum (Integer code, String type)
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
            return UNKNOWN_COMMUNICATION_RATE.type;
        }
        else
        {
            // Linear search comparing by Integer.equals, so boxed values match by value; e.g. code
            // 1 yields "850Kbps" from LEVEL_2, while code 7 matches nothing and yields the unknown
            // label.
            return Arrays.stream (CommunicationRateEnum.values ())
                    .filter (cre -> cre.code.equals (code))
                    .findFirst ()
                    .map (CommunicationRateEnum::getType)
                    .orElse (UNKNOWN_COMMUNICATION_RATE.type);
        }
    }
}
