/*
 * Holds one user-account record read from JSON with Gson: names, contact details, department,
 * login and audit metadata, a credential type and number, and a list of roles. objectFromData
 * parses a string into it, and the same call fills roleList with nested RoleListDTO entries, which
 * can also be parsed one at a time. Fields typed Object or List<?> take whatever shape Gson's
 * default mapping gives the JSON value, while boxed Integer and Boolean fields stay null when
 * their key is absent or null. The getters and setters only read and write fields, with no checks
 * or conversion.
 */
package com.quabedex.minepage.personinfo.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CredentialType {


    /**
     * Each annotation repeats its field name, so the JSON key must match this spelling and case
     * exactly. A key differing only in case is ignored and leaves the field null.
     */
    @SerializedName("nameCn")
    private String nameCn;
    @SerializedName("nameEn")
    private String nameEn;
    @SerializedName("fullNameCn")
    private String fullNameCn;
    /**
     * Typed Object, so the Java type depends on the reply: a JSON string stays a String, a number
     * becomes Double, an object becomes a map and an array a list. Callers must check with
     * instanceof before casting.
     */
    @SerializedName("fullNameEn")
    private Object fullNameEn;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    /**
     * Boolean rather than boolean, so a missing or null bindWechat stays null instead of
     * defaulting to false.
     */
    @SerializedName("bindWechat")
    private Boolean bindWechat;
    @SerializedName("username")
    private String username;
    @SerializedName("description")
    private Object description;
    @SerializedName("headUrl")
    private String headUrl;
    /**
     * Integer fields like this one accept whole JSON numbers. A value such as 1.5 makes Gson fail
     * the entire parse with JsonSyntaxException rather than truncate it.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("deptAdmin")
    private String deptAdmin;
    /**
     * Because age is Object, a numeric value arrives as a Double: 30 in the JSON reads back as
     * 30.0, while a quoted "30" stays a String.
     */
    @SerializedName("age")
    private Object age;
    @SerializedName("ip")
    private String ip;
    @SerializedName("deptId")
    private Integer deptId;
    @SerializedName("leader")
    private Object leader;
    @SerializedName("mac")
    private String mac;
    @SerializedName("mainDeptId")
    private Integer mainDeptId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("onlineUserCount")
    private Object onlineUserCount;
    @SerializedName("totalUserCount")
    private Object totalUserCount;
    @SerializedName("loginStrategy")
    private Integer loginStrategy;
    @SerializedName("passwordLength")
    private Object passwordLength;
    @SerializedName("password")
    private String password;
    @SerializedName("theme")
    private Object theme;
    @SerializedName("id")
    private Integer id;
    @SerializedName("userType")
    private Integer userType;
    @SerializedName("creator")
    private String creator;
    /**
     * This timestamp, like gmtCreated and gmtModified, is kept as the raw string from the reply.
     * Nothing here parses or validates it as a date.
     */
    @SerializedName("gmtLastLogin")
    private String gmtLastLogin;
    @SerializedName("gmtCreated")
    private String gmtCreated;
    @SerializedName("creatorCode")
    private String creatorCode;
    @SerializedName("modifier")
    private String modifier;
    @SerializedName("gmtModified")
    private String gmtModified;
    @SerializedName("modifierCode")
    private String modifierCode;
    @SerializedName("deptCode")
    private String deptCode;
    @SerializedName("deptName")
    private String deptName;
    @SerializedName("auditStatus")
    private Object auditStatus;
    @SerializedName("bak01")
    private String bak01;
    @SerializedName("bak02")
    private String bak02;
    @SerializedName("bak03")
    private String bak03;
    @SerializedName("bak04")
    private String bak04;
    @SerializedName("bak05")
    private String bak05;
    /**
     * Kept as the raw string from the reply. This class does no lookup or validation on
     * credentialType or credentialNumber.
     */
    @SerializedName("credentialType")
    private String credentialType;
    @SerializedName("credentialNumber")
    private String credentialNumber;
    @SerializedName("themeId")
    private Object themeId;
    @SerializedName("auditId")
    private Object auditId;
    @SerializedName("creatorDeptId")
    private Integer creatorDeptId;
    @SerializedName("remark")
    private Object remark;
    /**
     * Wildcard list, so Gson fills it with default types: each JSON object becomes a map and each
     * number a Double. An absent key leaves the list null rather than empty.
     */
    @SerializedName("postList")
    private List<?> postList;
    /**
     * Typed list, so Gson reads RoleListDTO from the field's generic signature and builds one per
     * array entry. It is null, not empty, when the key is missing.
     */
    @SerializedName("roleList")
    private List<RoleListDTO> roleList;

    /**
     * Builds a new Gson on each call and maps the whole string onto a fresh instance. Unknown keys
     * are skipped, absent ones leave fields at their defaults and a null string returns null.
     * Malformed JSON, or a type clash such as text in an Integer field, throws
     * JsonSyntaxException.
     */
    public static CredentialType objectFromData(String str) {
        return new Gson().fromJson(str, CredentialType.class);
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getFullNameCn() {
        return fullNameCn;
    }

    public void setFullNameCn(String fullNameCn) {
        this.fullNameCn = fullNameCn;
    }

    /**
     * Returns the value uncast. fullNameCn is declared String, so the two names can come back as
     * different Java types.
     */
    public Object getFullNameEn() {
        return fullNameEn;
    }

    public void setFullNameEn(Object fullNameEn) {
        this.fullNameEn = fullNameEn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * May return null when the reply lacked bindWechat, so a direct unboxing use such as if
     * (getBindWechat()) would throw NullPointerException.
     */
    public Boolean getBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(Boolean bindWechat) {
        this.bindWechat = bindWechat;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the raw integer from the reply, or null. This class attaches no meaning to its
     * values.
     */
    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getDeptAdmin() {
        return deptAdmin;
    }

    public void setDeptAdmin(String deptAdmin) {
        this.deptAdmin = deptAdmin;
    }

    public Object getAge() {
        return age;
    }

    public void setAge(Object age) {
        this.age = age;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * deptId and mainDeptId are separate fields filled from separate keys, and nothing here keeps
     * them in step.
     */
    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Object getLeader() {
        return leader;
    }

    public void setLeader(Object leader) {
        this.leader = leader;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Integer getMainDeptId() {
        return mainDeptId;
    }

    public void setMainDeptId(Integer mainDeptId) {
        this.mainDeptId = mainDeptId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters change only this in-memory object. Nothing in the class sends the change anywhere or
     * re-serializes it.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(Object onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public Object getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(Object totalUserCount) {
        this.totalUserCount = totalUserCount;
    }

    public Integer getLoginStrategy() {
        return loginStrategy;
    }

    public void setLoginStrategy(Integer loginStrategy) {
        this.loginStrategy = loginStrategy;
    }

    public Object getPasswordLength() {
        return passwordLength;
    }

    public void setPasswordLength(Object passwordLength) {
        this.passwordLength = passwordLength;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Object getTheme() {
        return theme;
    }

    public void setTheme(Object theme) {
        this.theme = theme;
    }

    /**
     * Returns a boxed Integer, so comparing two ids with == compares references. That only matches
     * reliably for values inside Integer's cache of -128 to 127, while equals compares the
     * numbers.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getGmtLastLogin() {
        return gmtLastLogin;
    }

    public void setGmtLastLogin(String gmtLastLogin) {
        this.gmtLastLogin = gmtLastLogin;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getCreatorCode() {
        return creatorCode;
    }

    public void setCreatorCode(String creatorCode) {
        this.creatorCode = creatorCode;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getModifierCode() {
        return modifierCode;
    }

    public void setModifierCode(String modifierCode) {
        this.modifierCode = modifierCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * bak01 through bak05 are Strings here, but RoleListDTO declares bak02 to bak05 as Object. The
     * same key can therefore come back as different Java types in the two classes.
     */
    public String getBak01() {
        return bak01;
    }

    public void setBak01(String bak01) {
        this.bak01 = bak01;
    }

    public String getBak02() {
        return bak02;
    }

    public void setBak02(String bak02) {
        this.bak02 = bak02;
    }

    public String getBak03() {
        return bak03;
    }

    public void setBak03(String bak03) {
        this.bak03 = bak03;
    }

    public String getBak04() {
        return bak04;
    }

    public void setBak04(String bak04) {
        this.bak04 = bak04;
    }

    public String getBak05() {
        return bak05;
    }

    public void setBak05(String bak05) {
        this.bak05 = bak05;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public String getCredentialNumber() {
        return credentialNumber;
    }

    public void setCredentialNumber(String credentialNumber) {
        this.credentialNumber = credentialNumber;
    }

    /**
     * themeId is Object while the id fields above are Integer, so a numeric themeId reads back as
     * a Double such as 3.0.
     */
    public Object getThemeId() {
        return themeId;
    }

    public void setThemeId(Object themeId) {
        this.themeId = themeId;
    }

    public Object getAuditId() {
        return auditId;
    }

    public void setAuditId(Object auditId) {
        this.auditId = auditId;
    }

    public Integer getCreatorDeptId() {
        return creatorDeptId;
    }

    public void setCreatorDeptId(Integer creatorDeptId) {
        this.creatorDeptId = creatorDeptId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes this
     * object's data.
     */
    public List<?> getPostList() {
        return postList;
    }

    public void setPostList(List<?> postList) {
        this.postList = postList;
    }

    public List<RoleListDTO> getRoleList() {
        return roleList;
    }

    /**
     * Keeps a reference to the list passed in, so later changes by the caller show up here.
     * Passing null sets the field to null.
     */
    public void setRoleList(List<RoleListDTO> roleList) {
        this.roleList = roleList;
    }

    /**
     * One role from roleList. Because it is static, Gson can create it with its own no-argument
     * constructor; a non-static inner class would need an enclosing CredentialType instance to be
     * constructed.
     */
    public static class RoleListDTO {
        @SerializedName("roleName")
        private String roleName;
        @SerializedName("applicationCode")
        private String applicationCode;
        @SerializedName("applicationId")
        private Integer applicationId;
        @SerializedName("description")
        private String description;
        @SerializedName("roleCode")
        private String roleCode;
        /**
         * Unlike bak01 in this class, bak02 to bak05 and auditStatus are Object, so their Java
         * type follows the JSON value as described for the outer class.
         */
        @SerializedName("bak02")
        private Object bak02;
        @SerializedName("auditStatus")
        private Object auditStatus;
        @SerializedName("creator")
        private String creator;
        @SerializedName("applicationName")
        private String applicationName;
        @SerializedName("bak01")
        private String bak01;
        /**
         * id and pid are separate integers taken as-is from the reply. This class builds no parent
         * link or tree from pid.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("creatorCode")
        private String creatorCode;
        @SerializedName("modifierCode")
        private String modifierCode;
        @SerializedName("remark")
        private String remark;
        @SerializedName("modifier")
        private String modifier;
        @SerializedName("bak03")
        private Object bak03;
        @SerializedName("bak04")
        private Object bak04;
        @SerializedName("gmtModified")
        private String gmtModified;
        @SerializedName("status")
        private Integer status;
        @SerializedName("creatorDeptId")
        private Integer creatorDeptId;
        @SerializedName("bak05")
        private Object bak05;
        @SerializedName("gmtCreated")
        private String gmtCreated;
        @SerializedName("pid")
        private Integer pid;
        @SerializedName("auditId")
        private Object auditId;

        /**
         * Parses a single role object with the same rules as CredentialType.objectFromData.
         * Passing a JSON array, such as the whole roleList, throws JsonSyntaxException because an
         * object is expected.
         */
        public static RoleListDTO objectFromData(String str) {
            return new Gson().fromJson(str, RoleListDTO.class);
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getApplicationCode() {
            return applicationCode;
        }

        public void setApplicationCode(String applicationCode) {
            this.applicationCode = applicationCode;
        }

        public Integer getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(Integer applicationId) {
            this.applicationId = applicationId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        /**
         * Returns the raw Gson value. For a JSON number it is a Double, so casting it to Integer
         * would throw ClassCastException.
         */
        public Object getBak02() {
            return bak02;
        }

        public void setBak02(Object bak02) {
            this.bak02 = bak02;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getApplicationName() {
            return applicationName;
        }

        public void setApplicationName(String applicationName) {
            this.applicationName = applicationName;
        }

        public String getBak01() {
            return bak01;
        }

        public void setBak01(String bak01) {
            this.bak01 = bak01;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCreatorCode() {
            return creatorCode;
        }

        public void setCreatorCode(String creatorCode) {
            this.creatorCode = creatorCode;
        }

        public String getModifierCode() {
            return modifierCode;
        }

        public void setModifierCode(String modifierCode) {
            this.modifierCode = modifierCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public Object getBak03() {
            return bak03;
        }

        public void setBak03(Object bak03) {
            this.bak03 = bak03;
        }

        public Object getBak04() {
            return bak04;
        }

        public void setBak04(Object bak04) {
            this.bak04 = bak04;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        /**
         * May be null when the role reply lacked status, since the field is a boxed Integer.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getCreatorDeptId() {
            return creatorDeptId;
        }

        public void setCreatorDeptId(Integer creatorDeptId) {
            this.creatorDeptId = creatorDeptId;
        }

        public Object getBak05() {
            return bak05;
        }

        public void setBak05(Object bak05) {
            this.bak05 = bak05;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public Integer getPid() {
            return pid;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
        }

        public Object getAuditId() {
            return auditId;
        }

        /**
         * Accepts any Object, so a value set here need not match the type Gson would produce from
         * JSON. Serializing the object again writes whatever the field holds.
         */
        public void setAuditId(Object auditId) {
            this.auditId = auditId;
        }
    }
}
