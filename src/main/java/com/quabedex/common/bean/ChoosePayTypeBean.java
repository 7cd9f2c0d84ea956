/*
 * One payment option for a selection list: an id, an image resource id, a display name, a checked
 * flag and a balance, all set by the constructor and changeable through setters.
 */
package com.quabedex.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付方式选项：id 为支付方式（nbzh 余额、wx_xcx 微信、zfb_xcx 支付宝），imgId 为图标资源，
 * lastMoney 为余额支付时显示的账户余额。
 */
public class ChoosePayTypeBean implements Serializable {
    private String id;
    private int imgId;
    private String payName;
    /**
     * Only this option's state; the bean does not clear other options when it is set, so keeping a
     * single choice is up to the list that holds them.
     */
    private boolean checked;
    private BigDecimal lastMoney;

    public ChoosePayTypeBean(String id, int imgId, String payName, boolean checked, BigDecimal lastMoney) {
        this.id = id;
        this.imgId = imgId;
        this.payName = payName;
        this.checked = checked;
        this.lastMoney = lastMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public BigDecimal getLastMoney() {
        return lastMoney;
    }

    public void setLastMoney(BigDecimal lastMoney) {
        this.lastMoney = lastMoney;
    }
}
