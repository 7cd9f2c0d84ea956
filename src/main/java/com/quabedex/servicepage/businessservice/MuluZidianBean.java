/*
 * Serializable directory dictionary entry whose code and name are read-only, while the checked
 * flag can change after loading.
 */
package com.quabedex.servicepage.businessservice;

import java.io.Serializable;

/**
 * 企业/政策目录字典项：编码与名称，checked 为是否选中
 */
public class MuluZidianBean implements Serializable {
    private String code;
    private String name;
    private boolean checked;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The only mutator here, so selection can change while code and name keep the values they were
     * mapped with.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
