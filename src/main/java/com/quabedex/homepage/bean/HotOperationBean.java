/*
 * Serializable holder for one activity and its nested registration and form items. Numeric fields
 * are boxed Integers, so a field missing from the response stays null rather than 0; the detail
 * page joins several of them into text and then shows "null". Both nested classes also implement
 * Serializable, which lets the object travel as an intent extra.
 */
package com.quabedex.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 热门活动：状态 status（0 未开始、1 进行中、2 已结束）、人数统计、当前用户的报名 registration（未报名为 null）
 * 与报名表单项 dispositions
 */
public class HotOperationBean implements Serializable {
    private Integer id;
    private String topic;
    private String image;
    private String place;
    private String startTime;
    private String endTime;
    /**
     * Boxed, so it can be null; the detail page compares it as text against "0", "1" and "2".
     */
    private Integer status;
    private Integer maxNumber;
    private Integer signNumber;
    private Integer signPassNumber;
    private Integer pendingApprovalNumber;
    private Integer checkNumber;
    private String content;
    private RegistrationDTO registration;
    /**
     * Can be null when the response has no form items.
     */
    private List<DispositionsDTO> dispositions;

    public Integer getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getImage() {
        return image;
    }

    public String getPlace() {
        return place;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getMaxNumber() {
        return maxNumber;
    }

    public Integer getSignNumber() {
        return signNumber;
    }

    public Integer getSignPassNumber() {
        return signPassNumber;
    }

    public Integer getPendingApprovalNumber() {
        return pendingApprovalNumber;
    }

    public Integer getCheckNumber() {
        return checkNumber;
    }

    public String getContent() {
        return content;
    }

    public RegistrationDTO getRegistration() {
        return registration;
    }

    public List<DispositionsDTO> getDispositions() {
        return dispositions;
    }

    /**
     * 当前用户在该活动的报名：approvalStatus 0 待审核、1 报名成功、2 报名失败、3 已失效
     */
    public static class RegistrationDTO implements Serializable {
        /**
         * Like the outer class, every field is boxed or a String, so each one may be null.
         */
        private Integer id;
        private String name;
        private String phone;
        private Integer approvalStatus;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getApprovalStatus() {
            return approvalStatus;
        }
    }

    /**
     * 报名表单项：style 0 文本、1 性别、2 图片、3 备注、4 单选；type 0 必填；parentCode 非空为子项；value 为填写内容
     */
    public static class DispositionsDTO implements Serializable {
        private String key;
        private String code;
        private String parentCode;
        /**
         * style, format and type are boxed; a null value matches none of the codes listed above.
         */
        private Integer style;
        private Integer format;
        private Integer type;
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

        public Integer getFormat() {
            return format;
        }

        public Integer getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        /**
         * The only setter in the whole class: filled-in answers are written into each item, while
         * all other fields stay as deserialized.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
