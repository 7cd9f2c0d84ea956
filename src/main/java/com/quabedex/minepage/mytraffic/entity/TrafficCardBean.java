/*
 * Holds one traffic card as plain string fields with getters and setters and no checks, so any
 * field may be null until it is set. TrafficCardAdapter reads the type name, code and state id
 * from it.
 */
package com.quabedex.minepage.mytraffic.entity;

public class TrafficCardBean {
    private String markId;
    /**
     * Shown as the card number; the adapter concatenates it with an empty string, so a null code
     * displays as "null".
     */
    private String markCode;
    private String markName;
    private String markTypeId;
    /**
     * Displayed as the card name in each row; markName is not read by the adapter.
     */
    private String markTypeName;
    /**
     * TrafficCardAdapter treats only the string "1" as the normal state and every other value as
     * reported lost, so this is compared as text, not as a number.
     */
    private String markStateId;
    /**
     * Not read by the adapter, which builds its own label from markStateId instead.
     */
    private String markStateName;
    private String userId;
    private String revision;
    private String opCreate;
    private String gmtCreate;
    private String opModified;
    private String gmtModified;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getMarkCode() {
        return markCode;
    }

    public void setMarkCode(String markCode) {
        this.markCode = markCode;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getMarkTypeId() {
        return markTypeId;
    }

    public void setMarkTypeId(String markTypeId) {
        this.markTypeId = markTypeId;
    }

    public String getMarkTypeName() {
        return markTypeName;
    }

    public void setMarkTypeName(String markTypeName) {
        this.markTypeName = markTypeName;
    }

    public String getMarkStateId() {
        return markStateId;
    }

    public void setMarkStateId(String markStateId) {
        this.markStateId = markStateId;
    }

    public String getMarkStateName() {
        return markStateName;
    }

    public void setMarkStateName(String markStateName) {
        this.markStateName = markStateName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getOpCreate() {
        return opCreate;
    }

    public void setOpCreate(String opCreate) {
        this.opCreate = opCreate;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getOpModified() {
        return opModified;
    }

    public void setOpModified(String opModified) {
        this.opModified = opModified;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }
}
