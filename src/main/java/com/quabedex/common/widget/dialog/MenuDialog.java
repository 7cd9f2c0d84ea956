/*
 * Builds a bottom menu dialog. The Builder inflates the menu layout, fills a vertical RecyclerView
 * through its inner MenuAdapter, and sends both row taps and the cancel view to one OnListener.
 * Each row shows String.valueOf of its item, so a list of any object type works. A tap on a row or
 * on cancel first dismisses the dialog, then reports to the listener. A row tap passes the dialog,
 * the tapped position and that position's item. The width is optional and reaches the window
 * either at create time or at once if the dialog already exists.
 */
package com.quabedex.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.R;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.base.BaseDialog;

import java.util.List;

/**
 *    desc   : 底部菜单对话框：一列选项加取消按钮，点击选项回调其位置与数据
 */
public final class MenuDialog {

    @SuppressWarnings("unchecked")
    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Kept raw so that a listener of any element type can be stored; onItemClick passes it the
         * adapter item as an Object.
         */
        @SuppressWarnings("rawtypes")
        private OnListener mListener;

        private final MenuAdapter mAdapter;
        /**
         * Requested window width in pixels; 0 or below leaves the window layout as the dialog sets
         * it.
         */
        private int mWidth;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            TextView cancelView = findViewById(R.id.tv_menu_cancel);
            // Registers the cancel view with the builder's click handling, which arrives in
            // onClick below.
            setOnClickListener(cancelView);

            mAdapter = new MenuAdapter(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setList(List<?> data) {
            mAdapter.setData((List<Object>) data);
            return this;
        }

        public Builder setListener(OnListener<?> listener) {
            mListener = listener;
            return this;
        }

        /**
         * 对话框宽度（像素）
         */
        public Builder setWidth(int width) {
            mWidth = width;
            // Before create() there is no dialog window, so the width is only stored here and
            // applied later by create().
            if (getDialog() != null) {
                applyWidth();
            }
            return this;
        }

        @Override
        public BaseDialog create() {
            BaseDialog dialog = super.create();
            applyWidth();
            return dialog;
        }

        /**
         * Sets only the width; the height stays WRAP_CONTENT so the sheet still fits its rows.
         */
        private void applyWidth() {
            if (mWidth > 0 && getDialog().getWindow() != null) {
                getDialog().getWindow().setLayout(mWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_menu_cancel) {
                // Dismisses before notifying, so the listener sees a dialog that is already
                // dismissed.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        private void onItemClick(int position) {
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }

        private final class MenuAdapter extends AppAdapter<Object> {

            private MenuAdapter(Context context) {
                super(context);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder();
            }

            private final class ViewHolder extends AppAdapter<?>.ViewHolder {

                private final TextView mTextView;
                private final View mLineView;

                ViewHolder() {
                    super(R.layout.menu_item);
                    mTextView = findViewById(R.id.tv_menu_text);
                    mLineView = findViewById(R.id.v_menu_line);
                    // getAdapterPosition is read at tap time rather than captured here, because
                    // one holder is rebound to different rows as the list scrolls.
                    itemView.setOnClickListener(v -> onItemClick(getAdapterPosition()));
                }

                @Override
                public void onBindView(int position) {
                    mTextView.setText(String.valueOf(getItem(position)));
                    // 最后一项不显示分隔线
                    mLineView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
