/*
 * Holds one tab's label and its selected flag. CarRecordTitleAdapter reads both to colour the
 * label and to show or hide the check image.
 */
package com.quabedex.minepage.mypreorder.bean;

public class VisitorTitleBean {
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

    public VisitorTitleBean(String titleName, boolean checked) {
        this.titleName = titleName;
        this.checked = checked;
    }
}
