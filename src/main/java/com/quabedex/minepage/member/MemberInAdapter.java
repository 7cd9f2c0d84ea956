package com.quabedex.minepage.member;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;

public class MemberInAdapter extends BaseQuickAdapter<MemberGradeBean, BaseViewHolder> {

    Context context;

    public MemberInAdapter(Context context) {
        super(R.layout.item_member_in_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberGradeBean memberDataBean) {
        TextView tv_zhekou = baseViewHolder.getView(R.id.tv_zhekou);
        // Plain concatenation of the boxed Double: a rate of 8.5 shows "8.5折", 9 shows "9.0折", and
        // a missing rate leaves the text empty.
        Double rate = memberDataBean.getRate();
        tv_zhekou.setText(rate == null ? "" : rate + "折");
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        tv_name.setText(memberDataBean.getSceneName());
    }

}
