/*
 * Binds each lease contract to a card showing its title with plate, its initiator and both
 * parties, each party with a signing badge. The party-B badge depends only on getUserSign. The
 * party-A badge, the visible buttons and the state badge colors are chosen by the state code "1"
 * to "4". The download button passes the bound contract to a listener that the hosting screen
 * registers through setOnCustomClickClickListener; the other buttons get no handler here.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinContractListBean;

public class CheweiContractUserListAdapter extends BaseQuickAdapter<ZulinContractListBean, BaseViewHolder> {

    /**
     * Used to resolve color resources for the badge backgrounds and text.
     */
    Context context;
    /**
     * Receives download taps, so the host must register it before rows can be tapped.
     */
    private onCustomClickListener mOnCustomClickListener;

    /**
     * Gives BaseQuickAdapter the card layout, which it inflates per row before calling convert to
     * fill it.
     */
    public CheweiContractUserListAdapter(Context context) {
        super(R.layout.item_chewei_my_contract);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZulinContractListBean zulinContractListBean) {
        TextView tv_title = baseViewHolder.getView(R.id.tv_title);
        // Joined as "title(plate)"; these values are concatenated directly, so a null one prints
        // as the text "null", unlike the fields passed through StringUtils.isEmptyReplace below.
        tv_title.setText(zulinContractListBean.getTitle()+"("+zulinContractListBean.getCarNumber()+")");
        ShapeTextView stv_yixiang = baseViewHolder.getView(R.id.stv_yixiang);
        stv_yixiang.setText(zulinContractListBean.getStateName());
        ShapeTextView stv_detail = baseViewHolder.getView(R.id.stv_detail);
        ShapeTextView stv_contract_qisnhu = baseViewHolder.getView(R.id.stv_contract_qisnhu);
        ShapeTextView stv_contract_download = baseViewHolder.getView(R.id.stv_contract_download);
        ShapeTextView stv_contract_topay = baseViewHolder.getView(R.id.stv_contract_topay);
        TextView tv_faqiren = baseViewHolder.getView(R.id.tv_faqiren);
        tv_faqiren.setText(StringUtils.isEmptyReplace(zulinContractListBean.getInitiator()));
        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
        tv_phone.setText(StringUtils.isEmptyReplace(zulinContractListBean.getInitiatorPhone()));

        // 甲方身份状态
        ShapeTextView stv_jiafang_status = baseViewHolder.getView(R.id.stv_jiafang_status);
        TextView tv_jiafang_gongsi = baseViewHolder.getView(R.id.tv_jiafang_gongsi);
        tv_jiafang_gongsi.setText(StringUtils.isEmptyReplace(zulinContractListBean.getSeller()));
        // 乙方身份状态
        TextView tv_yifang_name_phone = baseViewHolder.getView(R.id.tv_yifang_name_phone);
        tv_yifang_name_phone.setText(zulinContractListBean.getBuyer() + "(" + zulinContractListBean.getBuyerPhone() + ")");
        ShapeTextView stv_yifang_status = baseViewHolder.getView(R.id.stv_yifang_status);


        zulinContractListBean.getSend();
        // Sign value "0" gives the pending badge in one color, and any other value gives the
        // signed badge in another, whatever the contract state is.
        if (zulinContractListBean.getUserSign().equals("0")) {
            // 待签
            stv_yifang_status.setText("待签");
            stv_yifang_status.getShapeDrawableBuilder()
                        .setSolidColor(context.getResources().getColor(R.color.color_1273F7))
                        .intoBackground();
        } else {
            stv_yifang_status.setText("已签");
            stv_yifang_status.getShapeDrawableBuilder()
                        .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                        .intoBackground();
        }

        // Each branch sets all four button visibilities and restyles the state badge. A state
        // outside "1"–"4" runs no branch, so a recycled view keeps the buttons, party-A text and
        // colors from the row it showed before.
        String state = zulinContractListBean.getState();

        // State "1" shows detail and sign, "2" detail and pay, "3" detail and download, and "4"
        // detail only; all four mark party A as signed.
        if (state.equals("1")) {
            stv_detail.setVisibility(View.VISIBLE);
            stv_contract_qisnhu.setVisibility(View.VISIBLE);
            stv_contract_download.setVisibility(View.GONE);
            stv_contract_topay.setVisibility(View.GONE);

            stv_jiafang_status.setText("已签");
            stv_jiafang_status.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_C8DCFF))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_1273F7));
        }
        else if (state.equals("2")) {
            stv_jiafang_status.setText("已签");
            stv_jiafang_status.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
            stv_detail.setVisibility(View.VISIBLE);
            stv_contract_qisnhu.setVisibility(View.GONE);
            stv_contract_download.setVisibility(View.GONE);
            stv_contract_topay.setVisibility(View.VISIBLE);
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3D33CC66))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_33CC66));
        }
        else if (state.equals("3")) {
            stv_jiafang_status.setText("已签");
            stv_jiafang_status.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
            stv_detail.setVisibility(View.VISIBLE);
            stv_contract_qisnhu.setVisibility(View.GONE);
            stv_contract_download.setVisibility(View.VISIBLE);
            stv_contract_topay.setVisibility(View.GONE);
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3D9900CC))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_9900CC));
        }
        else if (state.equals("4")) {
            stv_detail.setVisibility(View.VISIBLE);
            stv_contract_qisnhu.setVisibility(View.GONE);
            stv_contract_download.setVisibility(View.GONE);
            stv_contract_topay.setVisibility(View.GONE);

            stv_jiafang_status.setText("已签");
            stv_jiafang_status.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_00CCCC))
                    .intoBackground();
            stv_yixiang.getShapeDrawableBuilder()
                    .setSolidColor(context.getResources().getColor(R.color.color_3DEF6D65))
                    .intoBackground();
            stv_yixiang.setTextColor(context.getResources().getColor(R.color.color_EF6D65));

        }

        // Reattached on every bind so the captured bean is the current row's; a recycled view
        // would otherwise report the contract it displayed earlier.
        stv_contract_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCustomClickListener.onCustomClick(zulinContractListBean);
            }
        });
    }

    /**
     * Replaces any previously registered listener, because only one is held.
     */
    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Callback for the download button, receiving the contract bound to the tapped row.
     */
    public interface onCustomClickListener {
        void onCustomClick(ZulinContractListBean zulinContractListBean);
    }

}
