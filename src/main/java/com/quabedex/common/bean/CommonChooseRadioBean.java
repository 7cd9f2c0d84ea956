/*
 * Mutable holder for one option in a radio-style choice. It carries a value string plus an
 * optional display name, an optional Integer id, a checked flag and an enabled flag. Its many
 * constructors each fill a different subset of these fields, and whatever a constructor omits
 * keeps the Java default: null for name and beanId, false for both flags.
 */
package com.quabedex.common.bean;

public class CommonChooseRadioBean {
	boolean isChecked;
	String value;
	boolean enabled; //是否启用
	String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	Integer beanId;

	public CommonChooseRadioBean(Integer beanId, String value) {
		this.value = value;
		this.beanId = beanId;
	}

	public CommonChooseRadioBean(String name,String value, boolean isChecked) {
		this.isChecked = isChecked;
		this.value = value;
		this.name = name;
	}

	public CommonChooseRadioBean(String name,String value, boolean isChecked, boolean enabled) {
		this.isChecked = isChecked;
		this.value = value;
		this.name = name;
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public Integer getBeanId() {
		return beanId;
	}

	public void setBeanId(Integer beanId) {
		this.beanId = beanId;
	}

	/**
	 * Overloads are told apart by parameter types and order, so passing (1, true, "x") lands here
	 * while (true, "x", false) picks the constructor below.
	 */
	public CommonChooseRadioBean(Integer beanId, boolean isChecked, String value) {
		this.isChecked = isChecked;
		this.value = value;
		this.beanId = beanId;
	}

	public CommonChooseRadioBean(boolean isChecked, String value, boolean enabled) {
		this.isChecked = isChecked;
		this.value = value;
		this.enabled = enabled;
	}

	public CommonChooseRadioBean(Integer beanId, boolean isChecked, String value, boolean enabled) {
		this.beanId = beanId;
		this.isChecked = isChecked;
		this.value = value;
		this.enabled = enabled;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public CommonChooseRadioBean(boolean isChecked, String value) {
		this.isChecked = isChecked;
		this.value = value;
	}
}
