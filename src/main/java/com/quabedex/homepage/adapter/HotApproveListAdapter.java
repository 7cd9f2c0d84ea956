/*
 * Binds HotOperationBean activities to item_hot_approve_layout for approval: a status picture, the
 * topic, sign-up, maximum and pending-approval counts, and a start–end time range. Tapping the
 * approval button passes that row's bean to a listener, which the owner sets with
 * setOnCustomClickClickListener before any tap.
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
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HotOperationBean;

public class HotApproveListAdapter extends BaseQuickAdapter<HotOperationBean, BaseViewHolder> {

    Context context;

    public HotApproveListAdapter(Context ctx) {
        super(R.layout.item_hot_approve_layout);
        this.context = ctx;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HotOperationBean hotOperationBean) {
        ImageView img_status = baseViewHolder.getView(R.id.img_status);
        TextView tv_topic = baseViewHolder.getView(R.id.tv_topic);
        TextView tv_canyurenshu = baseViewHolder.getView(R.id.tv_canyurenshu);
        TextView tv_max_person = baseViewHolder.getView(R.id.tv_max_person);
        TextView tv_daishenpi = baseViewHolder.getView(R.id.tv_daishenpi);
        TextView tv_start_time = baseViewHolder.getView(R.id.tv_start_time);
        ShapeTextView stv_shenpi = baseViewHolder.getView(R.id.stv_shenpi);

        // The status is turned into text, so a null status becomes "null". Like any value other
        // than 0, 1 or 2, it only logs the topic and leaves the picture as the recycled view had
        // it.
        String status = hotOperationBean.getStatus() + "";

        if (status != null && status.equals("0")) {
            img_status.setBackgroundResource(R.drawable.hot_operation_start);
        } else if (status != null && status.equals("1")) {
            img_status.setBackgroundResource(R.drawable.icon_baoming_shenpi_status);
        } else if (status != null && status.equals("2")) {
            img_status.setBackgroundResource(R.drawable.hot_operation_end);
        } else {
            Logs.e(hotOperationBean.getTopic() + "活动状态为空");
        }

        tv_topic.setText(hotOperationBean.getTopic());
        // Counts are appended to "" so numbers show as text and a null shows as "null".
        tv_canyurenshu.setText(hotOperationBean.getSignNumber() + "");
        tv_max_person.setText(hotOperationBean.getMaxNumber() + "");
        tv_daishenpi.setText(hotOperationBean.getPendingApprovalNumber() + "");
        // In each time the "T" separator becomes a space before delSecond runs, and the two ends
        // are joined with " 至 ". A null start or end time throws here.
        tv_start_time.setText(StringUtils.delSecond(hotOperationBean.getStartTime().replace("T", " ")) + " 至 " + StringUtils.delSecond(hotOperationBean.getEndTime().replace("T", " ")));

        //审批
        stv_shenpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCustomClickListener.onCustomClick(hotOperationBean);
            }
        });

    }

    /**
     * Must be set before the button can be tapped, since onClick calls it without a check.
     */
    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    /**
     * Callback receiving the bean whose approval button was tapped.
     */
    public interface onCustomClickListener {
        void onCustomClick(HotOperationBean tag);
    }
}
