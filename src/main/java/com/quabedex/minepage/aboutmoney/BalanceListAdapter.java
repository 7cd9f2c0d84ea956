/*
 * Binds each balance record to one row of item_balance_layout. The row shows the update time, the
 * resulting balance, and the amount with a label and sign chosen from the record's type code.
 */
package com.quabedex.minepage.aboutmoney;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;

import org.jetbrains.annotations.NotNull;

public class BalanceListAdapter extends BaseQuickAdapter<NewBalanceListBean, BaseViewHolder> {
    Context context;
    public BalanceListAdapter(Context context){
        // Every row uses the same item layout, passed to BaseQuickAdapter.
        super(R.layout.item_balance_layout);
        this.context = context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, NewBalanceListBean balanceListBean) {

        TextView tv_money = baseViewHolder.getView(R.id.tv_money);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);
        TextView tv_date = baseViewHolder.getView(R.id.tv_date);
        tv_date.setText(balanceListBean.getUpdateTime());
        // type stays empty unless a case below sets it, so an unknown code shows no label.
        String type = "";
        TextView tv_balance = baseViewHolder.getView(R.id.tv_balance);

        String b = String.valueOf(balanceListBean.getBalance());
        tv_balance.setText(""+b);

        // 业务类型：1收款，2充值，3退款，-1付款，-2提现，-3退款
        switch (balanceListBean.getType()){
            // Example: a record with type -2 and amount text 50 shows 提现 and -50. The sign is
            // prefixed to the amount text, not computed.
            case -2://提现
                type = "提现";
                tv_type.setText(type);
                tv_money.setText("-"+balanceListBean.getAmount());
                break;
            // Codes 2, 1 and 3 add money and get a plus sign; -2, -1 and -3 get a minus sign.
            case 2:
                type = "充值";
                tv_type.setText(type);
                tv_money.setText("+"+balanceListBean.getAmount());
                break;
            case -1:
                type = "付款";
                tv_type.setText(type);
                tv_money.setText("-"+balanceListBean.getAmount());
                break;
            case 1:
                type = "收款";
                tv_type.setText(type);
                tv_money.setText("+"+balanceListBean.getAmount());
                break;
            case 3:
                type = "退款";
                tv_type.setText(type);
                tv_money.setText("+"+balanceListBean.getAmount());
                break;
            // -3 is a refund paid out: the label 退款 with a "-" sign.
            case -3:
                type = "退款";
                tv_type.setText(type);
                tv_money.setText("-"+balanceListBean.getAmount());
                break;
            // Any other code keeps the empty label and shows the amount with no sign; for example,
            // code 0 with amount text 8 shows 8.
            default:
                tv_type.setText(type);
                tv_money.setText(""+balanceListBean.getAmount());
                break;
        }


    }
}
