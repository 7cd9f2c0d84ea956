/*
 * A VR listing as Gson parses it: getters only, so name, pic and address come only from the JSON.
 */
package com.quabedex.servicepage.vrhouse;

import java.io.Serializable;

/**
 * VR 看房的一项：名称、图片、VR 页面地址
 */
public class VrHouseListBean implements Serializable {
    private String name;
    private String pic;
    private String address;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getAddress() {
        return address;
    }
}
