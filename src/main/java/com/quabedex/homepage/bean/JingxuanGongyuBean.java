/*
 * Holds one listing read from JSON by Gson through objectFromData, with each field matched by its
 * own name. Gson takes the element type of houseItemPicList from the field's declared generic
 * type, so each JSON array element becomes a HouseItemPicListDTO. The three separate picture URL
 * fields are filled independently of that list.
 */
package com.quabedex.homepage.bean;

import com.google.gson.Gson;

import java.util.List;

public class JingxuanGongyuBean {
	private String id;
	/**
	 * As an Object field, this takes whatever JSON kind arrives: a number becomes a Double, a
	 * string stays a String, an object becomes a map and an array becomes a list. For example,
	 * "sortNum":3 yields Double 3.0, so casting it to Integer throws ClassCastException.
	 */
	private Object sortNum;
	private String houseItemName;
	private String houseItemAddress;
	/**
	 * Null when the key is absent; an empty JSON array gives an empty list.
	 */
	private List<HouseItemPicListDTO> houseItemPicList;
	private String firstItemPicUrl;
	private String secondItemPicUrl;
	private String thirdItemPicUrl;
	private String minMoney;
	/**
	 * Typed Object like sortNum, so a numeric distance arrives as a Double and must be
	 * type-checked before it is cast.
	 */
	private Object distance;
	private String type;

	/**
	 * Returns null for null or empty input; malformed JSON throws JsonSyntaxException.
	 */
	public static JingxuanGongyuBean objectFromData(String str) {

		return new Gson().fromJson(str, JingxuanGongyuBean.class);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Object getSortNum() {
		return sortNum;
	}

	public void setSortNum(Object sortNum) {
		this.sortNum = sortNum;
	}

	public String getHouseItemName() {
		return houseItemName;
	}

	public void setHouseItemName(String houseItemName) {
		this.houseItemName = houseItemName;
	}

	public String getHouseItemAddress() {
		return houseItemAddress;
	}

	public void setHouseItemAddress(String houseItemAddress) {
		this.houseItemAddress = houseItemAddress;
	}

	public List<HouseItemPicListDTO> getHouseItemPicList() {
		return houseItemPicList;
	}

	public void setHouseItemPicList(List<HouseItemPicListDTO> houseItemPicList) {
		this.houseItemPicList = houseItemPicList;
	}

	public String getFirstItemPicUrl() {
		return firstItemPicUrl;
	}

	public void setFirstItemPicUrl(String firstItemPicUrl) {
		this.firstItemPicUrl = firstItemPicUrl;
	}

	public String getSecondItemPicUrl() {
		return secondItemPicUrl;
	}

	public void setSecondItemPicUrl(String secondItemPicUrl) {
		this.secondItemPicUrl = secondItemPicUrl;
	}

	public String getThirdItemPicUrl() {
		return thirdItemPicUrl;
	}

	public void setThirdItemPicUrl(String thirdItemPicUrl) {
		this.thirdItemPicUrl = thirdItemPicUrl;
	}

	public String getMinMoney() {
		return minMoney;
	}

	public void setMinMoney(String minMoney) {
		this.minMoney = minMoney;
	}

	public Object getDistance() {
		return distance;
	}

	public void setDistance(Object distance) {
		this.distance = distance;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
