package com.quabedex.homepage.bean;

/**
 * Holds two text values set together by the constructor; oldPrice stays a String, so any
 * formatting is left to the caller.
 */
public class PackageCouponBean {
	String titleName,oldPrice;

	public String getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}

	public PackageCouponBean(String titleName, String oldPrice) {
		this.titleName = titleName;
		this.oldPrice = oldPrice;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
}
