package com.quabedex.homepage.bean;

/**
 * Holds five price-related values as text, set together by the constructor and changeable through
 * the setters; no arithmetic is done on them here.
 */
public class StoreDiscountPriceBean {
	String newPrice, oldPrice, infPrice, datePrice, hasSaly;

	public String getNewPrice() {
		return newPrice;
	}

	public void setNewPrice(String newPrice) {
		this.newPrice = newPrice;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}

	public String getInfPrice() {
		return infPrice;
	}

	public void setInfPrice(String infPrice) {
		this.infPrice = infPrice;
	}

	public String getDatePrice() {
		return datePrice;
	}

	public void setDatePrice(String datePrice) {
		this.datePrice = datePrice;
	}

	public String getHasSaly() {
		return hasSaly;
	}

	public void setHasSaly(String hasSaly) {
		this.hasSaly = hasSaly;
	}

	/**
	 * All five parameters are Strings, so swapping two still compiles. The order is newPrice,
	 * oldPrice, infPrice, datePrice, hasSaly.
	 */
	public StoreDiscountPriceBean(String newPrice, String oldPrice, String infPrice, String datePrice, String hasSaly) {
		this.newPrice = newPrice;
		this.oldPrice = oldPrice;
		this.infPrice = infPrice;
		this.datePrice = datePrice;
		this.hasSaly = hasSaly;
	}
}
