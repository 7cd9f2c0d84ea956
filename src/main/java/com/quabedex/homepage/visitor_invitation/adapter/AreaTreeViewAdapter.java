/*
 * Binds tree nodes to rows of a shared tree layout. Each row draws the node's checked state as a
 * selector, its indicator text and its label. Tapping the selector or the label toggles the node
 * through the base adapter's setChecked, using the Boolean stored in the selector's tag as the
 * current state. The tag is rewritten on every bind, so it reflects node.isChecked() as of the
 * row's last draw.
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

public class AreaTreeViewAdapter extends TreeRecyclerAdapter {

    /**
     * Used only to resolve the two selector colors.
     */
    private Context mcontent;

    public AreaTreeViewAdapter(Context context) {
        this.mcontent = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params from XML are not applied.
        return new MyHolder(View.inflate(parent.getContext(), R.layout.item_common_tree_view_layout, null));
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

    @Override
    public void onBindViewHolder(TreeNode node, RecyclerView.ViewHolder holder, int position) {
        MyHolder viewHolder = (MyHolder) holder;
        ((MyHolder) holder).ctv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tag rather than node.isChecked(). The tag was set further down in this
                // same bind, so the listener inverts the state that is drawn on screen. For
                // example, a row drawn unchecked has tag false, and a tap calls setChecked(node,
                // true).
                setChecked(node, !(Boolean) viewHolder.ctv_select.getTag());
            }
        });
        ((MyHolder) holder).label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, !(Boolean) viewHolder.ctv_select.getTag());
            }
        });


        // Each branch sets the text, color and tag together, which keeps the tag read by both
        // click listeners in step with what is displayed.
        if (node.isChecked()) {
            ((MyHolder) holder).ctv_select.setText("xa_tick_f");
            viewHolder.ctv_select.setTextColor(mcontent.getColor(R.color.color_0AAE87));
            viewHolder.ctv_select.setTag(true);
        } else {
            ((MyHolder) holder).ctv_select.setText("xa_ellipse");
            viewHolder.ctv_select.setTextColor(mcontent.getColor(R.color.color_a7a7a7));
            viewHolder.ctv_select.setTag(false);
        }

        // Nodes with no icon text hide the indicator and the vertical line with INVISIBLE rather
        // than GONE, so both views keep their space in the row.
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

}
