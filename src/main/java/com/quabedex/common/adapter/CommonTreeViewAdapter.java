/*
 * Binds tree nodes from TreeRecyclerAdapter into rows that hold a selection marker, an optional
 * group icon with a divider, and a name. Each bind writes the node's checked state into the
 * marker's tag. A tap on the marker or on the name reads that tag, records the row position on the
 * node, flips the state through setChecked, and then reports the node to the registered listener.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.R;
import com.quabedex.common.treeview.TreeNode;
import com.quabedex.common.treeview.TreeRecyclerAdapter;
import com.quabedex.common.widget.CustomTextView;

public class CommonTreeViewAdapter extends TreeRecyclerAdapter {

    private Context mContext;
    private boolean flag_selected_mul = false;

    private onItemCustomListener mOnItemCustomListener;

    public CommonTreeViewAdapter(Context context) {
        super();
        mContext = context;
    }

    /**
     * The listener is called on every tap with no null check, so it has to be set before rows can
     * be tapped.
     */
    public void setOnItemCustomClickListener(onItemCustomListener listener) {
        this.mOnItemCustomListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's XML layout parameters are not applied
        // against the RecyclerView.
        return new MyHolder(View.inflate(parent.getContext(), R.layout.item_common_tree_view_layout, null));
    }

    @Override
    public void onBindViewHolder(TreeNode node, RecyclerView.ViewHolder holder, int position) {
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.ctv_select.setOnClickListener(v -> {
            // This is the position passed at bind time, so the node that reaches the listener
            // carries this row's index.
            node.setPosition(position);
            // The tag is set further down in this same bind, so it always holds a Boolean when a
            // tap happens; for a checked node the tap passes false.
            setChecked(node, !((boolean) viewHolder.ctv_select.getTag()));
            mOnItemCustomListener.onCustomClick(node);
        });
        viewHolder.label.setOnClickListener(v -> {
            node.setPosition(position);
            setChecked(node, !((boolean) viewHolder.ctv_select.getTag()));
            mOnItemCustomListener.onCustomClick(node);
        });
        // selected
        if (node.isChecked()) {
            viewHolder.ctv_select.setText("xa_tick_f");
            viewHolder.ctv_select.setTextColor(mContext.getColor(R.color.color_0AAE87));
            viewHolder.ctv_select.setTag(true);
        } else {
            viewHolder.ctv_select.setText("xa_ellipse");
            viewHolder.ctv_select.setTextColor(mContext.getColor(R.color.color_a7a7a7));
            viewHolder.ctv_select.setTag(false);
        }
        // group arrows down
        if (TextUtils.isEmpty(node.getIcon())) {
            viewHolder.tv_arrows_down.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.tv_arrows_down.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tv_arrows_down.setText(node.getIcon());
        }

        viewHolder.label.setText(node.getName());

    }

    public void setSelectedMul(boolean mul) {
        flag_selected_mul = mul;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public CustomTextView ctv_select;
        public TextView label;
        public CustomTextView tv_arrows_down;
        private View line;

        public MyHolder(View itemView) {
            super(itemView);
            ctv_select = itemView.findViewById(R.id.ctv_select);
            label = itemView.findViewById(R.id.tv_node_text);
            tv_arrows_down = itemView.findViewById(R.id.tv_arrows_down);
            line = itemView.findViewById(R.id.v_menu_vertical_line);
        }
    }

    public interface onItemCustomListener {
        void onCustomClick(TreeNode itemBean);
    }
}
