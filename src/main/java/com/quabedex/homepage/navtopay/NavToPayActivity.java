/*
 * Displays the nav-to-pay layout only; initView and initData are empty, so no views are wired and
 * no data is loaded.
 */
package com.quabedex.homepage.navtopay;

import com.quabedex.common.base.AppActivity;
import com.quabedex.homepage.R;

public class NavToPayActivity extends AppActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nav_to_pay_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
