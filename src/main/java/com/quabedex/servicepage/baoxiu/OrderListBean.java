/*
 * Holds one flat record of String and Integer fields and builds it from JSON text. StringFromData
 * hands the text to Gson, which matches JSON keys to field names by reflection and writes the
 * fields directly. The getters and setters therefore play no part in parsing; callers use them
 * afterwards to read or replace single values. Nothing is checked, defaulted or converted after
 * parsing, so any key missing from the JSON leaves its field null. Instances share no state, and
 * no call order is needed beyond parsing or setting a value before reading it.
 */
package com.quabedex.servicepage.baoxiu;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, and both are Serializable, so Java object serialization
 * can write a whole instance. Fields sit both above and below the accessors; Gson and Java ignore
 * declaration order, so moving a field changes nothing.
 */
public class OrderListBean implements Serializable {
    /**
     * Declared apart from the other fields, but Gson fills it the same way, from a key spelled
     * exactly "serviceTime".
     */
    private String serviceTime;//服务时间

    /**
     * Returns the raw text from the JSON, or null when the key was absent; no date parsing happens
     * here.
     */
    public String getServiceTime() {
        return serviceTime;
    }

    /**
     * Like every setter in the class, it only assigns, with no validation or trimming, so passing
     * null clears the value. Gson never calls setters, so logic added here would not run during
     * parsing.
     */
    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    /**
     * Static factory that turns one JSON object into a new instance; it holds no state between
     * calls.
     */
    public static OrderListBean StringFromData(String str) {
        // A default Gson has no field naming policy, so each key must equal a field name exactly,
        // and keys that match no field are skipped silently.
        Gson gson=new Gson();
        // Null or empty input makes Gson return null instead of an object. Malformed JSON throws
        // JsonSyntaxException. A JSON object or array under a String field's key also throws, as
        // does a non-numeric value for an Integer field. A JSON number sent for a String field is
        // kept as its text, so 5 becomes "5".
        OrderListBean activityListBean=gson.fromJson(str,OrderListBean.class);
        // May be null for null or empty input, so callers must check before calling a getter.
        return activityListBean;
    }
    /* 主键 */
    private String id;

    /* 创建人 */
    private String createdBy;

    /* 创建日期 */
    private String createdDate;

    /* 一级分类Id */
    private String cbpCategoryId;

    /* 是否删除 */
    private String delFlag;

    /* 最后更新人 */
    private String lastModifiedBy;

    /* 最后更新日期 */
    private String lastModifiedDate;

    /* 流程id */
    private String processId;

    /* 流程key */
    private String processKey;

    /* 申请日期 */
    private String applyDate;

    /* 负责人 */
    private String approver;

    /* 二级业务分类Id */
    private String cbpCategoryHandleAction;

    /* 领单人Id */
    private String taskHandler;

    /* 领单人 */
    private String taskHandlerName;

    /* 工单状态 */
    private String status;

    /* 工单状态编码 */
    private String statusCode;

    /* 工单编号 */
    private String code;

    /* 标题 */
    private String title;

    /* 描述 */
    private String description;

    /* 备注 */
    private String memo;

    /* 站点Id */
    private String siteid;

    /* 客户单位名称 */
    private String cusUserName;

    /* 申报类型 */
    private Integer declareType;

    /* 来源 */
    private String source;

    /* 故障类型 */
    private String incidentType;

    /* 调度规则 */
    private String dispatchRules;

    /* 发生时间 */
    private String happenTime;

    /* 期望完成时间 */
    private String expectTime;

    /* 故障发生的次数 */
    private String occurrenceFrequency;

    /* 设备编号 */
    private String assetNum;

    /* 设备名称 */
    private String assetName;

    /* 存放system字段 */
    private String effectName;

    /* 存放evalid字段 */
    private String priorityName;

    /* 存放pushtoneed子表字段 */
    private String dealType;

    /* 存放remarkline子表字段 */
    private String needAccompany;

