/*
 * Mutable holder for one table row of up to three name, value and unit triples. Unlike the other
 * beans here, every field has a setter, so rows can be built in code. The triples are independent,
 * so a row with fewer readings can leave triples 2 and 3 null. All parts are Strings, so values
 * are kept exactly as given, with no numeric formatting.
 */
package com.quabedex.homepage.bean;

/**
 * 设备读数表格的一行：最多三组 名称/数值/单位
 */
public class WeatherKeyValueBean {
    /**
     * First triple; key2 to unit3 below repeat the same name, value and unit pattern.
     */
    private String key1;
    private String value1;
    private String unit1;
    private String key2;
    private String value2;
    private String unit2;
    private String key3;
    private String value3;
    private String unit3;

    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getUnit1() {
        return unit1;
    }

    public void setUnit1(String unit1) {
        this.unit1 = unit1;
    }

    public String getKey2() {
        return key2;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getUnit2() {
        return unit2;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public String getKey3() {
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getUnit3() {
        return unit3;
    }

    public void setUnit3(String unit3) {
        this.unit3 = unit3;
    }
}
