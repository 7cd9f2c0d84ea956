/*
 * Binds each SubscribeListBean of a meeting-room booking into one row of the
 * item_meeting_room_to_shenpi layout, filling in the applicant, contact, meeting, room and
 * location fields, whether service is needed, and a status badge. Taps on the row's ll_to_shenhe
 * area are not handled here. They are forwarded with that row's bean to the listener the host sets
 * through setOnCustomClickClickListener, so the host decides what the tap does.
 */
package com.quabedex.servicepage.subscribe.huiyishi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class MeetingRoomToShenpiAdapter extends BaseQuickAdapter<SubscribeListBean, BaseViewHolder> {
    Context context;


    public MeetingRoomToShenpiAdapter(Context context) {
        // Passing the layout id makes BaseQuickAdapter inflate this one row layout for every item,
        // so convert only has to fill the views.
        super(R.layout.item_meeting_room_to_shenpi_layout);
        this.context = context;

    }

    /**
     * Called for each row as it is bound, including rows whose views are being reused, so every
     * view touched must be set again here.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubscribeListBean meetingRoomBean) {
        ((TextView) baseViewHolder.getView(R.id.tv_user_name)).setText("申请人:"+meetingRoomBean.getUserName());
        ((TextView) baseViewHolder.getView(R.id.tv_user_phone)).setText(meetingRoomBean.getPhone());
        ((TextView) baseViewHolder.getView(R.id.tv_meeting_zhuti)).setText(meetingRoomBean.getTitle());
        ((TextView) baseViewHolder.getView(R.id.tv_yuhuirenshu)).setText(StringUtils.isEmptyReplace(meetingRoomBean.getParticipants()+""));
        ((TextView) baseViewHolder.getView(R.id.tv_meeting_date)).setText(meetingRoomBean.getDate());
        TextView tv_meeting_time = baseViewHolder.getView(R.id.tv_meeting_time);
        TextView tv_meeting_type_name = baseViewHolder.getView(R.id.tv_meeting_type_name);
        ((TextView) baseViewHolder.getView(R.id.tv_room_number)).setText(meetingRoomBean.getNumber()+"");
        tv_meeting_type_name.setText(meetingRoomBean.getAssetType());
        ImageView img_top_type = baseViewHolder.getView(R.id.img_top_type);
        // StringUtils.getChooseTimes builds the shown time text from the bean's time array.
        tv_meeting_time.setText(StringUtils.getChooseTimes(meetingRoomBean.getTimeArray()));
        ((TextView) baseViewHolder.getView(R.id.tv_meeting_name)).setText(meetingRoomBean.getAssetName());

        ((TextView) baseViewHolder.getView(R.id.tv_meeting_address)).setText(meetingRoomBean.getPath());
        RelativeLayout ll_to_shenhe=baseViewHolder.getView(R.id.ll_to_shenhe);
        TextView tv_need_service=baseViewHolder.getView(R.id.tv_need_service);
        // Only the value 1 shows 是 (yes); any other value, including 0, shows 否 (no).
        if (meetingRoomBean.getNeedService()==1){
            tv_need_service.setText("是");
        }else {
            tv_need_service.setText("否");

        }



        // A new listener is attached on each bind so the click carries the bean bound now, not one
        // from before the view was reused.
        ll_to_shenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCustomClickListener.onCustomClick(meetingRoomBean);

            }
        });
        // Status codes 0 to 3 choose the badge drawable, as the inline notes mark them; other
        // values set no background in this method.
        Integer operateStatus = meetingRoomBean.getOperateStatus();

        if (operateStatus==0){
            //待审核
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_daishenhe);

        }
        else if(operateStatus==1){
            //审核通过
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yuyuechenggong);


        }
        else if(operateStatus==2){
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yuyueshibai);

            //审核拒绝
        }
        else if(operateStatus==3){
            img_top_type.setBackgroundResource(R.drawable.icon_top_type_yishixiao);

            //已失效
        }

    }
    /**
     * Callback for taps on a row's ll_to_shenhe area; the argument is the bean bound to that row.
     */
    public interface onCustomClickListener{
        void onCustomClick(SubscribeListBean visitorBean);
    }

    private  onCustomClickListener mOnCustomClickListener;

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }
}
