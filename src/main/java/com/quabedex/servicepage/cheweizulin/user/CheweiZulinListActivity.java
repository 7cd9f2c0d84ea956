/*
 * Hosts two tabs, one for applications and one for contracts, as a two-column title grid above a
 * container that holds one fragment per tab. Tapping a title re-marks which title is checked and
 * calls showFragment. That method hides whichever fragments exist, then shows or creates the
 * chosen one, so each fragment is created once and kept while hidden. The bottom button opens the
 * screen for creating a new application.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quabedex.common.adapter.ChooseTitle2Adapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

public class CheweiZulinListActivity extends AppActivity {

    RecyclerView recyclerview_title;
    ChooseTitle2Adapter chooseTitleAdapter;
    /**
     * Order matters: index 0 is applications and index 1 is contracts, matching the showType
     * values handled in showFragment.
     */
    List<ChooseTitleBean> chooseTitleBeans = new ArrayList<>();
    /**
     * Null until first shown or found by tag; once set, the same instance is reused on every
     * switch.
     */
    MyShenqingFragment myShenqingFragment;
    MyContractFragment myContractFragment;

    AppCompatButton btn_sure; // 底部立即申请按钮

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chewei_zulin_list_layout;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title_left_name);
        tvTitle.setText("车位权限租赁");
        // 左边箭头
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("立即申请");
        recyclerview_title = findViewById(R.id.recyclerview_title);
        chooseTitleAdapter = new ChooseTitle2Adapter(this);
        // Two columns so the two titles sit side by side in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerview_title.setLayoutManager(layoutManager);
        recyclerview_title.setAdapter(chooseTitleAdapter);
        // initTop checks the first title, matching showFragment(0), so the highlighted tab and the
        // visible fragment agree at launch.
        initTop();
        showFragment(0);

        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the tapped position ends up checked; e.g. tapping position 1 sets index 0
                // to false and index 1 to true.
                for (int i = 0; i < chooseTitleBeans.size(); i++) {
                    chooseTitleBeans.get(i).setChecked(position == i ? true : false);
                }
                chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                chooseTitleAdapter.notifyDataSetChanged();
                showFragment(position);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CheweiZulinListActivity.this, CheweizlShenqingCreateActivity.class);
                // Started without asking for a result, unlike the plate screen, which returns one.
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void initTop() {
        chooseTitleBeans.add(new ChooseTitleBean("我的申请", true));
        chooseTitleBeans.add(new ChooseTitleBean("我的合同", false));
        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();
    }

    /**
     * A showType other than 0 or 1 adds and shows nothing, so the transaction only hides both
     * fragments and the container stays empty.
     */
    private void showFragment(Integer showType) {
        FragmentManager fm = this.getSupportFragmentManager();
        // Fragments restored by the system after recreation are looked up by their tag.
        if (myShenqingFragment == null) {
            myShenqingFragment = (MyShenqingFragment) fm.findFragmentByTag(MyShenqingFragment.class.getName());
        }
        if (myContractFragment == null) {
            myContractFragment = (MyContractFragment) fm.findFragmentByTag(MyContractFragment.class.getName());
        }
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding before show or add keeps at most one fragment visible; without it both would be
        // drawn in the container.
        hideFragment(transaction);
        if (showType.equals(0)) {
            if (myShenqingFragment == null) {
                myShenqingFragment = new MyShenqingFragment();
                // Tagged with the class name so the lookups above can find this instance again
                // after the activity is recreated.
                transaction.add(R.id.visitor_content, myShenqingFragment, myShenqingFragment.getClass().getName());
            } else {
                transaction.show(myShenqingFragment);
            }
        } else if (showType.equals(1)) {
            if (myContractFragment == null) {
                myContractFragment = new MyContractFragment();
                transaction.add(R.id.visitor_content, myContractFragment, myContractFragment.getClass().getName());
            } else {
                transaction.show(myContractFragment);
            }
        }

        // 提交事务
        transaction.commit();

    }

    /**
     * Hides only fragments already created; a null one is skipped because hide needs an instance.
     */
    private void hideFragment(FragmentTransaction ft) {
        // 如果不为空，就先隐藏起来
        if (myShenqingFragment != null) {
            ft.hide(myShenqingFragment);
        }
        if (myContractFragment != null) {
            ft.hide(myContractFragment);
        }
    }
}
