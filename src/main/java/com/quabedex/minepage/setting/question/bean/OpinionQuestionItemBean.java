/*
 * Plain holder for one selectable item: a display name, a checked flag, an upload flag and an
 * optional OptionListBean, all read and changed through getters and setters.
 */
package com.quabedex.minepage.setting.question.bean;

public class OpinionQuestionItemBean {
    String name;
    boolean isChecked;
    boolean hasUpload;
    /**
     * Stays null when the three-argument constructor is used, so readers of
     * getOptionListInsideBean must handle null.
     */
    OptionListBean optionListInsideBean;

    public OpinionQuestionItemBean(String name, boolean isChecked, boolean hasUpload, OptionListBean optionListInsideBean) {
        this.name = name;
        this.isChecked = isChecked;
        this.hasUpload = hasUpload;
        this.optionListInsideBean = optionListInsideBean;
    }

    public OptionListBean getOptionListInsideBean() {
        return optionListInsideBean;
    }

    public void setOptionListInsideBean(OptionListBean optionListInsideBean) {
        this.optionListInsideBean = optionListInsideBean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The accessor pair drops the "is" prefix of the field, so callers use isChecked() and
     * setChecked().
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isHasUpload() {
        return hasUpload;
    }

    public void setHasUpload(boolean hasUpload) {
        this.hasUpload = hasUpload;
    }

    /**
     * Sets only the three plain fields and leaves optionListInsideBean null.
     */
    public OpinionQuestionItemBean(String name, boolean isChecked, boolean hasUpload){
        this.name = name;
        this.isChecked = isChecked;
        this.hasUpload = hasUpload;
    }
}
