/*
 * Binds saved house entries to rows showing a picture, name, a door/area/floor summary line, an
 * orientation tag and a price label. Taps on the like icon go to a listener with the house id. The
 * picture is loaded through Xutils with the stored context, and the adapter holds no selection
 * state.
 */
package com.quabedex.minepage.mylike.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.bean.HouseCollectionBean;

/**
 * 我的收藏列表
 */
public class MyLikeAdapter extends BaseQuickAdapter<HouseCollectionBean, BaseViewHolder> {
    Context mContext;
    private OnItemLikeBtnClickListener onItemLikeBtnClickListener;

    /**
     * Called with the house id of the row whose like icon was tapped.
     */
    public interface OnItemLikeBtnClickListener {
        void onLikeBtnClick(String tag);
    }

    public MyLikeAdapter(Context context) {
        super(R.layout.item_mine_my_like_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseCollectionBean itemBean) {


        AppCompatImageView roomImage = helper.getView(R.id.img_home_remen);

        TextView tvRoomTitle = helper.getView(R.id.tv_title_name);

        TextView tvOrientation = helper.getView(R.id.tv_oritation);
        String houseName = itemBean.getHouseName();
        // An empty or null name becomes an empty string, so a recycled row does not keep the
        // previous title.
        if(!TextUtils.isEmpty(houseName)){
            tvRoomTitle.setText(houseName);
        }else{
            tvRoomTitle.setText("");
        }

        String doorName = itemBean.getDoorName();
        String area = itemBean.getArea();
        String currentFloor = itemBean.getCurrentFloor()+"";
        // Door name, area and floor are joined as they are, so "A", "89" and 12 give "A | 89㎡ |
        // 12层".
        tvOrientation.setText( doorName+" | "+area+"㎡ | "+currentFloor+"层");

        ShapeTextView orientation = helper.getView(R.id.stv_direction);
        String apartmentLabel = itemBean.getOrientation();
        if(!TextUtils.isEmpty(apartmentLabel)) {
            // The orientation tag is cleared in the same way when empty, so it never keeps a
            // recycled row's text.
            orientation.setText(apartmentLabel);
        }else{
            orientation.setText("");
        }

        TextView tvParse = helper.findView(R.id.tv_parse);
        TextView tvMonth = helper.findView(R.id.tv_month);

        itemBean.getRentPrice();
        // Every row gets the same fixed price text with the month label hidden, whatever the rent
        // price.
        tvParse.setText("面议");
        tvMonth.setVisibility(View.GONE);

        Xutils.getInstance().showImage(mContext, roomImage, itemBean.getPicUrl());

        helper.getView(R.id.item_like_icon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener has to be set through setOnItemLikeBtnClickListener before the first
                // tap.
                onItemLikeBtnClickListener.onLikeBtnClick(itemBean.getHouseId());
            }
        });
    }

    /**
     * 点击收藏
     */

    public void setOnItemLikeBtnClickListener(OnItemLikeBtnClickListener itemDividerBtnClickListener) {
        this.onItemLikeBtnClickListener = itemDividerBtnClickListener;
    }
}
