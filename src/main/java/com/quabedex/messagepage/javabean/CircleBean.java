/*
 * Holds a title name, a count, an int imgUrl and a string imgPath for one entry, with a getter and
 * setter for each and a constructor that fills the first three.
 */
package com.quabedex.messagepage.javabean;

public class CircleBean {
    String titleName;
    String imgPath;
    int counts;
    int imgUrl;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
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
     * imgPath is not a parameter, so it stays null until setImgPath is called.
     */
    public CircleBean(String titleName, int counts, int imgUrl) {
        this.titleName = titleName;
        this.counts = counts;
        this.imgUrl = imgUrl;
    }
}
