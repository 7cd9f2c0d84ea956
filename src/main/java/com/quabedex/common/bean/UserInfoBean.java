/*
 * Serializable user profile holding eleven string fields: an id, contact details, names, sex, two
 * picture fields, a user type and a description. Every field has a plain getter and setter, so
 * each is null until set and nothing is validated or normalised here.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 统一认证 oauth2.0/me 返回的用户信息。openId 为后续请求使用的用户 id。
 */
public class UserInfoBean implements Serializable {
    /**
     * Null until filled in, so code that builds requests with it must check it before use.
     */
    private String openId;
    private String phone;
    private String username;
    private String nameCn;
    private String fullNameCn;
    /**
     * Kept as a string, not an enum, so any value the source sends is accepted.
     */
    private String sex;
    /**
     * Two separate picture fields; this class does not fall back from one to the other.
     */
    private String headUrl;
    private String photo;
    private String email;
    private String userType;
    private String description;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getFullNameCn() {
        return fullNameCn;
    }

    public void setFullNameCn(String fullNameCn) {
        this.fullNameCn = fullNameCn;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
