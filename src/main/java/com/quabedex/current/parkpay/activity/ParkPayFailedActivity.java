/*
 * Payment-failure screen whose single button restarts payment for the same plate: it opens
 * ParkSubmitActivity and closes itself.
 */
package com.quabedex.current.parkpay.activity;

import android.content.Intent;
import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.base.AppActivity;
import com.quabedex.current.R;

public class ParkPayFailedActivity extends AppActivity {
    ShapeTextView stv_fresh_pay;
    String carNumber;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_failed_pay_layout;
    }

    @Override
    protected void initView() {
        stv_fresh_pay = findViewById(R.id.stv_fresh_pay);
    }

    @Override
    protected void initData() {
        // The plate arrives under the key carNumber but is forwarded under carNum, the key
        // ParkPayActivity also uses when it starts ParkSubmitActivity; unlike that call, no
        // passageNo extra is sent. A missing extra is forwarded as null.
        carNumber= getIntent().getStringExtra("carNumber");
        //点击刷新事件
        stv_fresh_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent();
                intent.setClass(ParkPayFailedActivity.this, ParkSubmitActivity.class);
                intent.putExtra("carNum",carNumber);
                startActivity(intent);
                finish();
            }
        });
    }
}
