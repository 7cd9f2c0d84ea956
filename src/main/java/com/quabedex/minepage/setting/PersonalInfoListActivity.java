/*
 * Shows a fixed screen from the activity_personal_info_list layout, wired only with its title text
 * and a back arrow that finishes the activity, while initData and onClick do nothing.
 */
package com.quabedex.minepage.setting;

import android.view.View;
import android.widget.TextView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.minepage.R;

public class PersonalInfoListActivity extends AppActivity {
    TextView tv_title_left_name;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info_list;
    }

    @Override
    protected void initView() {
        tv_title_left_name=findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("个人信息收集清单");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }
}
