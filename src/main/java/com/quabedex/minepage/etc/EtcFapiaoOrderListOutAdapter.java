/*
 * Binds a mixed list of ETC invoice rows, either month-group headers or selectable order rows,
 * according to each EtcFapiaoOrderListOutBean's item type. Headers show their title formatted as a
 * year and month. Order rows show the pay time, a fixed title, the car number, the pay amount and
 * a check mark whose text and color follow the bean's isChecked flag.
 */
package com.quabedex.minepage.etc;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public class EtcFapiaoOrderListOutAdapter extends BaseMultiItemQuickAdapter<EtcFapiaoOrderListOutBean, BaseViewHolder> {

    /**
     * Used only to resolve the check-mark colors.
     */
    Context context;

    public EtcFapiaoOrderListOutAdapter(Context context) {
        // Type 0 maps to the header layout and type 1 to the order-row layout, using the bean's
        // constants.
        addItemType(EtcFapiaoOrderListOutBean.TYPE_TITLE, R.layout.item_common_out_layout);
        addItemType(EtcFapiaoOrderListOutBean.TYPE_DATA, R.layout.item_fapiao_order_list_layout);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, EtcFapiaoOrderListOutBean etcFapiaoOrderListOutBean) {
        int itemType = holder.getItemViewType();
        switch (itemType) {
            case EtcFapiaoOrderListOutBean.TYPE_TITLE://分组标题
                String tvTitle = etcFapiaoOrderListOutBean.getTitle();
                holder.setText(R.id.tv_title, DateUtils.getFormatYearMonth(tvTitle));
                break;
            case EtcFapiaoOrderListOutBean.TYPE_DATA://数据
                boolean isChecked = etcFapiaoOrderListOutBean.isChecked();
                CustomTextView customTextView = holder.getView(R.id.ctv_check);
                TextView tv_pay_time = holder.getView(R.id.tv_pay_time);
                tv_pay_time.setText(etcFapiaoOrderListOutBean.getFapiaoOrderListBean().getAddTime());

                TextView tv_title = holder.getView(R.id.tv_title);
                tv_title.setText("ETC停车缴费");

                TextView tv_commodityName = holder.getView(R.id.tv_commodityName);
                tv_commodityName.setText(etcFapiaoOrderListOutBean.getFapiaoOrderListBean().getCarNo());

                TextView tv_order_money = holder.getView(R.id.tv_order_money);
                // The amount is turned into a string first so that isEmptyReplace receives text.
                tv_order_money.setText(StringUtils.isEmptyReplace("" + etcFapiaoOrderListOutBean.getFapiaoOrderListBean().getPayAmount()));


                // Selection is shown by swapping the view's text and color; toggling the bean's
                // flag and rebinding the row updates it.
                if (isChecked) {
                    customTextView.setText("xa_checkboxCheckedF");
                    customTextView.setTextColor(context.getResources().getColor(R.color.color_1273F7));
                } else {
                    customTextView.setText("xa_checkbox_unchecked");
                    customTextView.setTextColor(context.getResources().getColor(R.color.color_A9ACBB));
                }

                break;

        }
    }
}
