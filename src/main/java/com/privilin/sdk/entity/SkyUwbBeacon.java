/*
 * A plain data holder for the fields decoded from one UWB beacon broadcast. The fields cover the
 * broadcast header, the beacon's activation, registration and work mode, its cell number split
 * into high and low parts, reporting and steering broadcast settings, UWB radio settings,
 * zero-dimensional marking and coverage, and a lifetime positioning count. All fields start as
 * null and are filled only through their setters. toString prints each value with a Chinese label
 * for logging.
 */
package com.privilin.sdk.entity;

public class SkyUwbBeacon {

    /**
     * Stored exactly as the setter receives it; this class does not normalize its case or
     * separators.
     */
    private String mac;
    //广播长度
    private Integer broadcastLength;
    //广播类型
    private String broadcastType;
    //设备类型
    private String deviceType;
    //广播版本
    private Integer broadcastVersion;
    //特征数目
    private Integer featureNumber;
    //特征id
    private Integer featureId;
    //特征数据长度
    private Integer featureDataLength;
    //信标激活状态
    private String activeState;
    //信标注册状态
    private String registerState;
    //信标工作模式
    private String beaconWorkMode;
    //信标编号
    private Integer beaconNumber;
    //小区编号高八位
    private Integer cellHigh;
    //小区编号低八位
    private Integer cellLow;
    //周期上报间隔
    private Integer periodicReportingInterval;
    //导向广播功率
    private String steeringBroadcastPower;
    //导向广播间隔
    private Integer steeringBroadcastInterval;
    //导向广播频点模式
    private String steeringBroadcastMode;
    //UWB工作频点
    private String uwbWorkFrequency;
    //UWB通信速率
    private String communicationRate;
    //UWB功率
    private Integer uwbPower;
    //UWB定位间隔
    private Integer uwbPositioningInterval;
    //信标零维标识
    private String zeroDimensionalMark;
    //零维信标覆盖半径
    private String zeroDimensionalCoverageRadius;
    //信标从出厂到目前提供的总定位服务次数
    private Long positioningTimes;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * This getter can return null; assigning it directly to an int unboxes the value and throws
     * NullPointerException when the field was never set.
     */
    public Integer getBroadcastLength() {
        return broadcastLength;
    }

    public void setBroadcastLength(Integer broadcastLength) {
        this.broadcastLength = broadcastLength;
    }

    /**
     * String-typed settings such as this one are kept as given, with no check against a set of
     * allowed values.
     */
    public String getBroadcastType() {
        return broadcastType;
    }

