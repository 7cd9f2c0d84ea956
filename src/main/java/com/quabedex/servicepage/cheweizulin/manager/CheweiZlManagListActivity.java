/*
 * Hosts a two-tab management screen where a two-column title grid switches between the application
 * list fragment and the contract list fragment inside one container. initView sets the title and
 * back arrow, fills the tabs through initTop and shows the first fragment before wiring tab taps.
 * Each tap marks only the tapped tab as checked, refreshes the grid and calls showFragment.
 * showFragment hides whichever fragments exist and then adds or shows the chosen one in a single
 * transaction.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.view.View;
import android.widget.TextView;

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

public class CheweiZlManagListActivity extends AppActivity {


    RecyclerView recyclerview_title;
    ChooseTitle2Adapter chooseTitleAdapter;
    /**
     * Backing list for the tab adapter. Its order defines the positions that showFragment expects:
     * 0 for applications and 1 for contracts.
     */
    List<ChooseTitleBean> chooseTitleBeans = new ArrayList<>();
    /**
     * Each fragment is created on its first selection or found again by tag, then kept so that
     * later switches show and hide it instead of adding it again.
     */
    ManageShenqingFragment manageShenqingFragment;
    ManageContractFragment manageContractFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chewei_zl_manage_list_layout;
    }

    @Override
    protected void initView() {
        /**
         * 标题
         */
        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("车位权限租赁管理");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            CheweiZlManagListActivity.this.finish();
        });
        /**
         *切换标题
         */
        recyclerview_title = (RecyclerView) findViewById(R.id.recyclerview_title);
        chooseTitleAdapter = new ChooseTitle2Adapter(CheweiZlManagListActivity.this);
        // Two columns, one per tab, so both titles sit in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        recyclerview_title.setLayoutManager(gridLayoutManager);
        recyclerview_title.setAdapter(chooseTitleAdapter);

        initTop();
        // Runs after initTop, so the first tab, already marked checked, matches the fragment on
        // screen.
        showFragment(0);
        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one entry ends up checked: the one at the tapped position.
                for (int i = 0; i < chooseTitleBeans.size(); i++) {
                    ChooseTitleBean chooseTitleBean = chooseTitleBeans.get(i);
                    if (position == i) {
                        chooseTitleBean.setChecked(true);
                    } else {
                        chooseTitleBean.setChecked(false);
                    }
                }
                chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                chooseTitleAdapter.notifyDataSetChanged();
                showFragment(position);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initTop() {
        chooseTitleBeans.add(new ChooseTitleBean("租赁申请管理", true));
        chooseTitleBeans.add(new ChooseTitleBean("租赁合同管理", false));
        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();
    }

    private void showFragment(Integer showType) {
        // Fragments restored by the system after recreation are looked up by their tag.
        if (manageShenqingFragment == null)
            manageShenqingFragment = (ManageShenqingFragment) getSupportFragmentManager().findFragmentByTag(ManageShenqingFragment.class.getName());
        if (manageContractFragment == null)
            manageContractFragment = (ManageContractFragment) getSupportFragmentManager().findFragmentByTag(ManageContractFragment.class.getName());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);//隐藏所有
        // The transaction hides first and then shows, so selecting the tab already on screen
        // leaves it visible. A value other than 0 or 1 hides both fragments and shows nothing.
        if (showType.equals(0)) {
            if (manageShenqingFragment == null) {
                manageShenqingFragment = new ManageShenqingFragment();
                // The class-name tag is what the lookups above use to find this fragment again.
                ft.add(R.id.visitor_content, manageShenqingFragment, ManageShenqingFragment.class.getName());
            } else
                ft.show(manageShenqingFragment);//显示
        } else if (showType.equals(1)) {
            if (manageContractFragment == null) {
                manageContractFragment = new ManageContractFragment();
                ft.add(R.id.visitor_content, manageContractFragment, ManageContractFragment.class.getName());
            } else
                ft.show(manageContractFragment);
        }
        // Nothing is hidden, added or shown until this commit runs the queued steps.
        ft.commit();
    }

    private void hideFragment(FragmentTransaction ft) {
        if (manageShenqingFragment != null)
            ft.hide(manageShenqingFragment);
        if (manageContractFragment != null)
            ft.hide(manageContractFragment);
    }
}
