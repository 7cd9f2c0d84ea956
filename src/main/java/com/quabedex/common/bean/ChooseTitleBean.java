/*
 * Mutable holder for one selectable title entry: a display name, an optional string id and a
 * checked flag, with no logic beyond getters and setters.
 */
package com.quabedex.common.bean;

public class ChooseTitleBean {

	String titleName; //名称
	String beanId;
	boolean checked; //是否被勾选

	public String getBeanId() {
		return beanId;
	}

	public void setBeanId(String beanId) {
		this.beanId = beanId;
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

	/**
	 * Leaves beanId null, so callers that look entries up by id must use the three-argument
	 * constructor.
	 */
	public ChooseTitleBean(String titleName, boolean checked) {
		this.titleName = titleName;
		this.checked = checked;
	}

	public ChooseTitleBean(String titleName, String beanId, boolean checked) {
		this.titleName = titleName;
		this.beanId = beanId;
		this.checked = checked;
	}
}
