/*
 * Holds one visit reason, a name and an id, that Gson reads from JSON into fields whose names
 * match the keys.
 */
package com.quabedex.homepage.visitor_invitation.bean;

import com.google.gson.Gson;

public class ReasonBean {
    private String reasonsName;
    private Integer reasonsId;


    /**
     * Keys that are absent leave their fields null, and malformed JSON throws JsonSyntaxException.
     */
    public static ReasonBean objectFromData(String str) {

        return new Gson().fromJson(str, ReasonBean.class);
    }

    public String getReasonsName() {
        return reasonsName;
    }

    public void setReasonsName(String reasonsName) {
        this.reasonsName = reasonsName;
    }

    public Integer getReasonsId() {
        return reasonsId;
    }

    public void setReasonsId(Integer reasonsId) {
        this.reasonsId = reasonsId;
    }
}
