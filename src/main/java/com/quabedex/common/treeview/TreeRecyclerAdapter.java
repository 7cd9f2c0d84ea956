/*
 * Builds a tree from a flat list of nodes and shows it as a RecyclerView list. setNodeData links
 * the nodes by id and parentId, orders them depth-first from the roots, and sets the starting
 * expand flags. refreshVisibleNodes then keeps only the nodes whose ancestors are all expanded.
 * That visible list drives the item count, the binding and the clicks. A click toggles the node
 * and refreshes, then tells the listener; subclasses only bind their own row widgets.
 */
package com.quabedex.common.treeview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表适配器：setNodeData 给出全部结点（按 id / parentId 连成树），列表显示祖先都已展开的结点，
 * 按层级缩进。点击一行展开或收起该结点并通知 OnTreeNodeClickListener；行内控件由子类在
 * onBindViewHolder(TreeNode, ViewHolder, int) 中绑定。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 每一级的缩进（dp） */
    private static final int INDENT_DP = 20;

    /** 全部结点，按树的先序排列 */
    protected List<TreeNode> mAllNodes = new ArrayList<>();
    /** 显示的结点 */
    protected List<TreeNode> mNodes = new ArrayList<>();

    // Optional; when it is null, clicks still expand and collapse rows.
    private OnTreeNodeClickListener mOnTreeNodeClickListener;

    public TreeRecyclerAdapter() {
    }

    /**
     * 设置全部结点：parentId 等于另一结点 id 的作为其子结点，其余为根结点；
     * 层级小于 defaultExpandLevel 的结点展开（0 时只显示根结点）
     */
    public void setNodeData(List<TreeNode> nodes, int defaultExpandLevel) {
        // Old links are cleared first, so calling this again with the same nodes does not
        // duplicate children.
        for (TreeNode node : nodes) {
            node.getChildren().clear();
            node.setParent(null);
        }
        for (TreeNode node : nodes) {
            // This compares every pair, so the cost grows with the square of the node count. The
            // break makes the first node with a matching id win. A node whose parentId matches no
            // other node's id stays a root.
            for (TreeNode other : nodes) {
                // "other != node" stops a node whose parentId equals its own id from becoming its
                // own parent; such a node stays a root.
                if (other != node && other.getId() != null && other.getId().equals(node.getParentId())) {
                    node.setParent(other);
                    other.getChildren().add(node);
                    break;
                }
            }
        }
        // Roots are added in input order, each followed by its whole subtree. For example, roots A
        // and B with child A1 give A, A1, B.
        mAllNodes = new ArrayList<>();
        for (TreeNode node : nodes) {
            if (node.getParent() == null) {
                addInOrder(node, defaultExpandLevel);
            }
        }
        refreshVisibleNodes();
        notifyDataSetChanged();
    }

    private void addInOrder(TreeNode node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // For example, with defaultExpandLevel 1, roots are expanded and level-1 nodes are
        // collapsed, so the list shows roots and their children only.
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Object child : node.getChildren()) {
            addInOrder((TreeNode) child, defaultExpandLevel);
        }
    }

    // A node is shown only when every ancestor up to the root is expanded. The list is rebuilt
    // from scratch each time, keeping the depth-first order.
    private void refreshVisibleNodes() {
        mNodes = new ArrayList<>();
        for (TreeNode node : mAllNodes) {
            TreeNode parent = node.getParent();
            boolean visible = true;
            while (parent != null) {
                if (!parent.isExpand()) {
                    visible = false;
                    break;
                }
                parent = parent.getParent();
            }
            if (visible) {
                mNodes.add(node);
            }
        }
    }

    /**
     * 全部结点（含收起未显示的）
     */
    public List<TreeNode> getAllNodes() {
        return mAllNodes;
    }

    /**
     * 展开或收起列表中 position 位置的结点
     */
    public void expandOrCollapse(int position) {
        // Positions outside the visible list are ignored.
        if (position < 0 || position >= mNodes.size()) {
            return;
        }
        TreeNode node = mNodes.get(position);
        // Leaves have nothing to show or hide, so the list is not refreshed for them.
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            refreshVisibleNodes();
            notifyDataSetChanged();
        }
    }

    /**
     * 设置结点的选中状态并刷新列表
     */
    public void setChecked(TreeNode node, boolean checked) {
        node.setChecked(checked);
        notifyDataSetChanged();
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        mOnTreeNodeClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TreeNode node = mNodes.get(position);
        View itemView = holder.itemView;
        // For example, level 2 at density 3.0 gives 2 × 20 × 3 = 120 px of left padding.
        int indent = (int) (node.getLevel() * INDENT_DP * itemView.getResources().getDisplayMetrics().density);
        // Only the left padding is replaced, so the layout's top, right and bottom padding stay as
        // they were.
        itemView.setPadding(indent, itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());
        itemView.setOnClickListener(v -> {
            // The toggle runs before the listener, so the listener already sees the node's new
            // expand state.
            expandOrCollapse(position);
            if (mOnTreeNodeClickListener != null) {
                mOnTreeNodeClickListener.onClick(node, position);
            }
        });
        // Called after the indent and click handler are set, so a subclass that sets its own click
        // listener on the item view replaces this one.
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(TreeNode node, RecyclerView.ViewHolder holder, int position);
}
