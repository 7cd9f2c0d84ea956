/*
 * Read-only serializable entry of the repair/service dictionary; with no setters or constructor
 * declared, its three string fields can only be filled reflectively, as by JSON mapping.
 */
package com.quabedex.servicepage.baoxiu;

import java.io.Serializable;

/**
 * 报修/服务类型字典项：编码 value、名称 description、类别 datatype（1 报修，2 服务）
 */
public class DomainBean implements Serializable {
    private String value;
    private String description;
    private String datatype;

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public String getDatatype() {
        return datatype;
    }
}
