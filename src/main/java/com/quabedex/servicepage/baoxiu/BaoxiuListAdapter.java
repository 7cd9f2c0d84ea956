/*
 * Binds each OrderListBean to one ticket row: title, description, contact name with phone, and a
 * status icon, label and time chosen by status code. Codes 20001 and 40001 show in progress with
 * the creation date. 60001 shows awaiting acceptance with the completion time, and 90001 shows
 * completed with the check date.
 */
package com.quabedex.servicepage.baoxiu;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.servicepage.R;

public class BaoxiuListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * Used to load the status drawables.
     */
    Context context;

    public BaoxiuListAdapter(Context context) {
        super(R.layout.item_baoxiu_list_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean baoXiuListBean) {

        TextView tv_title=helper.getView(R.id.tv_title);
        ImageView img_status=helper.getView(R.id.img_status);
        TextView tv_status=helper.getView(R.id.tv_status);
        TextView tv_content=helper.getView(R.id.tv_content);
        TextView tv_name_phone=helper.getView(R.id.tv_name_phone);
        TextView tv_date_time=helper.getView(R.id.tv_date_time);

        tv_name_phone.setText(baoXiuListBean.getCusUserName()+"("+baoXiuListBean.getLinkmanPhone()+")");
        tv_title.setText(baoXiuListBean.getTitle());
        tv_content.setText(baoXiuListBean.getDescription());

        // The status code must not be null here, since equals is called on it.
        String statusCode=baoXiuListBean.getStatusCode();

        // Each branch shows a different timestamp and replaces the T between date and time with a
        // space; that timestamp must not be null.
        if (statusCode.equals("20001")||statusCode.equals("40001")) {//20001、40001
            img_status.setBackground(context.getResources().getDrawable(R.drawable.icon_chulizhong));
            tv_status.setText("处理中");
            tv_date_time.setText(baoXiuListBean.getCreatedDate().replace("T", " "));

        } else if(statusCode.equals("60001"))	{//待验收 60001
            img_status.setBackground(context.getResources().getDrawable(R.drawable.icon_daiyanshou));
            tv_status.setText("待验收");
            tv_date_time.setText(baoXiuListBean.getDealCompleteTime().replace("T", " "));

        }else if(statusCode.equals("90001")){ //已完成 90001
            img_status.setBackground(context.getResources().getDrawable(R.drawable.icon_yiwancheng));
            tv_status.setText("已完成");
            tv_date_time.setText(baoXiuListBean.getCheckDate().replace("T", " "));
        }


    }
}
