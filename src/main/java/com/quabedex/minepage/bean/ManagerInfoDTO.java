/*
 * Holds a manager name and phone parsed from JSON by Gson. Both fields are typed Object, so their
 * runtime type follows the JSON value: a quoted value becomes a String and a number becomes a
 * Double.
 */
package com.quabedex.minepage.bean;

import com.google.gson.Gson;

public class ManagerInfoDTO {

    private Object managerName;
    private Object managerPhone;

    public static ManagerInfoDTO objectFromData(String str) {

        return new Gson().fromJson(str, ManagerInfoDTO.class);
    }

    public Object getManagerName() {
        return managerName;
    }

    public void setManagerName(Object managerName) {
        this.managerName = managerName;
    }

    public Object getManagerPhone() {
        return managerPhone;
    }

    public void setManagerPhone(Object managerPhone) {
        this.managerPhone = managerPhone;
    }
}
