/*
 * Renders registration entries for the approval detail list: name, phone, registration time and an
 * approval-status badge. The ll_exam area is shown only for entries still pending (status 0). A
 * tap on that area passes the row's bean to the listener stored through
 * setOnCustomClickClickListener. That listener has to be set before any row can be tapped, because
 * onClick calls it directly.
 */
package com.quabedex.homepage.adapter.hotb;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;

public class HotApproveDetailAdapter extends BaseQuickAdapter<HotAppDetailListBean, BaseViewHolder> {

    Context context;

    public HotApproveDetailAdapter(Context context) {
        super(R.layout.item_hot_approve_detail_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HotAppDetailListBean dataBean) {

        TextView tvBaoMingName = helper.getView(R.id.tv_baoming_name);
        TextView tvBaoMingPhone = helper.getView(R.id.tv_baoming_phone);
        TextView tvBaoMingDate = helper.getView(R.id.tv_baoming_date);
        ImageView imgTopType = helper.getView(R.id.img_top_type);
        LinearLayoutCompat llExam = helper.getView(R.id.ll_exam);

        tvBaoMingName.setText(dataBean.getName());
        tvBaoMingPhone.setText(dataBean.getPhone());
        // Every "T" in the registration time is replaced with a space. getRegistTime must not
        // return null here, or replace throws.
        tvBaoMingDate.setText(dataBean.getRegistTime().replace("T", " "));

        // The Integer is unboxed in each == comparison, so a null approval status throws. A value
        // outside 0 to 3 changes neither the badge nor ll_exam's visibility, leaving the recycled
        // row's earlier state.
        Integer topType = dataBean.getApprovalStatus();

        // The badge drawables come from the servicepage module's R class, not this module's.
        if (topType == 0) {//待审核
            imgTopType.setBackgroundResource(com.quabedex.servicepage.R.drawable.icon_top_type_daishenhe);
            llExam.setVisibility(View.VISIBLE);

        } else if (topType == 1) {//通过
            imgTopType.setBackgroundResource(com.quabedex.servicepage.R.drawable.icon_top_type_tongguo);
            llExam.setVisibility(View.GONE);

        } else if (topType == 2) {//不通过
            imgTopType.setBackgroundResource(com.quabedex.servicepage.R.drawable.icon_top_type_weitongguo);
            llExam.setVisibility(View.GONE);

        } else if (topType == 3) {//已失效
            imgTopType.setBackgroundResource(com.quabedex.servicepage.R.drawable.icon_top_type_yishixiao);
            llExam.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every bind and captures this call's dataBean, so a
        // recycled view always reports the item it currently shows.
        llExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCustomClick(dataBean);
            }
        });

    }


    /**
     * Stays null until setOnCustomClickClickListener is called. A tap on ll_exam before that
     * throws a NullPointerException.
     */
    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    public interface onCustomClickListener {
        void onCustomClick(HotAppDetailListBean dataBean);
    }


}
