/*
 * Reuses item_hot_operation_layout to list HotOperationBean activities with no sign-up action: the
 * button is always hidden and the participant view always shown. Status codes here run 1, 2, 3,
 * where HotOperationAdapter uses 0, 1, 2, and they map in order to the same three pictures. Start
 * and end times go into separate views as received, with no trimming or "T" replacement.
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

public class MyOperationAdapter extends BaseQuickAdapter<HotOperationBean, BaseViewHolder> {

    Context context;

    public MyOperationAdapter(Context ctx) {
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
        // This view is filled only by this adapter; the shared layout must still define it.
        TextView tv_end_time = baseViewHolder.getView(R.id.tv_end_time);
        TextView tv_address = baseViewHolder.getView(R.id.tv_address);
        TextView tv_canyurenshu = baseViewHolder.getView(R.id.tv_canyurenshu);

        ShapeTextView applicationNow = baseViewHolder.getView(R.id.application_now);

        // The cover is requested on every bind, with no empty check on the URL.
        Xutils.getInstance().showImage(context, riv_hot_img, hotOperationBean.getImage());

        // Appending "" turns a null status into "null", which lands in the log branch and leaves
        // the picture unchanged.
        String status = hotOperationBean.getStatus() + "";
        if (status != null && status.equals("1")) {
            img_status.setBackgroundResource(R.drawable.hot_operation_start);
        } else if (status != null && status.equals("2")) {
            img_status.setBackgroundResource(R.drawable.hot_operation_doing);
        } else if (status != null && status.equals("3")) {
            img_status.setBackgroundResource(R.drawable.hot_operation_end);
        } else {
            Logs.e(hotOperationBean.getTopic() + "活动状态为空");
        }

        // Set on every bind because the layout is shared and rows recycle, so a row once bound by
        // other code still ends up with the button hidden.
        applicationNow.setVisibility(View.GONE);
        tv_canyurenshu.setVisibility(View.VISIBLE);

        tv_title.setText(StringUtils.isEmptyReplace(hotOperationBean.getTopic()));
        tv_apply_num.setText(StringUtils.isEmptyReplace(hotOperationBean.getSignNumber() + ""));
        tv_max_num.setText(StringUtils.isEmptyReplace(hotOperationBean.getMaxNumber() + ""));
        // Times are shown raw, only passed through isEmptyReplace.
        tv_start_time.setText(StringUtils.isEmptyReplace(hotOperationBean.getStartTime()));
        tv_end_time.setText(StringUtils.isEmptyReplace(hotOperationBean.getEndTime()));
        tv_address.setText(StringUtils.isEmptyReplace(hotOperationBean.getPlace()));

    }
}
