/*
 * Collects raw Bluetooth scan results and turns them into several views of nearby beacons held by
 * one shared instance. addDevice stores the latest raw scan per device in a concurrent map.
 * filterBeacons drains that map, parses each scan through PriviLinScanProtocol and drops unparsed
 * or non-negative-RSSI results. It feeds each remaining reading into a one-shot positioning list,
 * a per-address history of recent readings, and either a multi-ID map or a single-ID map, blending
 * RSSI with an earlier reading from the same address when they are less than 3000 ms apart.
 * removeTimeoutBeacons ages entries out, the getters return copies filtered by age and by an
 * optional region, and the raw-scan getters empty the raw map after reading it.
 */
package com.privilin.sdk.locate;

import android.bluetooth.BluetoothDevice;

import com.privilin.sdk.analysis.UwbBeaconBroadcastAnalysis;
import com.privilin.sdk.entity.SkyUwbBeacon;
import com.privilin.sdk.entity.UwbBeaconBroadcastDTO;
import com.privilin.sdk.utils.DataConvertUtils;
import com.privilin.sdk.utils.DefaultStaticValues;
import com.privilin.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Used as a singleton. The parsed maps and nearby histories are guarded by lock, while
 * locateBeaconList is guarded by its own monitor; where both are needed, clearMap takes lock first
 * and then the list.
 */
public class PriviLinFilter {
    private final String TAG = PriviLinFilter.class.getSimpleName();

    /**
     * Rebuilt on every filterBeacons pass, so it only reflects scans drained in the latest pass;
     * the getters further limit it by cacheTimeMillisecond.
     */
    private Map<String, PriviLin> ibeaconMap = new HashMap<String, PriviLin>();//单个广播列表，key是Address
    /**
     * Unlike ibeaconMap, entries here survive between passes and only leave through
     * removeTimeoutBeacons or the clear methods; each value gathers readings from several
     * addresses under one key.
     */
    private Map<String, PriviLinMultiIDs> ibeaconMultiIDsMap = new HashMap<String, PriviLinMultiIDs>();//多个广播列表，二合一或三合一

    /**
     * Concurrent because addDevice writes it without taking lock; there is one entry per
     * BluetoothDevice, so a later scan from the same device overwrites an earlier one that has not
     * been drained yet.
     */
    private Map<BluetoothDevice, PriviLinScanRaw> ibeaconMapRaw = new ConcurrentHashMap<BluetoothDevice, PriviLinScanRaw>();//原始列表，直接从蓝牙读出的数据组List
    /**
     * Each list is ordered newest first, since addDeviceNearby uses addFirst, which is why
     * removeTimeoutBeacons trims from the tail. None of the clear methods empty this map; only the
     * timeout sweep shrinks it.
     */
    private Map<String, LinkedList<PriviLin>> ibeaconNearbyUsed = new HashMap<String, LinkedList<PriviLin>>();//附近设备列表，单个广播

    /**
     * Filled by filterBeacons and drained by getLocateBeaconList; synchronized on itself rather
     * than on lock.
     */
    private List<PriviLin> locateBeaconList = new ArrayList<PriviLin>(); //定位蓝牙数据
    /**
     * Used only by removeTimeoutBeacons and independent of cacheTimeMillisecond, which governs the
     * getters.
     */
    private static long TIMEOUT_MILLISECOND_THRESHOLD = 5000;  //列表广播存活阈值 5s
    private static long NEARBY_TIMEOUT_MILLISECOND_THRESHOLD = 8000;  //附近广播存活阈值 8s
    private static PriviLinFilter instance = null;

    private Object lock = new Object();

    private PriviLinFilter() {
    }

    /**
     * Lazily created; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized PriviLinFilter getInstance() {
        if (instance == null) {
            instance = new PriviLinFilter();
        }
        return instance;
    }

    /**
     * Age limit in milliseconds applied by the getBeaconList and getBeaconMultiIDsList variants.
     * An entry counts as fresh only while its age is strictly below it, so with 5000 an entry 4999
     * ms old is returned and one 5000 ms old is not.
     */
    private int cacheTimeMillisecond = 5000;

