/*
 * Carries one parking-availability record, a remaining count and a date string, read from JSON by
 * Gson with the keys ParkResidue and ParkDate bound through @SerializedName, or built directly
 * through the constructor.
 */
package com.quabedex.current.parkspace.calender.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CarParkNumBean {


    @SerializedName("ParkResidue")
    private Integer ParkResidue;
    @SerializedName("ParkDate")
    private String ParkDate;

    /**
     * Uses a new Gson on each call; any key missing from the JSON leaves its field null.
     */
    public static CarParkNumBean objectFromData(String str) {

        return new Gson().fromJson(str, CarParkNumBean.class);
    }

    public CarParkNumBean(Integer ParkResidue, String ParkDate) {
        this.ParkResidue = ParkResidue;
        this.ParkDate = ParkDate;
    }

    public Integer getParkResidue() {
        return ParkResidue;
    }

    public void setParkResidue(Integer ParkResidue) {
        this.ParkResidue = ParkResidue;
    }

    public String getParkDate() {
        return ParkDate;
    }

    public void setParkDate(String ParkDate) {
        this.ParkDate = ParkDate;
    }

}
