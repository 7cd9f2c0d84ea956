/*
 * Holds one recharge tab's title and selection flag for RechargeTitleAdapter.
 */
package com.quabedex.current.parkpay.bean;

//充值标题对象类
public class RechargeTitleBean {
    String titleName;
    /**
     * Read on each bind; setChecked alone does not redraw, so the adapter must be refreshed
     * afterwards.
     */
    boolean checked;

    public RechargeTitleBean(String titleName, boolean checked) {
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
