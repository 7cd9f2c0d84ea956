package com.privilin.sdk;

import com.privilin.sdk.entity.UwbBeaconBroadcastDTO;
import com.privilin.sdk.locate.PriviLin;
import com.privilin.sdk.locate.PriviLinMultiIDs;
import com.privilin.sdk.locate.PriviLinScanRaw;
import com.privilin.sdk.locate.SKYRegion;

import java.util.List;

/**
 * 蓝牙扫描结果
 */
public interface RangingBeaconsListener {
    /**
     * Privilin(UUID + Major + MInor）
     *
     * @param region  范围
     * @param beacons 范围内的beacon列表
     */
    void onRangedBeacons(SKYRegion region, List<PriviLin> beacons);

    /**
     * Privilin (UID Nam_Space + Major + Minor)
     *
     * @param region             范围
     * @param beaconsMultiIdList 范围内的beacon列表
     */
    void onRangedBeaconsMultiIDs(SKYRegion region, List<PriviLinMultiIDs> beaconsMultiIdList);

    /**
     * 扫描范围内的beacon信号
     *
     * @param region     扫描范围
     * @param beaconList 范围内的beacon列表
     */
    void onRangedBluetoothBroadcastData(SKYRegion region, List<PriviLinScanRaw> beaconList);

    /**
     * 扫描范围内附近的beacon
     *
     * @param region  范围
     * @param beacons 附近的beacon列表
     */
    void onRangedNearbyBeacons(SKYRegion region, List<PriviLin> beacons);

    /**
     * 扫描范围内的UWB基站广播数据
     *
     * @param region        扫描范围
     * @param uwbBeaconList 范围内的UWB基站广播列表
     */
    void onRangedUwbBeaconBroadcastList(SKYRegion region, List<UwbBeaconBroadcastDTO> uwbBeaconList);
}
