/*
 * Opens the URL from the "url" intent extra in a WebView with JavaScript and DOM storage enabled.
 * The title bar is shown only when a "title" extra is present. Without a title, the bar is hidden
 * and a translucent status bar view is added to the top layout instead. Page scripts can close the
 * screen by calling backHome on the JavaScript object named "android".
 */
package com.quabedex.common.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmerex.frameutils.BarUtil;
import com.quabedex.common.R;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Logs;

public class WebViewActivity extends AppActivity {

    String titleName;
    String url;
    WebView webView;
    LinearLayout ll_webview_title;
    RelativeLayout rl_top;
    TextView tv_title_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_webview_layout;
    }

    @Override
    protected void initView() {
        titleName = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.webView);
        rl_top = findViewById(R.id.rl_top);
        ll_webview_title = findViewById(R.id.ll_webview_title);
        // Covers both a missing and an empty title extra.
        if(TextUtils.isEmpty(titleName)){
            ll_webview_title.setVisibility(View.GONE);
            BarUtil.StatusBarView status_bar_view = BarUtil.createTranslucentStatusBarView(this, 0);
            rl_top.addView(status_bar_view);
        }else{
            ll_webview_title.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        tv_title_name = findViewById(R.id.tv_title_left_name);
        tv_title_name.setText(titleName);
    }

    @Override
    protected void initData() {
        WebSettings settings = webView.getSettings();
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 开启DOM storage
        settings.setDomStorageEnabled(true);
        //与H5交互
        webView.addJavascriptInterface(new WebViewActivity.JsInterface(), "android");
        // 单列布局显示
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 创建一个WebView客户端以处理渲染事件等
        webView.setWebViewClient(new WebViewClient() {
            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 不拦截任何URL，所有链接都在 WebView 内打开
                return false;
            }
        });

        // 加载网页
        webView.loadUrl(url);
        Logs.e("url:"+url);
    }

    /**
     * Declared as an inner class so that backHome can log the string the page passes and then
     * finish the enclosing activity.
     */
    public class JsInterface {
        @JavascriptInterface
        public void backHome(String backString) {
            Logs.e("返回值",backString);
            finish();
        }
    }
}
