/*
 * Holds one feedback proposal and its reply as Gson maps them from JSON. Each field is bound to
 * its wire key by @SerializedName, so Java names can differ from keys such as propose_type or
 * create_name. objectFromData builds an instance from a JSON string, and the getters and setters
 * then read and change the fields directly, with no checks and no derived values.
 */
package com.quabedex.servicepage.feedback;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an instance can be written out whole. Every value it holds, including
 * the lists and the Object-typed fields, must then be serializable as well.
 */
public class FeedBackBean implements Serializable {

    /**
     * Stored as text. Gson's string reading also accepts a JSON number, so a 0 on the wire arrives
     * here as "0".
     */
    @SerializedName("ifCounsel")
    private String ifCounsel;
    public String getIfCounsel() {
        return ifCounsel;
    }

    public void setIfCounsel(String ifCounsel) {
        this.ifCounsel = ifCounsel;
    }



    /**
     * Creates a new Gson for each call and maps JSON keys onto the annotated fields. Keys absent
     * from the input leave their fields null, and unknown keys are ignored. Malformed JSON throws
     * Gson's JsonSyntaxException, and a null string returns null.
     */
    public static FeedBackBean objectFromData(String str) {

        return new Gson().fromJson(str, FeedBackBean.class);
    }

    /**
     * Numbers use wrapper types, so a missing or null key stays null instead of becoming 0.
     * Callers must check for null before unboxing.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("propose_id")
    private String proposeId;
    @SerializedName("propose_type")
    private Integer proposeType;
    @SerializedName("propose_content")
    private String proposeContent;
    @SerializedName("propose_pic")
    private String proposePic;
    @SerializedName("propose_time")
    private String proposeTime;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a string becomes a
     * String, a number a Double, and an object a map. The same holds for the end time, contact,
     * reply id and reply picture fields, so callers must check the type before casting.
     */
    @SerializedName("propose_startTime")
    private Object proposeStarttime;
    @SerializedName("propose_endTime")
    private Object proposeEndtime;
    @SerializedName("propose_contact")
    private Object proposeContact;
    @SerializedName("propose_status")
    private Integer proposeStatus;
    @SerializedName("reply_id")
    private Object replyId;
    @SerializedName("reply_time")
    private String replyTime;
    @SerializedName("reply_content")
    private String replyContent;
    @SerializedName("reply_pic")
    private Object replyPic;
    /**
     * Reads a list of strings from the key replypicList. This is separate from picList, which is
     * the key the create screen fills with uploaded image URLs. Both stay null when their key is
     * missing.
     */
    @SerializedName("replypicList")
    private List<String> replypicList;
    @SerializedName("create_id")
    private String createId;
    @SerializedName("create_name")
    private String createName;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_id")
    private String updateId;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("reply_name")
    private String replyName;
    @SerializedName("picList")
    private List<String> picList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProposeId() {
        return proposeId;
    }

    public void setProposeId(String proposeId) {
        this.proposeId = proposeId;
    }

    public Integer getProposeType() {
        return proposeType;
    }

    public void setProposeType(Integer proposeType) {
        this.proposeType = proposeType;
    }

    public String getProposeContent() {
        return proposeContent;
    }

    public void setProposeContent(String proposeContent) {
        this.proposeContent = proposeContent;
    }

    public String getProposePic() {
        return proposePic;
    }

    public void setProposePic(String proposePic) {
        this.proposePic = proposePic;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getProposeTime() {
        return proposeTime;
    }

    public void setProposeTime(String proposeTime) {
        this.proposeTime = proposeTime;
    }

    public Object getProposeContact() {
        return proposeContact;
    }

    public void setProposeContact(Object proposeContact) {
        this.proposeContact = proposeContact;
    }

    public Integer getProposeStatus() {
        return proposeStatus;
    }

    public void setProposeStatus(Integer proposeStatus) {
        this.proposeStatus = proposeStatus;
    }

    public Object getReplyId() {
        return replyId;
    }

    public void setReplyId(Object replyId) {
        this.replyId = replyId;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public Object getReplyPic() {
        return replyPic;
    }

    public void setReplyPic(Object replyPic) {
        this.replyPic = replyPic;
    }

    public List<String> getReplypicList() {
        return replypicList;
    }

    public void setReplypicList(List<String> replypicList) {
        this.replypicList = replypicList;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getProposeStarttime() {
        return proposeStarttime;
    }

    public void setProposeStarttime(Object proposeStarttime) {
        this.proposeStarttime = proposeStarttime;
    }

    public Object getProposeEndtime() {
        return proposeEndtime;
    }

    public void setProposeEndtime(Object proposeEndtime) {
        this.proposeEndtime = proposeEndtime;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }
}
