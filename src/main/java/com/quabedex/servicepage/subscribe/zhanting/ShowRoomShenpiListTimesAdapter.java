/*
 * Binds each hourly slot to a grid cell. The status value picks the status text, background
 * drawable and time color, and the numeric label becomes an "HH:00-HH:00" range. A tap on the cell
 * background reports the cell's adapter position to the registered listener, which looks up the
 * slot in its own list.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.bean.ValueLabelBean;
import com.quabedex.servicepage.R;

public class ShowRoomShenpiListTimesAdapter extends BaseQuickAdapter<ValueLabelBean, BaseViewHolder> {
    /**
     * Used to load the status drawables and colors.
     */
    Context context;

    public ShowRoomShenpiListTimesAdapter(Context context) {
        super(R.layout.item_showroom_shenpi_list_times_layout);
        this.context = context;
    }

    /**
     * Must be set before any cell can be tapped, because the click handler calls it without a null
     * check.
     */
    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    public interface onCustomClickListener {
        void onCustomClick(int position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ValueLabelBean valueLabelBean) {
        ShapeTextView stv_submit = baseViewHolder.getView(R.id.stv_submit);
        RelativeLayout rl_bg = baseViewHolder.getView(R.id.rl_bg);
        TextView tv_status = baseViewHolder.getView(R.id.tv_status);
        // A new listener is attached on every bind, so a recycled cell always reports its current
        // position.
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, not the bean, so the caller's list must be the same
                // one this adapter displays.
                mOnCustomClickListener.onCustomClick(baseViewHolder.getPosition());
            }
        });
        String value = valueLabelBean.getValue();
        // Only the values "0", "1" and "2" are handled; any other value leaves the status text,
        // background and color as the recycled cell last had them.
        if (value.equals("0")) {
            tv_status.setText("无预约");
            rl_bg.setBackground(context.getResources().getDrawable(R.drawable.showroom_times_type3));
            stv_submit.setTextColor(context.getResources().getColor(R.color.color_a7a7a7));

        } else if (value.equals("1")) {
            tv_status.setText("待审核");
            rl_bg.setBackground(context.getResources().getDrawable(R.drawable.showroom_times_type2));
            stv_submit.setTextColor(context.getResources().getColor(R.color.color_FE8E00));
        } else if (value.equals("2")) {
            tv_status.setText("已预约");
            rl_bg.setBackground(context.getResources().getDrawable(R.drawable.showroom_times_type1));
            stv_submit.setTextColor(context.getResources().getColor(R.color.color_00AB77));
        }
        // The label is the start hour; the slot is shown as HH:00-HH:00
        String times = valueLabelBean.getLabel() + "";
        // Example: label 9 gives "09:00-10:00", and label 14 gives "14:00-15:00". parseInt throws
        // if the label is not an integer.
        Integer end_times = Integer.parseInt(times) + 1;
        String endTimesText;
        if (Integer.parseInt(times) < 10) {
            times = "0" + times + ":00";
        } else {
            times = times + ":00";
        }
        if (end_times < 10) {
            endTimesText = "0" + end_times + ":00";
        } else {
            endTimesText = end_times + ":00";
        }
        times = times + "-" + endTimesText;
        stv_submit.setText(times);
    }
}
