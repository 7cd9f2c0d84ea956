/*
 * Read-only serializable record of one enterprise directory entry; all six fields are strings,
 * including the first date and service status, so any parsing or code mapping is left to the
 * caller.
 */
package com.quabedex.servicepage.businessservice;

import java.io.Serializable;

/**
 * 企业名录的一项
 */
public class QiyeMlListBean implements Serializable {
    private String name;
    private String type;
    private String industryName;
    private String firstDate;
    private String serviceContent;
    private String serviceStatus;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getFirstDate() {
        return firstDate;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }
}
