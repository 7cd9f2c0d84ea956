/*
 * Describes one filter category: its name, a type code (normal or date), the list of popup entries
 * offered under it, and UI-state flags for pressed, selected, single-choice, search and arrow
 * display. The popup list is both a public field and reachable through its accessors, so code may
 * read or replace it either way. It stays null until assigned, and all flags start false.
 */
package com.quabedex.common.bean;

import java.util.List;

public class CommonFilterChooseEntity {

	public final static int FILTER_TYPE_NORMAL = 1;
	public final static int FILTER_TYPE_DATE = 2;

	private String      filterName;
	private String      filterItemName;
	public  List<CommonFilterPopupEntity> commonFilterPopupEntityList;
	/**
	 * Each constructor overwrites this -1, so it remains only if the int constructor or
	 * setFilterType is given -1. setFilterType accepts any int without checking it against the two
	 * constants.
	 */
	private int filterType = -1;

	private boolean     isPressed      = false;
	private boolean     isSelected     = false;
	private boolean     isSingleChoose = false;
	private boolean     showFlArrows   = false;
	private boolean     isSearch       = false;

	public boolean isSearch() {
		return isSearch;
	}

	public void setSearch(boolean search) {
		isSearch = search;
	}

	public boolean isShowFlArrows() {
		return showFlArrows;
	}

	public void setShowFlArrows(boolean showFlArrows) {
		this.showFlArrows = showFlArrows;
	}

	public int getFilterType() {
		return filterType;
	}

	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}

	public String getFilterItemName() {
		return filterItemName;
	}

	public void setFilterItemName(String filterItemName) {
		this.filterItemName = filterItemName;
	}

	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	public List<CommonFilterPopupEntity> getCommonFilterPopupEntityList() {
		return commonFilterPopupEntityList;
	}

	public void setCommonFilterPopupEntityList(List<CommonFilterPopupEntity> commonFilterPopupEntityList) {
		this.commonFilterPopupEntityList = commonFilterPopupEntityList;
	}

	public boolean isPressed() {
		return isPressed;
	}

	public void setPressed(boolean pressed) {
		isPressed = pressed;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public boolean isSingleChoose() {
		return isSingleChoose;
	}

	public void setSingleChoose(boolean singleChoose) {
		isSingleChoose = singleChoose;
	}

	public CommonFilterChooseEntity(){
		filterType = FILTER_TYPE_NORMAL;
	}
	/**
	 * Copies filterName into filterItemName as well, so both read the same text until
	 * setFilterItemName changes the item name. The no-argument constructor instead leaves both
	 * null.
	 */
	public CommonFilterChooseEntity(int filterType, String filterName) {
		this.filterType = filterType;
		this.filterName = filterName;
		filterItemName = filterName;
	}

	public CommonFilterChooseEntity(String filterName) {
		this.filterType = FILTER_TYPE_NORMAL;
		this.filterName = filterName;
		filterItemName = filterName;
	}

	public CommonFilterChooseEntity(String filterName, boolean isSingleChoose) {
		this.filterType = FILTER_TYPE_NORMAL;
		this.filterName = filterName;
		filterItemName = filterName;
		this.isSingleChoose = isSingleChoose;
	}


}
