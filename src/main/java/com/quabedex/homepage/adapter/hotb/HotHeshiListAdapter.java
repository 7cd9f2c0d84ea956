/*
 * Renders checked registration records as rows of item_hot_heshi_jilu_list_layout. Each row shows
 * name, phone, registration time, an approval-status badge, the verifier and the check time.
 * BaseQuickAdapter calls convert for each bound HotAppDetailListBean. This class wires no views to
 * clicks.
 */
package com.quabedex.homepage.adapter.hotb;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;

public class HotHeshiListAdapter extends BaseQuickAdapter<HotAppDetailListBean, BaseViewHolder> {

    Context context;

    public HotHeshiListAdapter(Context context) {
        super(R.layout.item_hot_heshi_jilu_list_layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HotAppDetailListBean dataBean) {

        TextView tvBaoMingName = helper.getView(R.id.tv_baoming_name);
        TextView tvBaoMingPhone = helper.getView(R.id.tv_baoming_phone);
        TextView tvBaoMingDate = helper.getView(R.id.tv_baoming_date);
        ImageView imgTopType = helper.getView(R.id.img_top_type);
        TextView tvHeshiren = helper.getView(R.id.tv_heshiren);
        TextView tvHeshishijian = helper.getView(R.id.tv_heshishijian);


        tvBaoMingName.setText(dataBean.getName());
        tvBaoMingPhone.setText(dataBean.getPhone());
        // Every "T" becomes a space. getRegistTime must be non-null or replace throws.
        tvBaoMingDate.setText(dataBean.getRegistTime().replace("T", " "));

        // Unboxing for == throws on a null status. Per the status comment below, 0 means pending,
        // 1 passed, 2 rejected and 3 expired. Any other value sets no background, so a recycled
        // row keeps its previous badge.
        Integer topType = dataBean.getApprovalStatus();

        //审核状态 待审核:0---审核通过:1----审核未通过:2----已失效:3
        if (topType == 0) {//待审核
            // Like HotApproveDetailAdapter, this adapter takes its badge drawables from the
            // servicepage module's R class.
            imgTopType.setBackgroundResource(com.quabedex.servicepage.R.drawable.icon_top_type_daishenhe);

        } else if (topType == 1) {//通过
            imgTopType.setBackgroundResource(com.quabedex.servicepage.R.drawable.icon_top_type_tongguo);

        } else if (topType == 2) {//不通过
            imgTopType.setBackgroundResource(com.quabedex.servicepage.R.drawable.icon_top_type_weitongguo);

        } else if (topType == 3) {//已失效
            imgTopType.setBackgroundResource(com.quabedex.servicepage.R.drawable.icon_top_type_yishixiao);

        }

        tvHeshiren.setText(dataBean.getVerifier());
        // getCheckTime must be non-null for every bound record, since replace is called on it
        // directly.
        tvHeshishijian.setText(dataBean.getCheckTime().replace("T", " "));



    }


    private onCustomClickListener mOnCustomClickListener;

    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    public interface onCustomClickListener {
        void onCustomClick(HotAppDetailListBean dataBean);
    }

}
