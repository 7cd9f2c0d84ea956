/*
 * Collects one ordered service item for saving. It has setters for every field, but getters only
 * for serviceId, serviceNum, servicePrice and serviceUnitType.
 */
package com.quabedex.servicepage.subscribe.caidan;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预约时点的服务项：预计数量 serviceNum，实际数量 realNum，单价 servicePrice；serviceUnitType 1 为按小时计
 */
public class MeetingMenuSaveBean implements Serializable {
    private Integer id;
    private String reservationId;
    private Integer serviceId;
    private String serviceName;
    /**
     * Boxed Integer, so an unset count reads null, not 0.
     */
    private Integer serviceNum;
    private Integer realNum;
    /**
     * servicePrice is a BigDecimal, so unit price times serviceNum can be computed exactly.
     */
    private BigDecimal servicePrice;
    private String serviceType;
    private String serviceUnit;
    private String serviceUnitType;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    /**
     * Accepts a numeric reservation id and stores its text form, so 42 becomes "42" and null stays
     * null. A bare null literal passed to setReservationId does not compile, because both
     * overloads match it.
     */
    public void setReservationId(Integer reservationId) {
        this.reservationId = reservationId == null ? null : reservationId.toString();
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Integer getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(Integer serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setRealNum(Integer realNum) {
        this.realNum = realNum;
    }

    public BigDecimal getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(BigDecimal servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public String getServiceUnitType() {
        return serviceUnitType;
    }

    public void setServiceUnitType(String serviceUnitType) {
        this.serviceUnitType = serviceUnitType;
    }
}
