/*
 * Shows the payment-success screen and wires its two buttons. initView finds the buttons, then
 * initData reads the carNumber and orderId extras from the launching intent. One button routes to
 * the order-detail page with orderId passed as "orderNo", and both buttons close this screen.
 */
package com.quabedex.current.parkpay.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.base.AppActivity;
import com.quabedex.current.R;

//支付成功
public class ParkPaySuccessActivity extends AppActivity {
    /**
     * Assigned in initView; initData attaches listeners to them, so it relies on initView having
     * run first.
     */
    ShapeTextView stv_check_back,stv_check_record;
    String carNumber,orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success_pay_layout;
    }

    @Override
    protected void initView() {
        stv_check_back = findViewById(R.id.stv_check_back);
        stv_check_record = findViewById(R.id.stv_check_record);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getStringExtra gives null for an extra the caller did not put.
        carNumber = intent.getStringExtra("carNumber");
        orderId = intent.getStringExtra("orderId");

        stv_check_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看订单记录 路由
                ARouter.getInstance()
                        .build("/MineFrag/orderDetail")
                        .withString("orderNo", orderId)
                        .navigation();
                // Closing after navigating keeps the success screen off the back stack, so going
                // back from the order detail does not return here.
                finish();
            }
        });
        stv_check_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
