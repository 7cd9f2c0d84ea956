/*
 * One selectable feedback or inquiry type: a numeric id, a display title and a mutable checked
 * flag that a chooser toggles.
 */
package com.quabedex.servicepage.feedback;

/**
 * 反馈/咨询类型：类型编号 id（提交时的 propose_type）、名称 title，checked 为是否选中
 */
public class FeedBackTypeBean {
    private Integer id;
    private String title;
    /**
     * The only mutable field, so a selection can be changed without rebuilding the item.
     */
    private boolean checked;

    public FeedBackTypeBean(Integer id, String title, boolean checked) {
        this.id = id;
        this.title = title;
        this.checked = checked;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
