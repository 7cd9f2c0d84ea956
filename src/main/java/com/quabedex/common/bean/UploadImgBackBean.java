/*
 * Serializable pair of strings for one uploaded file, its url and its filename, both null until
 * set.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 上传文件接口返回的一项：文件地址与文件名。
 */
public class UploadImgBackBean implements Serializable {
    private String url;
    private String filename;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
