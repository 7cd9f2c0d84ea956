/*
 * Holds one entry in one of two shapes. The single-argument constructor wraps a RemenFangyuanBean
 * and leaves imgUrl at 0 and both strings null. The three-argument constructor sets imgUrl,
 * titleName and direction and leaves remenFangyuanBean null.
 */
package com.quabedex.homepage.bean;

public class HomeRemenBean {
	/**
	 * imgUrl is an int, not a string, despite its name.
	 */
	int imgUrl;
	String titleName, direction;
	RemenFangyuanBean remenFangyuanBean;

	public RemenFangyuanBean getRemenFangyuanBean() {
		return remenFangyuanBean;
	}

	public void setRemenFangyuanBean(RemenFangyuanBean remenFangyuanBean) {
		this.remenFangyuanBean = remenFangyuanBean;
	}

	public HomeRemenBean(RemenFangyuanBean remenFangyuanBean) {

		this.remenFangyuanBean = remenFangyuanBean;
	}

	public int getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(int imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public HomeRemenBean(int imgUrl, String titleName, String direction) {
		this.imgUrl = imgUrl;
		this.titleName = titleName;
		this.direction = direction;
	}
}
