/*
 * Mutable holder for one image slot: a URL string, an int imgPath, an optional attached object and
 * a checkBtn flag.
 */
package com.quabedex.common.bean;

public class ImageUploadBean {
	String imgUrl;//图片链接
	int imgPath;
	Object object;
	boolean checkBtn;

	public ImageUploadBean(String imgUrl, int imgPath, boolean checkBtn) {
		this.imgUrl = imgUrl;
		this.imgPath = imgPath;
		this.checkBtn = checkBtn;
	}

	/**
	 * The two constructors are exclusive: this one sets object and leaves checkBtn false, while
	 * the one above sets checkBtn and leaves object null.
	 */
	public ImageUploadBean(String imgUrl, int imgPath, Object object) {
		this.imgUrl = imgUrl;
		this.imgPath = imgPath;
		this.object = object;
	}

	public boolean isCheckBtn() {
		return checkBtn;
	}

	public void setCheckBtn(boolean checkBtn) {
		this.checkBtn = checkBtn;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public int getImgPath() {
		return imgPath;
	}

	public void setImgPath(int imgPath) {
		this.imgPath = imgPath;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
