/*
 * Holds one entry of a tree: its own id, its parent's id, a display name and an optional attached
 * object. It also holds the tree links and view state that the adapter fills in. The parent and
 * children links start empty and are rebuilt by the adapter from the id and parentId values. The
 * level and the arrow icon are derived from those links on every call, not stored.
 */
package com.quabedex.common.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * 树结点：id 与父结点 id（类型 T），显示名，附带对象（类型 B）。
 * 父子关系、层级由 TreeRecyclerAdapter.setNodeData 按 id / parentId 建立。
 */
public class TreeNode<T, B> {

    /** 可展开结点收起、展开时的箭头图标名 */
    public static final String ICON_COLLAPSED = "xa_arrows_right";
    public static final String ICON_EXPANDED = "xa_expand_arrows";

    /**
     * The adapter matches ids with equals, so T needs a value-based equals for parent lookup to
     * work.
     */
    private final T id;
    private final T parentId;
    private final String name;
    private B object;
    /**
     * Never filled in here; it stays null until a caller sets it.
     */
    private String treeNodePathName;

    /**
     * The setter is package-private, so only code in this package, such as the adapter, links
     * nodes.
     */
    private TreeNode<T, B> parent;
    /**
     * The live list is returned by getChildren. The adapter clears and refills it each time it
     * rebuilds the tree.
     */
    private final List<TreeNode<T, B>> children = new ArrayList<>();
    /**
     * When a node is collapsed, every descendant is hidden from the list, whatever that
     * descendant's own flag says.
     */
    private boolean expand;
    private boolean checked;
    /**
     * The adapter passes the position to the click listener; this field only changes when a caller
     * sets it.
     */
    private int position;

    public TreeNode(T id, T parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    public TreeNode(T id, T parentId, String name, B object) {
        this(id, parentId, name);
        this.object = object;
    }

    public T getId() {
        return id;
    }

    public T getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public B getObject() {
        return object;
    }

    /**
     * 带上级的完整名称（如 "1号楼-3层"），由调用方设置
     */
    public String getTreeNodePathName() {
        return treeNodePathName;
    }

    public void setTreeNodePathName(String treeNodePathName) {
        this.treeNodePathName = treeNodePathName;
    }

    public TreeNode<T, B> getParent() {
        return parent;
    }

    void setParent(TreeNode<T, B> parent) {
        this.parent = parent;
    }

    public List<TreeNode<T, B>> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        // A node counts as a leaf whenever it has no linked children, so it gets no arrow and
        // cannot toggle.
        return children.isEmpty();
    }

    /**
     * 层级，根结点为 0
     */
    public int getLevel() {
        // Recomputed by walking up the parents: a root gives 0, its child 1, its grandchild 2. The
        // cost grows with depth.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * 箭头图标名：叶子结点为 null，其它按展开状态取 ICON_EXPANDED / ICON_COLLAPSED
     */
    public String getIcon() {
        // Leaves return null, so binders can hide the arrow view for them.
        if (isLeaf()) {
            return null;
        }
        return expand ? ICON_EXPANDED : ICON_COLLAPSED;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 最近一次点击时结点在列表中的位置，由适配器在点击时记下
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
