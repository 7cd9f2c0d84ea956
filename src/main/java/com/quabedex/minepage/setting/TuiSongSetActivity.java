/*
 * Lets the user turn three notification switches on or off and stores each choice in shared
 * preferences under its own key. Each switch is a pair of views, an on view and an off view, and
 * exactly one of the pair is shown at a time. initData reads the three flags and shows the
 * matching view of each pair. onClick swaps a pair and writes the new flag when its visible view
 * is tapped. The flags are only stored here; this class does nothing else with them.
 */
package com.quabedex.minepage.setting;

import android.view.View;
import android.widget.TextView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public class TuiSongSetActivity extends AppActivity {

    /** 门店活动通知 */
    CustomTextView ctv_switch_mendian_on;
    /**
     * Off view of the pair, shown when the stored flag is false and hidden otherwise.
     */
    CustomTextView ctv_switch_mendian_off;
    /** 公寓新订单通知 */
    CustomTextView ctv_switch_gongyu_on;
    CustomTextView ctv_switch_gongyu_off;
    /** 房源发布状态通知 */
    CustomTextView ctv_switch_fangyuan_on;
    CustomTextView ctv_switch_fangyuan_off;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuisong;
    }

    @Override
    protected void initView() {
        // 返回键
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("推送设置");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });

        // Each pair must be found here before initData runs, because initData sets their
        // visibility directly.
        ctv_switch_mendian_on = findViewById(R.id.ctv_switch_mendian_on);
        ctv_switch_mendian_off = findViewById(R.id.ctv_switch_mendian_off);

        ctv_switch_gongyu_on = findViewById(R.id.ctv_switch_gongyu_on);
        ctv_switch_gongyu_off = findViewById(R.id.ctv_switch_gongyu_off);

        ctv_switch_fangyuan_on = findViewById(R.id.ctv_switch_fangyuan_on);
        ctv_switch_fangyuan_off = findViewById(R.id.ctv_switch_fangyuan_off);

        // All six views route to this activity's onClick, which tells them apart by view id.
        ctv_switch_mendian_on.setOnClickListener(this);
        ctv_switch_mendian_off.setOnClickListener(this);

        ctv_switch_gongyu_on.setOnClickListener(this);
        ctv_switch_gongyu_off.setOnClickListener(this);

        ctv_switch_fangyuan_on.setOnClickListener(this);
        ctv_switch_fangyuan_off.setOnClickListener(this);

    }

    /**
     * Each flag is read with a default of true, so a flag that was never saved shows its on view;
     * on a first launch all three switches appear on. Each branch sets both views of a pair so
     * that only one is visible.
     */
    @Override
    protected void initData() {
        // 门店活动通知
        if ((boolean) SPUtils.get(getApplicationContext(), "isOpenMenDianFlag", true)) {
            ctv_switch_mendian_on.setVisibility(View.VISIBLE);
            ctv_switch_mendian_off.setVisibility(View.GONE);
        } else {
            ctv_switch_mendian_on.setVisibility(View.GONE);
            ctv_switch_mendian_off.setVisibility(View.VISIBLE);
        }

        // 公寓新订单通知
        if ((boolean) SPUtils.get(getApplicationContext(), "isOpenGongYuFlag", true)) {
            ctv_switch_gongyu_on.setVisibility(View.VISIBLE);
            ctv_switch_gongyu_off.setVisibility(View.GONE);
        } else {
            ctv_switch_gongyu_on.setVisibility(View.GONE);
            ctv_switch_gongyu_off.setVisibility(View.VISIBLE);
        }

        // 房源发布状态通知
        if ((boolean) SPUtils.get(getApplicationContext(), "isOpenFangYuanFlag", true)) {
            ctv_switch_fangyuan_on.setVisibility(View.VISIBLE);
            ctv_switch_fangyuan_off.setVisibility(View.GONE);
        } else {
            ctv_switch_fangyuan_on.setVisibility(View.GONE);
            ctv_switch_fangyuan_off.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        // Only the visible view of a pair can be tapped, so a tap on the on view means turn off:
        // it hides on, shows off and stores false, and the off view does the reverse. The ids are
        // distinct, so at most one branch below runs per click.
        int id = view.getId();
        // 门店活动通知
        if (id == R.id.ctv_switch_mendian_on) {
            ctv_switch_mendian_on.setVisibility(View.GONE);
            ctv_switch_mendian_off.setVisibility(View.VISIBLE);
            // The flag is written right after the swap, so the next initData, for example when the
            // screen is reopened, shows the same state.
            SPUtils.put(getApplicationContext(), "isOpenMenDianFlag", false);
        }
        if (id == R.id.ctv_switch_mendian_off) {
            ctv_switch_mendian_on.setVisibility(View.VISIBLE);
            ctv_switch_mendian_off.setVisibility(View.GONE);
            SPUtils.put(getApplicationContext(), "isOpenMenDianFlag", true);
        }

        // 公寓新订单通知
        if (id == R.id.ctv_switch_gongyu_on) {
            ctv_switch_gongyu_on.setVisibility(View.GONE);
            ctv_switch_gongyu_off.setVisibility(View.VISIBLE);
            SPUtils.put(getApplicationContext(), "isOpenGongYuFlag", false);
        }
        if (id == R.id.ctv_switch_gongyu_off) {
            ctv_switch_gongyu_on.setVisibility(View.VISIBLE);
            ctv_switch_gongyu_off.setVisibility(View.GONE);
            SPUtils.put(getApplicationContext(), "isOpenGongYuFlag", true);
        }

        // 房源发布状态通知
        if (id == R.id.ctv_switch_fangyuan_on) {
            ctv_switch_fangyuan_on.setVisibility(View.GONE);
            ctv_switch_fangyuan_off.setVisibility(View.VISIBLE);
            SPUtils.put(getApplicationContext(), "isOpenFangYuanFlag", false);
        }
        if (id == R.id.ctv_switch_fangyuan_off) {
            ctv_switch_fangyuan_on.setVisibility(View.VISIBLE);
            ctv_switch_fangyuan_off.setVisibility(View.GONE);
            SPUtils.put(getApplicationContext(), "isOpenFangYuanFlag", true);
        }
    }

    /**
     * Only defers to the superclass; the switches are not reloaded here, so they reflect what
     * initData read plus any taps since.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
