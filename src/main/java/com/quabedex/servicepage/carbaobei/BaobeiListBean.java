/*
 * Serializable, read-only row of the vehicle report list. It holds numeric keys for building and
 * vehicle type beside their display texts, keeps parking times and the review reason as unparsed
 * strings, and keeps status as a boxed code.
 */
package com.quabedex.servicepage.carbaobei;

import java.io.Serializable;

/**
 * 车辆报备申请：status 1 待审核，2 未通过，3 已通过；name 为车辆类型名称
 */
public class BaobeiListBean implements Serializable {
    private Integer id;
    private String applyUserName;
    private String applyUserPhone;
    private String company;
    /**
     * Numeric building key; buildName beside it holds the text to display.
     */
    private Integer buildingId;
    private String buildName;
    private String carNumbers;
    /**
     * Numeric vehicle type code; name holds its display text.
     */
    private Integer carType;
    private String name;
    /**
     * Start and end are kept as received strings; nothing here parses or orders them.
     */
    private String startTime;
    private String endTime;
    private String reason;
    /**
     * Boxed, so a missing status stays null instead of becoming 0.
     */
    private Integer status;
    /**
     * Review reason, meaningful alongside status 2.
     */
    private String examineReason;

    public Integer getId() {
        return id;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
    }

    public String getCompany() {
        return company;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCarNumbers() {
        return carNumbers;
    }

    public Integer getCarType() {
        return carType;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }

    public Integer getStatus() {
        return status;
    }

    public String getExamineReason() {
        return examineReason;
    }
}
