/*
 * Maps a device's hardwareVersion, subVersion and skyVersion numbers to what the configuration
 * code should use: which GATT characteristic UUIDs to read, which write flags apply, and several
 * protocol feature tests. Each method is a stateless static lookup that switches on
 * hardwareVersion first and then checks subVersion and skyVersion for that model, so callers pass
 * the same three numbers to every method. Hardware values that are not listed fall through every
 * switch and get the empty or false result. The list methods build a new ArrayList on each call,
 * so callers may modify what they receive.
 */
package com.privilin.sdk.config;

import java.util.ArrayList;

public class PriviLinVersionUtil {

    /**
     * These must stay compile-time constants because every method uses them as switch case labels.
     * Values run from 0x00 to 0x09 and then jump to 0x12, so T1U is 18 in decimal, not 10.
     */
    public class HardwareVersion {
        public static final int HARDWARE_S1_VERSION = 0x00;
        public static final int HARDWARE_M0_VERSION = 0x01;
        public static final int HARDWARE_S1P_VERSION = 0x02;
        public static final int HARDWARE_M0L_VERSION = 0x03;
        public static final int HARDWARE_M1_VERSION = 0x04;
        public static final int HARDWARE_S1L_VERSION = 0x05;
        public static final int HARDWARE_K1L_VERSION = 0x06;
        public static final int HARDWARE_S1U_VERSION = 0x07;
        public static final int HARDWARE_M0U_VERSION = 0x08;
        public static final int HARDWARE_S2U_VERSION = 0x09;
        public static final int HARDWARE_T1U_VERSION = 0x12;
    }

    /**
     * Values returned by the two getWriteFlags methods. They are list entries, not bits to
     * combine, since 0x03 equals 0x01 | 0x02.
     */
    public class WriteFlags {
        public static final int WRITE_FLAG_LED = 0x01;
        public static final int WRITE_FLAG_TEMPERATURE_SENSOR = 0x02;
        public static final int WRITE_FLAG_LIGHT_SENSOR = 0x03;
    }

