package com.quabedex.minepage.member;

import java.io.Serializable;

/**
 * One paid member level (userGradeModelList): its card image and monthly, quarterly and yearly
 * prices. Passed to MemberChooseActivity as the "memberBean" extra.
 */
public class MemberDataBean implements Serializable {
    private String name;
    private String imgurl;
    private String money;
    private String money_j;
    private String money_n;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_j() {
        return money_j;
    }

    public void setMoney_j(String money_j) {
        this.money_j = money_j;
    }

    public String getMoney_n() {
        return money_n;
    }

    public void setMoney_n(String money_n) {
        this.money_n = money_n;
    }
}
