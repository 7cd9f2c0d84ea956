package com.quabedex.messagepage.javabean;

/**
 * One selectable date option; checked marks the chosen one.
 */
public class MessageChooseDate {
    String value;
    boolean checked;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
