/*
 * Binds tree nodes as checkable rows, but reads each node's payload object as a disable flag.
 * Disabled nodes hide their selector, and a tap on them sends a fixed message to the listener's
 * onToastClick instead of toggling. Enabled nodes toggle through the base setChecked and then
 * report the node to onCustomClick. The selector's tag is rewritten on every bind from
 * node.isChecked() and carries the state that the click handlers invert.
 */
package com.quabedex.homepage.visitor_invitation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.treeview.TreeNode;
import com.quabedex.common.treeview.TreeRecyclerAdapter;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public class BuildChooseTreeViewAdapter extends TreeRecyclerAdapter {

    private Context mcontent;

    public BuildChooseTreeViewAdapter(Context context) {
        this.mcontent = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(parent.getContext(), R.layout.item_common_tree_view_layout, null));
    }

    /**
     * Must be set before any row is clicked, because both click handlers call the listener without
     * a check.
     */
    public void setOnItemCustomClickListener(onItemCustomListener onItemCustomListener) {
        mOnItemCustomListener = onItemCustomListener;
    }

    private onItemCustomListener mOnItemCustomListener;

    /**
     * A callback pair: onCustomClick fires after a node's check state has been flipped, and
     * onToastClick receives a message when a disabled node is tapped.
     */
    public interface onItemCustomListener {
        public void onCustomClick(TreeNode treeNode);
        public void onToastClick(String msg);
    }

    @Override
    public void onBindViewHolder(final TreeNode node, RecyclerView.ViewHolder holder, int position) {
        MyHolder viewHolder = (MyHolder) holder;
        // node.getObject() must hold a Boolean, where true marks the node as not selectable. Any
        // other type throws ClassCastException, and null throws on unboxing.
        boolean disable = (boolean) node.getObject();
        if (disable) {
            // INVISIBLE keeps the selector's space, so disabled and enabled rows line up. The
            // label stays tappable and routes to the message callback.
            viewHolder.ctv_select.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ctv_select.setVisibility(View.VISIBLE);
        }
        ((MyHolder) holder).ctv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!disable) {
                    // setChecked runs first, so the listener sees the node after its state has
                    // changed. For example, an enabled unchecked row has tag false, so the tap
                    // calls setChecked(node, true) and then onCustomClick(node).
                    setChecked(node, !(Boolean) viewHolder.ctv_select.getTag());
                    mOnItemCustomListener.onCustomClick(node);
                } else {
                    mOnItemCustomListener.onToastClick("请选择楼层");
                }
            }
        });
        ((MyHolder) holder).label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same handling as the selector, so tapping the label of a disabled row also sends
                // the fixed message.
                if (!disable) {
                    setChecked(node, !(Boolean) viewHolder.ctv_select.getTag());
                    mOnItemCustomListener.onCustomClick(node);
                } else {
                    mOnItemCustomListener.onToastClick("请选择楼层");
                }
            }
        });

        // Keeps the tag read by both click handlers in step with what is drawn on screen.
        if (node.isChecked()) {
            ((MyHolder) holder).ctv_select.setText("xa_tick_f");
            viewHolder.ctv_select.setTextColor(mcontent.getColor(R.color.color_0AAE87));
            viewHolder.ctv_select.setTag(true);
        } else {
            ((MyHolder) holder).ctv_select.setText("xa_ellipse");
            viewHolder.ctv_select.setTextColor(mcontent.getColor(R.color.color_a7a7a7));
            viewHolder.ctv_select.setTag(false);
        }

        // Rows without icon text hide the indicator and the line but keep their space.
        if (TextUtils.isEmpty(node.getIcon())) {
            viewHolder.tv_arrows_down.setVisibility(View.INVISIBLE);
            viewHolder.line.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_arrows_down.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tv_arrows_down.setText(node.getIcon());
        }
        viewHolder.label.setText(node.getName());
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public CustomTextView ctv_select;
        public TextView label;
        public CustomTextView tv_arrows_down;
        private View line;

        public MyHolder(View itemView) {
            super(itemView);
            ctv_select = (CustomTextView) itemView.findViewById(R.id.ctv_select);
            label = (TextView) itemView.findViewById(R.id.tv_node_text);
            tv_arrows_down = (CustomTextView) itemView.findViewById(R.id.tv_arrows_down);
            line = itemView.findViewById(R.id.v_menu_vertical_line);
        }
    }

}
