/*
 * A meeting room as Gson parses it: it has only getters, so every value comes from the JSON and
 * absent fields read null.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import java.io.Serializable;
import java.util.List;

/**
 * 会议室：numberType 为可选的布局与容纳人数，devices 为设备编码（逗号分隔），reservation 为所选日期已被预约的时段
 */
public class MeetingRoomBean implements Serializable {
    private Integer id;
    private String name;
    private String path;
    private String remark;
    private String obs;
    /**
     * Kept as one string; callers split it themselves.
     */
    private String devices;
    private String reservation;
    /**
     * Null when the JSON gives the room no layouts.
     */
    private List<NumberTypeDTO> numberType;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getRemark() {
        return remark;
    }

    public String getObs() {
        return obs;
    }

    public String getDevices() {
        return devices;
    }

    public String getReservation() {
        return reservation;
    }

    public List<NumberTypeDTO> getNumberType() {
        return numberType;
    }

    /**
     * 会议室布局：名称与容纳人数
     */
    public static class NumberTypeDTO implements Serializable {
        private String name;
        /**
         * A boxed Integer, so a layout without a capacity reads null.
         */
        private Integer value;

        public String getName() {
            return name;
        }

        public Integer getValue() {
            return value;
        }
    }
}
