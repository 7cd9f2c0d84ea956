/*
 * Binds one car application summary to a list row showing the company and building, the date
 * range, the applicant, a status badge and the car numbers in the title. Building ids map to the
 * same labels BaobeiCreateActivity offers. Status 1, 2 or 3 picks the badge text and colours, and
 * only status 2 shows the bottom area with the examine reason. The row button passes the bean to
 * the listener registered through setOnCustomClickClickListener.
 */
package com.quabedex.servicepage.carbaobei.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.carbaobei.BaobeiListBean;

public class BaobeiListAdapter extends BaseQuickAdapter<BaobeiListBean, BaseViewHolder> {
    Context context;
    /**
     * Registered by the owner and called from each row's button.
     */
    private onCustomClickListener mOnCustomClickListener;

    public BaobeiListAdapter(Context context){
        super(R.layout.item_baobei_list_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaobeiListBean listBean) {
        TextView tv_customer_name = baseViewHolder.getView(R.id.tv_customer_name);
        ShapeTextView stv_yixiang = baseViewHolder.getView(R.id.stv_yixiang);
        TextView tv_shenqingren = baseViewHolder.getView(R.id.tv_shenqingren);
        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
        TextView tv_company_floor = baseViewHolder.getView(R.id.tv_company_floor);
        TextView tv_start_date = baseViewHolder.getView(R.id.tv_start_date);
        TextView tv_state_no_reason = baseViewHolder.getView(R.id.tv_state_no_reason);
        LinearLayout ll_bottom = baseViewHolder.getView(R.id.ll_bottom);
        ShapeTextView stv_button = baseViewHolder.getView(R.id.stv_button);

        String company = listBean.getCompany();
        // Stays empty for an id outside the four known ones, so a row with company C shows "C/".
        String buildingName = "";
        Integer buildingId = listBean.getBuildingId();
        if(buildingId == 1){
            buildingName = "3号楼";
        }else if(buildingId == 42){
            buildingName = "4号楼";
        }else if(buildingId == 70){
            buildingName = "5号楼";
        }else if(buildingId == 107){
            buildingName = "6号楼";
        }
        // Without a company, only the building label is shown, with no separator.
        if(TextUtils.isEmpty(company)){
            tv_company_floor.setText(buildingName);
        }else {
            tv_company_floor.setText(company + "/" + buildingName);
        }
        // Start and end times are shown as returned, joined by '-'.
        tv_start_date.setText(listBean.getStartTime() + "-" + listBean.getEndTime());
        tv_phone.setText(listBean.getApplyUserPhone());
        tv_shenqingren.setText(listBean.getApplyUserName());
        // Turned into a string for comparison; a null status becomes "null" and matches no branch.
        String stateResult = listBean.getStatus()+"";
        if(stateResult.equals("1")){
            ll_bottom.setVisibility(View.GONE);
            stv_yixiang.setText("待审核");
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_C8DCFF)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        }else if(stateResult.equals("2")){
            // Status 2 is the only case that shows the bottom area and its reason text.
            ll_bottom.setVisibility(View.VISIBLE);
            stv_yixiang.setText("未通过");
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));
            tv_state_no_reason.setText(listBean.getExamineReason());
        }else if(stateResult.equals("3")){
            ll_bottom.setVisibility(View.GONE);
            stv_yixiang.setText("已通过");
            stv_yixiang.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_3D33CC66)).intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
        }
        // Puts the bean's car numbers, as stored, inside parentheses in the title.
        tv_customer_name.setText("车辆报备申请(" + listBean.getCarNumbers() + ")");
        // The listener is reattached on every bind so that it captures this row's bean.
        stv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCustomClick(listBean);
            }
        });
    }
    //声明自定义的接口
    public interface onCustomClickListener{
        void onCustomClick(BaobeiListBean bean);
    }
    //定义方法并传给外面的使用者
    public void setOnCustomClickClickListener(onCustomClickListener listener){
        this.mOnCustomClickListener = listener;
    }
}
