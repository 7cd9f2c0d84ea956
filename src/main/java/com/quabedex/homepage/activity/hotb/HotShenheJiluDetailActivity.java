/*
 * Reuses HotMyOperationDetailActivity for an approval-record view, changing only the title text
 * and returning false from showEntryCard.
 */
package com.quabedex.homepage.activity.hotb;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.router.CommonRouterPath;

/**
 * 活动审批记录详情：管理员查看一条已审批的报名（listBean），内容同我的活动详情，不提供入场券
 */
@Route(path = CommonRouterPath.HOME.HOT_SHENHE_JILU_DETAIL)
public class HotShenheJiluDetailActivity extends HotMyOperationDetailActivity {

    @Override
    protected String getTitleName() {
        return "审批记录详情";
    }

    @Override
    protected boolean showEntryCard() {
        return false;
    }
}
