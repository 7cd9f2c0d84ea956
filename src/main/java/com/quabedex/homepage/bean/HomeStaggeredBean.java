/*
 * Holds eight display values, one int and seven strings, all set by the only constructor and
 * changeable through the setters. The money and count values are kept as text and no arithmetic is
 * done on them here.
 */
package com.quabedex.homepage.bean;

public class HomeStaggeredBean {
	int imgPath;
	String typeIcon, typeName, tytleName, moneyCount, moneyDesc, moneyBefore, salyCounts;

	public int getImgPath() {
		return imgPath;
	}

	public void setImgPath(int imgPath) {
		this.imgPath = imgPath;
	}

	public String getTypeIcon() {
		return typeIcon;
	}

	public void setTypeIcon(String typeIcon) {
		this.typeIcon = typeIcon;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTytleName() {
		return tytleName;
	}

	public void setTytleName(String tytleName) {
		this.tytleName = tytleName;
	}

	public String getMoneyCount() {
		return moneyCount;
	}

	public void setMoneyCount(String moneyCount) {
		this.moneyCount = moneyCount;
	}

	public String getMoneyDesc() {
		return moneyDesc;
	}

	public void setMoneyDesc(String moneyDesc) {
		this.moneyDesc = moneyDesc;
	}

	public String getMoneyBefore() {
		return moneyBefore;
	}

	public void setMoneyBefore(String moneyBefore) {
		this.moneyBefore = moneyBefore;
	}

	public String getSalyCounts() {
		return salyCounts;
	}

	public void setSalyCounts(String salyCounts) {
		this.salyCounts = salyCounts;
	}

	/**
	 * The seven String parameters share one type, so passing them in the wrong order still
	 * compiles and only shows up as wrong fields. Callers must keep this order: typeIcon,
	 * typeName, tytleName, moneyCount, moneyDesc, moneyBefore, salyCounts.
	 */
	public HomeStaggeredBean(int imgPath, String typeIcon, String typeName, String tytleName, String moneyCount, String moneyDesc, String moneyBefore, String salyCounts) {
		this.imgPath = imgPath;
		this.typeIcon = typeIcon;
		this.typeName = typeName;
		this.tytleName = tytleName;
		this.moneyCount = moneyCount;
		this.moneyDesc = moneyDesc;
		this.moneyBefore = moneyBefore;
		this.salyCounts = salyCounts;
	}
}
