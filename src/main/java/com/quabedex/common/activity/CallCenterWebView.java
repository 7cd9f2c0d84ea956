/*
 * A WebView activity that loads the call-center page for the "attachment_id" extra and connects
 * the page's file inputs to the system picker. onShowFileChooser stores the page's callback in
 * uploadMessage and launches the picker; onActivityResult returns the result and clears the
 * callback. Back navigates through the page history before leaving the activity.
 */
package com.quabedex.common.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quabedex.common.R;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.view.BrowserView;

/**
 * 在线客服：打开客服聊天页，会话由 /im/queues 返回的 "attachment_id" 指定；
 * 页面里选择图片时打开系统文件选择
 */
public class CallCenterWebView extends AppActivity {

    /**
     * The request code that onActivityResult matches to find the picker's result.
     */
    private static final int REQUEST_SELECT_FILE = 100;

    BrowserView webview;
    /**
     * The callback of the open picker; at most one is pending at a time, and it is null when none
     * is.
     */
    private ValueCallback<Uri[]> uploadMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_center_layout;
    }

    @Override
    protected void initView() {
        webview = findViewById(R.id.webview);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // 上一次的选择没有结果时先结束它
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                }
                uploadMessage = filePathCallback;
                try {
                    // createIntent builds the picker intent from the page's accepted file types.
                    startActivityForResult(fileChooserParams.createIntent(), REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // The callback is cleared before returning false, since WebView then treats
                    // the chooser as not shown and the callback must not be invoked.
                    uploadMessage = null;
                    toast("无法打开文件选择");
                    return false;
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra appends the text "null" to the URL.
        String url = AppConfig.CALL_CENTER_urlHead + getIntent().getStringExtra("attachment_id");
        Logs.e("url:" + url);
        webview.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_SELECT_FILE && uploadMessage != null) {
            // parseResult gives null on cancel; passing null still completes the callback, so the
            // page can open a picker again.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            // Cleared so a later onShowFileChooser does not cancel a callback that has already
            // been answered.
            uploadMessage = null;
        }
    }

    @Override
    public void onBackPressed() {
        // 先在聊天页内后退
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
