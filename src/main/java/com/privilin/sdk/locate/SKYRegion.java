/*
 * An immutable scan filter: an identifier plus address, UUID, major and minor. Each filter
 * argument passed as null is replaced by its DefaultStaticValues placeholder, which the class
 * comment calls the wildcard.
 */
package com.privilin.sdk.locate;

import com.privilin.sdk.utils.DefaultStaticValues;

/**
 * 扫描范围。null 的地址、UUID、major、minor 取通配值（"FALSE_DEVICE_ADDRESS"、"FALSE_PROXIMITY_UUID"、-1）。
 */
public class SKYRegion {
    private final String identifier;
    private final String deviceAddress;
    private final String proximityUUID;
    private final int major;
    private final int minor;

    /**
     * major and minor are boxed so callers can pass null; for example (id, null, uuid, 10, null)
     * stores major 10 and the default minor.
     */
    public SKYRegion(String identifier, String deviceAddress, String proximityUUID, Integer major, Integer minor) {
        // The identifier gets no substitute and may stay null, in which case toString prints
        // "null" for it.
        this.identifier = identifier;
        this.deviceAddress = deviceAddress == null ? DefaultStaticValues.DEFAULT_SKY_BEACON_DEVICE_ADDRESS : deviceAddress;
        this.proximityUUID = proximityUUID == null ? DefaultStaticValues.DEFAULT_SKY_BEACON_PROXIMITY_UUID : proximityUUID;
        this.major = major == null ? DefaultStaticValues.DEFAULT_SKY_BEACON_MAJOR_FALSE : major;
        this.minor = minor == null ? DefaultStaticValues.DEFAULT_SKY_BEACON_MINOR_FALSE : minor;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getProximityUUID() {
        return proximityUUID;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order, showing the placeholder strings and numbers
        // where null was passed.
        return "SKYRegion{" + identifier + ", " + deviceAddress + ", " + proximityUUID + ", " + major + ", " + minor + "}";
    }
}
