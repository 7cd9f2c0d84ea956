/*
 * Binds TreeNode rows for TreeRecyclerAdapter, each with a check marker, a label and an optional
 * icon text with a divider. Tapping the marker or the label records the row position on the node,
 * flips its checked state through setChecked, reports the node to the listener and, when the node
 * has a children list, calls expandOrCollapse on that position. The current state is read back
 * from the marker's Boolean tag, which every bind sets.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.R;
import com.quabedex.common.treeview.TreeNode;
import com.quabedex.common.treeview.TreeRecyclerAdapter;
import com.quabedex.common.widget.CustomTextView;

public class CommonTreeLocationViewAdapter  extends TreeRecyclerAdapter {

    /**
     * Receives the node after each marker or label tap; it must be set through
     * setOnItemCustomClickListener before any row is tapped.
     */
    private onItemCustomListener mOnItemCustomListener;
    private boolean flag_selected_mul;// 能否选中多个
    private Context mContext;

    public CommonTreeLocationViewAdapter(Context context) {
        flag_selected_mul = false;
        this.mContext = context;
    }

    public void setOnItemCustomClickListener(onItemCustomListener mOnItemCustomListener){
        this.mOnItemCustomListener = mOnItemCustomListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(parent.getContext(), R.layout.item_common_tree_view_layout, null));
    }

    @Override
    public void onBindViewHolder(final TreeNode node, RecyclerView.ViewHolder holder, final int position) {
        final MyHolder viewHolder = (MyHolder) holder;
        viewHolder.ctv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                node.setPosition(position);
                // The tag holds the drawn checked state, so negating it toggles the node. For
                // example, a row drawn unchecked has tag false, and a tap calls setChecked(node,
                // true).
                setChecked(node, !(Boolean) viewHolder.ctv_select.getTag());
                mOnItemCustomListener.onCustomClick(node);
                // Only nodes with a non-null children list expand or collapse; a node whose
                // children are null just toggles.
                if (node.getChildren() != null) {
                    expandOrCollapse(position);
                }
            }
        });
        viewHolder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                node.setPosition(position);
                // Same steps as the marker tap, so tapping the label behaves the same way.
                setChecked(node, !(Boolean) viewHolder.ctv_select.getTag());
                mOnItemCustomListener.onCustomClick(node);
                if (node.getChildren() != null) {
                    expandOrCollapse(position);
                }
            }
        });

        // Text, colour and tag are set together; the click handlers above read this tag as a
        // Boolean.
        if (node.isChecked()) {
            viewHolder.ctv_select.setText("xa_tick_f");
            viewHolder.ctv_select.setTextColor(mContext.getColor(R.color.color_0AAE87));
            viewHolder.ctv_select.setTag(true);
        } else {
            viewHolder.ctv_select.setText("xa_ellipse");
            viewHolder.ctv_select.setTextColor(mContext.getColor(R.color.color_a7a7a7));
            viewHolder.ctv_select.setTag(false);
        }
        // An empty or null icon string hides both the icon text and the divider line; otherwise
        // the icon string itself is shown as the text.
        if(TextUtils.isEmpty(node.getIcon())){
            viewHolder.tv_arrows_down.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        }else{
            viewHolder.tv_arrows_down.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tv_arrows_down.setText(node.getIcon());
        }
        viewHolder.label.setText(node.getName());
    }

    public void setSelectedMul(boolean flag) {
        flag_selected_mul = flag;
    }

    /**
     * Holds the four views looked up once per inflated row, so later binds reuse them without
     * calling findViewById again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public CustomTextView ctv_select;
        private View line;
        public CustomTextView tv_arrows_down;
        public MyHolder(View itemView) {
            super(itemView);
            this.ctv_select = itemView.findViewById(R.id.ctv_select);
            this.label = itemView.findViewById(R.id.tv_node_text);
            this.tv_arrows_down = itemView.findViewById(R.id.tv_arrows_down);
            this.line = itemView.findViewById(R.id.v_menu_vertical_line);
        }
    }
    public interface onItemCustomListener {
        void onCustomClick(TreeNode data);
    }
}
