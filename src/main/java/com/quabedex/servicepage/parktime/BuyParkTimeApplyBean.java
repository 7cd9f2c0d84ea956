/*
 * Carries one parking-time purchase application as parsed from the server. Both the admin approval
 * screen and the user detail screen read it, and the user screen passes it on as an Intent extra,
 * which Serializable makes possible.
 */
package com.quabedex.servicepage.parktime;

import java.io.Serializable;

/**
 * 停车时长购买申请：approvalState 0 待审核，1 已通过，2 未通过，3 已过期；pay 1 为已支付；
 * 审批通过时定下单价 price 与费用 money
 */
public class BuyParkTimeApplyBean implements Serializable {
    private String id;
    private String applyNo;
    private String applicant;
    private String phone;
    private String name;
    private String buyTime;
    /**
     * Comma-separated list that the detail screens split into individual image entries.
     */
    private String file;
    /**
     * String code; the detail screens branch on "0", "1" and "2" and treat anything else as
     * expired.
     */
    private String approvalState;
    private String approvalStateName;
    private String approvalReason;
    /**
     * Boxed so it can be null; the screens count only the value 1 as paid, and null or any other
     * value as unpaid.
     */
    private Integer pay;
    /**
     * Kept as text and shown as received, not parsed.
     */
    private String price;
    private String money;
    private String reviewer;
    private String approvalTime;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getFile() {
        return file;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public String getApprovalStateName() {
        return approvalStateName;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public Integer getPay() {
        return pay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPrice() {
        return price;
    }

    public String getMoney() {
        return money;
    }

    public String getReviewer() {
        return reviewer;
    }

    public String getApprovalTime() {
        return approvalTime;
    }
}
