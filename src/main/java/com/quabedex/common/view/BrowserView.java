/*
 * Both constructors end in the two-argument one, which applies the settings and the client, so a
 * view inflated from XML and one built in code behave the same.
 */
package com.quabedex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 浏览器 WebView：开启 JavaScript 与 DOM storage，页面内的链接都在本控件中打开
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 将图片调整到适合 WebView 的大小，并缩放至屏幕的大小
        settings.setUseWideViewPort(true);
        // With wide viewport on, overview mode starts the page zoomed out to fit its full width on
        // screen.
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets this WebView load the URL itself; a WebView with no client
                // at all would hand link clicks to another app.
                return false;
            }
        });
    }
}
