/*
 * Renders each HotAppDetailListBean as a row of item_hot_my_list_layout, showing topic,
 * registration time and a registration-status badge. BaseQuickAdapter calls convert per item. No
 * click callbacks are wired, and all badge drawables come from this module's R class.
 */
package com.quabedex.homepage.adapter.hotb;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;

public class HotMyOperListAdapter extends BaseQuickAdapter<HotAppDetailListBean, BaseViewHolder> {

    Context context;


    public HotMyOperListAdapter(Context context) {
        super(R.layout.item_hot_my_list_layout);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, HotAppDetailListBean dataBean) {


        TextView tvTopic = helper.getView(R.id.tv_topic);
        TextView tvDate = helper.getView(R.id.tv_baoming_date);
        ImageView imgTopType = helper.getView(R.id.img_top_type);

        tvTopic.setText(dataBean.getTopic());
        // Every "T" in the registration time is replaced with a space. A null time throws.
        tvDate.setText(dataBean.getRegistTime().replace("T", " "));

        // A null status throws when it is unboxed for the comparisons. Statuses 1 and 2 use
        // sign-up success and failure drawables rather than the passed and rejected badges of the
        // other lists. A value outside 0 to 3 sets no background.
        Integer topType = dataBean.getApprovalStatus();//报名状态  待审核:0---报名成功:1----报名失败:2----已失效:3

        if (topType == 0) {
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_daishenhe);

        } else if (topType == 1) {
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_baomingchenggong);

        } else if (topType == 2) {
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_baomingshibai);

        } else if (topType == 3) {
            imgTopType.setBackgroundResource(R.drawable.icon_top_type_yishixiao);

        }

    }

}
