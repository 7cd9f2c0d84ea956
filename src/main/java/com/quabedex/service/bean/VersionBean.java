/*
 * Holds one app version record parsed from JSON by Gson, each field mapped from the key in its
 * SerializedName. Every value, including version and forceupdate, stays a String, so callers
 * compare or parse them themselves.
 */
package com.quabedex.service.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class VersionBean {

    @SerializedName("download")
    private String download;

    @SerializedName("updatetext")
    private String updatetext;

    @SerializedName("version")
    private String version;

    @SerializedName("versionname")
    private String versionname;

    @SerializedName("forceupdate")
    private String forceupdate;

    /**
     * Builds a new Gson on each call. Keys missing from the JSON leave their fields null, and
     * malformed JSON makes Gson throw JsonSyntaxException.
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
