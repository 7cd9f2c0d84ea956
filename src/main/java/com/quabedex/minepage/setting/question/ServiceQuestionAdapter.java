/*
 * Draws one answer option as a card with an icon text and a label. The option's name selects the
 * style: "满意" gets "xa_thumbs_up" and blue, and any other name gets "xa_thumbs_down" and red. With
 * firstIncom true the card is white with colored text and shadow. With firstIncom false all three
 * views are disabled: a checked option is filled with its color and has white text, and an
 * unchecked one is white with grey. A tap reports the holder position and a status (1 for "满意", 0
 * otherwise) to the listener, and the owner updates the beans and rebinds, as QuestionAdapter and
 * ServiceQuestionActivity do.
 */
package com.quabedex.minepage.setting.question;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.setting.question.bean.ServiceQuestionChooseBean;

public class ServiceQuestionAdapter extends BaseQuickAdapter<ServiceQuestionChooseBean, BaseViewHolder> {
    Context context;
    /**
     * Called directly from the card click, so it must be set before the card can be tapped.
     */
    private onCustomClickListener mOnCustomClickListener;

    public ServiceQuestionAdapter(Context context) {
        super(R.layout.item_service_question_layout);
        this.context = context;
    }

    protected void convert(BaseViewHolder baseViewHolder, ServiceQuestionChooseBean serviceQuestionChooseBean) {
        ShapeRelativeLayout sll_quesiton = baseViewHolder.getView(R.id.sll_quesiton);
        CustomTextView ctv_quesion = baseViewHolder.getView(R.id.ctv_quesion);
        TextView tv_quesion = baseViewHolder.getView(R.id.tv_quesion);
        tv_quesion.setText(serviceQuestionChooseBean.getName());
        // The name comparison is exact, so any name other than "满意" is treated as the dissatisfied
        // option for its icon, color and status.
        if (serviceQuestionChooseBean.getName().equals("满意")) {
            ctv_quesion.setText("xa_thumbs_up");
        } else {
            ctv_quesion.setText("xa_thumbs_down");
        }
        // Both flags are read once at bind time, so a change to the bean shows only after the
        // owner notifies and the row rebinds.
        boolean isChecked = serviceQuestionChooseBean.isChecked();
        boolean isFirstInCom = serviceQuestionChooseBean.isFirstIncom();
        sll_quesiton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceQuestionChooseBean.getName().equals("满意")) {
                    // The position is read at click time and used by owners as the index into
                    // their option list.
                    mOnCustomClickListener.onCustomClick(baseViewHolder.getPosition(),1);
                }else{
                    mOnCustomClickListener.onCustomClick(baseViewHolder.getPosition(),0);
                }

            }
        });
        if (isFirstInCom == true) {
            //第一次进入
            if (serviceQuestionChooseBean.getName().equals("满意")) {
                ctv_quesion.setTextColor(context.getResources().getColor(R.color.color_3E5BFD));
                tv_quesion.setTextColor(context.getResources().getColor(R.color.color_3E5BFD));
                sll_quesiton.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_ffffff))
                        .setShadowColor(context.getResources().getColor(R.color.color_3E5BFD))
                        .intoBackground();
            } else {
                ctv_quesion.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
                tv_quesion.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
                sll_quesiton.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_ffffff))
                        .setShadowColor(context.getResources().getColor(R.color.color_EF6D65))
                        .intoBackground();
            }
        } else {
            // A disabled view does not deliver clicks, so once an answer is chosen the card no
            // longer reports taps.
            sll_quesiton.setEnabled(false);
            ctv_quesion.setEnabled(false);
            tv_quesion.setEnabled(false);
            // A checked option gets its own color as fill and shadow with white text. For example,
            // a checked "不满意" is filled red.
            if (isChecked == true) {
                if (serviceQuestionChooseBean.getName().equals("满意")) {
                    ctv_quesion.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    tv_quesion.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    sll_quesiton.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3E5BFD))
                            .setShadowColor(context.getResources().getColor(R.color.color_3E5BFD))
                            .intoBackground();
                } else {
                    ctv_quesion.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    tv_quesion.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    sll_quesiton.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_EF6D65))
                            .setShadowColor(context.getResources().getColor(R.color.color_EF6D65))
                            .intoBackground();
                }
            } else {
                // The option not chosen turns grey on white, whatever its name.
                ctv_quesion.setTextColor(context.getResources().getColor(R.color.color_B4B4B4));
                tv_quesion.setTextColor(context.getResources().getColor(R.color.color_B4B4B4));
                sll_quesiton.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_ffffff))
                        .setShadowColor(context.getResources().getColor(R.color.color_B4B4B4))
                        .intoBackground();
            }
        }

    }

    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    public interface onCustomClickListener {
        /**
         * status is 1 for satisfied and 0 otherwise, the same convention QuestionAdapter reads
         * from isSatisfied.
         */
        public void onCustomClick(int position, int status);
    }
}
