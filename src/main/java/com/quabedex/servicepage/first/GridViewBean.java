/*
 * Immutable pair of a drawable resource id and a label for one service-grid cell.
 */
package com.quabedex.servicepage.first;

/**
 * 服务页宫格的一项：图标资源与名称
 */
public class GridViewBean {
    private int drawableId;
    private String name;

    public GridViewBean(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }
}
