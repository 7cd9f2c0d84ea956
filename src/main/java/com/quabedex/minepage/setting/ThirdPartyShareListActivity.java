/*
 * Shows a screen with a fixed title whose only action is the back control, which finishes the
 * activity; initData and onClick do nothing.
 */
package com.quabedex.minepage.setting;

import android.view.View;
import android.widget.TextView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.minepage.R;

public class ThirdPartyShareListActivity extends AppActivity {


    TextView tv_title_left_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_party_share_list;
    }

    @Override
    protected void initView() {
        // 返回键
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("第三方共享信息清单");
        // Tapping the back area closes this screen and returns to the activity beneath it on the
        // back stack.
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    protected void initData() {


    }

    @Override
    public void onClick(View view) {

    }
}
