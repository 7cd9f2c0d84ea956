package com.quabedex.minepage.fapiao.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.bean.NormalUseFapiaoListBean;

/**
 * 用途：开抬头list adpater
 */
public class NormalUseFapiaoListAdapter extends BaseQuickAdapter<NormalUseFapiaoListBean, BaseViewHolder> {
    Context context;

    private onCustomClickListener mOnCustomClickListener;

    public NormalUseFapiaoListAdapter(Context context) {
        super(R.layout.item_normal_use_fapiao_list_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NormalUseFapiaoListBean obj) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(obj.getBuyerName());

        TextView tv_del = holder.getView(R.id.tv_del);
        HorizontalScrollView hs_root = holder.getView(R.id.hs_root);


        // The context must be an Activity, or this cast throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The title is the screen width minus 50 px, e.g. 1080 px gives 1030 px. The delete button
        // then starts off-screen to the right and is reached by scrolling.
        int screenWidth = displayMetrics.widthPixels - 50;


        //设置标题宽度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        tv_title.setLayoutParams(layoutParams);

        // Tapping the title sends this row's bean to onEditChange.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onEditChange(obj);
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The position is read when delete is tapped, not when the row was bound.
               mOnCustomClickListener.onCustomClick(holder.getPosition());
            }
        });

        hs_root.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v,
                                       int scrollX,
                                       int scrollY,
                                       int oldScrollX,
                                       int oldScrollY) {
                // Each scroll callback sets the open flag from the current scroll position before
                // it is tested.
                obj.setOpen(scrollX > tv_del.getWidth() / 2);
                // The row snaps open once scrolled past half the delete width, which is what sets
                // the flag. With a 200 px button, the threshold is scrollX > 100. Below it the row
                // follows the finger; the touch listener below closes it on release.
                if (obj.isOpen()) {
                    hs_root.smoothScrollBy((screenWidth + tv_del.getWidth()), 0);
                }
            }
        });
        // A row released below half the delete width scrolls back to closed. Posted, so that it
        // runs after the scroll view has handled the release itself.
        hs_root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && hs_root.getScrollX() <= tv_del.getWidth() / 2) {
                    hs_root.post(() -> hs_root.smoothScrollTo(0, 0));
                }
                return false;
            }
        });
    }


    /**
     * 发票抬头删除、编辑点击接口
     */
    public interface onCustomClickListener {
        void onCustomClick(int positon);

        void onEditChange(NormalUseFapiaoListBean fapiaoTaitouListBeans);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnCustomClickClickListener(onCustomClickListener customClickListener) {
        this.mOnCustomClickListener = customClickListener;
    }
}