    public void setCacheTimeMillisecond(int cacheTimeMillisecond) {
        this.cacheTimeMillisecond = cacheTimeMillisecond;
    }

    /**
     * Stale means older than 5000 ms for the single and multi-ID maps and older than 8000 ms for
     * nearby histories. The checks use a strict greater-than, so an entry exactly 5000 ms old
     * stays.
     */
    public void removeTimeoutBeacons() {
        long currentTimestampMillisecond = DataConvertUtils.getCurrentTimestampMillisecond();
        synchronized (lock) {
            Iterator<Map.Entry<String, PriviLin>> iterator = ibeaconMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PriviLin> entry = iterator.next();
                PriviLin value = entry.getValue();
                if (currentTimestampMillisecond - value.getTimestampMillisecond() > TIMEOUT_MILLISECOND_THRESHOLD) {
                    iterator.remove();
                }
            }
            Iterator<Map.Entry<String, PriviLinMultiIDs>> iterator2 = ibeaconMultiIDsMap.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<String, PriviLinMultiIDs> entry = iterator2.next();
                PriviLinMultiIDs value = entry.getValue();
                //如果时间戳过期直接移除
                if (currentTimestampMillisecond - value.getTimestampMillisecond() > TIMEOUT_MILLISECOND_THRESHOLD) {
                    iterator2.remove();
                } else {  //否则移除list中过期的数据
                    // A multi-ID entry whose own timestamp is fresh may still hold stale readings;
                    // these are pruned one by one, which can leave the entry in the map with an
                    // empty list.
                    Iterator<PriviLin> iterator2list = value.getBeaconList().iterator();
                    while (iterator2list.hasNext()) {
                        PriviLin beacon = iterator2list.next();
                        if (currentTimestampMillisecond - beacon.getTimestampMillisecond() > TIMEOUT_MILLISECOND_THRESHOLD) {
                            iterator2list.remove();
                        }
                    }
                }
            }

