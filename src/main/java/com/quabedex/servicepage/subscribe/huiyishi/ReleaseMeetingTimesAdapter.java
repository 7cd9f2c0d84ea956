/*
 * Binds each reserved-hour item to a grid cell, labelling it with its hour range and styling it
 * from three flags. Passed hours are greyed and disabled, an open reservation shows selectable
 * cells coloured by their checked state, and a released reservation shows read-only cells labelled
 * released or not released. The activity owns the item list and the checked flags; this adapter
 * only reads them, while the status given to setReleasestatus chooses between the open and
 * released styles.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.SubscribeCreateChooseTimeBean;

public class ReleaseMeetingTimesAdapter extends BaseQuickAdapter<SubscribeCreateChooseTimeBean, BaseViewHolder> {
    Context context;
    /**
     * Reservation status from the activity; convert unboxes it to compare with 0, so it must be
     * set before the first bind, since a null value would throw there.
     */
    Integer releaseStatus;

    public Integer getReleasestatus() {
        return releaseStatus;
    }

    public void setReleasestatus(Integer releasestatus) {
        this.releaseStatus = releasestatus;
    }

    public ReleaseMeetingTimesAdapter(Context context) {
        super(R.layout.item_release_meeting_time_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SubscribeCreateChooseTimeBean bean) {
        ShapeLinearLayout sll_times = holder.getView(R.id.sll_times);
        TextView stv_times = holder.getView(R.id.stv_times);
        TextView tv_release_type = holder.getView(R.id.tv_release_type);

        boolean hasOuted = bean.isHasOuted();
        boolean checked = bean.isChecked();
        boolean release = bean.isRelease();
        String timeStr = bean.getTime();
        // Builds the range text, e.g. "9" gives "09:00-10:00" and "23" gives "23:00-24:00"; the
        // time must parse as an integer.
        Integer nextHour = Integer.parseInt(timeStr) + 1;
        stv_times.setText((Integer.parseInt(timeStr) < 10 ? "0" + timeStr + ":00" : timeStr + ":00") + "-" + (nextHour < 10 ? "0" + nextHour + ":00" : nextHour + ":00"));
        // A passed hour takes priority over both the reservation status and the checked state.
        if (hasOuted == true) {
            //时间已过状态
            sll_times.getShapeDrawableBuilder()
                    .setStrokeColor(context.getResources().getColor(R.color.color_D6D6D6))
                    .setSolidColor(context.getResources().getColor(R.color.color_D6D6D6))
                    .intoBackground();
            stv_times.setTextColor(context.getResources().getColor(R.color.color_a7a7a7));
            tv_release_type.setText("时间已过");
            tv_release_type.setTextColor(context.getResources().getColor(R.color.color_a7a7a7));
            sll_times.setEnabled(false);
        } else {
            // Only status 0 gives an enabled, selectable cell; any other value falls through to
            // the read-only released style.
            if (releaseStatus == 0) {
                //未释放状态(部分)
                sll_times.setEnabled(true);
                tv_release_type.setText("可释放");
                // Unchecked cells are white with dark text, checked ones solid blue with white
                // text.
                if (checked == false) {
                    //未选中
                    sll_times.getShapeDrawableBuilder()
                            .setStrokeColor(context.getResources().getColor(R.color.color_C7C7C7))
                            .setSolidColor(context.getResources().getColor(R.color.color_ffffff))
                            .intoBackground();
                    stv_times.setTextColor(context.getResources().getColor(R.color.color_212121));
                    tv_release_type.setTextColor(context.getResources().getColor(R.color.color_1273F7));
                } else {
                    //选中
                    sll_times.getShapeDrawableBuilder()
                            .setStrokeColor(context.getResources().getColor(R.color.color_C7C7C7))
                            .setSolidColor(context.getResources().getColor(R.color.color_1273F7))
                            .intoBackground();
                    stv_times.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    tv_release_type.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                }
            } else {
                //已释放状态(全部)
                sll_times.setEnabled(false);
                // The label follows each hour's own release flag, so one released reservation can
                // show a mix of released and unreleased hours.
                if (release == true) {
                    //已释放
                    tv_release_type.setText("已释放");
                    tv_release_type.setTextColor(context.getResources().getColor(R.color.color_33CC66));
                } else {
                    //未释放
                    tv_release_type.setText("未释放");
                    tv_release_type.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
                }
                sll_times.getShapeDrawableBuilder()
                        .setStrokeColor(context.getResources().getColor(R.color.color_C7C7C7))
                        .setSolidColor(context.getResources().getColor(R.color.color_ffffff))
                        .intoBackground();
                stv_times.setTextColor(context.getResources().getColor(R.color.color_212121));
            }

        }
    }
}
