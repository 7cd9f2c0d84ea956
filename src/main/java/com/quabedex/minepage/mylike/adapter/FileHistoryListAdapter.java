/*
 * Shows one file name per row with a delete control, and a tap on it is passed to a listener as
 * the row's adapter position; the adapter does not remove the row itself.
 */
package com.quabedex.minepage.mylike.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.bean.FileShowBean;

public class FileHistoryListAdapter extends BaseQuickAdapter<FileShowBean, BaseViewHolder> {

    Context context;
    private onCustomClickListener mOnCustomClickListener;

    public FileHistoryListAdapter(Context context) {
        super(R.layout.item_file_download_show_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FileShowBean fileShowBean) {

        TextView tvFileName = baseViewHolder.getView(R.id.tv_file_name);
        tvFileName.setText(fileShowBean.getFileName());

        CustomTextView tvItemDelete = (CustomTextView) baseViewHolder.getView(R.id.tv_xa_delete);
        tvItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the control is tapped rather than when the row is
                // bound, so it reflects any moves since binding, and a listener has to be set
                // before the first tap.
                mOnCustomClickListener.onCustomClick(baseViewHolder.getPosition());
            }
        });

    }

    /**
     * 设置删除按钮点击事件
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Receives the adapter position of the row whose delete control was tapped.
     */
    public interface onCustomClickListener {
        void onCustomClick(int position);
    }
}
