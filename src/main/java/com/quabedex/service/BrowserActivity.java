/*
 * Shows a web page in a WebView: initView sets the screen title from the "title" extra, and
 * initData loads the "url" extra with JavaScript and DOM storage turned on. Back walks through the
 * page history before leaving the screen, and the WebView is destroyed with the activity.
 */
package com.quabedex.service;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.Logs;
import com.quabedex.service.databinding.ActivityBrowserWebBinding;

/**
 * 网页浏览：打开 url，标题为 title（协议、资讯、轮播图链接）
 */
@Route(path = CommonRouterPath.APP.PAGER_Web_browser)
public class BrowserActivity extends AppActivity {

    private ActivityBrowserWebBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser_web;
    }

    @Override
    protected void initView() {
        binding = ActivityBrowserWebBinding.bind(getContentView().getChildAt(0));
        String title = getIntent().getStringExtra("title");
        // An empty or missing title leaves the default title in place.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 链接都在当前页面内打开
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        Logs.e("url:" + url);
        // With no url the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Only when there is no earlier page does back close the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the binding still holds the view.
        binding.webView.destroy();
        super.onDestroy();
    }
}
