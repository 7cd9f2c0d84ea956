/*
 * Holds one grade record built from JSON by Gson and exposed through getters and setters.
 * CoupAdapter reads its rate to show discount coupons. Every numeric field is a boxed type, so a
 * key missing from the JSON leaves it null rather than zero.
 */
package com.quabedex.current.parkpay.bean;

import com.google.gson.Gson;

public class GradeBean {

    private String gradeName;
    private String identifying;
    private Integer grade_id;
    /**
     * Read by CoupAdapter as the discount figure; a null value shows there as blank text.
     */
    private Double rate;
    private String sceneName;
    private Integer scene_id;
    private Integer id;

    /**
     * Gson matches JSON keys to field names as written, so keys such as grade_id and scene_id need
     * their underscores. Keys with no matching field are ignored.
     */
    public static GradeBean objectFromData(String str) {

        return new Gson().fromJson(str, GradeBean.class);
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
