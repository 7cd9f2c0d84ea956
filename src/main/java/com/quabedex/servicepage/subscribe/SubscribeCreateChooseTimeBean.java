/*
 * One selectable cell in a chooser, holding a time slot or category label plus flags for
 * unavailable, selected and released. Only time is fixed; the other flags can be changed after
 * construction.
 */
package com.quabedex.servicepage.subscribe;

/**
 * 可选的一格：时段（整点小时）或分类名称 time；hasOuted 为不可选（已过去或已被预约），isChecked 为已选中，
 * release 为该时段已释放
 */
public class SubscribeCreateChooseTimeBean {
    private String time;
    private boolean hasOuted;
    /**
     * Package-private, so classes in this package may read or write it directly as well as through
     * the accessors.
     */
    boolean isChecked;
    /**
     * Not set by the constructor, so it starts false until setRelease is called.
     */
    private boolean release;

    public SubscribeCreateChooseTimeBean(String time, boolean hasOuted, boolean isChecked) {
        this.time = time;
        this.hasOuted = hasOuted;
        this.isChecked = isChecked;
    }

    public String getTime() {
        return time;
    }

    public boolean isHasOuted() {
        return hasOuted;
    }

    public void setHasOuted(boolean hasOuted) {
        this.hasOuted = hasOuted;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isRelease() {
        return release;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }
}
