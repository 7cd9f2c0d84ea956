/*
 * Binds each FeedBackBean to a list row, showing its time, a type label chosen from the numeric
 * type code, a reply status label with a matching color, and its content. The context is kept only
 * to resolve color resources. FeedBackListActivity supplies the list and handles row clicks.
 */
package com.quabedex.servicepage.feedback;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {
    Context mContext;
    public FeedBackListAdapter( Context context) {
        // Every row is inflated from this single layout.
        super(R.layout.item_feedback_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedBackBean feedBackBean) {
        TextView tv_datetime,tv_propose_status,tv_content;
        ShapeTextView stv_type;
        tv_datetime = baseViewHolder.getView(R.id.tv_datetime);
        stv_type = baseViewHolder.getView(R.id.stv_type);
        tv_propose_status = baseViewHolder.getView(R.id.tv_propose_status);
        tv_content = baseViewHolder.getView(R.id.tv_content);
        tv_datetime.setText(feedBackBean.getProposeTime());
        Integer proposeType = feedBackBean.getProposeType();
        // Uses the same code-to-label mapping as the detail screen; a code outside 0, 2, 3, 10, 11
        // and 12 sets no text on stv_type.
        if (proposeType ==0) {
            stv_type.setText("功能异常");
        }else if (proposeType ==2) {
            stv_type.setText("其他建议");
        }else if (proposeType ==3) {
            stv_type.setText("投诉");
        }else if (proposeType ==10) {
            stv_type.setText("政务服务");
        }else if (proposeType ==11) {
            stv_type.setText("政策服务");
        }else if (proposeType ==12) {
            stv_type.setText("商务服务");
        }
        Integer proposeStatus = feedBackBean.getProposeStatus();
        // Status 0 gets the unreplied label and grey color, status 1 the replied label and blue
        // color; other values leave both untouched.
        if (proposeStatus ==0) {
            tv_propose_status.setText("未回复");
            tv_propose_status.setTextColor(mContext.getResources().getColor(R.color.color_a7a7a7));
        }else if (proposeStatus ==1) {
            tv_propose_status.setText("已回复");
            tv_propose_status.setTextColor(mContext.getResources().getColor(R.color.color_3E5BFD));
        }
        tv_content.setText(feedBackBean.getProposeContent());
    }
}
