/*
 * Plain holder for one saved-file record. Every field has a getter and a setter, none is
 * validated, and a field left unset reads as null.
 */
package com.privilin.sdk.download;

/**
 * 离线数据文件信息，存于filesaveinfo表
 */
public class FileInfo {
	/**
	 * The fields follow the table's column order: downpath, typename, idname, name, md5, belong.
	 */
	private String downloadUrl;
	private String type;
	private String id;
	private String fileName;
	private String md5;
	/** BuildJudge 或 IndoorLocate */
	private String belong;

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getBelong() {
		return belong;
	}

	public void setBelong(String belong) {
		this.belong = belong;
	}
}
