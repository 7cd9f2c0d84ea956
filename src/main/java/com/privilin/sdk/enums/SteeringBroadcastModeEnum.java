/*
 * Maps a guidance broadcast mode code to a label naming the BLE advertising channels it uses. The
 * lookup walks values() in declaration order and takes the first entry whose code is equal to the
 * argument.
 */
package com.privilin.sdk.enums;

import java.util.Arrays;

/**
 * 导向广播频点模式（BLE广播信道）
 * 0：  37/38/39
 * 1：  37
 * 2：  38
 * 3：  39
 * -1： 未知频点模式
 *
 */
public enum SteeringBroadcastModeEnum {
    ALL_CHANNELS (0, "37/38/39"),
    CHANNEL_37 (1, "37"),
    CHANNEL_38 (2, "38"),
    CHANNEL_39 (3, "39"),
    /**
     * -1 is never matched on purpose; it only supplies the fallback label. For example,
     * getTypeByCode(2) gives "38", while getTypeByCode(4) gives the unknown label.
     */
    UNKNOWN_MODE (-1, "未知频点模式");

    private Integer code;

    private String type;

    SteeringBroadcastModeEnum (Integer code, String type)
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

    /**
     * Null or any code not listed yields the unknown label rather than an exception.
     */
    public static String getTypeByCode (Integer code)
    {
        return Arrays.stream (SteeringBroadcastModeEnum.values ())
                .filter (e -> e.code.equals (code))
                .findFirst ()
                .map (SteeringBroadcastModeEnum::getType)
                .orElse (UNKNOWN_MODE.type);
    }
}