    /* 联系人姓名 */
    private String linkmanName;

    /* 联系人电话 */
    private String linkmanPhone;

    /* 指派人id */
    private String assignerId;

    /* 指派人 */
    private String assignerName;

    /* 指派信息 */
    private String assignerInfo;

    /* 指派时间 */
    private String assignDateTime;

    /* 维护人Id */
    private String supporterId;

    /* 维护人 */
    private String supporterName;

    /* 受理时间 */
    private String acceptTime;

    /* 业务处理完成时间 */
    private String dealCompleteTime;

    /* 现场照片相关描述信息 */
    private String apperanceContent;

    /* 解决方案 */
    private String solution;

    /* 服务签到ID */
    private String serviceSigninId;

    /* 服务取消原因 */
    private String serviceCancelReason;

    /* 审核人id */
    private String auditId;

    /* 审核人 */
    private String auditName;

    /* 审批时间 */
    private String auditDate;

    /* 审核信息 */
    private String auditInfo;

    /* 审核不通过信息 */
    private String auditFallbackInfo;

    /* 检查时间 */
    private String checkDate;

    /* 检查信息 */
    private String checkInfo;

    /* 检查等级 */
    private String checkLevel;

    /* 平台服务人员Id */
    private String platformUserId;

    /* 平台服务人员 */
    private String platformUserName;

    /* 平台介入信息 */
    private String interventionInfo;

    /* 平台介入的时间 */
    private String interventionDate;

    /* 交易总额 */
    private String transactionSum;

    /* 交易号 */
    private String transactionNumber;

    /* 计费状态 */
    private String billingStatus;

    /* 业务系统应用Id */
    private String externalSystemAppId;

    /* 是否已挂起 */
    private Integer isHangUp;

    /* 统计使用：是否已超期 */
    private Integer isTimeOut;

    /* 自定义参数 {"abc":"11", "def":"22"} */
    private String properties;

    /* 抄送列表 */
    private String ccList;

    /* 服务人员 */
    private String labors;

    /* 服务签到现场照片附件ID */
    private String serviceApperanceEnclosures;

    /* 服务完成资料照片附件ID */
    private String serviceDealAfterEnclosures;

    /* 当前办理人 */
    private String currentOperator;

    /* 领取人 */
    private String takeOperator;

    /* 领取时间 */
    private String takeDate;

    /* 是否已发手机消息 */
    private String isMessage;

    /* 维修平台是否超期 */
    private Integer jdisTimeOut;

    /* 客户平台是否超期 */
    private String clisTimeOut;

    /* 超期等级 */
    private Integer overdueLevel;

    /* 超期时间（分钟） */
    private Integer overdueMinute;

    /* 即将超期时间（分钟） */
    private Integer soonMinute;

    /* 服务类型 */
    private String serviceType;

    /* 区域编号 */
    private String locationArea;

    /* 点客服务工单标题 */
    private String dkfwReportType;

    /* CBP健康管理员创建操作 */
    private String cbpCreate;

    /* CBP健康管理员处理操作 */
    private String cbpHandle;

    /**
     * Creator and modifier values are kept as plain text, and no link to any user record is
     * checked here.
     */
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Created and last-modified dates stay as the JSON text; comparing or formatting them needs
     * parsing by the caller.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCbpCategoryId() {
        return cbpCategoryId;
    }

    public void setCbpCategoryId(String cbpCategoryId) {
        this.cbpCategoryId = cbpCategoryId;
    }

