/*
 * Shows a vertical, divider-separated list of payment records, each with an icon, a merchant
 * label, an amount, a timestamp, a status text and a boolean flag. initView wires the RecyclerView
 * to a RechargeRecordAdapter. initData fills the list with fixed sample records and passes it to
 * that adapter, so it needs the adapter that initView creates.
 */
package com.quabedex.current.parkpay.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.base.AppFragment;
import com.quabedex.common.recyclerview.SimpleDividerItemDecoration;
import com.quabedex.current.R;
import com.quabedex.current.parkpay.adapter.RechargeRecordAdapter;
import com.quabedex.current.parkpay.bean.RechargeRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordFragment extends AppFragment {

    RecyclerView recharge_record_recyclerview;

    RechargeRecordAdapter rechargeRecordAdapter;

    /**
     * Shared with the adapter through setNewInstance. Adding to it after the handover changes what
     * the adapter shows once it is notified.
     */
    List<RechargeRecordBean> rechargeRecordBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_record_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recharge_record_recyclerview = findViewById(R.id.recharge_record_recyclerview);
        rechargeRecordAdapter = new RechargeRecordAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recharge_record_recyclerview.setLayoutManager(linearLayoutManager);
        recharge_record_recyclerview.addItemDecoration(new SimpleDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recharge_record_recyclerview.setAdapter(rechargeRecordAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Two passes of five records give ten rows. The fourth record in each pass differs from
        // the rest: it has the amount "100.05", a non-empty status text and a false flag. The
        // others have an empty status and a true flag.
        for (int i = 0; i < 2; i++) {
            rechargeRecordBeanList.add(new RechargeRecordBean("", R.drawable.recharge_record_icon, "扫码给商户","50.03","2021-10-23 15:24:07","", true));
            rechargeRecordBeanList.add(new RechargeRecordBean("", R.drawable.recharge_record_icon2, "扫码给商户","50.03","2021-10-23 15:24:07","",true));
            rechargeRecordBeanList.add(new RechargeRecordBean("", R.drawable.recharge_record_icon, "扫码给商户","50.03","2021-10-23 15:24:07","",true));
            rechargeRecordBeanList.add(new RechargeRecordBean("", R.drawable.recharge_record_icon2, "扫码给商户","100.05","2021-10-23 15:24:07","已退款",false));
            rechargeRecordBeanList.add(new RechargeRecordBean("", R.drawable.recharge_record_icon, "扫码给商户","50.03","2021-10-23 15:24:07","",true));
        }
        rechargeRecordAdapter.setNewInstance(rechargeRecordBeanList);
        // Redraws all rows after the list is handed to the adapter.
        rechargeRecordAdapter.notifyDataSetChanged();
    }

}
