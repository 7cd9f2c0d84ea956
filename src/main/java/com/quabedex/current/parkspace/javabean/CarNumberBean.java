/*
 * Holds one user's vehicle record of three strings, an Integer type and a checked flag, parsed
 * from JSON by Gson, whose keys must equal the field names, underscores included.
 */
package com.quabedex.current.parkspace.javabean;

import com.google.gson.Gson;

public class CarNumberBean {


    private String user_car;
    private String user_code;
    private String user_id;
    private Integer car_type;
    /**
     * Primitive, so it reads false when the JSON omits it, while the other fields stay null.
     */
    private boolean checked;

    /**
     * A new Gson maps each JSON key to the field of the same name; malformed input makes Gson
     * throw JsonSyntaxException.
     */
    public static CarNumberBean objectFromData(String str) {

        return new Gson().fromJson(str, CarNumberBean.class);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public CarNumberBean(String user_car, String user_code, String user_id, Integer car_type, boolean checked) {
        this.user_car = user_car;
        this.user_code = user_code;
        this.user_id = user_id;
        this.car_type = car_type;
        this.checked = checked;
    }

    public String getUser_car() {
        return user_car;
    }

    public void setUser_car(String user_car) {
        this.user_car = user_car;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Integer getCar_type() {
        return car_type;
    }

    public void setCar_type(Integer car_type) {
        this.car_type = car_type;
    }

}
