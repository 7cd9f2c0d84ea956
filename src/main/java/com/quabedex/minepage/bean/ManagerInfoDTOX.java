/*
 * This is the same two-field manager holder as ManagerInfoDTO, parsed by its own objectFromData.
 * Because the fields are Object, a JSON number arrives as a Double and a string as a String.
 */
package com.quabedex.minepage.bean;

import com.google.gson.Gson;

public class ManagerInfoDTOX {

    private Object managerName;
    private Object managerPhone;

    public static ManagerInfoDTOX objectFromData(String str) {

        return new Gson().fromJson(str, ManagerInfoDTOX.class);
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
