/*
 * Collects a coupon code typed by the user and opens CouponWriteOffActivity with it in the
 * "couponCode" extra.
 */
package com.quabedex.homepage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.base.AppActivity;
import com.quabedex.homepage.R;

//优惠券 券码核销
public class CouponCodeVoucherActivity extends AppActivity {

    ShapeEditText set_coupon_code;
    ShapeTextView stv_submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_code_voucher_layout;
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title_left_name)).setText("券码核销");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        stv_submit = findViewById(R.id.stv_submit);
        set_coupon_code = findViewById(R.id.set_coupon_code);
    }

    @Override
    protected void initData() {
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CouponCodeVoucherActivity.this,CouponWriteOffActivity.class);
                // The code is trimmed before it is passed and is not checked here, so an empty
                // field sends an empty string.
                intent.putExtra("couponCode",set_coupon_code.getText().toString().trim());
                startActivity(intent);
            }
        });
    }
}
