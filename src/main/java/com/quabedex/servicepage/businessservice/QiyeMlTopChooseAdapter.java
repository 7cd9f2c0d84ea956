/*
 * Draws each category chip and reports taps to one listener. The style comes from two flags on the
 * bean. When isHasOuted is true, the chip is drawn greyed out whatever its checked flag says.
 * Otherwise a checked chip gets a blue stroke, fill and text, and an unchecked one gets a grey
 * stroke on white. The text shown is the bean's getTime value.
 */
package com.quabedex.servicepage.businessservice;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.SubscribeCreateChooseTimeBean;

public class QiyeMlTopChooseAdapter extends BaseQuickAdapter<SubscribeCreateChooseTimeBean, BaseViewHolder> {
    Context context;
    /**
     * The context is kept for color lookups in convert.
     */
    public QiyeMlTopChooseAdapter(Context context) {
        super(R.layout.item_qy_ml_top_choose_layout);
        this.context=context;
    }

    /**
     * Holds one listener, replaced by each setOnCustomClickClickListener call. It is called
     * without a null check, so it must be set before any chip can be tapped.
     */
    private onCustomClickListener mOnCustomClickListener;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubscribeCreateChooseTimeBean selectStatusBean) {
        ShapeTextView stv_submit = baseViewHolder.getView(R.id.stv_submit);
        stv_submit.setText(selectStatusBean.getTime());
        // The greyed style wins over checked: a bean with both flags true still draws grey.
        if (!selectStatusBean.isHasOuted()) {
            if (selectStatusBean.isChecked()) {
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
        // A new click listener is attached on every bind. The position is read from the holder
        // when the tap happens, not when the row was bound.
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCustomClickListener.onCustomClick(baseViewHolder.getPosition());
            }
        });

    }

    /**
     * 设置条目的点击监听事件。
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * 条目的点击监听事件。
     */
    public interface onCustomClickListener {
        /**
         * Receives the tapped holder's position, which the fragment uses as an index into both of
         * its lists.
         */
        void onCustomClick(int i);
    }
}
