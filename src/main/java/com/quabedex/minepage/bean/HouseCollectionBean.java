/*
 * Mutable record of one collected room with a getter and setter per field. Every field, price,
 * area and floor included, is a String, so values must be parsed before any arithmetic or numeric
 * ordering.
 */
package com.quabedex.minepage.bean;

/**
 * A collected (liked) room from collection/room_list.
 */
public class HouseCollectionBean {
    private String houseId;
    private String houseName;
    private String picUrl;
    /**
     * Held as text, so comparing prices as strings orders "900" after "1000".
     */
    private String rentPrice;
    private String area;
    private String orientation;
    /**
     * Also text, so floors compared as strings order "10" before "9".
     */
    private String currentFloor;
    private String doorName;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getCurrentFloor() {
        return currentFloor;
    }

    public void setCurrentFloor(String currentFloor) {
        this.currentFloor = currentFloor;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }
}
