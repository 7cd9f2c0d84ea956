/*
 * Rebuilds the notice from the JSON string in the intent with GsonUtil.toBean and fills the title,
 * time and content views; the back arrow finishes the screen. The string must be a
 * NotificationEntity in the form GsonUtil.toJson writes, because its fields are read right after
 * parsing.
 */
package com.quabedex.messagepage.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.NotificationEntity;

/**
 * One notice from the notice list or the notice search, passed whole as JSON in
 * "notificationString": title, publish time and text.
 */
@Route(path = CommonRouterPath.Message.NotificationDetail)
public class NotificationDetailActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_detail_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("公告详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        // Fields are copied to the views as they are, so a null field leaves that TextView empty.
        NotificationEntity notification = GsonUtil.toBean(getIntent().getStringExtra("notificationString"), NotificationEntity.class);
        ((TextView) findViewById(R.id.tv_notice_title)).setText(notification.getTitle());
        ((TextView) findViewById(R.id.tv_notice_time)).setText(notification.getPublishTime());
        ((TextView) findViewById(R.id.tv_notice_content)).setText(notification.getContent());
    }

    @Override
    protected void initData() {
    }
}
