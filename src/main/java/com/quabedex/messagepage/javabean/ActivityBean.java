/*
 * Holds a title name, a person count and an int imgUrl for one entry. The constructor sets all
 * three together, and each can be read and replaced through its own getter and setter, with no
 * checks on any value.
 */
package com.quabedex.messagepage.javabean;

public class ActivityBean {
    String titleName;
    int personCounts;
    int imgUrl;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getPersonCounts() {
        return personCounts;
    }

    public void setPersonCounts(int personCounts) {
        this.personCounts = personCounts;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ActivityBean(String titleName, int personCounts, int imgUrl){
        this.titleName = titleName;
        this.personCounts = personCounts;
        this.imgUrl = imgUrl;
    }


}
