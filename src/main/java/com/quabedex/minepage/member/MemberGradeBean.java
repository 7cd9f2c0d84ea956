/*
 * Holds one membership grade entry parsed from JSON with Gson, and it is Serializable so it can
 * travel in intent extras. Gson matches JSON keys to field names such as grade_id and scene_id.
 * Because the fields are boxed, a key missing from the JSON leaves its field null.
 */
package com.quabedex.minepage.member;

import com.google.gson.Gson;

import java.io.Serializable;

public class MemberGradeBean  implements Serializable {

    private String gradeName;
    private String identifying;
    private Integer grade_id;
    private Double rate;
    private String sceneName;
    private Integer scene_id;
    private Integer id;

    /**
     * Creates a new Gson for each call. Malformed JSON makes Gson throw JsonSyntaxException, and a
     * null string yields null.
     */
    public static MemberGradeBean objectFromData(String str) {

        return new Gson().fromJson(str, MemberGradeBean.class);
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getIdentifying() {
        return identifying;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    public Integer getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public Integer getScene_id() {
        return scene_id;
    }

    public void setScene_id(Integer scene_id) {
        this.scene_id = scene_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
