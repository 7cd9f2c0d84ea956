/*
 * Holds seven JSON-mapped fields with plain getters and setters. StringFromData builds an instance
 * from a JSON string using Gson.
 */
package com.quabedex.minepage.aboutmoney;

import com.google.gson.Gson;

public class IntegralBean {
   
    /**
     * A default Gson matches JSON keys to field names exactly, so the keys must read sign_score,
     * total_score, sign_time, sNo and so on.
     */
    private String sign_score;
    private String name;
    private String total_score;
    private String type;
    private String sign_time;
    /**
     * A boxed Boolean, so it is null rather than false when the key is missing.
     */
    private Boolean status;
    private String sNo;


    /**
     * Creates a new Gson on each call. A null or empty string gives null, and malformed JSON
     * throws JsonSyntaxException.
     */
    public static IntegralBean StringFromData(String str){
        Gson gson=new Gson();
        return gson.fromJson(str,IntegralBean.class);
    }

    /**
     * The accessor uses a capital S, while the field and its JSON key are sNo.
     */
    public String getSNo() {
        return sNo;
    }

    public void setSNo(String sNo) {
        this.sNo = sNo;
    }

    public String getSign_score() {
        return sign_score;
    }

    public void setSign_score(String sign_score) {
        this.sign_score = sign_score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
