/*
 * Pairs a title with a checked flag, both given to the single constructor.
 */
package com.quabedex.homepage.visitor_invitation.bean;

public class VisitorMineBean {
    /**
     * These fields are package-private, so same-package code can bypass the setters.
     */
    String titleName;
    boolean checked;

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

    public VisitorMineBean(String titleName, boolean checked) {
        this.titleName = titleName;
        this.checked = checked;
    }
}
