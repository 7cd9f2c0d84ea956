/*
 * Holds one business type, either parsed from JSON or built locally from a name and checked flag,
 * together with a checked flag that the filter adapter reads for selection colouring.
 */
package com.quabedex.minepage.mylike.bean;

import com.google.gson.Gson;

public class BussinessTypeBean {

    private Object identifying;
    private Object gmtModified;
    private String name;
    private Object opModified;
    private String id;
    private Object opCreate;
    private String delFlag;
    private Object gmtCreate;
    /**
     * Only the constructor or setChecked set this flag, unless the JSON has an isChecked key; Gson
     * otherwise leaves it false.
     */
    private  boolean isChecked;

    /**
     * Builds an entry with only a name and checked flag, so every other field stays null.
     */
    public BussinessTypeBean(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Parses one JSON object into a bean with a fresh Gson instance, ignoring keys that match no
     * field and leaving missing ones at their defaults.
     */
    public static BussinessTypeBean objectFromData(String str) {

        return new Gson().fromJson(str, BussinessTypeBean.class);
    }

    public Object getIdentifying() {
        return identifying;
    }

    public void setIdentifying(Object identifying) {
        this.identifying = identifying;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getOpModified() {
        return opModified;
    }

    public void setOpModified(Object opModified) {
        this.opModified = opModified;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getOpCreate() {
        return opCreate;
    }

    public void setOpCreate(Object opCreate) {
        this.opCreate = opCreate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Object getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Object gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
