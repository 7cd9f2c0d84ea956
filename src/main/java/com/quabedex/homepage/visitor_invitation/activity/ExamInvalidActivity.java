/*
 * Shows one visitor invitation reached through its ARouter route, using its own layout. In
 * initView, ARouter injects the titles, the invitation bean and an address flag. The code then
 * fills the visitor header and the two title views, passes the bean to CommonInvitationView for
 * the shared invitation block, and sets the address row's visibility. initData is empty, so
 * nothing loads after setup.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;
import com.quabedex.homepage.visitor_invitation.views.CommonInvitationView;

@Route(path = CommonRouterPath.HOME.VISITOR_EXAM_Invalid)
public class ExamInvalidActivity extends AppActivity {

    /**
     * These fields are package-private so the same-package injector can set titleLeftName,
     * titleTopName, itemBean and showAddress.
     */
    String titleLeftName;
    String titleTopName;
    TextView tv_title_left_name;
    TextView tv_title_top_name;
    TextView tv_visitorName;
    TextView tv_visitor_phone;
    TextView tv_desc_company;
    VisitorInvitationBean itemBean;

    LinearLayout ll_common_invitation_layout;
    RelativeLayout rl_address;
    String showAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_invalid_layout;
    }



    @Override
    protected void initView() {
        // This injection has to precede every step below, since each of them reads the fields it
        // assigns.
        ARouter.getInstance().inject(this);

        // The header views must be looked up before putTopData writes text into them.
        initTopView();
        putTopData(itemBean);

        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_top_name = findViewById(R.id.tv_title_top_name);

        ll_common_invitation_layout = findViewById(R.id.ll_common_invitation_layout);
        new CommonInvitationView().initView(ll_common_invitation_layout, itemBean,ExamInvalidActivity.this);

        rl_address = findViewById(R.id.rl_address);

        // Only the exact string "show" shows the address row; everything else, including other
        // letter cases, hides it.
        if (showAddress.equals("show") ) {
            rl_address.setVisibility(View.VISIBLE);
        }else{
            rl_address.setVisibility(View.GONE);
        }

        tv_title_left_name.setText(titleLeftName);
        tv_title_top_name.setText(titleTopName);

        // The back arrow just finishes the activity, and no result is returned to the caller.
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initTopView() {
        tv_visitorName = findViewById(R.id.tv_visitorName);
        tv_visitor_phone = findViewById(R.id.tv_visitor_phone);
        tv_desc_company = findViewById(R.id.tv_desc_company);

    }

    /**
     * Fills name, mobile and company from the bean, each passed through StringUtils.isEmptyReplace
     * before it reaches its TextView.
     */
    private void putTopData(VisitorInvitationBean mBean) {
        String visitorName = mBean.getVisitorName();
        tv_visitorName.setText(StringUtils.isEmptyReplace(visitorName));

        String visitorMobile = mBean.getVisitorMobile();
        tv_visitor_phone.setText(StringUtils.isEmptyReplace(visitorMobile));

        String visitorCompany = mBean.getVisitorCompany();
        tv_desc_company.setText(StringUtils.isEmptyReplace(visitorCompany));
    }

    @Override
    protected void initData() {

    }
}
