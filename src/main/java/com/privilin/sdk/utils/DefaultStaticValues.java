/*
 * Collects shared constants for the beacon SDK. They cover default names and addresses, marker
 * values for numeric beacon fields that hold no reading, the charset name DataConvertUtils uses to
 * convert between strings and bytes, a default broadcast interval, and region and broadcast
 * identifier strings. Every member is a compile-time constant, so nothing here holds state.
 */
package com.privilin.sdk.utils;

/**
 * 默认常量值
 *
 *
 */
public class DefaultStaticValues {

    /**
     * 信标默认名称
     */
    public static final String DEFAULT_SKY_BEACON_DEVICE_NAME = "Unknown";

    /**
     * 信标默认地址
     */
    public static final String DEFAULT_SKY_BEACON_DEVICE_ADDRESS = "FALSE_DEVICE_ADDRESS";

    /**
     * Long counterpart of the default device address.
     */
    public static final long DEFAULT_SKY_BEACON_DEVICE_ADDRESS_LONG = 0L;

    /**
     * 信标业务逻辑标识默认UUID
     */
    public static final String DEFAULT_SKY_BEACON_PROXIMITY_UUID = "FALSE_PROXIMITY_UUID";

    /**
     * RSSI and measured power default to 100, while battery, major and minor default to -1.
     * Written as text, -1 fails DatasCheck.isBatteryValue and isMajorOrMinor, whose patterns allow
     * no minus sign.
     */
    public static final int DEFAULT_SKY_BEACON_RSSI_FALSE = 100;
    public static final int DEFAULT_SKY_BEACON_MEASURED_POWER_FALSE = 100;
    public static final int DEFAULT_SKY_BEACON_BATTERY_FALSE = -1;
    public static final int DEFAULT_SKY_BEACON_MAJOR_FALSE = -1;
    public static final int DEFAULT_SKY_BEACON_MINOR_FALSE = -1;

    /**
     * 默认推送权重
     */
    public static final float DEFAULT_SKY_BEACON_PUSH_WEIGHT = 0f;

    /**
     * 默认置暗时长（毫秒）
     */
    public static final int DEFAULT_SKY_BEACON_DARK_INTERVAL_MILLISECOND = -1;

    /**
     * 默认时间戳（毫秒）
     */
    public static final int DEFAULT_SKY_BEACON_TIMESTAMP_MILLISECOND = 0;

    /**
     * 默认信标字符串编码规则
     */
    public static final String STRING_BYTES_CONVERT = "ISO-8859-1";

    /**
     * 默认信标替换名称信息
     */
    public static final String DEFAULT_SKY_BEACON_UUID_REPLACE_NAME = "Unknown";

    /**
     * 信标默认广播间隔
     */
    public static final int DEFAULT_SKY_BEACON_INTERVAL = 1000;
    /**
     * Most remaining numeric markers are -1; temperature uses 100 like RSSI, and the used-cell
     * count starts at 0.
     */
    public static final int DEFAULT_SKY_BEACON_INTERVAL_MILLISECOND_FALSE = -1;
    public static final int DEFAULT_SKY_BEACON_TEMPERATURE_FALSE = 100;
    public static final int DEFAULT_SKY_BEACON_TEMPERATURE_UPDATE_FALSE = -1;
    public static final int DEFAULT_SKY_BEACON_CELLS_USED_NUM = 0;
    public static final int DEFAULT_SKY_BEACON_HARDWARE_VERSION = -1;
    public static final int DEFAULT_SKY_BEACON_FIRMWARE_VERSION_MAJOR = -1;
    public static final int DEFAULT_SKY_BEACON_FIRMWARE_VERSION_MINOR = -1;
    public static final int DEFAULT_SKY_BEACON_TXPOWER_FALSE = 127;
    public static final String DEFAULT_SKY_BEACON_LOCKED_KEY_FALSE = "";
    public static final int DEFAULT_SKY_BEACON_IS_SEEKCY_IBEACON = -1;
    public static final int DEFAULT_SKY_BEACON_IS_LOCKED_FALSE = -1;
    public static final int DEFAULT_SKY_BEACON_IS_ENCRYPTED_FALSE = -1;
    public static final int DEFAULT_SKY_BEACON_LIGHT_SENSOR_STATE = -1;
    public static final int DEFAULT_SKY_BEACON_LIGHT_SENSOR_VALUE = -1;
    public static final int DEFAULT_SKY_BEACON_LIGHT_SENSOR_UPDATE_SENCOND = -1;
    public static final int DEFAULT_SKY_BEACON_LIGHT_SENSOR_DARK_THRESHOLD = 255;
    /**
     * The distance marker is a double, so -1 here is -1.0.
     */
    public static final double DEFAULT_SKY_BEACON_DISTANCE_FALSE = -1;
    public static final int DEFAULT_SKY_BEACON_LED_STATE = -1;

    /**
     * SeekcyBeacon的REGION标识符
     */
    public static final String SEEKCY_BEACON_REGION_IDENTIFIER = "SeekcyBeacon";

    /**
     * Region identifiers in reverse-domain form under com.privilin, one for monitoring and one for
     * Bluetooth broadcast.
     */
    public static final String DEFAULT_SKY_BEACON_REGION_IDENTIFIER = "com.privilin.sdk.monitor";

    public static final String BLUETOOTH_BROADCAST_SKY_BEACON_REGION_IDENTIFIER = "com.privilin.bluetooth.broadcast";

    /**
     * PriviLin UWB设备的广播标识符
     */
    public static final String BLUETOOTH_BROADCAST_SKY_UWB_BEACON_IDENTIFIER = "sky_uwb_beacon_broadcast";
}