    /**
     * Lists extra characteristics to read for a single-ID device, and most models need an exact
     * subVersion and skyVersion match. For example, M0L (3) with sub 1 and sky 1 yields the 9, 10
     * and 12 read UUIDs, while M0L with sub 3 yields nothing here. M0U is the one model added
     * without checking sub or sky.
     */
    public static ArrayList<String> getReadCharacteristicSingleId(int hardwareVersion,
                                                                  int subVersion,
                                                                  int skyVersion) {
        ArrayList<String> characteristicUUIDList = new ArrayList<String>();
        switch (hardwareVersion) {
            case HardwareVersion.HARDWARE_M0_VERSION:
                if (subVersion == 1 && skyVersion == 0) {
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_9_READ_UUID);
                }
                break;
            // Models with empty cases, like S1P here, get an empty list, the same as unknown
            // hardware values.
            case HardwareVersion.HARDWARE_S1P_VERSION:

                break;
            case HardwareVersion.HARDWARE_M0L_VERSION:
                if (subVersion == 1 && (skyVersion == 0 || skyVersion == 1)) {
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_9_READ_UUID);
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_10_READ_UUID);
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_12_READ_UUID);
                }
                break;
            case HardwareVersion.HARDWARE_M1_VERSION:

                break;
            case HardwareVersion.HARDWARE_S1L_VERSION:
                if (subVersion == 1 && skyVersion == 1) {
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_12_READ_UUID);
                }
                break;
            case HardwareVersion.HARDWARE_K1L_VERSION:
                if (subVersion == 1 && skyVersion == 0) {
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_12_READ_UUID);
                }
                break;
            case HardwareVersion.HARDWARE_S1U_VERSION:

                break;
            case HardwareVersion.HARDWARE_M0U_VERSION:
                characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_9_READ_UUID);
                break;
            case HardwareVersion.HARDWARE_S2U_VERSION:

                break;
            case HardwareVersion.HARDWARE_T1U_VERSION:

                break;
        }
        return characteristicUUIDList;
    }

    /**
     * Unlike the single-ID variant, this list always begins with the characteristic 7 UUID, so it
     * is never empty, even for unknown hardware. For example, S1L (5) with sub 1 and sky 1 gives
     * [7, 12], M0L with sub 3 gives [7, 9, 12], and M0U gives just [7].
     */
    public static ArrayList<String> getReadCharacteristicMultiId(int hardwareVersion,
                                                                 int subVersion,
                                                                 int skyVersion) {
        ArrayList<String> characteristicUUIDList = new ArrayList<String>();
        characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_7_READ_UUID);
        switch (hardwareVersion) {
            case HardwareVersion.HARDWARE_M0L_VERSION:
                // In multi-ID mode M0L is keyed on subVersion 3 alone with skyVersion ignored,
                // whereas the single-ID path for M0L requires subVersion 1.
                if (subVersion == 3) {
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_9_READ_UUID);
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_12_READ_UUID);
                }
                break;
            case HardwareVersion.HARDWARE_S1L_VERSION:
                if (subVersion == 1 && skyVersion == 1) {
                    characteristicUUIDList.add(PriviLinCommunicateProcess.GattAttributes.CHARACTERISTIC_12_READ_UUID);
                }
                break;
        }
        return characteristicUUIDList;
    }

    /**
     * Uses the same version gates as getReadCharacteristicSingleId, except that M0U needs
     * subVersion 1 here while its read UUID is added for any sub. For example, M0L with sub 1 and
     * sky 0 gives [LED, TEMPERATURE_SENSOR], and K1L (6) with sub 1 and sky 0 gives
     * [TEMPERATURE_SENSOR].
     */
    public static ArrayList<Integer> getWriteFlagsSingleId(int hardwareVersion,
                                                           int subVersion,
                                                           int skyVersion) {
        ArrayList<Integer> getWriteFlagsSingleId = new ArrayList<Integer>();

        switch (hardwareVersion) {
            case HardwareVersion.HARDWARE_M0_VERSION:
                if (subVersion == 1 && skyVersion == 0) {
                    getWriteFlagsSingleId.add(WriteFlags.WRITE_FLAG_LED);
                }
                break;
            case HardwareVersion.HARDWARE_S1P_VERSION:

                break;
            case HardwareVersion.HARDWARE_M0L_VERSION:
                if (subVersion == 1 && (skyVersion == 0 || skyVersion == 1)) {
                    getWriteFlagsSingleId.add(WriteFlags.WRITE_FLAG_LED);
                    getWriteFlagsSingleId.add(WriteFlags.WRITE_FLAG_TEMPERATURE_SENSOR);
                }
                break;
            case HardwareVersion.HARDWARE_M1_VERSION:

                break;
            case HardwareVersion.HARDWARE_S1L_VERSION:
                if (subVersion == 1 && skyVersion == 1) {
                    getWriteFlagsSingleId.add(WriteFlags.WRITE_FLAG_TEMPERATURE_SENSOR);
                }
                break;
            case HardwareVersion.HARDWARE_K1L_VERSION:
                if (subVersion == 1 && skyVersion == 0) {
                    getWriteFlagsSingleId.add(WriteFlags.WRITE_FLAG_TEMPERATURE_SENSOR);
                }
                break;
            case HardwareVersion.HARDWARE_S1U_VERSION:

                break;
            case HardwareVersion.HARDWARE_M0U_VERSION:
                if (subVersion == 1) {
                    getWriteFlagsSingleId.add(WriteFlags.WRITE_FLAG_LED);
                }
                break;
            case HardwareVersion.HARDWARE_S2U_VERSION:

                break;
            case HardwareVersion.HARDWARE_T1U_VERSION:

                break;
        }
        return getWriteFlagsSingleId;
    }

    /**
     * Only three combinations yield anything: M0L with subVersion 3 (LED and temperature sensor),
     * S1L with sub 1 and sky 1, and K1L with sub 1 and sky 0 (temperature sensor each). Every
     * other combination returns an empty list.
     */
    public static ArrayList<Integer> getWriteFlagsMultiId(int hardwareVersion,
                                                          int subVersion,
                                                          int skyVersion) {
        ArrayList<Integer> getWriteFlagsMultiId = new ArrayList<Integer>();

        switch (hardwareVersion) {
            case HardwareVersion.HARDWARE_M0_VERSION:

                break;
            case HardwareVersion.HARDWARE_S1P_VERSION:

                break;
            case HardwareVersion.HARDWARE_M0L_VERSION:
                if (subVersion == 3) {
                    getWriteFlagsMultiId.add(WriteFlags.WRITE_FLAG_LED);
                    getWriteFlagsMultiId.add(WriteFlags.WRITE_FLAG_TEMPERATURE_SENSOR);
                }
                break;
            case HardwareVersion.HARDWARE_M1_VERSION:

                break;
            case HardwareVersion.HARDWARE_S1L_VERSION:
                if (subVersion == 1 && skyVersion == 1) {
                    getWriteFlagsMultiId.add(WriteFlags.WRITE_FLAG_TEMPERATURE_SENSOR);
                }
                break;
            case HardwareVersion.HARDWARE_K1L_VERSION:
                if (subVersion == 1 && skyVersion == 0) {
                    getWriteFlagsMultiId.add(WriteFlags.WRITE_FLAG_TEMPERATURE_SENSOR);
                }
                break;
            case HardwareVersion.HARDWARE_S1U_VERSION:

                break;
            case HardwareVersion.HARDWARE_M0U_VERSION:

                break;
            case HardwareVersion.HARDWARE_S2U_VERSION:

                break;
            case HardwareVersion.HARDWARE_T1U_VERSION:

                break;
        }
        return getWriteFlagsMultiId;
    }

    /**
     * True only for M0L, S1L and S1U when subVersion is 3, and skyVersion is never read. For
     * example, S1U (7) with sub 3 returns true, while S1U with sub 1 returns false.
     */
    public static boolean isEncryptedVersion2(int hardwareVersion,
                                              int subVersion,
                                              int skyVersion){
        boolean   flag = false;
        switch (hardwareVersion) {
            case HardwareVersion.HARDWARE_M0_VERSION:
                break;
            case HardwareVersion.HARDWARE_S1P_VERSION:
                break;
            case HardwareVersion.HARDWARE_M0L_VERSION:
                if (subVersion == 3) {
                    flag = true;
                }
                break;
            case HardwareVersion.HARDWARE_M1_VERSION:
                break;
            case HardwareVersion.HARDWARE_S1L_VERSION:
                if (subVersion == 3) {
                    flag = true;
                }
                break;
            case HardwareVersion.HARDWARE_K1L_VERSION:
                break;
            case HardwareVersion.HARDWARE_S1U_VERSION:
                if (subVersion == 3) {
                    flag = true;
                }
                break;
            case HardwareVersion.HARDWARE_M0U_VERSION:
                break;
            case HardwareVersion.HARDWARE_S2U_VERSION:
                break;
            case HardwareVersion.HARDWARE_T1U_VERSION: break;
        }
        return flag;
    }

    /**
     * True for the four models S1U, M0U, S2U and T1U (0x07, 0x08, 0x09, 0x12), whatever the other
     * two arguments are. subVersion and skyVersion are not read.
     */
    public static boolean isDA14580(int hardwareVersion,
                                    int subVersion,
                                    int skyVersion) {
        if (hardwareVersion == HardwareVersion.HARDWARE_S1U_VERSION
                || hardwareVersion == HardwareVersion.HARDWARE_M0U_VERSION
                || hardwareVersion == HardwareVersion.HARDWARE_S2U_VERSION
                || hardwareVersion == HardwareVersion.HARDWARE_T1U_VERSION) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True for M0L and S1L only when subVersion is 3, and for every model in the isDA14580 set
     * regardless of subVersion. So S1U with sub 1 returns true here even though
     * isEncryptedVersion2 returns false for it, which means the two tests are not interchangeable.
     */
    public static boolean isIntervalFiveSecondProtocol(int hardwareVersion,
                                                       int subVersion,
                                                       int skyVersion) {
        boolean   flag = false;
        switch (hardwareVersion) {
            case HardwareVersion.HARDWARE_M0_VERSION:
                break;
            case HardwareVersion.HARDWARE_S1P_VERSION:
                break;
            case HardwareVersion.HARDWARE_M0L_VERSION:
                if (subVersion == 3) {
                    flag = true;
                }
                break;
            case HardwareVersion.HARDWARE_M1_VERSION:
                break;
            case HardwareVersion.HARDWARE_S1L_VERSION:
                if (subVersion == 3) {
                    flag = true;
                }
                break;
            case HardwareVersion.HARDWARE_K1L_VERSION:
                break;
            // These four labels share one body through fall-through, so adding a label above the
            // assignment opts that model in for any subVersion.
            case HardwareVersion.HARDWARE_M0U_VERSION:
            case HardwareVersion.HARDWARE_S1U_VERSION:
            case HardwareVersion.HARDWARE_S2U_VERSION:
            case HardwareVersion.HARDWARE_T1U_VERSION:
                flag = true;
                break;
        }
        return flag;
    }
}
