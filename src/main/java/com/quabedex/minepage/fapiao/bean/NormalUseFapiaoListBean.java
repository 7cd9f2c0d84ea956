/*
 * Carries one saved invoice title as the server returns it: the buyer's name, tax number, phone,
 * address, bank and account, plus two flags that only the list screen sets on its own rows.
 * buyerType is an Integer, so an absent type stays null rather than 0. Being Serializable with
 * only String, Integer and boolean fields, a whole instance can travel in an Intent extra or
 * Bundle, and checked and open travel with it because neither is transient.
 */
package com.quabedex.minepage.fapiao.bean;

import java.io.Serializable;

/**
 * A saved invoice title (buyer:listMy). checked and open are list-row state only: the picked row and the row swiped open.
 */
public class NormalUseFapiaoListBean implements Serializable {
    private String id;
    /**
     * 抬头类型 1：企业单位 2：个人/非企业
     */
    private Integer buyerType;
    private String buyerName;
    private String buyerTaxNum;
    private String buyerTel;
    private String buyerAddress;
    private String buyerBank;
    private String buyerAccount;
    /**
     * The field keeps its is prefix while the accessors are isDefault and setDefault, so a
     * field-based JSON mapper such as Gson uses the key isDefault, while a property-based one sees
     * default.
     */
    private boolean isDefault;
    private boolean checked;
    private boolean open;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getBuyerType() {
        return buyerType;
    }

    public void setBuyerType(Integer buyerType) {
        this.buyerType = buyerType;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerTaxNum() {
        return buyerTaxNum;
    }

    public void setBuyerTaxNum(String buyerTaxNum) {
        this.buyerTaxNum = buyerTaxNum;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getBuyerBank() {
        return buyerBank;
    }

    public void setBuyerBank(String buyerBank) {
        this.buyerBank = buyerBank;
    }

    public String getBuyerAccount() {
        return buyerAccount;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
