/*
 * Shows each hourly booking slot as a button labelled with its start and end hour, e.g.
 * "09:00-10:00". Each button is styled as checked, unchecked, or greyed out when isHasOuted is
 * set. Taps on slots without that flag are passed to a listener the owner registers through
 * setOnCustomClickClickListener. That listener must be set before the first such tap, because
 * onClick calls it directly.
 */
package com.quabedex.servicepage.subscribe;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.servicepage.R;

public class SubscribeCreateChooseTimeAdapter extends BaseQuickAdapter<SubscribeCreateChooseTimeBean, BaseViewHolder> {
    /**
     * Used only to resolve the colour resources for the three slot styles.
     */
    Context context;
    private onCustomClickListener mOnCustomClickListener;

    public SubscribeCreateChooseTimeAdapter(Context context) {
        super(R.layout.item_subscribe_create_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubscribeCreateChooseTimeBean itemBean) {
        ShapeTextView stv_submit = baseViewHolder.getView(R.id.stv_submit);
        String time = itemBean.getTime();
        // time must be a base-10 integer string; for example "9" gives nextHour 10, and a
        // non-numeric value throws NumberFormatException.
        Integer nextHour = Integer.parseInt(time) + 1;
        String from;
        String to;
        String range;
        // Hours below 10 are zero-padded, so 9 becomes "09:00" and 10 stays "10:00".
        if (Integer.parseInt(time) < 10) {
            from = "0" + time + ":00";
        } else {
            from = time + ":00";
        }
        if (nextHour < 10) {
            to = "0" + nextHour + ":00";
        } else {
            to = nextHour + ":00";
        }
        range = from + "-" + to;
        stv_submit.setText(range);
        // Selection styling applies only to open slots; a slot with isHasOuted set always looks
        // greyed out, whatever its checked flag.
        if (!itemBean.isHasOuted()) {
            if (itemBean.isChecked()) {
                stv_submit.getShapeDrawableBuilder()
                        .setStrokeColor(context.getResources().getColor(R.color.color_B0C1FF))
                        .setSolidColor(context.getResources().getColor(R.color.color_E2EEFE))
                        .intoBackground();
                stv_submit.setTextColor(context.getResources().getColor(R.color.color_3E5BFD));
            } else {
                stv_submit.getShapeDrawableBuilder()
                        .setStrokeColor(context.getResources().getColor(R.color.color_C7C7C7))
                        .setSolidColor(context.getResources().getColor(R.color.color_ffffff))
                        .intoBackground();
                stv_submit.setTextColor(context.getResources().getColor(R.color.color_a7a7a7));
            }
        } else {
            stv_submit.getShapeDrawableBuilder()
                    .setStrokeColor(context.getResources().getColor(R.color.color_DCDCDC))
                    .setSolidColor(context.getResources().getColor(R.color.color_F3F3F3))
                    .intoBackground();
            stv_submit.setTextColor(context.getResources().getColor(R.color.color_CBCBCB));
        }
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, so it is the item's place in
                // the list when the tap happens.
                if (!itemBean.isHasOuted()) {
                    mOnCustomClickListener.onCustomClick(itemBean, baseViewHolder.getPosition());
                } else {
                    Toaster.show("该时间段不可预约");
                }
            }
        });
    }

    //定义该接口
    public interface onCustomClickListener {
        void onCustomClick(SubscribeCreateChooseTimeBean itemBean, int position);
    }

    public void setOnCustomClickClickListener(onCustomClickListener onClickClickListener) {
        mOnCustomClickListener = onClickClickListener;
    }
}
