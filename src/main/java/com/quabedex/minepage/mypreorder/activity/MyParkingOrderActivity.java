/*
 * Shows the user's parking-space reservations by hosting one MyParkingOrderFragment in this
 * screen. initView sets the title, makes the left arrow close the screen, and then calls
 * showFragment to attach or reveal that fragment. initData does nothing.
 */
package com.quabedex.minepage.mypreorder.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mypreorder.fragment.MyParkingOrderFragment;

//我的车位预约
@Route(path = CommonRouterPath.Mine.MINE_MY_PARKING_ORDER)
public class MyParkingOrderActivity extends AppActivity {

    TextView tv_left_title_name;
    /**
     * Holds the one fragment instance. It stays null until showFragment either finds the instance
     * the FragmentManager restored or creates a new one.
     */
    MyParkingOrderFragment visitorInvitationFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_parking_order_layout;
    }

    @Override
    protected void initView() {

        tv_left_title_name = findViewById(R.id.tv_title_left_name);
        tv_left_title_name.setText("车位预约");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is attached only after the title and back handler are set, so it lands in a
        // screen that is already set up.
        showFragment();
    }

    @Override
    protected void initData() {

    }

    /**
     * Adds the fragment into visitor_content under its class name as tag when none exists yet.
     * Otherwise the held or restored instance is shown, so repeated calls never stack a second copy.
     */
    private void showFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the field starts out null, but the FragmentManager may
        // still hold the fragment under its tag. Looking it up by tag here keeps a second copy
        // from being added.
        if (visitorInvitationFragment == null) {
            visitorInvitationFragment = (MyParkingOrderFragment) getSupportFragmentManager()
                    .findFragmentByTag(MyParkingOrderFragment.class.getName());
        }
        if (visitorInvitationFragment == null) {
            visitorInvitationFragment = new MyParkingOrderFragment();
            ft.add(R.id.visitor_content, visitorInvitationFragment, MyParkingOrderFragment.class.getName());
        } else {
            ft.show(visitorInvitationFragment);
        }
        // commit is asynchronous, so the fragment becomes visible on a later frame and not during
        // this call.
        ft.commit();
    }

}
