/*
 * Hosts three tabs in a three-column title grid and swaps one of three fragments in the
 * R.id.visitor_content container to match the selected tab. initView builds the title bar, fills
 * the grid through initTop, wires item clicks and then shows position 1, so the tab that initTop
 * marks checked and the first fragment shown agree. Each click rewrites the checked flags in the
 * shared chooseTitleBeans list and calls showFragment. showFragment hides every fragment it holds
 * and then adds or shows the chosen one in a single transaction. Tapping the right title text
 * opens ZixunListActivity.
 */
package com.quabedex.servicepage.businessservice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

public class BusinessServiceActivity extends AppActivity {

    /**
     * Backing list for the title grid. The adapter receives this same list, so the checked flags
     * set here are what it draws; after initTop or a click exactly one entry is checked.
     */
    List<ChooseTitleBean> chooseTitleBeans = new ArrayList<>();
    ChooseTitle2Adapter chooseTitleAdapter;
    RecyclerView recyclerview_title;

    TextView tv_title_right_name;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_service_layout;
    }

    /**
     * Must run after chooseTitleAdapter is created in initView, since it pushes the list into the
     * adapter. The entry at index 1 starts checked to match the showFragment(1) call that follows
     * in initView.
     */
    private void initTop(){
        chooseTitleBeans.add(new ChooseTitleBean("政策目录", false));
        chooseTitleBeans.add(new ChooseTitleBean("企业名录", true));
        chooseTitleBeans.add(new ChooseTitleBean("服务事项", false));

        chooseTitleAdapter.setNewInstance(chooseTitleBeans);
        chooseTitleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("企业服务超市");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        tv_title_right_name = (TextView) findViewById(com.quabedex.current.R.id.tv_title_right_name);
        tv_title_right_name.setText("我要咨询");
        tv_title_right_name.setVisibility(View.VISIBLE);
        tv_title_right_name.setTextSize(16);
        recyclerview_title = (RecyclerView) findViewById(R.id.recyclerview_title);

        chooseTitleAdapter = new ChooseTitle2Adapter(this);

        // Three columns, so the three titles from initTop sit in one row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerview_title.setLayoutManager(manager);
        recyclerview_title.setAdapter(chooseTitleAdapter);

        initTop();

        chooseTitleAdapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every flag and sets only the clicked index. For example, a click at
                // position 2 leaves entries 0 and 1 unchecked and entry 2 checked.
                for(int i=0;i<chooseTitleBeans.size();i++){
                    chooseTitleBeans.get(i).setChecked(false);
                    if(position ==i ){
                        chooseTitleBeans.get(i).setChecked(true);
                    }
                }
                chooseTitleAdapter.setNewInstance(chooseTitleBeans);
                chooseTitleAdapter.notifyDataSetChanged();

                showFragment(position);
            }
        });
        showFragment(1);

        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BusinessServiceActivity.this, ZixunListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Hides whichever of the three fragments exist, so only the one shown afterwards in the same
     * transaction stays visible. Null fields are skipped because a fragment is created only the
     * first time its tab is chosen.
     */
    private void hideFragment(FragmentTransaction ft) {

        if (zhengceMuluFragment != null) {

            ft.hide(zhengceMuluFragment);
        }

        if (qiyeMingluFragment != null) {
            ft.hide(qiyeMingluFragment);
        }

        if (fuwuShixiangFragment != null) {
            ft.hide(fuwuShixiangFragment);
        }

    }


    ZhengceMuluFragment zhengceMuluFragment;

    QiyeMingluFragment qiyeMingluFragment;

    FuwuShixiangFragment fuwuShixiangFragment;
    private void showFragment(Integer postion) {

        // When a field is still null, looks the fragment up in the FragmentManager by its
        // class-name tag. A fragment added earlier under that tag is then shown again rather than
        // added a second time.
        FragmentManager fm = getSupportFragmentManager();
        if (zhengceMuluFragment == null) {
            zhengceMuluFragment = (ZhengceMuluFragment) fm.findFragmentByTag(ZhengceMuluFragment.class.getName());
        }
        if (qiyeMingluFragment == null) {
            qiyeMingluFragment = (QiyeMingluFragment) fm.findFragmentByTag(QiyeMingluFragment.class.getName());
        }
        if (fuwuShixiangFragment == null) {
            fuwuShixiangFragment = (FuwuShixiangFragment) fm.findFragmentByTag(FuwuShixiangFragment.class.getName());
        }
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();

        hideFragment(transaction);

        // Positions 0, 1 and 2 map to the three fragments. Any other value leaves all of them
        // hidden and commits only the hide steps.
        if (postion.equals(0)) {// 政策目录

            if (zhengceMuluFragment == null) {
                zhengceMuluFragment = new ZhengceMuluFragment();
                transaction.add(R.id.visitor_content, zhengceMuluFragment, ZhengceMuluFragment.class.getName());
            } else {
                transaction.show(zhengceMuluFragment);
            }
        } else if (postion.equals(1)) {// 企业名录

            if (qiyeMingluFragment == null) {
                qiyeMingluFragment = new QiyeMingluFragment();
                transaction.add(R.id.visitor_content, qiyeMingluFragment, QiyeMingluFragment.class.getName());
            } else {
                transaction.show(qiyeMingluFragment);
            }
        } else if (postion.equals(2)) {// 服务事项

            if (fuwuShixiangFragment == null) {
                fuwuShixiangFragment = new FuwuShixiangFragment();
                transaction.add(R.id.visitor_content, fuwuShixiangFragment, FuwuShixiangFragment.class.getName());
            } else {
                transaction.show(fuwuShixiangFragment);
            }
        }

        transaction.commit();
    }

    @Override
    protected void initData() {

    }
}
