/*
 * Serializable lease application for a parking-space permission. The detail screen maps the first
 * element of the response list into it and reads state as a string code. It also splits idPic and
 * otherPic on commas and keeps only the approvalList steps whose pass is neither null nor 0. Apart
 * from ApprovalListDTO.lineColor, every field is read-only.
 */
package com.quabedex.servicepage.cheweizulin;

import java.io.Serializable;
import java.util.List;

/**
 * 车位租赁申请：state 0 审核中，1 已通过，2 未通过；approvalList 为各审批环节；send 1 为合同已发送
 */
public class ZulinShenqingListBean implements Serializable {
    /**
     * Numeric id; the detail screen appends it to an empty string to pass it as the applyId extra
     * to the contract screen.
     */
    private Integer id;
    private String userId;
    private String applicant;
    private String phone;
    private String idNumber;
    private String company;
    private String type;
    private String typeName;
    /**
     * The detail screen shows it followed by 个月, so 12 appears as 租期时长：12个月.
     */
    private Integer leaseTerm;
    private String startDate;
    private String endDate;
    private String carNumber;
    private String leaseDemand;
    private String address;
    private String email;
    /**
     * Comma-separated; the detail screen uses it only when it splits into exactly two parts, shown
     * as the two identity card images.
     */
    private String idPic;
    /**
     * Comma-separated image list; when null or empty, the other-pictures row is hidden.
     */
    private String otherPic;
    /**
     * A string code compared with equals in the detail screen; values other than 0, 1 and 2 change
     * neither the badge nor the button.
     */
    private String state;
    /**
     * Display text shown as the status label.
     */
    private String stateName;
    private String cost;
    /**
     * Boxed; a value of 1, together with state 1 and an enable value other than "0", reveals the
     * view-contract button.
     */
    private Integer send;
    /**
     * "0" suppresses the contract button; null or any other value does not.
     */
    private String enable;
    private String createTime;
    /**
     * May be null; the detail screen then shows an empty approval list.
     */
    private List<ApprovalListDTO> approvalList;

    public Integer getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getCompany() {
        return company;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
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

    public String getCarNumber() {
        return carNumber;
    }

    public String getLeaseDemand() {
        return leaseDemand;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getIdPic() {
        return idPic;
    }

    public String getOtherPic() {
        return otherPic;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCost() {
        return cost;
    }

    public Integer getSend() {
        return send;
    }

    public String getEnable() {
        return enable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ApprovalListDTO> getApprovalList() {
        return approvalList;
    }

    /**
     * 审批环节：pass 0 待审批，1 通过，2 驳回；lineColor 为流程线的颜色标记
     */
    public static class ApprovalListDTO implements Serializable {
        private Integer stepId;
        private String stepIdName;
        /**
         * Boxed; null or 0 keeps the step out of the detail screen's approval list.
         */
        private Integer pass;
        private String reviewer;
        private String reviewerTitle;
        private String reviewerReason;
        private String reviewerTime;
        /**
         * The only field with a setter, so it can change after mapping.
         */
        private Integer lineColor;

        public Integer getStepId() {
            return stepId;
        }

        public String getStepIdName() {
            return stepIdName;
        }

        public Integer getPass() {
            return pass;
        }

        public String getReviewer() {
            return reviewer;
        }

        public String getReviewerTitle() {
            return reviewerTitle;
        }

        public String getReviewerReason() {
            return reviewerReason;
        }

        public String getReviewerTime() {
            return reviewerTime;
        }

        public Integer getLineColor() {
            return lineColor;
        }

        public void setLineColor(Integer lineColor) {
            this.lineColor = lineColor;
        }
    }
}
