/*
 * Collects Wi-Fi scan results in one process-wide instance, keyed by the BSSID with colons removed
 * and letters upper-cased. addWifiDatas adds each reading's RSSI to a running sum and increments a
 * count for that key, and getWifiDatas returns all entries and empties the map. Both methods lock
 * the same object, so a drain never sees a half-applied batch. WifiData.getRssiFiltered turns each
 * sum into an average.
 */
package com.privilin.sdk.entity;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模块名：    WifiDataEntity
 * 存储  WIFI 接收数据
 */

public class WifiDatasEntity {
    //内部拥有自身的静态实例，使用一个静态方法提供内部实例
    private static WifiDatasEntity instance;
    //进行保存WiFi数据
    private Map<String, WifiData> wifiDatas = new HashMap<>();
    //同步锁
    private Object lock = new Object();

    //获得单例对象
    public static synchronized WifiDatasEntity getInstance() {
        // Creation is guarded by the synchronized static method, so concurrent first calls still
        // produce a single instance.
        if (instance == null) {
            instance = new WifiDatasEntity();
        }
        return instance;
    }

    //其他类保存WIFI，进入list并进行遍历
    public void addWifiDatas(List<ScanResult> list) {
        synchronized (lock) {
            if (list != null) {
                for (ScanResult scanResult : list) {
                    // For example, "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF", so the same access
                    // point reported in either case is merged into one entry.
                    String mac=scanResult.BSSID.replace(":","").toUpperCase();
                    int rssi = scanResult.level;
                    if (wifiDatas.containsKey(mac)) {
                        // The field named rssi holds a running sum, not one reading; it is divided
                        // by count only in getRssiFiltered.
                        int totalRssi = wifiDatas.get(mac).getRssi() + rssi;
                        int count = wifiDatas.get(mac).getCount();
                        count++;
                        wifiDatas.get(mac).setRssi(totalRssi);
                        wifiDatas.get(mac).setCount(count);
                    } else {
                        wifiDatas.put(mac, new WifiData(mac, rssi));
                        // The constructor leaves count at 0, so it is set to 1 here to match the
                        // single reading already stored.
                        wifiDatas.get(mac).setCount(1);
                    }
                }
            }
        }
    }

    //获取WIFI list并清空已保存的数据
    public ArrayList<WifiData> getWifiDatas() {
        synchronized (lock) {
            // The list holds the same WifiData objects as the map; clearing the map afterward only
            // drops the map's references to them.
            ArrayList<WifiData> datas = new ArrayList<WifiData>(wifiDatas.values());
            wifiDatas.clear();
            return datas;
        }
    }

    //实现WIFI 数据的存储
    public class WifiData {
        /**
         * This default is always replaced, because the only constructor assigns rssi.
         */
        private int rssi = 100;
        private String deviceMacString = "FALSE_DEVICE_ADDRESS";
        private int count = 0;

        public WifiData(String MacString, int rssi) {
            this.deviceMacString = MacString;
            this.rssi = rssi;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        public String getDeviceMacString() {
            return deviceMacString;
        }

        public void setDeviceMacString(String deviceMac) {
            this.deviceMacString = deviceMac;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Uses integer division, which truncates toward zero; for example, readings of -60 and -71
         * give a sum of -131 over a count of 2, which returns -65. When the count is 0, the stored
         * value is returned unchanged.
         */
        public int getRssiFiltered() {
            if (count == 0) {
                return rssi;
            } else {
                return rssi / count;
            }
        }
    }
}
