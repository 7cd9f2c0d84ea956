/*
 * Hosts a single fragment in a container under a title bar that has a back button and an action
 * button; the action button opens InvitationCreateSelfActivity. initView sets the texts, wires the
 * back button, shows the fragment through showFragment and then attaches the button listener.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.fragment.VisitorInvitationSelfFragment;

/**
 * 描述 自邀请
 */
@Route(path = CommonRouterPath.Visitor.VISITOR_INVITATION_SELF)
public class VisitorInvitationSelfActivity extends AppActivity {

    TextView tv_left_title_name;

    Button btn_sure;

    /**
     * Stays null until showFragment finds a restored fragment by its tag or creates a new one.
     */
    VisitorInvitationSelfFragment visitorInvitationFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_invitation_self_layout;
    }

    @Override
    protected void initView() {
        tv_left_title_name = findViewById(R.id.tv_title_left_name);
        tv_left_title_name.setText("访客预约");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("马上预约");
        showFragment();
        listener();
    }

    /**
     * The fragment is added once under its class name as tag. Later calls, and a recreated
     * activity whose fragment the framework restored, only show it.
     */
    private void showFragment() {
        // Adding or showing the fragment happens in one transaction that is committed at the end
        // of the method.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (visitorInvitationFragment == null) {
            visitorInvitationFragment = (VisitorInvitationSelfFragment) getSupportFragmentManager().findFragmentByTag(VisitorInvitationSelfFragment.class.getName());
        }
        if (visitorInvitationFragment == null) {
            visitorInvitationFragment = new VisitorInvitationSelfFragment();
            transaction.add(R.id.visitor_content, visitorInvitationFragment, VisitorInvitationSelfFragment.class.getName());
        } else {
            transaction.show(visitorInvitationFragment);
        }
        // 事务提交
        transaction.commit();
    }

    private void listener() {
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses an explicit intent with no extras, so the opened screen receives no data
                // from this one.
                Intent intent = new Intent();
                intent.setClass(VisitorInvitationSelfActivity.this, InvitationCreateSelfActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty, because all setup happens in initView.
     */
    @Override
    protected void initData() {

    }
}
