/*
 * Holds one row's label and value as two mutable strings, set together through the constructor and
 * changeable through the setters; nothing is checked, so either may be null.
 */
package com.quabedex.minepage.personinfo.entity;

/**
 * One labelled row of personal information: a title and its value.
 */
public class PersonInfo {
    private String titleKey;
    private String titleValue;

    public PersonInfo(String titleKey, String titleValue) {
        this.titleKey = titleKey;
        this.titleValue = titleValue;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public String getTitleValue() {
        return titleValue;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
    }
}
