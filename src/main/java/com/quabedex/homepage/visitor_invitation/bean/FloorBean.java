/*
 * Read-only node of a building or floor tree, where children holds nodes of the same type to any
 * depth.
 */
package com.quabedex.homepage.visitor_invitation.bean;

import java.util.List;

/**
 * 楼栋/楼层树的节点：id、显示名 route、是否不可选 disabled 与下级节点
 */
public class FloorBean {
    private String id;
    private String route;
    /**
     * Boxed, so it is null when not set, and unboxing a null value throws.
     */
    private Boolean disabled;
    private List<FloorBean> children;

    public String getId() {
        return id;
    }

    public String getRoute() {
        return route;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public List<FloorBean> getChildren() {
        return children;
    }
}
