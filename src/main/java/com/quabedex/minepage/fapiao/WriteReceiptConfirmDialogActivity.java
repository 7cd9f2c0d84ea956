/*
 * An activity that only inflates its confirmation-dialog layout and sets up no views or data of
 * its own.
 */
package com.quabedex.minepage.fapiao;

import com.quabedex.common.base.AppActivity;
import com.quabedex.minepage.R;

public class WriteReceiptConfirmDialogActivity extends AppActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_recieipt_confirm_dialog_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