    public void setBroadcastType(String broadcastType) {
        this.broadcastType = broadcastType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getBroadcastVersion() {
        return broadcastVersion;
    }

    public void setBroadcastVersion(Integer broadcastVersion) {
        this.broadcastVersion = broadcastVersion;
    }

    public Integer getFeatureNumber() {
        return featureNumber;
    }

    public void setFeatureNumber(Integer featureNumber) {
        this.featureNumber = featureNumber;
    }

    /**
     * featureId and featureDataLength are independent fields; nothing here checks them against
     * featureNumber or broadcastLength.
     */
    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public Integer getFeatureDataLength() {
        return featureDataLength;
    }

    public void setFeatureDataLength(Integer featureDataLength) {
        this.featureDataLength = featureDataLength;
    }

    public String getActiveState() {
        return activeState;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    public String getRegisterState() {
        return registerState;
    }

    public void setRegisterState(String registerState) {
        this.registerState = registerState;
    }

    public String getBeaconWorkMode() {
        return beaconWorkMode;
    }

    public void setBeaconWorkMode(String beaconWorkMode) {
        this.beaconWorkMode = beaconWorkMode;
    }

    /**
     * Null until set; the same unboxing rule as for the other Integer getters applies when reading
     * it as an int.
     */
    public Integer getBeaconNumber() {
        return beaconNumber;
    }

    public void setBeaconNumber(Integer beaconNumber) {
        this.beaconNumber = beaconNumber;
    }

    /**
     * Returns only the high part of the cell number and does no shifting or masking.
     */
    public Integer getCellHigh() {
        return cellHigh;
    }

    public void setCellHigh(Integer cellHigh) {
        this.cellHigh = cellHigh;
    }

    /**
     * Returns only the low part of the cell number.
     */
    public Integer getCellLow() {
        return cellLow;
    }

    public void setCellLow(Integer cellLow) {
        this.cellLow = cellLow;
    }

    public Integer getPeriodicReportingInterval() {
        return periodicReportingInterval;
    }

    public void setPeriodicReportingInterval(Integer periodicReportingInterval) {
        this.periodicReportingInterval = periodicReportingInterval;
    }

    public String getSteeringBroadcastPower() {
        return steeringBroadcastPower;
    }

    public void setSteeringBroadcastPower(String steeringBroadcastPower) {
        this.steeringBroadcastPower = steeringBroadcastPower;
    }

    public Integer getSteeringBroadcastInterval() {
        return steeringBroadcastInterval;
    }

    public void setSteeringBroadcastInterval(Integer steeringBroadcastInterval) {
        this.steeringBroadcastInterval = steeringBroadcastInterval;
    }

    public String getSteeringBroadcastMode() {
        return steeringBroadcastMode;
    }

    public void setSteeringBroadcastMode(String steeringBroadcastMode) {
        this.steeringBroadcastMode = steeringBroadcastMode;
    }

    public String getUwbWorkFrequency() {
        return uwbWorkFrequency;
    }

    public void setUwbWorkFrequency(String uwbWorkFrequency) {
        this.uwbWorkFrequency = uwbWorkFrequency;
    }

    public String getCommunicationRate() {
        return communicationRate;
    }

    public void setCommunicationRate(String communicationRate) {
        this.communicationRate = communicationRate;
    }

    /**
     * UWB power is numeric, while the steering broadcast power is a String, so the two values
     * cannot be compared without converting one of them.
     */
    public Integer getUwbPower() {
        return uwbPower;
    }

    public void setUwbPower(Integer uwbPower) {
        this.uwbPower = uwbPower;
    }

    public Integer getUwbPositioningInterval() {
        return uwbPositioningInterval;
    }

    public void setUwbPositioningInterval(Integer uwbPositioningInterval) {
        this.uwbPositioningInterval = uwbPositioningInterval;
    }

    public String getZeroDimensionalMark() {
        return zeroDimensionalMark;
    }

    public void setZeroDimensionalMark(String zeroDimensionalMark) {
        this.zeroDimensionalMark = zeroDimensionalMark;
    }

    public String getZeroDimensionalCoverageRadius() {
        return zeroDimensionalCoverageRadius;
    }

    public void setZeroDimensionalCoverageRadius(String zeroDimensionalCoverageRadius) {
        this.zeroDimensionalCoverageRadius = zeroDimensionalCoverageRadius;
    }

    /**
     * Returns null before setPositioningTimes is called; unboxing it to long then throws
     * NullPointerException.
     */
    public Long getPositioningTimes() {
        return positioningTimes;
    }

    /**
     * Takes any Long, including null or a negative value, without checking it.
     */
    public void setPositioningTimes(Long positioningTimes) {
        this.positioningTimes = positioningTimes;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null". Values that are Strings are mostly wrapped in
        // single quotes, and numbers are printed bare.
        return "SkyUwbBeacon{" +
                "mac='" + mac + '\'' +
                ", 广播长度=" + broadcastLength +
                ", 广播类型='" + broadcastType + '\'' +
                ", 设备类型='" + deviceType + '\'' +
                ", 广播版本=" + broadcastVersion +
                ", 特征数目=" + featureNumber +
                ", 特征id=" + featureId +
                ", 特征数据长度=" + featureDataLength +
                ", 信标激活状态='" + activeState + '\'' +
                ", 信标注册状态='" + registerState + '\'' +
                ", 信标工作模式='" + beaconWorkMode + '\'' +
                ", 信标编号=" + beaconNumber +
                ", 小区编号 高八位=" + cellHigh +
                ", 小区编号 低八位=" + cellLow +
                ", 周期上报间隔=" + periodicReportingInterval +
                ", 导向广播功率='" + steeringBroadcastPower + '\'' +
                ", 导向广播间隔=" + steeringBroadcastInterval +
                ", 导向广播频点模式=" + steeringBroadcastMode +
                ", UWB工作频点='" + uwbWorkFrequency + '\'' +
                ", UWB通信速率='" + communicationRate + '\'' +
                ", UWB功率=" + uwbPower +
                ", UWB定位间隔=" + uwbPositioningInterval +
                ", 信标零维标识='" + zeroDimensionalMark + '\'' +
                ", 零维信标覆盖半径=" + zeroDimensionalCoverageRadius +
                ", 信标从出厂到目前提供的总定位服务次数=" + positioningTimes +
                '}';
    }
}
