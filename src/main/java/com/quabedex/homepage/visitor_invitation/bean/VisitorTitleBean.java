/*
 * Pairs a title and a checked flag with an optional content value, which are set through either
 * constructor or the setters.
 */
package com.quabedex.homepage.visitor_invitation.bean;

public class VisitorTitleBean {
    String titleName;
    boolean checked;
    String contentValue;

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    /**
     * The argument order is title, content, then flag. Because two parameters are Strings,
     * swapping title and content still compiles.
     */
    public VisitorTitleBean(String titleName, String contentValue, boolean checked) {
        this.titleName = titleName;
        this.contentValue = contentValue;
        this.checked = checked;
    }

    /**
     * Leaves contentValue null, so callers that show it must handle null.
     */
    public VisitorTitleBean(String titleName, boolean checked) {
        this.titleName = titleName;
        this.checked = checked;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
