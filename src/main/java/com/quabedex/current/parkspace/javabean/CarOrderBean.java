/*
 * Holds a park name and a parking-place code, parsed from JSON by Gson with the field names as
 * keys, and implements Serializable so the pair can be written with Java serialization.
 */
package com.quabedex.current.parkspace.javabean;

import com.google.gson.Gson;

import java.io.Serializable;

public class CarOrderBean implements Serializable {

    private String parkName;
    private String parkPlaceCode;

    public static CarOrderBean objectFromData(String str) {

        return new Gson().fromJson(str, CarOrderBean.class);
    }

    public String getParkPlaceCode() {
        return parkPlaceCode;
    }

    public void setParkPlaceCode(String parkPlaceCode) {
        this.parkPlaceCode = parkPlaceCode;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }
}
