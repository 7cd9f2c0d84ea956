/*
 * Shows a two-tab invitation screen. A two-column grid of title items selects which of two
 * fragments is visible in one shared container, and a button opens InvitationCreateActivity.
 * initView wires the views and listeners and shows the first fragment, and initData fills the
 * title list with the first item checked. A tab click rewrites the checked flags in the shared
 * list and rebinds the adapter. It then calls showFragment, which hides both fragments and then
 * shows or adds the requested one in a single transaction.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.adapter.VistiorTitleAdapter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorTitleBean;
import com.quabedex.homepage.visitor_invitation.fragment.MineInvitationFragment;
import com.quabedex.homepage.visitor_invitation.fragment.VisitorInvitationFragment;

import java.util.ArrayList;
import java.util.List;

/**
* 描述 访客邀请
*/
@Route(path = CommonRouterPath.Visitor.VISITOR_INVITATION)
public class VisitorInvitationActivity extends AppActivity {
    TextView tv_left_title_name;

    RecyclerView visitor_invitation_recyclerview;
    VistiorTitleAdapter vistiorTitleAdapter;

    Button btn_sure;

    /**
     * Backs the title grid. The same list instance is handed to the adapter and changed in place
     * on each tab click, so its index order must match the position checks in the click handler.
     */
    List<VisitorTitleBean> visitorTitleBeanArrayList = new ArrayList<>();

    /**
     * Each constant is both passed into a title bean and used as the key that showFragment
     * compares against, so a title and its fragment branch always come from the same field.
     */
    final String VISITOR_INVITATION = "访问我的";
    final String MINE_INVITATION = "我邀请的";

    /**
     * These stay null until showFragment either finds a fragment by its tag or creates it.
     */
    VisitorInvitationFragment visitorInvitationFragment;
    MineInvitationFragment mineInvitationFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_invitation_layout;
    }

    @Override
    protected void initView() {

        tv_left_title_name = findViewById(R.id.tv_title_left_name);
        tv_left_title_name.setText("访客邀请");

        visitor_invitation_recyclerview = findViewById(R.id.visitor_invitation_recyclerview);
        // Two columns, so the two title items sit side by side in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        visitor_invitation_recyclerview.setLayoutManager(gridLayoutManager);
        vistiorTitleAdapter = new VistiorTitleAdapter(this);
        visitor_invitation_recyclerview.setAdapter(vistiorTitleAdapter);

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("去邀请");
        listener();
        // Shows the first fragment at startup, matching the item that initData marks as checked.
        showFragment(VISITOR_INVITATION);
    }

    private void listener() {
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(VisitorInvitationActivity.this, InvitationCreateActivity.class);
                startActivity(intent);
            }
        });

        vistiorTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one item ends up checked. For example, clicking position 1 in the
                // two-item list sets item 0 to false and item 1 to true.
                for (int i = 0; i < visitorTitleBeanArrayList.size(); i++) {
                    VisitorTitleBean visitorTitleBean = visitorTitleBeanArrayList.get(i);
                    if (i == position) {
                        visitorTitleBean.setChecked(true);
                        visitorTitleBeanArrayList.set(i, visitorTitleBean);
                    } else {
                        visitorTitleBean.setChecked(false);
                        visitorTitleBeanArrayList.set(i, visitorTitleBean);
                    }
                }

                // Passes the same list again and forces a full rebind, so both items redraw with
                // their new checked state.
                vistiorTitleAdapter.setNewInstance(visitorTitleBeanArrayList);
                vistiorTitleAdapter.notifyDataSetChanged();

                // Positions follow the insertion order in initData: position 0 shows the first
                // fragment and position 1 shows the second.
                if(position == 0){
                    showFragment(VISITOR_INVITATION);
                }else if(position == 1){
                    showFragment(MINE_INVITATION);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The order of these two adds defines the positions the click handler maps to fragments.
        // The first item starts checked to match the fragment shown in initView.
        visitorTitleBeanArrayList.add(new VisitorTitleBean(VISITOR_INVITATION, true));
        visitorTitleBeanArrayList.add(new VisitorTitleBean(MINE_INVITATION, false));
        vistiorTitleAdapter.setNewInstance(visitorTitleBeanArrayList);
        vistiorTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Hides every fragment that already exists, so only the one shown afterwards is visible. A
     * null field means that fragment has not been added yet.
     */
    private void hideFragment(FragmentTransaction ft) {
        //如果不为空，就先隐藏起来
        if (visitorInvitationFragment != null) {
            ft.hide(visitorInvitationFragment);
        }
        if (mineInvitationFragment != null) {
            ft.hide(mineInvitationFragment);
        }
    }

    private void showFragment(String showType) {

        // When a field is null, the fragment is looked up by its class-name tag. After the
        // activity is recreated, fragments the framework restored are therefore reused rather than
        // added a second time. For example, the first call with the first key adds a new fragment,
        // and a later call with that key hides the other one and shows it again.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (visitorInvitationFragment == null) {
            visitorInvitationFragment = (VisitorInvitationFragment) getSupportFragmentManager().findFragmentByTag(VisitorInvitationFragment.class.getName());
        }
        if (mineInvitationFragment == null) {
            mineInvitationFragment = (MineInvitationFragment) getSupportFragmentManager().findFragmentByTag(MineInvitationFragment.class.getName());
        }
        hideFragment(transaction);

        // A showType matching neither constant hides both fragments and shows nothing.
        if (showType.equals(VISITOR_INVITATION)) {
            if (visitorInvitationFragment == null) {
                visitorInvitationFragment = new VisitorInvitationFragment();
                transaction.add(R.id.visitor_content, visitorInvitationFragment, VisitorInvitationFragment.class.getName());
            } else {
                transaction.show(visitorInvitationFragment);
            }
        } else if (showType.equals(MINE_INVITATION)) {
            if (mineInvitationFragment == null) {
                mineInvitationFragment = new MineInvitationFragment();
                transaction.add(R.id.visitor_content, mineInvitationFragment, MineInvitationFragment.class.getName());
            } else {
                transaction.show(mineInvitationFragment);
            }
        }
        // 事务提交
        transaction.commit();
    }
}
