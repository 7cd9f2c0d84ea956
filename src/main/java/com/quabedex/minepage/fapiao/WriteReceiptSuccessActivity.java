/*
 * Shows the invoice-submitted screen: its back arrow closes it, and its button opens
 * WriteReceiptListActivity with "type" set to "yikai".
 */
package com.quabedex.minepage.fapiao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quabedex.common.base.AppActivity;
import com.quabedex.minepage.R;

/**
 * 开票提交成功界面
 */
public class WriteReceiptSuccessActivity extends AppActivity {
    Integer id;
    AppCompatButton btn_submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_receipt_success_layout;
    }

    @Override
    protected void initView() {
        TextView textView = findViewById(R.id.tv_title_left_name);
        textView.setText("发票申请提交成功");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        // The "id" extra is read with a default of 0 when the starting intent does not carry it.
        id = this.getIntent().getIntExtra("id", 0);
        btn_submit = findViewById(R.id.btn_submit);
    }

    /**
     * This method uses btn_submit, which is assigned in initView, so initView must already have
     * run.
     */
    @Override
    protected void initData() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the list screen on top of this one; this activity is not finished here,
                // so back returns to it.
                Intent intent = new Intent();
                intent.setClass(WriteReceiptSuccessActivity.this, WriteReceiptListActivity.class);
                intent.putExtra("type", "yikai");
                WriteReceiptSuccessActivity.this.startActivity(intent);
            }
        });
    }
}
