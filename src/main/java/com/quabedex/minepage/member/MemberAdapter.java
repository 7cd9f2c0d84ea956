/*
 * Binds each membership level to a list item showing its image and a nested two-column grid of
 * benefits. The grid holds only the grade rows whose gradeName matches the level's name, taken
 * from the list given to setGradeBeans. convert reads that list at bind time, so set it before
 * data is bound. The item's confirm button passes the bound level to the registered
 * onCustomClickListener.
 */
package com.quabedex.minepage.member;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberDataBean, BaseViewHolder> {

    Context context;
    /**
     * Starts empty, so binding before setGradeBeans shows empty grids.
     */
    List<MemberGradeBean> memberGradeBeans = new ArrayList<>();

    public MemberAdapter(Context context) {
        super(R.layout.item_member_layout);
        this.context = context;
    }

    public List<MemberGradeBean> getGradeBeans() {
        return memberGradeBeans;
    }

    /**
     * Only stores the reference and does not trigger a rebind. Items already bound keep their old
     * grids.
     */
    public void setGradeBeans(List<MemberGradeBean> memberGradeBeans) {
        this.memberGradeBeans = memberGradeBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberDataBean memberDataBean) {
        ImageView imageView = helper.getView(R.id.img_grade);
        Xutils.getInstance().showImage(context, imageView, memberDataBean.getImgurl());
        RecyclerView recyclerview_member_in = helper.getView(R.id.recyclerview_member_in);
        // Each bind creates a fresh nested adapter and layout manager for the item's grid.
        MemberInAdapter memberInAdapter = new MemberInAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerview_member_in.setLayoutManager(gridLayoutManager); // 布局管理器。
        recyclerview_member_in.setAdapter(memberInAdapter);
        List<MemberGradeBean> memberGradeBeans = new ArrayList<>();
        for (int i = 0; i < this.memberGradeBeans.size(); i++) {
            // Filters by exact name match between each grade row and this item's level.
            if (this.memberGradeBeans.get(i).getGradeName().equals(memberDataBean.getName())) {
                memberGradeBeans.add(this.memberGradeBeans.get(i));
            }
        }
        memberInAdapter.setNewInstance(memberGradeBeans);
        memberInAdapter.notifyDataSetChanged();
        RelativeLayout rl_submit = helper.getView(R.id.rl_submit);
        TextView tv_confirm = helper.getView(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setOnCustomClickClickListener to have been called before the button is
                // tapped.
                mOnCustomClickListener.onCustomClick(memberDataBean);
            }
        });

    }

    private onCustomClickListener mOnCustomClickListener;

    /**
     * 定义接口
     */
    public interface onCustomClickListener {
        /**
         * 处理相应的点击事件
         */
        void onCustomClick(MemberDataBean memberDataBean);
    }

    /**
     * 给Model层设置监听处理点击事件接口
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }


}
