/*
 * A showroom as Gson parses it: read-only, with getters and no setters, so absent JSON fields read
 * null.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import java.io.Serializable;

/**
 * 展厅：reservation 为所选日期已被预约的时段（逗号分隔）
 */
public class ShowRoomBean implements Serializable {
    private Integer id;
    private String name;
    /**
     * number is kept as text, not as a numeric type.
     */
    private String number;
    private String path;
    private String pic;
    private String remark;
    private String reservation;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPath() {
        return path;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public String getReservation() {
        return reservation;
    }
}
