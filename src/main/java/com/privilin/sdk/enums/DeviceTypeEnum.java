/*
 * Pairs each numeric device-type code with a Chinese label. getTypeByCode walks values() in
 * declaration order and takes the first entry whose boxed code equals the argument.
 */
package com.privilin.sdk.enums;

import java.util.Arrays;

/**
 * 0：  UWB信标
 * -1： 未知设备类型
 *
 */
public enum DeviceTypeEnum {
    UWB_BEACON (0, "UWB信标"),
    UNKNOWN_DEVICE_TYPE (-1, "未知设备类型");

    /**
     * The code is an Integer, so the lookup compares with equals rather than ==. For example,
     * getTypeByCode(0) gives the UWB beacon label and getTypeByCode(5) gives the unknown label.
     */
    private Integer code;

    private String type;

    DeviceTypeEnum (Integer code, String type)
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
        return Arrays.stream (DeviceTypeEnum.values ())
                .filter (e -> e.code.equals (code))
                .findFirst ()
                .map (DeviceTypeEnum::getType)
                .orElse (UNKNOWN_DEVICE_TYPE.type);
    }
}
