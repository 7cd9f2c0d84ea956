/*
 * Serializable reading made of a name, a value and a unit, all kept as strings, so the value is
 * shown as given and must be parsed before any arithmetic.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 园区环境监测的一项读数：名称、数值与单位。
 */
public class InternetWeatherBean implements Serializable {
    private String name;
    private String value;
    private String unit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
