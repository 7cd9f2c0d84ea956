/*
 * Shows a notice text from string resources in a WebView, and holds the confirm button disabled
 * during a countdown before the user can go on to the lease list. The countdown comes from
 * `DateTimeSubUtil`, which calls back into this activity through `DateTimerInter`. Its `second`
 * callback switches the button between a counting, disabled look and an enabled one.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateTimeSubUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.servicepage.R;

public class PointActivity  extends AppActivity implements DateTimeSubUtil.DateTimerInter {

    TextView tv_cancle,tv_confirm;
    WebView webView;
    DateTimeSubUtil dateTimeUtil;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_layout;
    }

    @Override
    protected void initView() {
        tv_cancle = findViewById(R.id.tv_cancle);
        tv_confirm = findViewById(R.id.tv_confirm);
        webView = findViewById(R.id.webview);
    }

    @Override
    protected void initData() {
        // The count of 3 is handed to the timer's `start` call.
        Long interval = 3l;

        // An existing timer is stopped before being restarted, so a repeated `initData` runs a
        // single countdown; otherwise a timer is created with this activity as its listener.
        if (dateTimeUtil != null) {
            dateTimeUtil.stop();
        } else {
            dateTimeUtil = new DateTimeSubUtil(this);
        }

        dateTimeUtil.start(interval);

        String notice = getContext().getString(R.string.yonghuxuzhi);
        // The text is rendered as HTML, where plain newlines collapse into spaces, so each one is
        // turned into a line break.
        String noticeHtml = notice.replace("\n", "<br>");
        webView.loadData(noticeHtml, "text/html; charset=UTF-8", null);


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Finishing after opening the list keeps this screen out of the back stack.
                intent.setClass(getContext(), CheweiZulinListActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void expire() {

    }

    @Override
    public void second(long second) {
        // While time remains the button reads, for example, "确定(2)", stays disabled and uses the
        // alternate background; at zero it is re-enabled with its normal text and look.
        if (second > 0) {
            tv_confirm.setText("确定(" + second + ")");
            tv_confirm.setEnabled(false);
            tv_confirm.setBackgroundResource(R.drawable.shape_button_select_person_type_button_btn2);
        } else {
            tv_confirm.setText("确定");
            tv_confirm.setEnabled(true);
            tv_confirm.setBackgroundResource(R.drawable.shape_button_select_person_type_button_btn);
        }
    }

    @Override
    public void stop(long time) {

        Logs.e("time:" + time);

    }

    /**
     * Stopping the timer here keeps its callbacks from touching this activity's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dateTimeUtil != null) {
            dateTimeUtil.stop();
        }
    }
}
