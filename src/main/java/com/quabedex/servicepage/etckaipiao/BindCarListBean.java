/*
 * Serializable record of a bound vehicle's id and plate number, exposed only through getters.
 */
package com.quabedex.servicepage.etckaipiao;

import java.io.Serializable;

/**
 * ETC 已绑定车辆记录
 */
public class BindCarListBean implements Serializable {
    private Integer id;
    private String carNumber;

    public Integer getId() {
        return id;
    }

    public String getCarNumber() {
        return carNumber;
    }
}
