/*
 * Shows a list of car-number strings, one row each, and passes a tap on a row's delete control to
 * a listener set from outside. The adapter keeps no selection state of its own, and it does not
 * remove the row itself; it only reports which car number was tapped.
 */
package com.quabedex.common.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public class AddCarNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;
    /**
     * Callback for the delete control, set through setOnItemCustomClickListener. It is
     * dereferenced on every delete tap, so it must be set before rows can be tapped.
     */
    private onItemCustomListener mOnItemCustomListener;
    public AddCarNumberAdapter(Context context) {
        super(R.layout.item_visitor_car_number_layout);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String carNumber) {
        CustomTextView ctvDel = (CustomTextView) baseViewHolder.getView(R.id.ctv_del);

        // 车牌号
        ShapeTextView stvCarNum = (ShapeTextView) baseViewHolder.getView(R.id.stv_car_num);
        stvCarNum.setText(carNumber);

        // The listener is attached again on each bind, so a recycled row reports the car number it
        // currently shows and not the one it held before.
        ctvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemCustomListener.onCustomClick(carNumber);
            }
        });
    }
    public void setOnItemCustomClickListener(onItemCustomListener mOnItemCustomListener){
        this.mOnItemCustomListener = mOnItemCustomListener;
    }
    public interface onItemCustomListener {
        void onCustomClick(String name);
    }
}
