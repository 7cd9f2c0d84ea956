/*
 * Periodic TimerTask that pulls the current scan results from PriviLinFilter and passes them to a
 * RangingBeaconsListener for one region. The region decides once, in the constructor or setTimer,
 * which branch each run takes: UWB broadcasts, raw Bluetooth broadcast data, or ordinary beacons
 * with nearby, plain and multi-ID lists. Every run first drops the lists from the previous run, so
 * nothing carries over between ticks. getInstance keeps one shared task, and setTimer is how later
 * callers change its region, listener or on-off switch.
 */
package com.privilin.sdk.locate;

import com.privilin.sdk.RangingBeaconsListener;
import com.privilin.sdk.entity.UwbBeaconBroadcastDTO;
import com.privilin.sdk.utils.DefaultStaticValues;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

/**
 * 搜索信标线程，按照设设置的时间间隔启动
 */
public class TimerTaskRanging extends TimerTask {
    
    private static TimerTaskRanging instance;
    private boolean isRangingBeaconsStart;
    private SKYRegion scanBeaconRegion;
    private RangingBeaconsListener rangingBeaconsListener;
    private final NearbyLogicProcess nearbyLogicProcess;

    List<PriviLin> beaconList = null;
    List<PriviLin> uwbBeaconList = null;
    List<PriviLinMultiIDs> beaconMultiIDsList = null;
    List<PriviLin> beaconNearbyList = null;
    Map<String, LinkedList<PriviLin>> beaconNearbyMap = null;
    List<PriviLinScanRaw> scanRawList = null;
    private int scanIndex;

    public TimerTaskRanging(boolean isRangingBeaconsStart, SKYRegion skyRegion, RangingBeaconsListener rangingBeaconsListener, NearbyLogicProcess nearbyLogicProcess) {
        this.isRangingBeaconsStart = isRangingBeaconsStart;
        this.scanBeaconRegion = skyRegion;
        this.rangingBeaconsListener = rangingBeaconsListener;
        this.nearbyLogicProcess = nearbyLogicProcess;
        this.scanIndex = this.getScanIndex();
    }

    /**
     * Later calls return the first instance and ignore their arguments; use setTimer to change
     * them.
     */
    public static TimerTaskRanging getInstance(boolean isRangingBeaconsStart, SKYRegion skyRegion, RangingBeaconsListener rangingBeaconsListener, NearbyLogicProcess nearbyLogicProcess) {
        if (instance == null) {
            instance = new TimerTaskRanging(isRangingBeaconsStart, skyRegion, rangingBeaconsListener, nearbyLogicProcess);
        }
        return instance;
    }

