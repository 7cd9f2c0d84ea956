/*
 * Binds one showroom reservation record to a list row. The dash-separated date is rewritten with
 * 年/月/日 suffixes, and the time slots are formatted by StringUtils.getChooseTimes. Company and
 * visitor count pass through StringUtils.isEmptyReplace, and operateStatus picks the corner badge
 * image.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class MyShowRoomListAdapter  extends BaseQuickAdapter<MyShowRoomListBean, BaseViewHolder> {
    Context context;
    public MyShowRoomListAdapter(Context context) {
        super(R.layout.item_my_show_room_list_layout);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyShowRoomListBean item) {
        TextView tv_yuyue_date = baseViewHolder.getView(R.id.tv_yuyue_date);
        // The date must contain at least two '-' separators, since split[2] is read. The three
        // parts print in order, so parts a, b and c become a年b月c日.
        String[] split = item.getDate().split("-");
        tv_yuyue_date.setText(split[0]+"年"+split[1]+"月"+split[2]+"日");
        TextView tv_times = baseViewHolder.getView(R.id.tv_times);
        tv_times.setText(StringUtils.getChooseTimes(item.getTimeArray()));
        TextView tv_company_name = baseViewHolder.getView(R.id.tv_company_name);
        TextView tv_vistor_count = baseViewHolder.getView(R.id.tv_vistor_count);
        tv_company_name.setText(StringUtils.isEmptyReplace(item.getCompany()));
        // getNumber() is turned into text by concatenation before isEmptyReplace sees it.
        tv_vistor_count.setText(StringUtils.isEmptyReplace(item.getNumber()+""));


        Integer operateStatus = item.getOperateStatus();
        ImageView imageView = baseViewHolder.getView(R.id.img_top_type);
        // Statuses other than 0 to 3 set no background, so a recycled row keeps the badge of the
        // record it showed before.
        if (operateStatus==0){//待审核
            imageView.setBackgroundResource(R.drawable.icon_top_type_daishenhe);
        }else if (operateStatus==1){//审核通过，预约成功
            imageView.setBackgroundResource(R.drawable.icon_top_type_yuyuechenggong);
        }else if (operateStatus==2){//审核未通过，预约失败
            imageView.setBackgroundResource(R.drawable.icon_top_type_yuyueshibai);
        }else if (operateStatus==3){//已失效
            imageView.setBackgroundResource(R.drawable.icon_top_type_yishixiao);
        }

    }

}
