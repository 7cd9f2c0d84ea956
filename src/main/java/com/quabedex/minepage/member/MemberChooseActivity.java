/*
 * Lets the user pick a monthly, quarterly or yearly membership for the MemberDataBean passed in
 * the intent, then hands the chosen price back to the caller. initView builds three option rows
 * from the bean's prices, marks the monthly row as checked, and keeps payMoney in step with
 * whichever row is checked. A tap on a row re-marks the checks and refreshes the adapter.
 * Submitting returns payMoney under "money" with RESULT_OK.
 */
package com.quabedex.minepage.member;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonSearchHistoryBean;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

import java.util.ArrayList;
import java.util.List;

public class MemberChooseActivity extends AppActivity {
    TextView tv_title;
    CustomTextView ctv_ui_cancel;
    ShapeTextView stv_submit;

    RecyclerView recyclerview_choose;
    MemberChooseAdapter memberChooseAdapter;
    List<CommonSearchHistoryBean> commonSearchHistoryBeans = new ArrayList<>();
    MemberDataBean memberDataBean;

    String payMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_choose_layout;
    }

    @Override
    protected void initView() {
        // The activity needs a "memberBean" extra; without one the getName call below throws
        // NullPointerException.
        memberDataBean = (MemberDataBean) getIntent().getSerializableExtra("memberBean");
        String name = memberDataBean.getName();
        tv_title = findViewById(R.id.tv_title);
        ctv_ui_cancel = findViewById(R.id.ctv_ui_cancel);
        stv_submit = findViewById(R.id.stv_submit);
        recyclerview_choose = findViewById(R.id.recyclerview_choose);
        tv_title.setText("开通" + name);

        // Each row pairs a label with its price as a string. Only the monthly row starts checked,
        // which matches the starting payMoney.
        commonSearchHistoryBeans.add(new CommonSearchHistoryBean("月卡" + memberDataBean.getName(), memberDataBean.getMoney() + "", true));
        commonSearchHistoryBeans.add(new CommonSearchHistoryBean("季卡" + memberDataBean.getName(), memberDataBean.getMoney_j() + "", false));
        commonSearchHistoryBeans.add(new CommonSearchHistoryBean("年卡" + memberDataBean.getName(), memberDataBean.getMoney_n() + "", false));
        // Submitting without tapping any row therefore sends the monthly price.
        payMoney = memberDataBean.getMoney() + "";

        memberChooseAdapter = new MemberChooseAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recyclerview_choose.setLayoutManager(manager);
        recyclerview_choose.setAdapter(memberChooseAdapter);

        memberChooseAdapter.setNewInstance(commonSearchHistoryBeans);
        memberChooseAdapter.notifyDataSetChanged();

        ctv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        memberChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one row stays checked. payMoney takes the tapped row's getName value,
                // which the adapter shows as the price.
                for (int i = 0; i < commonSearchHistoryBeans.size(); i++) {
                    CommonSearchHistoryBean commonSearchHistoryBean = commonSearchHistoryBeans.get(i);
                    if (i == position) {
                        payMoney = commonSearchHistoryBean.getName();
                        commonSearchHistoryBean.setChecked(true);
                    } else {
                        commonSearchHistoryBean.setChecked(false);
                    }
                    commonSearchHistoryBeans.set(i, commonSearchHistoryBean);
                }
                memberChooseAdapter.setNewInstance(commonSearchHistoryBeans);
                memberChooseAdapter.notifyDataSetChanged();
            }
        });
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MemberChooseActivity.this, MemberActivity.class);
                // The caller reads the chosen price from the "money" extra, for example "30" when
                // a 30-yuan row was picked.
                intent.putExtra("money", payMoney);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * All setup happens in initView, so this stays empty.
     */
    @Override
    protected void initData() {

    }
}
