package com.privilin.sdk.config;

/**
 * 信标GATT配置通信
 */
public class PriviLinCommunicateProcess {

    /**
     * Characteristic N of the beacon's configuration service 0xFFF0 is 0xFFF0 + N on the Bluetooth
     * base UUID, e.g. characteristic 9 is 0000fff9-0000-1000-8000-00805f9b34fb.
     */
    public static class GattAttributes {
        public static final String CHARACTERISTIC_7_READ_UUID = "0000fff7-0000-1000-8000-00805f9b34fb";
        public static final String CHARACTERISTIC_9_READ_UUID = "0000fff9-0000-1000-8000-00805f9b34fb";
        public static final String CHARACTERISTIC_10_READ_UUID = "0000fffa-0000-1000-8000-00805f9b34fb";
        public static final String CHARACTERISTIC_12_READ_UUID = "0000fffc-0000-1000-8000-00805f9b34fb";
    }
}
