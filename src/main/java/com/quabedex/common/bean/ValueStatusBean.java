/*
 * Serializable pair of a boxed Integer status, null until set, and a count held as a string that
 * must be parsed before arithmetic.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 按审核状态的数量：status 状态，value 数量。
 */
public class ValueStatusBean implements Serializable {
    private Integer status;
    private String value;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
