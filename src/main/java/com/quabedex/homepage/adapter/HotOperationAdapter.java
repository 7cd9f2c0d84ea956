/*
 * Binds HotOperationBean activities to item_hot_operation_layout: cover image, status picture,
 * title, counts, time range and place. Status 0 and 1 show the sign-up button and hide the
 * participant view, and status 2 does the reverse. The button's label depends on whether the bean
 * has a registration. Its click sends that label and the bean to a listener set through
 * setOnCustomClickClickListener, so the receiver tells "立即报名" (sign up now) from "已报名" (signed up)
 * by the text.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HotOperationBean;

public class HotOperationAdapter extends BaseQuickAdapter<HotOperationBean, BaseViewHolder> {

    Context context;

    public HotOperationAdapter(Context ctx) {
        super(R.layout.item_hot_operation_layout);
        this.context = ctx;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HotOperationBean hotOperationBean) {
        RoundImageView riv_hot_img = baseViewHolder.getView(R.id.riv_hot_img);
        ImageView img_status = baseViewHolder.getView(R.id.img_status);

        TextView tv_title = baseViewHolder.getView(R.id.tv_title);
        TextView tv_apply_num = baseViewHolder.getView(R.id.tv_apply_num);
        TextView tv_max_num = baseViewHolder.getView(R.id.tv_max_num);
        TextView tv_start_time = baseViewHolder.getView(R.id.tv_start_time);
        TextView tv_address = baseViewHolder.getView(R.id.tv_address);
        TextView tv_canyurenshu = baseViewHolder.getView(R.id.tv_canyurenshu);

        ShapeTextView application_now = baseViewHolder.getView(R.id.application_now);

        // The cover is requested on every bind, with no empty check on the URL.
        Xutils.getInstance().showImage(context, riv_hot_img, hotOperationBean.getImage());

        // Appending "" makes a null status read "null", which falls through to the log branch.
        String status = hotOperationBean.getStatus() + "";
        HotOperationBean.RegistrationDTO registration = hotOperationBean.getRegistration();
        if (status != null && status.equals("0")) {
            img_status.setBackgroundResource(R.drawable.hot_operation_start);
            application_now.setVisibility(View.VISIBLE);
            tv_canyurenshu.setVisibility(View.GONE);

        } else if (status != null && status.equals("1")) {
            // Status 1 differs from 0 only in the picture; button and participant view are set the
            // same way.
            img_status.setBackgroundResource(R.drawable.hot_operation_doing);
            application_now.setVisibility(View.VISIBLE);
            tv_canyurenshu.setVisibility(View.GONE);
        } else if (status != null && status.equals("2")) {
            img_status.setBackgroundResource(R.drawable.hot_operation_end);
            application_now.setVisibility(View.GONE);
            tv_canyurenshu.setVisibility(View.VISIBLE);
        } else {
            // An unknown status only logs, so the picture and both visibilities stay as the
            // recycled view had them.
            Logs.e(hotOperationBean.getTopic() + "活动状态为空");
        }

        hotOperationBean.getSignNumber();
        hotOperationBean.getMaxNumber();

        // Any non-null registration counts as signed up; its contents are not read.
        if (registration == null){
            application_now.setText("立即报名");
        }else if (registration != null){
            application_now.setText("已报名");
        }

        tv_title.setText(StringUtils.isEmptyReplace(hotOperationBean.getTopic()));
        // Counts become text before isEmptyReplace, so a null number arrives there as "null".
        tv_apply_num.setText(StringUtils.isEmptyReplace(hotOperationBean.getSignNumber() + ""));
        tv_max_num.setText(StringUtils.isEmptyReplace(hotOperationBean.getMaxNumber() + ""));
        // Here delSecond runs first and "T" is replaced in its result, the reverse of the order in
        // HotApproveListAdapter.
        tv_start_time.setText(StringUtils.delSecond(hotOperationBean.getStartTime()).replace("T", " ") + " 至 " + StringUtils.delSecond(hotOperationBean.getEndTime()).replace("T", " "));
        tv_address.setText(StringUtils.isEmptyReplace(hotOperationBean.getPlace()));

        application_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is read at tap time, so the listener sees the text set above for this
                // row.
                mOnCustomClickListener.onCustomClick(application_now.getText().toString(), hotOperationBean);
            }
        });

    }

    /**
     * Must be set before a tap, since onClick calls it without a check.
     */
    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    public interface onCustomClickListener {
        void onCustomClick(String value, HotOperationBean tag);
    }
}