            //处理nearby列表超时
            Iterator<Map.Entry<String, LinkedList<PriviLin>>> iterator3 = ibeaconNearbyUsed.entrySet().iterator();
            while (iterator3.hasNext()) {
                Map.Entry<String, LinkedList<PriviLin>> entry = iterator3.next();
                int i = entry.getValue().size();
                // Because each list is newest first, removing from the tail until the last element
                // is fresh drops exactly the expired readings. Example: readings aged 1000, 9000
                // and 12000 ms leave only the 1000 ms one.
                while (i > 0 && (currentTimestampMillisecond - entry.getValue().getLast().getTimestampMillisecond()) > NEARBY_TIMEOUT_MILLISECOND_THRESHOLD) {
                    entry.getValue().removeLast();
                    i = entry.getValue().size();
                }
                // Empty histories are removed so the map does not keep growing with addresses that
                // are no longer heard.
                if (entry.getValue().size() == 0) {
                    iterator3.remove();
                }
            }
        }
    }

    public int filterBeacons() {
      // The single-ID map is rebuilt from scratch on every pass, so it only holds beacons from the
      // raw scans gathered since the last clear. Any exception ends the pass silently, leaving
      // scans not yet reached in the raw map for the next pass, and the count returned reflects
      // whatever was built before the failure.
      try   {  synchronized (lock) { ibeaconMap.clear(); }

        Iterator<Map.Entry<BluetoothDevice, PriviLinScanRaw>> it = ibeaconMapRaw.entrySet().iterator();

        while (it.hasNext()) { Map.Entry<BluetoothDevice, PriviLinScanRaw> en = it.next();
            BluetoothDevice bluetoothDevice = en.getKey();

            PriviLinScanRaw beaconScan = en.getValue();
            // Each entry is removed as it is read. Because remove(key, value) only deletes while
            // the key still maps to this scan, a newer scan that addDevice stored for the same
            // device in the meantime is kept for a later pass.
            ibeaconMapRaw.remove(bluetoothDevice, beaconScan);

            if (bluetoothDevice != null) {
                PriviLinMultiIDs beaconMultiIDs = new PriviLinMultiIDs();

                // The parsed reading is returned, and beaconMultiIDs is passed in so that its
                // fields, read below, decide whether the reading goes to the multi-ID map or the
                // single-ID map.
                PriviLin beacon = PriviLinScanProtocol.formatToPriviLin(beaconScan, beaconMultiIDs);

                if (beacon == null) {
                    continue;
                }

                //过滤距离基站非常近的信号
                if (beacon.getRssi() >= 0) {
                    // Such readings reach none of the lists, not even the positioning list or the
                    // nearby histories.
                    continue;
                }
                // 定位用
                synchronized (locateBeaconList) { locateBeaconList.add(beacon); }

                // 附近设备
                addDeviceNearby(beacon);
                // Multi-ID readings are stored only when the address, with colons removed, is
                // exactly 12 hex digits, otherwise they reach neither map but stay in the
                // positioning and nearby lists. Example: AA:BB:CC:DD:EE:FF passes, AABBCCDDEEF
                // fails.
                if (beaconMultiIDs.isSeekcyBeacon() == 1) {
                    if (beaconMultiIDs.getDeviceAddress() != null && beaconMultiIDs.getDeviceAddress().replaceAll(":", "").matches("[0-9A-Fa-f]{12}")) {
                        addDeviceMultiIDs(beaconMultiIDs, beacon);
                    }
                } else {
                    addDeviceSingleID(beacon);
                }
            }
        }
        }  catch  (Exception e)   {  }

        // Counts only the single-ID map; readings routed to the multi-ID map are not included.
        return ibeaconMap.keySet().size();
    }

    /**
     * Copies the map under lock, so callers may change the returned map, but it holds the same
     * PriviLin objects as this instance; no age filtering is applied.
     */
    public Map<String, PriviLin> getBeaconMapList() {
        Map<String, PriviLin> map = new HashMap<String, PriviLin>();
        synchronized (lock) {
            map.putAll(ibeaconMap);
        }
        return map;
    }

    /**
     * Same copy as getBeaconMapList, but for the multi-ID map; unlike getBeaconMultiIDsList it
     * applies no age limit.
     */
    public Map<String, PriviLinMultiIDs> getBeaconMultiIDsMapList() {
        Map<String, PriviLinMultiIDs> map = new HashMap<String, PriviLinMultiIDs>();
        synchronized (lock) {
            map.putAll(ibeaconMultiIDsMap);
        }
        return map;
    }

    /**
     * 单个广播百数组
     */
    public List<PriviLin> getBeaconList() {
        // Unlike getBeaconMapList, this filters by cacheTimeMillisecond, using one timestamp taken
        // before locking for every entry.
        List<PriviLin> list = new ArrayList<PriviLin>();
        long  currentTimestampMillisecond = DataConvertUtils.getCurrentTimestampMillisecond();

        synchronized (lock) {
            Iterator<Map.Entry<String, PriviLin>> it = ibeaconMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, PriviLin> en = it.next();
                String key = en.getKey();
                PriviLin value = en.getValue();
                if (key != null && currentTimestampMillisecond - value.getTimestampMillisecond() < cacheTimeMillisecond) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    /**
     * 多广播数组
     */
    public List<PriviLinMultiIDs> getBeaconMultiIDsList() {
        // Multi-ID counterpart of getBeaconList with the same age rule; entries whose reading list
        // has been pruned to empty are still returned.
        List<PriviLinMultiIDs> list = new ArrayList<PriviLinMultiIDs>();

        long  currentTimestampMillisecond = DataConvertUtils.getCurrentTimestampMillisecond();
        synchronized (lock) {
            Iterator<Map.Entry<String, PriviLinMultiIDs>> it = ibeaconMultiIDsMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, PriviLinMultiIDs> en = it.next();
                String key = en.getKey();
                PriviLinMultiIDs value = en.getValue();
                if (key != null && currentTimestampMillisecond - value.getTimestampMillisecond() < cacheTimeMillisecond) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    /**
     * Adds the region test from isFilter to the age test of getBeaconList; a null region matches
     * every reading.
     */
    public List<PriviLin> getBeaconList(SKYRegion region) {
        List<PriviLin> list = new ArrayList<PriviLin>();
        synchronized (lock) {
            Iterator<Map.Entry<String, PriviLin>> it = ibeaconMap.entrySet().iterator();

            long  currentTimestampMillisecond = DataConvertUtils.getCurrentTimestampMillisecond();
            while (it.hasNext()) {
                Map.Entry<String, PriviLin> en = it.next();
                String key = en.getKey();
                PriviLin value = en.getValue();
                if (key != null && !isFilter(value, region) && currentTimestampMillisecond - value.getTimestampMillisecond() < cacheTimeMillisecond) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    /**
     * Returns the raw scans matching the region's address and then empties the raw map whatever
     * the outcome, because the finally block also runs on the early return. The address is
     * compared with the device's string form. When the region address has no colon, colons are
     * stripped from that form first, so AABBCCDDEEFF matches a device shown as AA:BB:CC:DD:EE:FF.
     * The value FALSE_DEVICE_ADDRESS selects every scan.
     */
    public List<PriviLinScanRaw> getBluetoothBroadcastData(SKYRegion region) {

        String strMac = region.getDeviceAddress();
        List<PriviLinScanRaw> list = new ArrayList<PriviLinScanRaw>();
        boolean isHasColon = strMac.contains(":");
        synchronized (lock) {
            Set<BluetoothDevice> keySet = ibeaconMapRaw.keySet();
            // The key set is copied so the stream works on a fixed set of devices while addDevice
            // may still be adding new ones.
            Set<BluetoothDevice> keySetTemp = new HashSet<>(keySet);
            try {
                if (keySet.size() > 0 && StringUtils.isNotBlank(strMac)) {
                    if (!strMac.equals("FALSE_DEVICE_ADDRESS")) { // 如果对任一 MAC 进行监听，就不需要判断
                        list = keySetTemp.stream().filter(key -> {
                            String newKey = String.valueOf(key);
                            if (!isHasColon) {
                                newKey = newKey.replaceAll(":", "");
                            }
                            return strMac.equals(newKey);
                        }).map(bluetoothDevice -> ibeaconMapRaw.get(bluetoothDevice)).collect(Collectors.toList());
                    } else {
                        list = keySetTemp.stream().map(bluetoothDevice -> ibeaconMapRaw.get(bluetoothDevice)).collect(Collectors.toList());
                    }
                } else {
                    // An empty raw map or a blank address yields null rather than an empty list,
                    // and the raw map is still cleared.
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                clearMapRaw();
            }
        }
        // No match also yields null, so callers must handle null instead of an empty list.
        if (list.size() == 0) {
            return null;
        } else {
            return list;
        }
    }

    /**
     * Builds UWB beacon records from raw scans whose colon-free address starts with the region's
     * colon-free address, so a shorter region address works as a prefix covering several devices.
     * Scans whose record UwbBeaconBroadcastAnalysis cannot parse are skipped, and each result is
     * stamped with the current time and the scan's RSSI. The raw map is emptied afterwards on
     * every path, and null is returned for a blank address or any exception.
     */
    public List<UwbBeaconBroadcastDTO> getUwbBeaconBroadcastList(SKYRegion region) {
        String strMac = region.getDeviceAddress();
        strMac = strMac.replaceAll(":", "");
        try {
            synchronized (lock) {

                if (!StringUtils.isNotBlank(strMac)) {
                    return null;
                } else {
                    List<UwbBeaconBroadcastDTO> list;
                    Set<BluetoothDevice> keySet = ibeaconMapRaw.keySet();
                    Set<BluetoothDevice> keySetTemp = new HashSet<>(keySet);
                    String finalStrMac = strMac;
                    list = keySetTemp.parallelStream().filter(key ->
                            StringUtils.isNotBlank(key.getAddress()) && key.getAddress().replaceAll(":", "").startsWith(finalStrMac)

                    ).map(bluetoothDevice -> {
                        byte[] bytes = ibeaconMapRaw.get(bluetoothDevice).getScanRecord();
                        SkyUwbBeacon uwbBeacon = UwbBeaconBroadcastAnalysis.getUwbBeacon(bytes);
                        if (uwbBeacon == null) return null;
                        // The stored MAC drops its colons to match the prefix form used in the
                        // filter above.
                        uwbBeacon.setMac(String.valueOf(bluetoothDevice).replaceAll(":", ""));
                        return new UwbBeaconBroadcastDTO(System.currentTimeMillis(), uwbBeacon, ibeaconMapRaw.get(bluetoothDevice).getRssi());
                    }).filter(Objects::nonNull).collect(Collectors.toList());
                    return list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            clearMapRaw();
        }
        return null;
    }

    /**
     * For multi-ID entries the region test compares only the address; UUID, major and minor are
     * ignored by that isFilter overload.
     */
    public List<PriviLinMultiIDs> getBeaconMultiIDsList(SKYRegion region) {
        List<PriviLinMultiIDs> list = new ArrayList<PriviLinMultiIDs>();
        synchronized (lock) {
            Iterator<Map.Entry<String, PriviLinMultiIDs>> it = ibeaconMultiIDsMap.entrySet().iterator();
            long  currentTimestampMillisecond = DataConvertUtils.getCurrentTimestampMillisecond();

            while (it.hasNext()) {
                Map.Entry<String, PriviLinMultiIDs> en = it.next();
                String key = en.getKey();
                PriviLinMultiIDs value = en.getValue();
                if (key != null && !isFilter(value, region) && currentTimestampMillisecond - value.getTimestampMillisecond() < cacheTimeMillisecond) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    /**
     * 获取定位列表数组的数据
     */
    public List<PriviLin> getLocateBeaconList() {
        // Copies and clears the positioning readings in one synchronized step, so each reading is
        // handed to at most one caller.
        List<PriviLin> list = new ArrayList<PriviLin>();
        synchronized (locateBeaconList) {
            list.addAll(locateBeaconList);
            locateBeaconList.clear();
        }
        return list;
    }

    /**
     * 获取附近广播列表数据
     */
    public Map<String, LinkedList<PriviLin>> getNearbyBeaconMap(SKYRegion region) {
        // The returned map is new, but its lists are the live histories that addDeviceNearby and
        // removeTimeoutBeacons keep changing under lock. Keys come from the address of each list's
        // newest reading.
        Map<String, LinkedList<PriviLin>> map = new HashMap<String, LinkedList<PriviLin>>();
        synchronized (lock) {
            Iterator<Map.Entry<String, LinkedList<PriviLin>>> it = ibeaconNearbyUsed.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, LinkedList<PriviLin>> en = it.next();
                String key = en.getKey();
                LinkedList<PriviLin> value = en.getValue();
                if (key != null && value.size() > 0 && !isFilter(value.get(0), region)) {
                    map.put(value.get(0).getDeviceAddress(), value);
                }
            }
        }
        return map;
    }

    /**
     * Copies the map under lock; as with the region variant, the list values are shared with this
     * instance.
     */
    public Map<String, LinkedList<PriviLin>> getNearbyBeaconMap() {
        Map<String, LinkedList<PriviLin>> map = new HashMap<String, LinkedList<PriviLin>>();
        synchronized (lock) {
            map.putAll(ibeaconNearbyUsed);
        }
        return map;
    }

    /////////////////////////////////////////////////////////////////////////
    //初始化原始列表数据
    public void addDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {
        // Needs no lock because the map is concurrent; a scan for a device that is already waiting
        // replaces the earlier one.
        ibeaconMapRaw.put(bluetoothDevice, new PriviLinScanRaw(bluetoothDevice, bytes, rssi));
    }

    // 清空
    public void clear() {
        // Clears the parsed maps and the positioning list, then the raw scans; the nearby
        // histories are kept.
        clearMap();
        clearMapRaw();
    }

    public void clearMap() {
        synchronized (lock) {
            ibeaconMap.clear();
            ibeaconMultiIDsMap.clear();
            synchronized (locateBeaconList) { locateBeaconList.clear(); }
        }
    }

    /**
     * Unlike clearMap, this keeps the positioning list as well as the nearby histories.
     */
    public void clearRangeMap(){
        synchronized (lock){
            ibeaconMap.clear();
            ibeaconMultiIDsMap.clear();
        }
    }

    /**
     * Called from the raw-scan getters while lock is held, but takes no lock itself since the map
     * is concurrent.
     */
    public void clearMapRaw() {
        ibeaconMapRaw.clear();
    }

    //单个广播叠加
    private void addDeviceSingleID(PriviLin itemHardware) {
        // Replaces the stored reading for this address with the new one. If the stored one is less
        // than 3000 ms older, the new RSSI becomes the integer mean of both and the distance is
        // recomputed from it. Example: -60 and -71 give -131 / 2 = -65, because Java division
        // truncates toward zero.
        if (itemHardware == null) {
            return;
        }

        PriviLin itemSoftware = ibeaconMap.get(itemHardware.getDeviceAddress());
        if (itemSoftware != null) {
            //叠加规则
            if ((itemHardware.getTimestampMillisecond() - itemSoftware.getTimestampMillisecond()) < 3000) {
                itemHardware.setRssi((itemHardware.getRssi() + itemSoftware.getRssi()) / 2);
                itemHardware.setDistance(PriviLinScanProtocol.solveDistance(itemHardware.getMeasuredPower(), itemHardware.getRssi()));
            }
            synchronized (lock) {
                ibeaconMap.put(itemHardware.getDeviceAddress(), itemHardware);
            }
        } else {
            synchronized (lock) {
                ibeaconMap.put(itemHardware.getDeviceAddress(), itemHardware);
            }
        }
    }

    //多合一广播，叠加
    private void addDeviceMultiIDs(PriviLinMultiIDs beaconSoftware, PriviLin itemHardware) {
        // Merges a multi-ID reading into the entry stored under its address; the isSeekcyBeacon
        // check repeats the caller's, so other readings store nothing.
        if (beaconSoftware == null) {
            return;
        }

        if (beaconSoftware.isSeekcyBeacon() == 1) {
            synchronized (lock) {
                if (ibeaconMultiIDsMap.containsKey(beaconSoftware.getDeviceAddress())) { // 原地址中有新地址

                    // The reading list is rebuilt rather than edited. Old readings keep their
                    // order, the one with the same address is swapped for the new reading (RSSI
                    // averaged as in addDeviceSingleID when less than 3000 ms apart), and an
                    // unseen address is appended. Example: [A, B] plus a new B gives [A, B'], and
                    // plus C gives [A, B, C].
                    List<PriviLin> listOld = ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).getBeaconList();
                    List<PriviLin> list = new ArrayList<PriviLin>();
                    // 硬件列表未赋值过
                    if (listOld == null || listOld.size() == 0) {
                        list.add(itemHardware);
                    } else {

                        boolean isContain = false;
                        for (int i = 0; i < listOld.size(); i++) {  // 原硬件列表中是否有新硬件地址
                            if (listOld.get(i).getDeviceAddress().equals(itemHardware.getDeviceAddress())) {
                                isContain = true;
                                //叠加规则
                                if ((itemHardware.getTimestampMillisecond() - listOld.get(i).getTimestampMillisecond()) < 3000) {
                                    itemHardware.setRssi((itemHardware.getRssi() + listOld.get(i).getRssi()) / 2);
                                    itemHardware.setDistance(PriviLinScanProtocol.solveDistance(itemHardware.getMeasuredPower(), itemHardware.getRssi()));
                                }

                                list.add(itemHardware);
                            } else {
                                list.add(listOld.get(i));
                            }
                        }

                        if (!isContain) {
                            list.add(itemHardware);
                        }
                    }


                    // Moving the entry's timestamp to the new packet keeps the whole entry alive
                    // in removeTimeoutBeacons, even while some of its readings age out.
                    ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setTimestampMillisecond(beaconSoftware.getTimestampMillisecond());

                    // 把硬件列表赋值给硬件

                    ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setBeaconList(list);

                    // This and each attribute below are copied only when the new packet carries a
                    // non-default value, so fields learned from one packet type survive later
                    // packets that lack them.
                    if (!beaconSoftware.getDeviceName().equals("Unknown"))
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setDeviceName(beaconSoftware.getDeviceName());

                    if (beaconSoftware.getHardwareVersion() != DefaultStaticValues.DEFAULT_SKY_BEACON_HARDWARE_VERSION)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setHardwareVersion(beaconSoftware.getHardwareVersion());

                    if (beaconSoftware.getFirmwareVersionMajor() != DefaultStaticValues.DEFAULT_SKY_BEACON_FIRMWARE_VERSION_MAJOR)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setFirmwareVersionMajor(beaconSoftware.getFirmwareVersionMajor());

                    if (beaconSoftware.getFirmwareVersionMinor() != DefaultStaticValues.DEFAULT_SKY_BEACON_FIRMWARE_VERSION_MINOR)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setFirmwareVersionMinor(beaconSoftware.getFirmwareVersionMinor());

                    if (beaconSoftware.getIntervalMillisecond() != DefaultStaticValues.DEFAULT_SKY_BEACON_INTERVAL_MILLISECOND_FALSE)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setIntervalMillisecond(beaconSoftware.getIntervalMillisecond());

                    if (beaconSoftware.getBattery() != DefaultStaticValues.DEFAULT_SKY_BEACON_BATTERY_FALSE)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setBattery(beaconSoftware.getBattery());

                    if (beaconSoftware.getTemperature() != DefaultStaticValues.DEFAULT_SKY_BEACON_TEMPERATURE_FALSE)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setTemperature(beaconSoftware.getTemperature());

                    if (beaconSoftware.getTemperatureUpdateSecond() != DefaultStaticValues.DEFAULT_SKY_BEACON_TEMPERATURE_UPDATE_FALSE)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setTemperatureUpdateSecond(beaconSoftware.getTemperatureUpdateSecond());

                    if (beaconSoftware.isLocked() != DefaultStaticValues.DEFAULT_SKY_BEACON_IS_LOCKED_FALSE)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setLocked(beaconSoftware.isLocked());

                    if (beaconSoftware.isEncrypted() != DefaultStaticValues.DEFAULT_SKY_BEACON_IS_ENCRYPTED_FALSE)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setEncrypted(beaconSoftware.isEncrypted());

                    if (beaconSoftware.isSeekcyBeacon() != DefaultStaticValues.DEFAULT_SKY_BEACON_IS_SEEKCY_IBEACON)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setSeekcyBeacon(beaconSoftware.isSeekcyBeacon());

                    if (beaconSoftware.getLedState() != DefaultStaticValues.DEFAULT_SKY_BEACON_LED_STATE)
                        ibeaconMultiIDsMap.get(beaconSoftware.getDeviceAddress()).setLedState(beaconSoftware.getLedState());

                } else { // 在源地址中没有新地址，直接插入
                    // A new address is stored only when this packet carries a hardware version.
                    // Until such a packet arrives, readings for that address are left out of this
                    // map, though they still reach the nearby and positioning lists.
                    if (beaconSoftware.getHardwareVersion() != DefaultStaticValues.DEFAULT_SKY_BEACON_HARDWARE_VERSION) {  //多设备过滤（只显示定位设备）,给添加设备
                        beaconSoftware.addBeaconList(itemHardware);
                        ibeaconMultiIDsMap.put(beaconSoftware.getDeviceAddress(), beaconSoftware);
                    }
                }
            }
        }
    }

    /**
     * Prepends the reading to the address's history. If the previous newest reading is less than
     * 3000 ms older, the new RSSI is weighted 0.6 new to 0.4 old, truncated to int, and the
     * distance is recomputed. Example: new -61 and old -70 give -36.6 + -28 = -64.6, stored as
     * -64.
     */
    public void addDeviceNearby(PriviLin itemHardware) {
        if (itemHardware == null) {
            return;
        }

        //没必要判断seekcy beacon只需判断mac地址存在
        synchronized (lock) {
            if (ibeaconNearbyUsed.containsKey(itemHardware.getDeviceAddress())) {
                LinkedList<PriviLin> listSoftware = ibeaconNearbyUsed.get(itemHardware.getDeviceAddress());
                // 已经有了相同地址
                if (listSoftware != null) {
                    // Blending uses the previous newest entry, which may itself hold a blended
                    // value, so smoothing carries forward across consecutive readings.
                    if ((itemHardware.getTimestampMillisecond() - listSoftware.getFirst().getTimestampMillisecond()) < 3000) {
                        itemHardware.setRssi((int) (itemHardware.getRssi() * 0.6 + listSoftware.getFirst().getRssi() * 0.4));
                        itemHardware.setDistance(PriviLinScanProtocol.solveDistance(itemHardware.getMeasuredPower(), itemHardware.getRssi()));
                    }
                    ibeaconNearbyUsed.get(itemHardware.getDeviceAddress()).addFirst(itemHardware);
                } else {
                    listSoftware = new LinkedList<PriviLin>();
                    listSoftware.addFirst(itemHardware);
                    ibeaconNearbyUsed.put(itemHardware.getDeviceAddress(), listSoftware);
                }
            } else {
                LinkedList<PriviLin> listSoftware = new LinkedList<PriviLin>();
                listSoftware.addFirst(itemHardware);
                ibeaconNearbyUsed.put(itemHardware.getDeviceAddress(), listSoftware); // Save to map with new key
            }
        }
    }


    /**
     * 检测广播是否被过滤
     *
     * @param itemSoftware
     * @param region
     * @return
     */
    private boolean isFilter(PriviLin itemSoftware, SKYRegion region) {
        // Returns true when the reading should be excluded. Each region field acts as a wildcard
        // while it holds its default value (FALSE_DEVICE_ADDRESS, FALSE_PROXIMITY_UUID or the
        // default major or minor constant); otherwise it must equal the reading's value, and
        // addresses are compared as exact strings, colons included. A null region excludes
        // nothing.
        if (region != null) {
            // mac 地址不同
            if (!region.getDeviceAddress().equals("FALSE_DEVICE_ADDRESS") && !region.getDeviceAddress().equals(itemSoftware.getDeviceAddress())) {
                return true;
            }
            //UUID 不同
            if (!region.getProximityUUID().equals("FALSE_PROXIMITY_UUID") && !region.getProximityUUID().equals(itemSoftware.getProximityUUID())) {
                return true;
            }
            //major 不同
            if (region.getMajor() != DefaultStaticValues.DEFAULT_SKY_BEACON_MAJOR_FALSE && region.getMajor() != itemSoftware.getMajor()) {
                return true;
            }
            //minor 不同
            if (region.getMinor() != DefaultStaticValues.DEFAULT_SKY_BEACON_MINOR_FALSE && region.getMinor() != itemSoftware.getMinor()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the address, so a region that sets a UUID, major or minor still lets a multi-ID
     * entry through when the address matches or is the wildcard.
     */
    private boolean isFilter(PriviLinMultiIDs itemBeaconSoftware, SKYRegion region) {
        if (region != null) {
            // mac 地址不同
            if (!region.getDeviceAddress().equals("FALSE_DEVICE_ADDRESS") && !region.getDeviceAddress().equals(itemBeaconSoftware.getDeviceAddress())) {
                return true;
            }
        }
        return false;
    }
}
