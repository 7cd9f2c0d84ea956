/*
 * Holds one entry that is either a title string or a JingxuanGongyuBean. Each constructor sets
 * only one of the two and leaves the other null, so a reader can tell which kind of entry it has
 * by checking which one is non-null.
 */
package com.quabedex.homepage.bean;

public class  HomeJingxuanBean {
	String titleName;
	JingxuanGongyuBean jingxuanGongyuBean;

	public HomeJingxuanBean(JingxuanGongyuBean jingxuanGongyuBean) {
		this.jingxuanGongyuBean = jingxuanGongyuBean;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public JingxuanGongyuBean getJingxuanGongyuBean() {
		return jingxuanGongyuBean;
	}

	public void setJingxuanGongyuBean(JingxuanGongyuBean jingxuanGongyuBean) {
		this.jingxuanGongyuBean = jingxuanGongyuBean;
	}

	public HomeJingxuanBean(String titleName) {
		this.titleName = titleName;
	}
}
