/*
 * Small share sheet: it reads a JSON string from the "content" extra, and tapping the share row
 * routes to "/Message/shareToWx" with a share type and path taken from that JSON, then closes;
 * cancel only closes.
 */
package com.quabedex.homepage.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareToWxActivity extends AppActivity {


    String shareContent;
    CustomTextView ctv_cancel;
    LinearLayout ll_share;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_to_wx_layout;
    }

    @Override
    protected void initView() {
        // Expected to be JSON holding either a sharePoint or a shareLocation key.
        shareContent = getIntent().getStringExtra("content");
        ctv_cancel = findViewById(R.id.ctv_cancel);
        ll_share = findViewById(R.id.ll_share);

    }

    @Override
    protected void initData() {
        ctv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(shareContent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The key is detected in the raw string, and sharePoint is checked first, so when
                // both appear the point is shared.
                if (shareContent.contains("sharePoint")) {
                    String sharePoint = jsonObject.optString("sharePoint");
                    ARouter.getInstance().build("/Message/shareToWx").withString("shareType","发送位置").withString("sharePath",sharePoint).navigation();
                } else if (shareContent.contains("shareLocation")) {
                    String shareLocation = jsonObject.optString("shareLocation");
                    ARouter.getInstance().build("/Message/shareToWx").withString("shareType","位置共享").withString("sharePath",shareLocation).navigation();
                }
                // Runs whether or not a route was taken, so content with neither key just closes
                // the sheet.
                finish();
            }
        });

    }
}
