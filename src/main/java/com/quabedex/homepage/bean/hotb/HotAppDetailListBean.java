/*
 * Serializable holder for one sign-up record. It carries the applicant's data together with the
 * parent activity's topic and times, so a single record can show the activity heading beside the
 * applicant. Status fields are boxed Integers, so an absent approvalStatus or ischeck stays null
 * rather than 0. ContentsDTO matches HotOperationBean.DispositionsDTO without format, type or a
 * setter, so the submitted form is read-only here.
 */
package com.quabedex.homepage.bean.hotb;

import java.io.Serializable;
import java.util.List;

/**
 * 活动报名记录：approvalStatus 0 待审核、1 报名成功、2 报名失败、3 已失效；ischeck 1 为已到场核实；
 * contents 为报名时填写的表单项，topic/startTime/endTime 为所属活动
 */
public class HotAppDetailListBean implements Serializable {
    private Integer id;
    private Integer eventId;
    private String name;
    private String phone;
    private String registTime;
    /**
     * Boxed: comparing it with == 0 would unbox and throw a NullPointerException when the value is
     * absent.
     */
    private Integer approvalStatus;
    private String approvalNote;
    /**
     * Also boxed and may be null; only 1 is given a meaning above.
     */
    private Integer ischeck;
    private String checkTime;
    private String verifier;
    private String topic;
    private String startTime;
    private String endTime;
    /**
     * Can be null when the record has no form items; each item's value is the applicant's answer
     * as text.
     */
    private List<ContentsDTO> contents;

    public Integer getId() {
        return id;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegistTime() {
        return registTime;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalNote() {
        return approvalNote;
    }

    public Integer getIscheck() {
        return ischeck;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getVerifier() {
        return verifier;
    }

    public String getTopic() {
        return topic;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ContentsDTO> getContents() {
        return contents;
    }

    /**
     * 报名表单项：style 0 文本、1 性别、2 图片、3 备注、4 单选；parentCode 非空为子项
     */
    public static class ContentsDTO implements Serializable {
        /**
         * Every field is read-only; parentCode links a sub-item to the code of its parent item.
         */
        private String key;
        private String code;
        private String parentCode;
        private Integer style;
        private String value;

        public String getKey() {
            return key;
        }

        public String getCode() {
            return code;
        }

        public String getParentCode() {
            return parentCode;
        }

        public Integer getStyle() {
            return style;
        }

        public String getValue() {
            return value;
        }
    }
}
