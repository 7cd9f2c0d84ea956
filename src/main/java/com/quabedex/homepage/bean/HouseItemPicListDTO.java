/*
 * Holds one picture entry (url, indexNumber, typeName) as Gson reads it, whether from a single
 * JSON object or as an element of JingxuanGongyuBean's houseItemPicList.
 */
package com.quabedex.homepage.bean;

import com.google.gson.Gson;

public class HouseItemPicListDTO {
	private String url;
	private Integer indexNumber;
	private String typeName;

	/**
	 * Returns null for null or empty input and throws JsonSyntaxException for malformed JSON.
	 */
	public static HouseItemPicListDTO objectFromData(String str) {

		return new Gson().fromJson(str, HouseItemPicListDTO.class);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getIndexNumber() {
		return indexNumber;
	}

	public void setIndexNumber(Integer indexNumber) {
		this.indexNumber = indexNumber;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
