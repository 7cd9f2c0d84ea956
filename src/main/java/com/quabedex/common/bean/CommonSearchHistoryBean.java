/*
 * Selectable list entry with an optional id, a display name and a checked flag.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 单选 / 多选列表的一项：id 与显示内容 name，checked 为是否选中。
 */
public class CommonSearchHistoryBean implements Serializable {
    private String id;
    private String name;
    private boolean checked;

    /**
     * Leaves id null, so code that matches entries by id needs the three-argument constructor.
     */
    public CommonSearchHistoryBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public CommonSearchHistoryBean(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this entry; keeping a single selection is up to the caller.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