    /**
     * The flag is a String, so a JSON true arrives as "true" and a JSON 0 as "0". Callers must
     * compare against the text form the server sends, not a boolean.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getCbpCategoryHandleAction() {
        return cbpCategoryHandleAction;
    }

    public void setCbpCategoryHandleAction(String cbpCategoryHandleAction) {
        this.cbpCategoryHandleAction = cbpCategoryHandleAction;
    }

    public String getTaskHandler() {
        return taskHandler;
    }

    public void setTaskHandler(String taskHandler) {
        this.taskHandler = taskHandler;
    }

    public String getTaskHandlerName() {
        return taskHandlerName;
    }

    public void setTaskHandlerName(String taskHandlerName) {
        this.taskHandlerName = taskHandlerName;
    }

    /**
     * status and statusCode are filled from separate keys, and nothing here keeps them consistent.
     * Setting one leaves the other unchanged.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns whatever code text the JSON carried; uniqueness across records is not enforced here.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * The field name is all lowercase, so only the key "siteid" fills it. A key written "siteId"
     * matches no field, is skipped, and leaves this getter returning null.
     */
    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getCusUserName() {
        return cusUserName;
    }

    public void setCusUserName(String cusUserName) {
        this.cusUserName = cusUserName;
    }

    /**
     * An Integer, so it is null when the key is absent. Unboxing it into an int throws
     * NullPointerException, so check for null first.
     */
    public Integer getDeclareType() {
        return declareType;
    }

