package com.quabedex.homepage.bean;

import com.google.gson.Gson;

/**
 * Gson fills both Object fields with whatever JSON kind arrives: a string stays a String, while a
 * number becomes a Double. Callers must check the type before casting.
 */
public class RemenInsedBean {
	private Object managerPhone;
	private Object managerName;

	public static RemenInsedBean objectFromData(String str) {

		return new Gson().fromJson(str, RemenInsedBean.class);
	}

	public Object getManagerName() {
		return managerName;
	}

	public void setManagerName(Object managerName) {
		this.managerName = managerName;
	}

	public Object getManagerPhone() {
		return managerPhone;
	}

	public void setManagerPhone(Object managerPhone) {
		this.managerPhone = managerPhone;
	}
}
