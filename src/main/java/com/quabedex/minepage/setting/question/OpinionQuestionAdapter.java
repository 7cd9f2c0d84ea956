/*
 * Binds each questionnaire row to a check mark and a label, drawing the checked and uploaded
 * states from the row's bean. For a row whose name or inner option name equals 其他, binding also
 * reports the row's checked state to the listener set through setOnCustomClickClickListener. This
 * lets the host show or hide an extra input.
 */
package com.quabedex.minepage.setting.question;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.setting.question.bean.OpinionQuestionItemBean;

/**
 * <p>
 * Describe:舆情问卷 适配器
 */
public class OpinionQuestionAdapter extends BaseQuickAdapter<OpinionQuestionItemBean, BaseViewHolder> {
    Context context;

    public OpinionQuestionAdapter(Context context) {
        super(R.layout.item_opinion_question_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OpinionQuestionItemBean bean) {
        CustomTextView ctv_checked = holder.getView(R.id.ctv_checked);
        TextView tv_opinion_name = holder.getView(R.id.tv_opinion_name);
        boolean checked = bean.isChecked();
        boolean hasUpload = bean.isHasUpload();

        // Checked rows get the checked text and accent color, and the label shows either the inner
        // option's name or, for the special row, the fixed 其他 text.
        if (checked) {
            ctv_checked.setText("xa_checkboxCheckedF");
            ctv_checked.setTextColor(context.getColor(R.color.color_3E5BFD));
            if (bean.getName().equals("其他") || bean.getOptionListInsideBean().getName().equals("其他")) {
                // Called on every bind of that row, not only on taps, so each redraw of the list
                // reports its state to the host again.
                mOnCustomClickListener.onCustomClick(true);
                tv_opinion_name.setText("其他");
            } else {
                tv_opinion_name.setText(bean.getOptionListInsideBean().getName());
            }
        } else {
            if (bean.getName().equals("其他") || bean.getOptionListInsideBean().getName().equals("其他")) {
                mOnCustomClickListener.onCustomClick(false);
                tv_opinion_name.setText("其他");
            } else {
                tv_opinion_name.setText(bean.getOptionListInsideBean().getName());
            }
            ctv_checked.setText("xa_checkbox_unchecked");
            ctv_checked.setTextColor(context.getColor(R.color.color_9e9e9e));
        }
        // Uploaded rows are disabled and greyed after the checked colors are set, so the grey
        // overrides the checked accent.
        if (hasUpload) {
            ctv_checked.setEnabled(false);
            ctv_checked.setTextColor(context.getColor(R.color.color_c2c2c2));
            tv_opinion_name.setTextColor(context.getColor(R.color.color_c2c2c2));
        }
    }

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Set by the host; the adapter calls it only while binding the special row.
     */
    private onCustomClickListener mOnCustomClickListener;

    public interface onCustomClickListener {
        void onCustomClick(boolean isCustomClick);
    }
}
