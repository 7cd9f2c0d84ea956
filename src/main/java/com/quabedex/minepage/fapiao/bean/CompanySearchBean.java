package com.quabedex.minepage.fapiao.bean;

/**
 * One company matched by the enterprise-name search (enterpriseInfo), used to fill an invoice
 * buyer's name, tax number and address.
 */
public class CompanySearchBean {
    private String enterpriseName;
    private String creditCode;
    private String registerAddress;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }
}
