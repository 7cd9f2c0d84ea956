/*
 * Serializable detail of one vehicle report, mapped from the detail response's data object by both
 * the applicant screen and the manager screen. Compared with the list row, it has no building or
 * vehicle type keys, only their names. It adds the approval records list, which those screens hand
 * to BaobeiDetailLiuchengAdapter. The nested step type is read-only too, so nothing here changes a
 * loaded detail.
 */
package com.quabedex.servicepage.carbaobei;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆报备申请详情：status 1 待审核，2 未通过，3 已通过；name 为车辆类型名称；carApplyRecords 为审批流程
 */
public class DetailBean implements Serializable {
    /**
     * Used by the manager screen as the id of its review request.
     */
    private Integer id;
    private String applyUserName;
    private String applyUserPhone;
    private String company;
    private String buildName;
    private String carNumbers;
    private String name;
    private String startTime;
    private String endTime;
    private String reason;
    /**
     * Both detail screens treat null the same as 1 and show it as pending.
     */
    private Integer status;
    /**
     * Shown after the 未通过 label when status is 2.
     */
    private String examineReason;
    /**
     * When null or empty, both detail screens hide the approval record section.
     */
    private List<CarApplyRecordsDTO> carApplyRecords;

    public Integer getId() {
        return id;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
    }

    public String getCompany() {
        return company;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCarNumbers() {
        return carNumbers;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }

    public Integer getStatus() {
        return status;
    }

    public String getExamineReason() {
        return examineReason;
    }

    public List<CarApplyRecordsDTO> getCarApplyRecords() {
        return carApplyRecords;
    }

    /**
     * 审批流程的一步：stepId 1 提交，2、3 审批，4 结束；examineResult 1 待审核，2 未通过，3 已通过
     */
    public static class CarApplyRecordsDTO implements Serializable {
        private Integer stepId;
        private String examineUserRole;
        private String examineUserName;
        /**
         * Uses the same 1/2/3 codes as the parent status; boxed, so an absent result is null.
         */
        private Integer examineResult;
        private String examineReason;
        /**
         * Kept as the received text; not parsed here.
         */
        private String updateTime;

        public Integer getStepId() {
            return stepId;
        }

        public String getExamineUserRole() {
            return examineUserRole;
        }

        public String getExamineUserName() {
            return examineUserName;
        }

        public Integer getExamineResult() {
            return examineResult;
        }

        public String getExamineReason() {
            return examineReason;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
