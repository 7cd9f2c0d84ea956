/*
 * Mutable serializable form state for drafting a contract, filled from an application or a
 * contract. Every field is a string with a plain getter and setter. Numbers such as the lease term
 * and cost are therefore carried as text, unlike the Integer lease term in the application and
 * contract beans.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import java.io.Serializable;

/**
 * 起草合同时可修改的合同信息（均为文本），由申请或合同带入
 */
public class ContractStartChangeBean implements Serializable {
    /**
     * Kept as text, matching the contract bean's applyId.
     */
    private String applyId;
    private String userId;
    private String yifang;
    private String userPhone;
    private String idNumber;
    private String userType;
    private String userTypeName;
    private String address;
    private String email;
    private String carNumber;
    /**
     * Package access, unlike the private fields around it, so classes in this package can read or
     * write it without the accessors; it is still a string, so a term of 12 is held as "12".
     */
    String leaseTerm;
    private String startDate;
    private String endDate;
    /**
     * Plain text, so no numeric format or rounding is applied here.
     */
    private String cost;
    /**
     * Free text; this class does no date parsing.
     */
    private String signDate;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getYifang() {
        return yifang;
    }

    public void setYifang(String yifang) {
        this.yifang = yifang;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getLeaseTerm() {
        return leaseTerm;
    }

    public void setLeaseTerm(String leaseTerm) {
        this.leaseTerm = leaseTerm;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
