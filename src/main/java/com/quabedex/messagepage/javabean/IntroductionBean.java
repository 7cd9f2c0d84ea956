/*
 * Holds a title name with either a string image path or an int imgUrl, depending on which of the
 * two constructors built it.
 */
package com.quabedex.messagepage.javabean;

public class IntroductionBean {

    String titleName;
    int imgUrl;
    String imgPath;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Leaves imgUrl at its default of 0.
     */
    public IntroductionBean(String titleName, String imgPath) {
        this.titleName = titleName;
        this.imgPath = imgPath;
    }

    /**
     * Leaves imgPath null, so getImgPath returns null for beans built this way.
     */
    public IntroductionBean(String titleName, int imgUrl) {
        this.titleName = titleName;
        this.imgUrl = imgUrl;
    }
}
