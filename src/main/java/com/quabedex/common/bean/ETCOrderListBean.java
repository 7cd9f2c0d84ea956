/*
 * Holds one ETC order, typically built from JSON by objectFromData, with wrapper-typed fields that
 * stay null when a key is absent. setEtcWriteListBean copies the order fields from a given order
 * into a fresh ETCWriteListBean and stores it, and getEtcWriteListBean returns that stored object.
 * Before the setter runs, the getter yields null unless Gson filled the field from a matching JSON
 * key.
 */
package com.quabedex.common.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;

public class ETCOrderListBean implements Serializable {//ETC订单

	private String orderId;
	private String carNo;
	private BigDecimal payAmount;
	private Integer bill;

	private String billTime;
	private String addTime;
	private Integer enterChannel;
	private Integer outChannel;
	private String enterTime;
	private String outTime;
	private Long parkingTime;

	private ETCWriteListBean etcWriteListBean;

	public ETCWriteListBean getEtcWriteListBean() {
		return etcWriteListBean;
	}

	/**
	 * Takes an order rather than a write bean, so order.setEtcWriteListBean(order) snapshots the
	 * order's own current values. bill has no counterpart in the write bean and is not carried
	 * over. The copied values are immutable String, BigDecimal, Integer and Long references, and
	 * later setters on the order do not reach the stored copy. A null argument throws
	 * NullPointerException at the first getter call.
	 */
	public void setEtcWriteListBean(ETCOrderListBean etcOrderListBean) {
		ETCWriteListBean etcWriteListBean = new ETCWriteListBean();
		etcWriteListBean.setAddTime(etcOrderListBean.getAddTime());
		etcWriteListBean.setBillTime(etcOrderListBean.getBillTime());
		etcWriteListBean.setCarNo(etcOrderListBean.getCarNo());
		etcWriteListBean.setEnterChannel(etcOrderListBean.getEnterChannel());
		etcWriteListBean.setEnterTime(etcOrderListBean.getEnterTime());
		etcWriteListBean.setOrderId(etcOrderListBean.getOrderId());
		etcWriteListBean.setOutChannel(etcOrderListBean.getOutChannel());
		etcWriteListBean.setOutTime(etcOrderListBean.getOutTime());
		etcWriteListBean.setParkingTime(etcOrderListBean.getParkingTime());
		etcWriteListBean.setPayAmount(etcOrderListBean.getPayAmount());
		this.etcWriteListBean = etcWriteListBean;

	}

	/**
	 * Gson maps JSON keys to the field names above. Null input gives null, and malformed JSON
	 * throws JsonSyntaxException.
	 */
	public static ETCOrderListBean objectFromData(String str) {

		return new Gson().fromJson(str, ETCOrderListBean.class);
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public Integer getBill() {
		return bill;
	}

	public void setBill(Integer bill) {
		this.bill = bill;
	}

	public String getBillTime() {
		return billTime;
	}

	public void setBillTime(String billTime) {
		this.billTime = billTime;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public Integer getEnterChannel() {
		return enterChannel;
	}

	public void setEnterChannel(Integer enterChannel) {
		this.enterChannel = enterChannel;
	}

	public Integer getOutChannel() {
		return outChannel;
	}

	public void setOutChannel(Integer outChannel) {
		this.outChannel = outChannel;
	}

	public String getEnterTime() {
		return enterTime;
	}

	public void setEnterTime(String enterTime) {
		this.enterTime = enterTime;
	}

	public String getOutTime() {
		return outTime;
	}

	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}

	public Long getParkingTime() {
		return parkingTime;
	}

	public void setParkingTime(Long parkingTime) {
		this.parkingTime = parkingTime;
	}
}
