/*
 * Screen that shows activity_navigation_layout and, in its current form, sets up no views or data.
 */
package com.quabedex.current.navigation;

import com.quabedex.common.base.AppActivity;
import com.quabedex.current.R;

public class NavigationActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
