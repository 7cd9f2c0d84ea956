/*
 * A confirmation screen shown after an ETC invoice request succeeds; its button opens
 * ETCFpRecordListActivity, and the back arrow just finishes it.
 */
package com.quabedex.minepage.etc;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quabedex.common.base.AppActivity;
import com.quabedex.minepage.R;

public class WriteEtcReceiptSuccessActivity extends AppActivity {

    AppCompatButton btn_submit;
    //发票的id
    Integer id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_receipt_success_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("发票申请提交成功");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());

        // Reads 0 when the "id" extra is absent.
        id = getIntent().getIntExtra("id", 0);

        btn_submit = findViewById(R.id.btn_submit);
    }

    @Override
    protected void initData() {
        // Relies on btn_submit having been bound in initView.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //到发票列表中
                Intent intent = new Intent();
                // Starts the record list without finishing this screen, so back returns here.
                intent.setClass(WriteEtcReceiptSuccessActivity.this, ETCFpRecordListActivity.class);
                startActivity(intent);
            }
        });
    }
}
