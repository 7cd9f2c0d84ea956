/*
 * Shows the user's coupons under three tabs, unused, used and expired, each backed by its own
 * fragment in the visitor_content container. The three title strings serve both as tab labels and
 * as the keys showFragment matches on, and the click positions 0 to 2 map to them in the order
 * initData adds them. showFragment keeps one instance per fragment type, adding it on first use
 * and afterwards only hiding and showing it, so each tab keeps its state while the activity lives.
 */
package com.quabedex.homepage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.homepage.R;
import com.quabedex.homepage.fragment.MyCouponExpiredFragment;
import com.quabedex.homepage.fragment.MyCouponHasUseFragment;
import com.quabedex.homepage.fragment.MyCouponNotUseFragment;
import com.quabedex.homepage.visitor_invitation.adapter.VistiorTitleAdapter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorTitleBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = CommonRouterPath.HOME.HOME_MY_COUPON)
public class MyCouponActivity extends AppActivity {

    TextView tv_left_title_name;
    RecyclerView recyclerView;

    /**
     * Title row adapter, laid out three across by the grid below.
     */
    VistiorTitleAdapter titleAdapter;

    List<VisitorTitleBean> titleBeans = new ArrayList<>();


    /**
     * Created lazily in showFragment or recovered from the FragmentManager by tag; null means not
     * yet added.
     */
    MyCouponNotUseFragment myCouponNotUseFragment;
    MyCouponHasUseFragment myCouponHasUseFragment;
    MyCouponExpiredFragment myCouponExpiredFragment;


    /**
     * Used as tab text and as the selector passed to showFragment, so changing a label changes the
     * match too.
     */
    final String COUPON_NOT_USE = "未使用";
    final String COUPON_HAS_USE = "已使用";
    final String COUPON_EXPIRED = "已过期";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_layout;
    }

    @Override
    protected void initView() {

        tv_left_title_name = findViewById(R.id.tv_title_left_name);
        tv_left_title_name.setText("我的优惠券");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.recyclerview_title);
        // Three columns so the three tabs fill a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(gridLayoutManager);

        titleAdapter = new VistiorTitleAdapter(this);
        recyclerView.setAdapter(titleAdapter);
        // The first tab's content is shown here, before initData fills the title list, whose first
        // entry starts checked to match.
        showFragment(COUPON_NOT_USE);

    }

    @Override
    protected void initData() {
        titleBeans.add(new VisitorTitleBean(COUPON_NOT_USE, true));
        titleBeans.add(new VisitorTitleBean(COUPON_HAS_USE, false));
        titleBeans.add(new VisitorTitleBean(COUPON_EXPIRED, false));
        titleAdapter.setNewInstance(titleBeans);

        titleAdapter.notifyDataSetChanged();
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each bean's checked flag is reset so only the tapped title is highlighted;
                // set(i, ...) puts the same object back.
                for (int i = 0; i < titleBeans.size(); i++) {
                    VisitorTitleBean visitorTitleBean = titleBeans.get(i);
                    if (i == position) {
                        visitorTitleBean.setChecked(true);
                        titleBeans.set(i, visitorTitleBean);

                    } else {
                        visitorTitleBean.setChecked(false);
                        titleBeans.set(i, visitorTitleBean);
                    }

                }
                titleAdapter.setNewInstance(titleBeans);
                titleAdapter.notifyDataSetChanged();

                // Positions follow the add order above: 0 unused, 1 used, 2 expired.
                if (position == 0) {
                    showFragment(COUPON_NOT_USE);
                } else if (position == 1) {
                    showFragment(COUPON_HAS_USE);

                } else if (position == 2) {
                    showFragment(COUPON_EXPIRED);

                }


            }
        });

    }


    /**
     * Hides every fragment that exists; the one to display is shown or added afterwards in the
     * same transaction.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (myCouponNotUseFragment != null) {
            ft.hide(myCouponNotUseFragment);
        }
        if (myCouponHasUseFragment != null) {
            ft.hide(myCouponHasUseFragment);
        }


        if (myCouponExpiredFragment != null) {
            ft.hide(myCouponExpiredFragment);
        }
    }


    /**
     * A string other than the three titles only hides all fragments and commits.
     */
    private void showFragment(String showType) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Fragments restored by the system after recreation are looked up by their tag.
        if (myCouponNotUseFragment == null) {
            myCouponNotUseFragment = (MyCouponNotUseFragment) fm.findFragmentByTag(MyCouponNotUseFragment.class.getName());
        }
        if (myCouponHasUseFragment == null) {
            myCouponHasUseFragment = (MyCouponHasUseFragment) fm.findFragmentByTag(MyCouponHasUseFragment.class.getName());
        }
        if (myCouponExpiredFragment == null) {
            myCouponExpiredFragment = (MyCouponExpiredFragment) fm.findFragmentByTag(MyCouponExpiredFragment.class.getName());
        }
        // Hiding all then showing one within a single commit keeps at most one tab visible; going
        // from unused to expired, for example, hides the first and adds or shows the third.
        hideFragment(ft);
        if (showType.equals(COUPON_NOT_USE)) {
            if (myCouponNotUseFragment == null) {
                myCouponNotUseFragment = new MyCouponNotUseFragment();
                // The class name is the tag, the same key the lookups above search, so a recreated
                // activity reuses the fragment instead of adding a second copy.
                ft.add(R.id.visitor_content, myCouponNotUseFragment, myCouponNotUseFragment.getClass().getName());
            } else {
                ft.show(myCouponNotUseFragment);
            }
        } else if (showType.equals(COUPON_HAS_USE)) {
            if (myCouponHasUseFragment == null) {
                myCouponHasUseFragment = new MyCouponHasUseFragment();
                ft.add(R.id.visitor_content, myCouponHasUseFragment, myCouponHasUseFragment.getClass().getName());
            } else {
                ft.show(myCouponHasUseFragment);
            }
        } else if (showType.equals(COUPON_EXPIRED)) {
            if (myCouponExpiredFragment == null) {
                myCouponExpiredFragment = new MyCouponExpiredFragment();
                ft.add(R.id.visitor_content, myCouponExpiredFragment, myCouponExpiredFragment.getClass().getName());
            } else {
                ft.show(myCouponExpiredFragment);
            }

        }
        // commit schedules the transaction to run later on the main thread rather than running it
        // immediately.
        ft.commit();

    }

}
