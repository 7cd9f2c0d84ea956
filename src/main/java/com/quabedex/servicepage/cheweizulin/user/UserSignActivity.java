/*
 * Opens the signing page from the "signUrl" intent extra in a WebView with JavaScript and DOM
 * storage enabled. It exposes `JsInterface` to the page under the name "android". When the page
 * calls `backHome(url)`, the url is returned to the caller as the "signed" extra with `RESULT_OK`,
 * and the screen closes.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Logs;
import com.quabedex.servicepage.R;

public class UserSignActivity extends AppActivity {

    WebView webview_sign;

    String signUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_user_sign_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("签名绘制");
        // The back arrow closes without setting a result, so the caller receives the default
        // cancelled result.
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });

        signUrl = getIntent().getStringExtra("signUrl");

        // 实例化WebView对象
        webview_sign = findViewById(R.id.webview_sign);
        WebSettings webSettings = webview_sign.getSettings();
        //设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //js交互
        webview_sign.addJavascriptInterface(new JsInterface(), "android");
        webview_sign.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //链接在当前WebView内打开
        webview_sign.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });

        webview_sign.loadUrl(signUrl);
    }

    @Override
    protected void initData() {

    }

    //   定义JS需要调用的方法
//   被JS调用的方法必须加入@JavascriptInterface注解
    public class JsInterface {

        /**
         * Reached from page script as `window.android.backHome(url)`, because of the name the
         * bridge was registered under.
         */
        @JavascriptInterface
        public void backHome(String url) {
            Logs.e(url);

            Intent intent = new Intent();
            intent.putExtra("signed", url);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
