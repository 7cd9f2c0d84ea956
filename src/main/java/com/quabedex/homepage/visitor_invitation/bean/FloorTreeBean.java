/*
 * Read-only pair of a floor's id and display name, with getters only.
 */
package com.quabedex.homepage.visitor_invitation.bean;

/**
 * 某区域下的楼层：id 与名称
 */
public class FloorTreeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
