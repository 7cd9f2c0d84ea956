/*
 * Holds four display values that the only constructor sets all at once. There is no no-argument
 * constructor, so every instance starts with all four values supplied; the setters can change them
 * later.
 */
package com.quabedex.homepage.bean;

public class HomeShopBean {
	/**
	 * The price moneyBefore is stored as text, so it keeps whatever formatting the caller passed
	 * in.
	 */
	String storeName, typeName, moneyBefore;
	int imgId;

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getMoneyBefore() {
		return moneyBefore;
	}

	public void setMoneyBefore(String moneyBefore) {
		this.moneyBefore = moneyBefore;
	}

	public int getImgId() {
		return imgId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public HomeShopBean(String storeName, String typeName, String moneyBefore, int imgId) {
		this.storeName = storeName;
		this.typeName = typeName;
		this.moneyBefore = moneyBefore;
		this.imgId = imgId;
	}
}
