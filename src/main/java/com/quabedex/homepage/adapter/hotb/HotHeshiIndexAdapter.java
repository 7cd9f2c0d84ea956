/*
 * Lists activities as rows of item_hot_shenhe_index_layout. Each row shows a status badge, the
 * topic, four counts (signed up, maximum, sign-up passed and checked) and the start-to-end time.
 * Two buttons per row forward the row's bean to the listener set through
 * setOnCustomClickClickListener: stv_saoyisao calls onScanCheck and stv_heshijilu calls
 * onCheckList. The listener must be registered before the buttons are tapped, since both click
 * handlers call it directly.
 */
package com.quabedex.homepage.adapter.hotb;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.Logs;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HotOperationBean;

public class HotHeshiIndexAdapter extends BaseQuickAdapter<HotOperationBean, BaseViewHolder> {

    Context context;


    public HotHeshiIndexAdapter(Context context) {
        super(R.layout.item_hot_shenhe_index_layout);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, HotOperationBean dataBean) {

        ImageView imgStatus = helper.getView(R.id.img_status);
        TextView tvTopic = helper.getView(R.id.tv_topic);
        TextView tvCanyyurenshu = helper.getView(R.id.tv_canyurenshu);
        TextView tvMaxPerson = helper.getView(R.id.tv_max_person);
        TextView tvShenpirenshu = helper.getView(R.id.tv_shenpirenshu);
        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        TextView tvHeshiRenshu = helper.getView(R.id.tv_heshi_renshu);
        ShapeTextView stvSaoyisao = helper.getView(R.id.stv_saoyisao);
        ShapeTextView stvHeshijilu = helper.getView(R.id.stv_heshijilu);

        // Appending "" makes a null status the text "null", which fails all three equals checks.
        // It then only logs, and sets no badge background.
        String status = dataBean.getStatus() + "";

        if (status != null && status.equals("0")) {
            imgStatus.setBackgroundResource(R.drawable.hot_operation_start);
        } else if (status != null && status.equals("1")) {
            imgStatus.setBackgroundResource(R.drawable.hot_operation_doing);
        } else if (status != null && status.equals("2")) {
            imgStatus.setBackgroundResource(R.drawable.hot_operation_end);
        } else {
            Logs.e(dataBean.getTopic() + "活动状态为空");
        }
        tvTopic.setText(dataBean.getTopic());
        // The counts are appended to "" so they display as decimal text. TextView.setText with a
        // bare int would instead be looked up as a string resource id.
        tvCanyyurenshu.setText(dataBean.getSignNumber()+"");
        tvMaxPerson.setText(dataBean.getMaxNumber()+"");
        tvShenpirenshu.setText(dataBean.getSignPassNumber()+"");
        tvHeshiRenshu.setText(dataBean.getCheckNumber()+"");
        // The times are not passed through StringUtils.delSecond here, so any seconds in them stay
        // visible. A null start or end time makes replace throw.
        tvStartTime.setText(dataBean.getStartTime().replace("T", " ") + " 至 " + dataBean.getEndTime().replace("T", " "));
        // Both listeners are rebuilt on every bind so that the captured dataBean matches the row a
        // recycled view currently shows.
        stvSaoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onScanCheck(dataBean);
            }
        });


        stvHeshijilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCheckList(dataBean);
            }
        });

    }

    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    /**
     * Has one callback per row button. Each receives the bean bound to the row whose button was
     * tapped.
     */
    public interface onCustomClickListener {
        void onScanCheck(HotOperationBean dataBean);

        void onCheckList(HotOperationBean dataBean);
    }

}
