/*
 * Read-only serializable contract record for a parking-space lease. Most fields are strings,
 * including state, cost, the dates and userSign, so callers compare codes as text. id, leaseTerm,
 * send and pay are boxed integers that may be null. stateName carries display text next to the
 * state code.
 */
package com.quabedex.servicepage.cheweizulin;

import java.io.Serializable;

/**
 * 车位租赁合同：state 0 创建中，1 待签署，2 签署中，3 已签署，4 已失效；send 1 为已发送，pay 1 为已支付，userSign "0" 为乙方未签
 */
public class ZulinContractListBean implements Serializable {
    private Integer id;
    private String contractNo;
    /**
     * Links back to the lease application and is held as a string, while the application bean's
     * own id is an Integer.
     */
    private String applyId;
    private String title;
    private String seller;
    private String buyer;
    private String buyerPhone;
    private String userId;
    private String idNumber;
    private String type;
    private String typeName;
    private String address;
    private String email;
    private String carNumber;
    private Integer leaseTerm;
    private String startDate;
    private String endDate;
    private String cost;
    private String signDate;
    private String initiator;
    private String initiatorPhone;
    /**
     * The state code is text, so compare it with "0" through "4" rather than with integers.
     */
    private String state;
    private String stateName;
    /**
     * Boxed, so it is null when absent; check for null before comparing with 1.
     */
    private Integer send;
    private Integer pay;
    private String file;
    /**
     * Text flag; "0" marks the second party as not yet signed.
     */
    private String userSign;
    /**
     * Failure and creation times are unparsed strings.
     */
    private String failureTime;
    private String createTime;

    public Integer getId() {
        return id;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getTitle() {
        return title;
    }

    public String getSeller() {
        return seller;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getUserId() {
        return userId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public Integer getLeaseTerm() {
        return leaseTerm;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCost() {
        return cost;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getInitiatorPhone() {
        return initiatorPhone;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public Integer getSend() {
        return send;
    }

    public Integer getPay() {
        return pay;
    }

    public String getFile() {
        return file;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public String getCreateTime() {
        return createTime;
    }
}
