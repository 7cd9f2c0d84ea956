/*
 * Holds one popular listing as five text fields, each read through its own getter; the class has
 * no setters or constructor arguments.
 */
package com.quabedex.homepage.bean;

/**
 * 热门房源：房源名、户型、面积、楼层与朝向
 */
public class RemenFangyuanBean {
    private String houseName;
    private String doorName;
    /**
     * area is kept as text, so no unit or number format is checked here.
     */
    private String area;
    private String currentFloor;
    private String orientation;

    public String getHouseName() {
        return houseName;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getArea() {
        return area;
    }

    public String getCurrentFloor() {
        return currentFloor;
    }

    public String getOrientation() {
        return orientation;
    }
}
