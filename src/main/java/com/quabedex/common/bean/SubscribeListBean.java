/*
 * Serializable record of one meeting-room booking, gathering the booker, the date and time slots,
 * service and receipt flags, review results, two money amounts and a list of per-slot entries. It
 * also carries a primitive checked flag, false by default, for marking the record in a selection
 * list. Every getter returns the stored value as is and every setter accepts any value, null
 * included.
 */
package com.quabedex.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 会议室预约记录。
 */
public class SubscribeListBean implements Serializable {
    private String id;
    private String title;
    private String assetName;
    private String assetType;
    private String company;
    private String userName;
    private String phone;
    /**
     * The booking date is plain text, and nothing here checks its format.
     */
    private String date;
    /**
     * Held as one string, with no splitting or validation here.
     */
    private String timeArray;
    /**
     * A count kept as text, so it must be parsed before arithmetic.
     */
    private String number;
    private String participants;
    private String remark;
    private String path;
    private String obs;
    /**
     * Boxed Integer flags like this one are null until set, and unboxing a null one, as in an ==
     * comparison with an int, throws NullPointerException.
     */
    private Integer needService;
    private Integer arrive;
    private Integer receipt;
    private String receiptRemark;
    private Integer jczy;
    private Integer releaseStatus;
    private Integer operateStatus;
    private String operateOpinion;
    /**
     * Kept as text; no date parsing happens in this class.
     */
    private String operateTime;
    /**
     * Amounts are BigDecimal to keep exact decimal values; compare them with compareTo, since
     * equals also compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal ygMoney;
    private BigDecimal sjMoney;
    /**
     * Null until set; an absent list and an empty one are different states for any caller
     * iterating it.
     */
    private List<XxsjArrayDTO> xxsjArray;
    /**
     * Primitive, so it defaults to false and is carried along when the record is serialized.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeArray() {
        return timeArray;
    }

    public void setTimeArray(String timeArray) {
        this.timeArray = timeArray;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public Integer getNeedService() {
        return needService;
    }

    public void setNeedService(Integer needService) {
        this.needService = needService;
    }

    public Integer getArrive() {
        return arrive;
    }

    public void setArrive(Integer arrive) {
        this.arrive = arrive;
    }

    public Integer getReceipt() {
        return receipt;
    }

    public void setReceipt(Integer receipt) {
        this.receipt = receipt;
    }

    public String getReceiptRemark() {
        return receiptRemark;
    }

    public void setReceiptRemark(String receiptRemark) {
        this.receiptRemark = receiptRemark;
    }

    public Integer getJczy() {
        return jczy;
    }

    public void setJczy(Integer jczy) {
        this.jczy = jczy;
    }

    public Integer getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(Integer releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public Integer getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(Integer operateStatus) {
        this.operateStatus = operateStatus;
    }

    public String getOperateOpinion() {
        return operateOpinion;
    }

    public void setOperateOpinion(String operateOpinion) {
        this.operateOpinion = operateOpinion;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public BigDecimal getYgMoney() {
        return ygMoney;
    }

    /**
     * Accepts null, which getYgMoney then returns as is.
     */
    public void setYgMoney(BigDecimal ygMoney) {
        this.ygMoney = ygMoney;
    }

    public BigDecimal getSjMoney() {
        return sjMoney;
    }

    public void setSjMoney(BigDecimal sjMoney) {
        this.sjMoney = sjMoney;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this record.
     */
    public List<XxsjArrayDTO> getXxsjArray() {
        return xxsjArray;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list are visible through
     * getXxsjArray.
     */
    public void setXxsjArray(List<XxsjArrayDTO> xxsjArray) {
        this.xxsjArray = xxsjArray;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * One entry of the per-slot list: a time string and a boxed Integer release value that is null
     * when not set.
     */
    public static class XxsjArrayDTO implements Serializable {
        private String time;
        private Integer release;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Integer getRelease() {
            return release;
        }

        public void setRelease(Integer release) {
            this.release = release;
        }
    }
}
