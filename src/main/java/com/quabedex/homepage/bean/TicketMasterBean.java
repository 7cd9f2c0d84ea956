/*
 * Holds one ticket record read from JSON by Gson through StringFromData, with each field matched
 * by its own name, including the fields declared among the accessors. The boxed fields stay null
 * when their key is missing. Paging values and amounts are kept as text, while value is a Double.
 */
package com.quabedex.homepage.bean;

import com.google.gson.Gson;

public class TicketMasterBean {
	private String ticketChannel;
	/**
	 * A JSON integer such as 10 is read here as 10.0.
	 */
	private Double value;
	private Integer id;
	private String ticketName;
	private String imgUrl;
	/**
	 * pageSize and pageNum are Strings, and Gson stores a JSON number given for them as its
	 * literal, so 20 becomes "20".
	 */
	private String pageSize;
	private Integer typeId;
	private String pageNum;
	private String scoreNeed;
	private String activityTime;
	private String issueTime;
	private String activityName;

	public String getSaleAmount() {
		return saleAmount;
	}

	public void setSaleAmount(String saleAmount) {
		this.saleAmount = saleAmount;
	}

	/**
	 * Declared among the accessors; it is read from the key "saleAmount", like the other
	 * unannotated fields.
	 */
	private String saleAmount;

	/**
	 * Creates a new Gson on each call and returns a fresh instance. Null or empty input gives
	 * null, and malformed JSON, or a non-numeric string for id or typeId, throws
	 * JsonSyntaxException.
	 */
	public static TicketMasterBean StringFromData(String str) {

		return new Gson().fromJson(str, TicketMasterBean.class);
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	private String amount;

	public String getActivityNum() {
		return activityNum;
	}

	public void setActivityNum(String activityNum) {
		this.activityNum = activityNum;
	}

	private String activityNum;

	public String getIssueTime() {
		return issueTime;
	}

	public void setIssueTime(String issueTime) {
		this.issueTime = issueTime;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}


	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getActivityTime() {
		return activityTime;
	}

	public void setActivityTime(String activityTime) {
		this.activityTime = activityTime;
	}

	public String getScoreNeed() {
		return scoreNeed;
	}

	public void setScoreNeed(String scoreNeed) {
		this.scoreNeed = scoreNeed;
	}

	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTicketChannel() {
		return ticketChannel;
	}

	public void setTicketChannel(String ticketChannel) {
		this.ticketChannel = ticketChannel;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public String getTicketName() {
		return ticketName;
	}

	public void setTicketName(String ticketName) {
		this.ticketName = ticketName;
	}
}
