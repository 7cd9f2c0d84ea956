/*
 * Maps a version-check JSON payload onto five String fields through Gson and exposes them via
 * getters and setters.
 */
package com.quabedex.minepage.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 版本更新实体类
 */
public class VersionBean {

    @SerializedName("version")
    private String version;
    @SerializedName("updatetext")
    private String updatetext;
    @SerializedName("download")
    private String download;
    @SerializedName("versionname")
    private String versionname;
    @SerializedName("forceupdate")
    private String forceupdate;

    /**
     * Creates a new Gson on each call. forceupdate and version stay text, so callers compare
     * strings rather than booleans or numbers.
     */
    public static VersionBean objectFromData(String str) {

        return new Gson().fromJson(str, VersionBean.class);
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getUpdatetext() {
        return updatetext;
    }

    public void setUpdatetext(String updatetext) {
        this.updatetext = updatetext;
    }


    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }
}
