/*
 * Holds one ETC vehicle-binding application as the server returns it, with getters only. The
 * approval state stays a string code, and the photo field can hold several comma-separated
 * entries. It implements Serializable, so an instance can travel in an Intent extra.
 */
package com.quabedex.servicepage.etckaipiao;

import java.io.Serializable;

/**
 * ETC 车辆绑定申请：approvalState 0 待审核，1 已通过，2 未通过，3 已过期；file 为行驶证照片（逗号分隔），
 * 审批人 reviewer 与其电话，通过后的有效期 expireTime
 */
public class ETCUserBindListBean implements Serializable {
    private Integer id;
    private String applicant;
    private String phone;
    private String carNumber;
    private String file;
    /**
     * A textual code, so screens compare it with equals on strings such as "0" or "1" rather than
     * by number.
     */
    private String approvalState;
    /**
     * Display text for approvalState, kept separate from the code used for branching.
     */
    private String approvalStateName;
    private String approvalReason;
    private String createTime;
    private String reviewer;
    private String reviewerPhone;
    private String approvalTime;
    /**
     * Only meaningful once the application has been approved, per the class comment.
     */
    private String expireTime;

    public Integer getId() {
        return id;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getPhone() {
        return phone;
    }

    public String getCarNumber() {
        return carNumber;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getReviewer() {
        return reviewer;
    }

    public String getReviewerPhone() {
        return reviewerPhone;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
