/*
 * Carries one visitor invitation record as Gson reads it from JSON: visitor, host, department,
 * area, approval, timing and card fields. Each field is a String except orderState, isDelete and
 * orderType, which are Integers. StringFromData fills a new instance. The getters and setters only
 * read or replace single fields and hold no logic, so no field depends on another and calls may
 * come in any order. The class is Serializable, so a filled record can also be passed on as one
 * Java-serialized object.
 */
package com.quabedex.homepage.visitor_invitation.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, and both types are serializable, so Java serialization
 * covers the whole record. A new field needs a serializable type or the transient modifier;
 * otherwise serializing a non-null value of it throws NotSerializableException.
 */
public class VisitorInvitationBean implements Serializable {

    @SerializedName("visitorNum")
    private String visitorNum;
    @SerializedName("gmtModified")
    private String gmtModified;
    @SerializedName("visitorCompany")
    private String visitorCompany;
    @SerializedName("userWriteName")
    private String userWriteName;
    @SerializedName("userPhone")
    private String userPhone;
    @SerializedName("departmentId")
    private String departmentId;
    @SerializedName("visitorMobile")
    private String visitorMobile;
    @SerializedName("remark")
    private String remark;
    @SerializedName("idNumber")
    private String idNumber;
    @SerializedName("userCode")
    private String userCode;
    /**
     * The type is Integer rather than int, so a missing orderState key leaves null instead of 0.
     * Unboxing that null into an int throws NullPointerException, so test for null or use equals.
     */
    @SerializedName("orderState")
    private Integer orderState;
    @SerializedName("approveUserId")
    private String approveUserId;
    @SerializedName("syncId")
    private String syncId;
    @SerializedName("visitorReasons")
    private String visitorReasons;
    @SerializedName("visitorName")
    private String visitorName;
    @SerializedName("qrCode")
    private String qrCode;
    /**
     * The times startTime, endTime, approveTime, gmtCreate and gmtModified are kept as the raw
     * JSON text. Nothing here parses them or checks a format, so comparing startTime with endTime
     * needs both parsed by the caller.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("opCreate")
    private String opCreate;
    @SerializedName("userCompany")
    private String userCompany;
    @SerializedName("approveTime")
    private String approveTime;
    @SerializedName("departmentName")
    private String departmentName;
    @SerializedName("idType")
    private String idType;
    /**
     * This is null when the key is absent, so an equals check against either flag value is false
     * for it, and unboxing it throws.
     */
    @SerializedName("isDelete")
    private Integer isDelete;
    @SerializedName("userName")
    private String userName;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("userId")
    private String userId;
    /**
     * The revision is held as text, not a number, so comparing two revisions here is a string
     * comparison unless the caller parses them.
     */
    @SerializedName("revision")
    private String revision;
    @SerializedName("carNumber")
    private String carNumber;
    @SerializedName("areaId")
    private String areaId;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("callerId")
    private String callerId;
    @SerializedName("visitorCode")
    private String visitorCode;
    @SerializedName("opModified")
    private String opModified;
    @SerializedName("areaName")
    private String areaName;
    @SerializedName("visitorInfoId")
    private String visitorInfoId;
    @SerializedName("visitorSex")
    private String visitorSex;
    @SerializedName("visitorImage")
    private String visitorImage;
    @SerializedName("visitorRecordId")
    private String visitorRecordId;
    /**
     * Follows the same null rule as orderState: a key missing from the JSON gives null, not 0.
     */
    @SerializedName("orderType")
    private Integer orderType;
    @SerializedName("annexValue")
    private String annexValue;
    @SerializedName("approveInfo")
    private String approveInfo;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("floorId")
    private String floorId;
    @SerializedName("selfOrOther")
    private String selfOrOther;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getSelfOrOther() {
        return selfOrOther;
    }

    public void setSelfOrOther(String selfOrOther) {
        this.selfOrOther = selfOrOther;
    }

