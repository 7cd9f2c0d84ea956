package com.quabedex.minepage.bean;

/**
 * One entry of the mine tab's icon grid: a drawable id and its label.
 */
public class MineBean {
    private int imgId;
    private String imgName;

    public MineBean(int imgId, String imgName) {
        this.imgId = imgId;
        this.imgName = imgName;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
}
