/*
 * Shows a single-choice list of payment methods and returns the chosen method's id to the calling
 * screen. initView reads className, sets up the list and fills it through initRecyclerviewData.
 * Tapping a row checks only that row and records its id in payType. The submit button returns
 * payType with RESULT_OK and closes the screen. The stored-balance option is left out when
 * className contains "RechargeActivity".
 */
package com.quabedex.common.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;
import com.quabedex.common.adapter.ChoosePayTypeAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChoosePayTypeBean;
import com.quabedex.common.widget.CustomTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 直接再次支付，选择支付方式
 */
public class OrderChoosePayTypeActivity extends AppActivity {

    CustomTextView ctv_ui_cancel;
    ChoosePayTypeAdapter choosePayTypeAdapter;
    List<ChoosePayTypeBean> choosePayTypeBeans = new ArrayList<>();
    RecyclerView recyclerview_choose_pay;
    ShapeTextView stv_submit;
    /**
     * Id of the checked option; it starts as "wx_xcx" to match the first row, which is created
     * checked.
     */
    String payType = "wx_xcx";
    String className = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_repay_layout;
    }

    @Override
    protected void initView() {
        // Read before initRecyclerviewData runs, because that method filters the options by this
        // name.
        className = getIntent().getStringExtra("className");
        recyclerview_choose_pay = findViewById(R.id.recyclerview_choose_pay);
        ctv_ui_cancel = findViewById(R.id.ctv_ui_cancel);
        ctv_ui_cancel.setOnClickListener(view -> {
            finish();
        });
        stv_submit = findViewById(R.id.stv_submit);
        choosePayTypeAdapter = new ChoosePayTypeAdapter(OrderChoosePayTypeActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderChoosePayTypeActivity.this);
        recyclerview_choose_pay.setLayoutManager(linearLayoutManager);
        recyclerview_choose_pay.setAdapter(choosePayTypeAdapter);
        initRecyclerviewData();
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回所选支付方式
                try {
                    // The class name must resolve; otherwise the exception is printed, no result
                    // is set and the screen stays open.
                    Class<?> cls = Class.forName(className);
                    Intent intent = new Intent();
                    intent.setClass(OrderChoosePayTypeActivity.this, cls);
                    intent.putExtra("payType", payType);
                    //设置结果，并进行传送
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    //支付方式
    private void initRecyclerviewData() {
        choosePayTypeBeans.add(new ChoosePayTypeBean("wx_xcx", R.drawable.item_pay_weixin, "微信支付", true, null));
        choosePayTypeBeans.add(new ChoosePayTypeBean("zfb_xcx", R.drawable.item_pay_zhifubao, "支付宝", false, null));
        // A plain substring test, e.g. a className ending in "RechargeActivity" leaves only the
        // first two options.
        if (!className.contains("RechargeActivity")) {
            // Only the balance option carries an amount, BigDecimal.ZERO; the other two pass null.
            choosePayTypeBeans.add(new ChoosePayTypeBean("nbzh", R.drawable.item_pay_yue, "余额支付", false, BigDecimal.ZERO));
        }
        payType = "wx_xcx";
        choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
        choosePayTypeAdapter.notifyDataSetChanged();
        choosePayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks the tapped row and unchecks all the others, e.g. tapping position 1 sets
                // payType to "zfb_xcx".
                for (int i = 0; i < choosePayTypeBeans.size(); i++) {
                    ChoosePayTypeBean choosePayTypeBean = choosePayTypeBeans.get(i);
                    if (i == position) {
                        choosePayTypeBean.setChecked(true);
                        payType = choosePayTypeBean.getId();
                    } else {
                        choosePayTypeBean.setChecked(false);
                    }
                    choosePayTypeBeans.set(i, choosePayTypeBean);
                }
                choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
                choosePayTypeAdapter.notifyDataSetChanged();
            }
        });
    }
}