    /**
     * gmtModified : 修改时间
     * revision : 版本号
     * isDelete : 删除标记 1 删除 0 未删除
     * carNumber : 车牌
     * visitorCompany : 来访公司
     * userWriteName : B端发起人
     * departmentId : 来访部门id
     * visitorMobile : 访客联系方式
     * remark : 内容备注
     * orderState : 订单状态
     * idNumber : 证件号
     * userId : 小程序ID
     * syncId : 同步标识
     * visitorName : 访客姓名
     * qrCode : 二维码
     * startTime : 来访时间
     * opCreate : 创建操作人
     * userCompany : 来访人单位
     * idType : 证件类型
     * visitorCode : 卡号
     * visitorInfoId : 预约单Id
     * visitorRecordId : 记录Id
     * endTime : 结束时间
     */
    public String getAnnexValue() {
        return annexValue;
    }

    /**
     * Like every setter in this class, it stores the argument unchecked, so null or empty text is
     * kept as given. Gson's default output would then leave a null field out entirely.
     */
    public void setAnnexValue(String annexValue) {
        this.annexValue = annexValue;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public static VisitorInvitationBean StringFromData(String str) {
        return new Gson().fromJson(str, VisitorInvitationBean.class);
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns the boxed value, so callers switching on it must rule out null first, because a
     * switch on a null Integer throws NullPointerException.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getVisitorCompany() {
        return visitorCompany;
    }

    public void setVisitorCompany(String visitorCompany) {
        this.visitorCompany = visitorCompany;
    }

    public String getUserWriteName() {
        return userWriteName;
    }

    public void setUserWriteName(String userWriteName) {
        this.userWriteName = userWriteName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getVisitorMobile() {
        return visitorMobile;
    }

    public void setVisitorMobile(String visitorMobile) {
        this.visitorMobile = visitorMobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getOrderState() {
        return orderState;
    }

    /**
     * Accepts null, which puts the record back into the same state as a missing orderState key.
     */
    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public String getApproveUserId() {
        return approveUserId;
    }

    public void setApproveUserId(String approveUserId) {
        this.approveUserId = approveUserId;
    }

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public String getVisitorReasons() {
        return visitorReasons;
    }

    public void setVisitorReasons(String visitorReasons) {
        this.visitorReasons = visitorReasons;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    /**
     * Returns the qrCode text exactly as received; any rendering of it is left to the caller.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getVisitorImage() {
        return visitorImage;
    }

    public void setVisitorImage(String visitorImage) {
        this.visitorImage = visitorImage;
    }

    /**
     * Returns the text unparsed, so an empty or missing start time reaches the caller as empty
     * text or null.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOpCreate() {
        return opCreate;
    }

    public void setOpCreate(String opCreate) {
        this.opCreate = opCreate;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getVisitorSex() {
        return visitorSex;
    }

    public void setVisitorSex(String visitorSex) {
        this.visitorSex = visitorSex;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getVisitorRecordId() {
        return visitorRecordId;
    }

    public void setVisitorRecordId(String visitorRecordId) {
        this.visitorRecordId = visitorRecordId;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    /**
     * Takes any Integer; nothing limits it to the two flag values.
     */
    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVisitorInfoId() {
        return visitorInfoId;
    }

    public void setVisitorInfoId(String visitorInfoId) {
        this.visitorInfoId = visitorInfoId;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getOpModified() {
        return opModified;
    }

    public void setOpModified(String opModified) {
        this.opModified = opModified;
    }

    public String getApproveInfo() {
        return approveInfo;
    }

    public void setApproveInfo(String approveInfo) {
        this.approveInfo = approveInfo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    /**
     * The count comes back as text. Turning it into a number with Integer.parseInt throws
     * NumberFormatException for null, empty or non-digit values.
     */
    public String getVisitorNum() {
        return visitorNum;
    }

    public void setVisitorNum(String visitorNum) {
        this.visitorNum = visitorNum;
    }

    public String getVisitorCode() {
        return visitorCode;
    }

    /**
     * Stores the value as given; no length or format rule is enforced here.
     */
    public void setVisitorCode(String visitorCode) {
        this.visitorCode = visitorCode;
    }
}
