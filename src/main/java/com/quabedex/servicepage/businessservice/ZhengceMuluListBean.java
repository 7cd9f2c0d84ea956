/*
 * Read-only serializable pair holding a policy directory entry's name and its file address, both
 * as plain strings.
 */
package com.quabedex.servicepage.businessservice;

import java.io.Serializable;

/**
 * 政策目录的一项：名称与文件地址
 */
public class ZhengceMuluListBean implements Serializable {
    private String name;
    private String fileUrl;

    public String getName() {
        return name;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
