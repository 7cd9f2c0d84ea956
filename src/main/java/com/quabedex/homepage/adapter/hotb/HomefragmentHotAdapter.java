/*
 * Binds each HotOperationBean to one row of item_homefragment_hot_layout, showing topic, a
 * start-to-end time range, place, a loaded image and a status badge. BaseQuickAdapter inflates the
 * layout passed to the constructor and calls convert once per bound item. The stored context is
 * used only to load the image through Xutils.
 */
package com.quabedex.homepage.adapter.hotb;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.QMUIRadiusImageView;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HotOperationBean;

public class HomefragmentHotAdapter extends BaseQuickAdapter<HotOperationBean, BaseViewHolder> {

    Context context;


    public HomefragmentHotAdapter(Context context) {
        super(R.layout.item_homefragment_hot_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HotOperationBean dataBean) {

        QMUIRadiusImageView hotImage = helper.getView(R.id.riv_hot_img);
        ImageView imgStaus = helper.getView(R.id.img_status);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_start_time);
        TextView tvAddress = helper.getView(R.id.tv_address);

        tvTitle.setText(StringUtils.isEmptyReplace(dataBean.getTopic()));
        // Each end time goes through StringUtils.delSecond and then has every "T" replaced with a
        // space. The two ends are joined with " 至 ", so a row reads as one range.
        tvTime.setText(StringUtils.delSecond(dataBean.getStartTime()).replace("T", " ")+" 至 "+ StringUtils.delSecond(dataBean.getEndTime()).replace("T", " "));
        tvAddress.setText(StringUtils.isEmptyReplace(dataBean.getPlace()));
        Xutils.getInstance().showImage(context, hotImage, dataBean.getImage());

        // Appending "" turns the status into text, so a null status becomes "null" and the null
        // checks below always pass. Null, or any value other than 0, 1 or 2, reaches the log
        // branch and sets no background, so a recycled row keeps whatever badge it showed before.
        String status = dataBean.getStatus() + "";

        if (status != null && status.equals("0")) {
            imgStaus.setBackgroundResource(R.drawable.hot_operation_start);
        } else if (status != null && status.equals("1")) {
            imgStaus.setBackgroundResource(R.drawable.hot_operation_doing);
        } else if (status != null && status.equals("2")) {
            imgStaus.setBackgroundResource(R.drawable.hot_operation_end);
        } else {
            Logs.e(dataBean.getTopic() + "活动状态为空");
        }


    }
}
