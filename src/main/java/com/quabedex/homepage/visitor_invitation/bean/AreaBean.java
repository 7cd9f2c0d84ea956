/*
 * Read-only node of an area tree: an id, a name and child nodes of the same type, so the tree can
 * nest to any depth.
 */
package com.quabedex.homepage.visitor_invitation.bean;

import java.util.List;

/**
 * 到访楼栋树的节点：区域 id、名称与下级区域
 */
public class AreaBean {
    private String areaId;
    private String areaName;
    private List<AreaBean> children;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<AreaBean> getChildren() {
        return children;
    }
}