    /**
     * Exceptions are caught because an uncaught one would end the Timer thread and cancel all its
     * tasks. When isRangingBeaconsStart is false a tick does nothing but stays scheduled.
     */
    @Override
    public void run() {
        try {
            if (this.isRangingBeaconsStart) {
                this.initCollections();
                switch (scanIndex) {
                    case 1:
                        handleUwbBeacon();
                        break;
                    case 2:
						handleBroadcast();
						break;
					case 0:
					case 3:
                        handleBeacon();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理普通Beacon
     */
    private void handleBeacon() {
        this.beaconList = PriviLinFilter.getInstance().getBeaconList();
        this.beaconMultiIDsList = PriviLinFilter.getInstance().getBeaconMultiIDsList();
        this.beaconNearbyMap = PriviLinFilter.getInstance().getNearbyBeaconMap();

        if (null != beaconNearbyMap && beaconNearbyMap.size() != 0) {
            // nearbyLogicProcess reduces the map of per-key lists to one list, reported only when
            // non-empty and before the plain and multi-ID lists.
            this.beaconNearbyList = nearbyLogicProcess.processNearbyLogic(this.beaconNearbyMap);
            if (null != this.beaconNearbyList && this.beaconNearbyList.size() != 0) {
                this.rangingBeaconsListener.onRangedNearbyBeacons(scanBeaconRegion, new ArrayList<>(beaconNearbyList));
            }
        }
        if (null != beaconList && beaconList.size() != 0) {
            this.rangingBeaconsListener.onRangedBeacons(scanBeaconRegion, new ArrayList<>(this.beaconList));
        }

        if (null != beaconMultiIDsList && beaconMultiIDsList.size() != 0) {
            this.rangingBeaconsListener.onRangedBeaconsMultiIDs(scanBeaconRegion, new ArrayList<>(this.beaconMultiIDsList));
        }
    }

    /**
     * 处理广播类扫描参数
     */
    private void handleBroadcast() {
        this.scanRawList = PriviLinFilter.getInstance().getBluetoothBroadcastData(scanBeaconRegion);
        // Called on every broadcast tick, even when the list is null or empty, and the listener
        // gets this list itself rather than a copy.
        this.rangingBeaconsListener.onRangedBluetoothBroadcastData(scanBeaconRegion, this.scanRawList);
    }

    /**
     * 处理UWB信标广播
     */
    private void handleUwbBeacon() {
        try {
            List<UwbBeaconBroadcastDTO> skyUwbBeaconBroadcastList = PriviLinFilter.getInstance().getUwbBeaconBroadcastList(scanBeaconRegion);
            // UWB lists are reported only when non-null and non-empty.
            if (skyUwbBeaconBroadcastList != null) {
                if (skyUwbBeaconBroadcastList.size() > 0) {
                    this.rangingBeaconsListener.onRangedUwbBeaconBroadcastList(scanBeaconRegion, skyUwbBeaconBroadcastList);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 设置扫描内容
     *
     * @param isRangingBeaconsStart 开始停止
     * @param scanBeaconRegion      扫描地址
     */
    public void setTimer(boolean isRangingBeaconsStart, SKYRegion scanBeaconRegion, RangingBeaconsListener rangingBeaconsListener) {
        this.isRangingBeaconsStart = isRangingBeaconsStart;
        this.scanBeaconRegion = scanBeaconRegion;
        this.rangingBeaconsListener = rangingBeaconsListener;
        // Recomputes the branch so the next tick follows the new region; passing false pauses
        // reporting without cancelling the task.
        this.scanIndex = this.getScanIndex();
    }

    /**
     * 设置扫描线程初始化
     */
    private void initCollections() {
		// Lists from the previous run are cleared in place. The listener was handed copies, so a
		// list it kept stays whole.
		if (beaconList != null) {
			beaconList.clear();
		}
		beaconList = null;

		if (uwbBeaconList != null) {
			uwbBeaconList.clear();
		}
		uwbBeaconList = null;

		if (beaconMultiIDsList != null) {
			beaconMultiIDsList.clear();
		}
		beaconMultiIDsList = null;

		if (beaconNearbyList != null) {
			beaconNearbyList.clear();
		}
		beaconNearbyList = null;

		if (beaconNearbyMap != null) {
			beaconNearbyMap.clear();
		}
		beaconNearbyMap = null;

		// Only nulled, not cleared, because handleBroadcast hands this list to the listener
		// directly and clearing it would empty what the listener holds.
		scanRawList = null;
	}

    /**
     * Maps the region to a branch: null gives 0 and identifier sky_uwb_beacon_broadcast gives 1.
     * Identifier com.privilin.bluetooth.broadcast, or com.privilin.sdk.monitor with exactly the
     * FALSE address, FALSE UUID and default false major and minor, gives 2; anything else gives 3.
     * Example: a monitor region with a real UUID gets 3. The identifier must be non-null, since
     * equals is called on it.
     */
    private int getScanIndex() {
        int result = 0;
        if (this.scanBeaconRegion == null) {
            result = 0;
        } else if (this.scanBeaconRegion.getIdentifier().equals("sky_uwb_beacon_broadcast")) {
            result = 1;
        } else if (
                this.scanBeaconRegion.getIdentifier().equals("com.privilin.sdk.monitor")
                        && this.scanBeaconRegion.getDeviceAddress().equals("FALSE_DEVICE_ADDRESS")
                        && this.scanBeaconRegion.getProximityUUID().equals("FALSE_PROXIMITY_UUID")
                        && this.scanBeaconRegion.getMajor() == DefaultStaticValues.DEFAULT_SKY_BEACON_MAJOR_FALSE
                        && this.scanBeaconRegion.getMinor() == DefaultStaticValues.DEFAULT_SKY_BEACON_MINOR_FALSE
        ) {
            result = 2;
        } else if (this.scanBeaconRegion.getIdentifier().equals("com.privilin.bluetooth.broadcast")) {
            result = 2;
        } else {
            result = 3;
        }
        return result;
    }
}
