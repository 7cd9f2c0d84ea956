/*
 * Shows a vertical, divider-separated list of recharge entries, each with a payment-channel icon,
 * a channel label, an amount and a timestamp. initView builds the RecyclerView and its
 * RechargeMomentAdapter. initData fills the list with fixed sample entries and gives it to that
 * adapter, so it needs initView to have run first.
 */
package com.quabedex.current.parkpay.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.base.AppFragment;
import com.quabedex.common.recyclerview.SimpleDividerItemDecoration;
import com.quabedex.current.R;
import com.quabedex.current.parkpay.adapter.RechargeMomentAdapter;
import com.quabedex.current.parkpay.bean.RechargeMomentBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeMomentFragment extends AppFragment {

    RecyclerView records_monent_recyclerview;

    RechargeMomentAdapter rechargeMomentAdapter;

    /**
     * Backing list for the adapter. It is handed over whole through setNewInstance, so rows can
     * change through this list as well as through the adapter.
     */
    List<RechargeMomentBean> rechargeMomentBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_records_moment_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        records_monent_recyclerview = findViewById(R.id.records_monent_recyclerview);
        rechargeMomentAdapter = new RechargeMomentAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        records_monent_recyclerview.setLayoutManager(linearLayoutManager);
        records_monent_recyclerview.addItemDecoration(new SimpleDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        records_monent_recyclerview.setAdapter(rechargeMomentAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
        // Two passes of the same four channels (alipay, weixin, platform, bank transfer) give
        // eight rows in that repeating order.
        for (int i = 0; i < 2; i++) {
            rechargeMomentBeanList.add(new RechargeMomentBean("", R.drawable.record_pay_alipay_icon, "xa_alipay", "支付宝","3,000", "2021-10-23 15:24:07" ));
            rechargeMomentBeanList.add(new RechargeMomentBean("", R.drawable.record_pay_wxpay_icon, "xa_weixin", "微信","3,000", "2021-10-23 15:24:07" ));
            rechargeMomentBeanList.add(new RechargeMomentBean("", R.drawable.record_pay_pt_icon, "xa_workloadF", "平台充值","300", "2021-10-23 15:24:07" ));
            rechargeMomentBeanList.add(new RechargeMomentBean("", R.drawable.record_pay_yinlian_icon, "xa_unionpay", "银行转账","3,000", "2021-10-23 15:24:07" ));
        }
        rechargeMomentAdapter.setNewInstance(rechargeMomentBeanList);
        // Forces a full redraw of every row after the list is handed over, rather than per-item
        // updates.
        rechargeMomentAdapter.notifyDataSetChanged();
    }

}
