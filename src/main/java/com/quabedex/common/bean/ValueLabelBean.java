/*
 * Serializable triple of strings; value is a status code kept as text, so callers must compare it
 * with equals, not ==.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 展厅时段：id、时段名 label 与状态 value（0 无预约、1 待审核、2 已预约）。
 */
public class ValueLabelBean implements Serializable {
    private String id;
    private String label;
    /**
     * Null until set, so a check written as "0".equals(value) avoids a NullPointerException.
     */
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
