/*
 * Describes one park record as Gson reads it from JSON: id and name, area, total and subscribed
 * place counts, a delete flag, a revision number, creator and modifier ids and two gmt fields.
 * Every field is a boxed type or Object, so any key missing from the JSON leaves it null. The
 * accessors only read and write fields, with no checks.
 */
package com.quabedex.current.parkspace.javabean;

import com.google.gson.Gson;

public class ParkInfoBean {

    private Integer parkId;
    private String parkName;
    private Integer areaId;
    private Integer parkPlaceTotal;
    private Integer parkPlaceSubscribe;
    private Integer isDelete;
    private Integer revision;
    private Integer opCreate;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string stays a
     * String, a number becomes a Double and an object becomes a map. Callers must check the type
     * before casting.
     */
    private Object gmtCreate;
    private Integer opModified;
    private Object gmtModified;

    public static ParkInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, ParkInfoBean.class);
    }

    /**
     * The arguments are positional and mostly Integer, so swapping two of them still compiles;
     * their order follows the field declarations.
     */
    public ParkInfoBean(Integer parkId, String parkName, Integer areaId, Integer parkPlaceTotal, Integer parkPlaceSubscribe, Integer isDelete, Integer revision, Integer opCreate, Object gmtCreate, Integer opModified, Object gmtModified) {
        this.parkId = parkId;
        this.parkName = parkName;
        this.areaId = areaId;
        this.parkPlaceTotal = parkPlaceTotal;
        this.parkPlaceSubscribe = parkPlaceSubscribe;
        this.isDelete = isDelete;
        this.revision = revision;
        this.opCreate = opCreate;
        this.gmtCreate = gmtCreate;
        this.opModified = opModified;
        this.gmtModified = gmtModified;
    }

    public Integer getParkId() {
        return parkId;
    }

    public void setParkId(Integer parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getParkPlaceTotal() {
        return parkPlaceTotal;
    }

    public void setParkPlaceTotal(Integer parkPlaceTotal) {
        this.parkPlaceTotal = parkPlaceTotal;
    }

    /**
     * Returns the boxed value; unboxing it into an int throws NullPointerException when the JSON
     * had no parkPlaceSubscribe.
     */
    public Integer getParkPlaceSubscribe() {
        return parkPlaceSubscribe;
    }

    public void setParkPlaceSubscribe(Integer parkPlaceSubscribe) {
        this.parkPlaceSubscribe = parkPlaceSubscribe;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    public Integer getOpCreate() {
        return opCreate;
    }

    public void setOpCreate(Integer opCreate) {
        this.opCreate = opCreate;
    }

    public Object getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Object gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Integer getOpModified() {
        return opModified;
    }

    public void setOpModified(Integer opModified) {
        this.opModified = opModified;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }
}
