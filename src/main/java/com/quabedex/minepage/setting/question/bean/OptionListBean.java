/*
 * Gson-mapped record of one option with a name, a questionnaire id and an oid, built either from
 * just an oid or by parsing a JSON string.
 */
package com.quabedex.minepage.setting.question.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class OptionListBean {

    @SerializedName("name")
    private String name;
    @SerializedName("questionnaireId")
    private Integer questionnaireId;
    @SerializedName("oid")
    private Integer oid;



    /**
     * Sets only oid; name and questionnaireId stay null until their setters are called.
     */
    public OptionListBean(Integer oid) {
        this.oid = oid;
    }

    public static OptionListBean objectFromData(String str) {

        return new Gson().fromJson(str, OptionListBean.class);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(Integer questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public Integer getOid() {
        return oid;
    }

    public void setOid(Integer oid) {
        this.oid = oid;
    }
}