    public void setDeclareType(Integer declareType) {
        this.declareType = declareType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(String incidentType) {
        this.incidentType = incidentType;
    }

    public String getDispatchRules() {
        return dispatchRules;
    }

    public void setDispatchRules(String dispatchRules) {
        this.dispatchRules = dispatchRules;
    }

    /**
     * happenTime and expectTime are raw text. String comparison orders characters, not instants,
     * so time checks should parse both values first.
     */
    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getOccurrenceFrequency() {
        return occurrenceFrequency;
    }

    public void setOccurrenceFrequency(String occurrenceFrequency) {
        this.occurrenceFrequency = occurrenceFrequency;
    }

    public String getAssetNum() {
        return assetNum;
    }

    public void setAssetNum(String assetNum) {
        this.assetNum = assetNum;
    }

    /**
     * Separate from locationAreaId, locationAreaName and locationAreaInfo; each is filled only by
     * its own key, and none is derived from the others.
     */
    public String getLocationArea() {
        return locationArea;
    }

    public void setLocationArea(String locationArea) {
        this.locationArea = locationArea;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getNeedAccompany() {
        return needAccompany;
    }

    public void setNeedAccompany(String needAccompany) {
        this.needAccompany = needAccompany;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    /**
     * Assigner id, name, info and time are independent fields; setting one does not update the
     * rest.
     */
    public String getAssignerId() {
        return assignerId;
    }

    public void setAssignerId(String assignerId) {
        this.assignerId = assignerId;
    }

    public String getAssignerName() {
        return assignerName;
    }

    public void setAssignerName(String assignerName) {
        this.assignerName = assignerName;
    }

    public String getAssignerInfo() {
        return assignerInfo;
    }

    public void setAssignerInfo(String assignerInfo) {
        this.assignerInfo = assignerInfo;
    }

    public String getAssignDateTime() {
        return assignDateTime;
    }

    public void setAssignDateTime(String assignDateTime) {
        this.assignDateTime = assignDateTime;
    }

    public String getSupporterId() {
        return supporterId;
    }

    public void setSupporterId(String supporterId) {
        this.supporterId = supporterId;
    }

    public String getSupporterName() {
        return supporterName;
    }

    public void setSupporterName(String supporterName) {
        this.supporterName = supporterName;
    }

    /**
     * Acceptance and completion times are stored as received; no ordering between them is checked
     * here.
     */
    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getDealCompleteTime() {
        return dealCompleteTime;
    }

    public void setDealCompleteTime(String dealCompleteTime) {
        this.dealCompleteTime = dealCompleteTime;
    }

    public String getApperanceContent() {
        return apperanceContent;
    }

    public void setApperanceContent(String apperanceContent) {
        this.apperanceContent = apperanceContent;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getServiceSigninId() {
        return serviceSigninId;
    }

    public void setServiceSigninId(String serviceSigninId) {
        this.serviceSigninId = serviceSigninId;
    }

    public String getServiceCancelReason() {
        return serviceCancelReason;
    }

    public void setServiceCancelReason(String serviceCancelReason) {
        this.serviceCancelReason = serviceCancelReason;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getAuditName() {
        return auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public String getAuditFallbackInfo() {
        return auditFallbackInfo;
    }

    public void setAuditFallbackInfo(String auditFallbackInfo) {
        this.auditFallbackInfo = auditFallbackInfo;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public String getCheckLevel() {
        return checkLevel;
    }

    public void setCheckLevel(String checkLevel) {
        this.checkLevel = checkLevel;
    }

    public String getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    public String getPlatformUserName() {
        return platformUserName;
    }

    public void setPlatformUserName(String platformUserName) {
        this.platformUserName = platformUserName;
    }

    public String getInterventionInfo() {
        return interventionInfo;
    }

    public void setInterventionInfo(String interventionInfo) {
        this.interventionInfo = interventionInfo;
    }

    public String getInterventionDate() {
        return interventionDate;
    }

    public void setInterventionDate(String interventionDate) {
        this.interventionDate = interventionDate;
    }

    /**
     * Kept as text, so arithmetic needs parsing first, for example new BigDecimal("12.50"). A JSON
     * number sent for this key still arrives as its text form.
     */
    public String getTransactionSum() {
        return transactionSum;
    }

    public void setTransactionSum(String transactionSum) {
        this.transactionSum = transactionSum;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getBillingStatus() {
        return billingStatus;
    }

    public void setBillingStatus(String billingStatus) {
        this.billingStatus = billingStatus;
    }

    public String getExternalSystemAppId() {
        return externalSystemAppId;
    }

    public void setExternalSystemAppId(String externalSystemAppId) {
        this.externalSystemAppId = externalSystemAppId;
    }

    /**
     * Integer that is null when absent. Treating the value as a flag needs a null check before
     * comparing it with a number.
     */
    public Integer getIsHangUp() {
        return isHangUp;
    }

    public void setIsHangUp(Integer isHangUp) {
        this.isHangUp = isHangUp;
    }

    /**
     * Same Integer rule as isHangUp: null when absent, and unboxing null throws.
     */
    public Integer getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(Integer isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    /**
     * Returns the stored text unchanged; reading single entries needs a second parse, for example
     * with Gson into a Map. The server must send this value as a quoted JSON string, because a
     * nested object under this key makes StringFromData throw.
     */
    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    /**
     * Returned as one string. Any list inside it must be split or parsed by the caller, and a JSON
     * array under this key makes parsing throw.
     */
    public String getCcList() {
        return ccList;
    }

    public void setCcList(String ccList) {
        this.ccList = ccList;
    }

    /**
     * Same rule as ccList: a single string that must not arrive as a JSON array.
     */
    public String getLabors() {
        return labors;
    }

    public void setLabors(String labors) {
        this.labors = labors;
    }

    /**
     * The attachment ids come back as one string, exactly as received, with no splitting into
     * separate ids.
     */
    public String getServiceApperanceEnclosures() {
        return serviceApperanceEnclosures;
    }

    public void setServiceApperanceEnclosures(String serviceApperanceEnclosures) {
        this.serviceApperanceEnclosures = serviceApperanceEnclosures;
    }

    public String getServiceDealAfterEnclosures() {
        return serviceDealAfterEnclosures;
    }

    public void setServiceDealAfterEnclosures(String serviceDealAfterEnclosures) {
        this.serviceDealAfterEnclosures = serviceDealAfterEnclosures;
    }

    public String getCurrentOperator() {
        return currentOperator;
    }

    public void setCurrentOperator(String currentOperator) {
        this.currentOperator = currentOperator;
    }

    public String getTakeOperator() {
        return takeOperator;
    }

    public void setTakeOperator(String takeOperator) {
        this.takeOperator = takeOperator;
    }

    public String getTakeDate() {
        return takeDate;
    }

    public void setTakeDate(String takeDate) {
        this.takeDate = takeDate;
    }

    /**
     * String rather than Boolean, so a JSON true becomes "true", and callers compare text.
     */
    public String getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(String isMessage) {
        this.isMessage = isMessage;
    }

    /**
     * jdisTimeOut is an Integer while clisTimeOut is a String. A JSON 1 gives Integer 1 here but
     * "1" there, so comparing the two needs a conversion.
     */
    public Integer getJdisTimeOut() {
        return jdisTimeOut;
    }

    public void setJdisTimeOut(Integer jdisTimeOut) {
        this.jdisTimeOut = jdisTimeOut;
    }

    /**
     * Holds text even when the JSON sends a number; see jdisTimeOut for the type mismatch.
     */
    public String getClisTimeOut() {
        return clisTimeOut;
    }

    public void setClisTimeOut(String clisTimeOut) {
        this.clisTimeOut = clisTimeOut;
    }

    /**
     * Integer, null when absent; no range is enforced, so any number the JSON carries is accepted.
     */
    public Integer getOverdueLevel() {
        return overdueLevel;
    }

    public void setOverdueLevel(Integer overdueLevel) {
        this.overdueLevel = overdueLevel;
    }

    /**
     * Minute counts are whole Integers. A value such as 90 stays 90 with no conversion to hours,
     * and it is null when the key is absent.
     */
    public Integer getOverdueMinute() {
        return overdueMinute;
    }

    public void setOverdueMinute(Integer overdueMinute) {
        this.overdueMinute = overdueMinute;
    }

    /**
     * Same Integer rule as overdueMinute; nothing checks that this value is smaller than
     * overdueMinute.
     */
    public Integer getSoonMinute() {
        return soonMinute;
    }

    public void setSoonMinute(Integer soonMinute) {
        this.soonMinute = soonMinute;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Backed by a field declared at the end of the class; Gson fills it from the key
     * "locationAreaId" like any other field.
     */
    public String getLocationAreaId() {
        return locationAreaId;
    }

    public void setLocationAreaId(String locationAreaId) {
        this.locationAreaId = locationAreaId;
    }

    public String getLocationAreaName() {
        return locationAreaName;
    }

    public void setLocationAreaName(String locationAreaName) {
        this.locationAreaName = locationAreaName;
    }

    public String getLocationAreaInfo() {
        return locationAreaInfo;
    }

    public void setLocationAreaInfo(String locationAreaInfo) {
        this.locationAreaInfo = locationAreaInfo;
    }

    /**
     * Returns the field named format declared near the end, filled from the key "format". It is
     * plain text and is never used as a formatting pattern.
     */
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * One string for all attachments; a JSON array under this key makes parsing throw.
     */
    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    /**
     * Filled from "urgencyName"; it is independent of priorityName and effectName, which come from
     * their own keys.
     */
    public String getUrgencyName() {
        return urgencyName;
    }

    public void setUrgencyName(String urgencyName) {
        this.urgencyName = urgencyName;
    }

    public String getDkfwReportType() {
        return dkfwReportType;
    }

    public void setDkfwReportType(String dkfwReportType) {
        this.dkfwReportType = dkfwReportType;
    }

    public String getCbpCreate() {
        return cbpCreate;
    }

    public void setCbpCreate(String cbpCreate) {
        this.cbpCreate = cbpCreate;
    }

    public String getCbpHandle() {
        return cbpHandle;
    }

    public void setCbpHandle(String cbpHandle) {
        this.cbpHandle = cbpHandle;
    }

    /**
     * id is declared near the top, but its accessors sit last; placement has no effect on parsing
     * or use.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //故障内容
    private String format;

    //附件
    private String attachments;

    //紧急
    private String urgencyName;

    /**
     * Has no comment of its own. It is the id counterpart of locationAreaName and
     * locationAreaInfo, each filled from its own key.
     */
    private String locationAreaId;

    //位置名
    private String locationAreaName;

    //位置信息
    private String locationAreaInfo;
}
