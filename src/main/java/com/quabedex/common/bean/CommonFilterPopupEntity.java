/*
 * Represents one selectable entry inside a filter popup, identified by an int id, with a name, an
 * optional alternative name and a selected flag that callers toggle through setSelected.
 */
package com.quabedex.common.bean;

public class CommonFilterPopupEntity {
	public final static int FILTER_ITEM_ID_ALL = 0;
	private int filterItemId;
	private String filterItemName;
	private String filterItemOtherName;
	private boolean isSelected;


	/**
	 * 当前条目是否被选中
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public String getFilterItemOtherName() {
		return filterItemOtherName;
	}

	public void setFilterItemOtherName(String filterItemOtherName) {
		this.filterItemOtherName = filterItemOtherName;
	}

	public CommonFilterPopupEntity(int filterItemId, String filterItemName, String filterItemOtherName){
		this.filterItemId = filterItemId;
		this.filterItemName = filterItemName;
		this.filterItemOtherName = filterItemOtherName;
	}

	public CommonFilterPopupEntity(int filterItemId, String filterItemName, String filterItemOtherName, boolean isSelected){
		this.filterItemId = filterItemId;
		this.filterItemName = filterItemName;
		this.filterItemOtherName = filterItemOtherName;
		this.isSelected = isSelected;
	}

	/**
	 * Leaves filterItemOtherName null and isSelected false; only the constructors that take those
	 * parameters set them.
	 */
	public CommonFilterPopupEntity(int filterItemId, String filterItemName) {
		this.filterItemId = filterItemId;
		this.filterItemName = filterItemName;
	}

	/**
	 * Chosen for (int, String, boolean), while (int, String, String) picks the three-parameter
	 * constructor above, so a third string never sets the selected flag.
	 */
	public CommonFilterPopupEntity(int filterItemId, String filterItemName, boolean isSelected) {
		this.filterItemId = filterItemId;
		this.filterItemName = filterItemName;
		this.isSelected = isSelected;
	}

	public int getFilterItemId() {
		return filterItemId;
	}

	public void setFilterItemId(int filterItemId) {
		this.filterItemId = filterItemId;
	}

	public String getFilterItemName() {
		return filterItemName;
	}

	public void setFilterItemName(String filterItemName) {
		this.filterItemName = filterItemName;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
