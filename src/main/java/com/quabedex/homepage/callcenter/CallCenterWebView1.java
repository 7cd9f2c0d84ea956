/*
 * Hosts a web chat page in a WebView and hands the page's file-upload requests to the system
 * picker. initView finds the WebView and starts a runtime permission request. initData relies on
 * mWebView from initView: it configures the settings, installs both clients and loads the fixed
 * url. When the page asks for files, the chrome client parks its callback in uploadMessage and
 * launches a picker. onActivityResult later passes the chosen URIs to that callback and clears it,
 * so each callback is answered once.
 */
package com.quabedex.homepage.callcenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.quabedex.common.base.AppActivity;
import com.quabedex.homepage.R;

import java.util.List;

public class CallCenterWebView1 extends AppActivity {
    /**
     * Request code for the single-URI upload path used below Lollipop, paired with mUploadMessage.
     */
    private static final int FILECHOOSER_RESULTCODE = 2;

    /**
     * Passed to startActivityForResult by onShowFileChooser and matched in onActivityResult to
     * send the result back to uploadMessage.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    WebView mWebView;
    /**
     * Pending multi-URI callback from the page's file chooser. It is non-null only between
     * onShowFileChooser and the matching result.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private ValueCallback<Uri> mUploadMessage;

    String url = "https://webchat.example:15000/vwebchat.example/webchat.html?service_id=mw_example_webchat&attachment_id=ATTACHMENT_ID_PLACEHOLDER&queue=SK1001@webchat.example&agent_id=null&view_type=2";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_center_layout1;
    }

    @Override
    protected void initView() {
        mWebView = (WebView) findViewById(R.id.webview);
        getPerssion();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // XXPermissions.REQUEST_CODE marks a return from the settings page opened in onDenied. The
        // grant state is read again because the user may have changed it there.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // 检查用户是否授予了该权限
            if (XXPermissions.isGranted(CallCenterWebView1.this, "android.permission.RECORD_AUDIO") &&
                    XXPermissions.isGranted(CallCenterWebView1.this, Permission.Group.CALENDAR)) {
                toast("用户已经在权限设置页授予了权限");
            } else {
                toast("用户没有在权限设置页授予权限");
            }
        }


        //处理图片上传的情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // For Android Lollipop (5.0) and above
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;

                // parseResult turns the result code and intent into a URI array and gives null for
                // a cancelled pick, so the page learns that the chooser ended either way.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                // Cleared after delivery, so a later result with the same code hits the null check
                // above and returns instead of answering the callback twice.
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) { // For Android versions before Lollipop (5.0)
            if (mUploadMessage == null)
                return;

            Uri result = null;

            // Only a successful result with an intent carries a URI. Otherwise null is delivered,
            // which tells the page no file was chosen.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }

            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else {
            Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }

    }

    private void getPerssion() {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; otherwise
                        // just some of them were.
                        if (all) {
                            toast("获取权限成功");
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means a permission was permanently denied, so asking again shows
                        // no dialog. The settings page is opened instead, and the return from it
                        // lands in onActivityResult.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(CallCenterWebView1.this, permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });

    }

    @Override
    protected void initData() {


        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        mWebView.setWebViewClient(new MyWebViewClient(this));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Storing the callback before starting the picker lets onActivityResult find it.
                // Returning true tells the WebView that the app will answer the callback.
                uploadMessage = filePathCallback;
                startActivityForResult(fileChooserParams.createIntent(), REQUEST_SELECT_FILE);
                return true;
            }
        });


        // API 19 gets the text-autosizing layout; every other level uses the normal layout
        // algorithm.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Build.VERSION.SDK_INT == 19 表示安卓4.4版本
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // Loading after both clients are set means the first navigation already passes through
        // MyWebViewClient.
        mWebView.loadUrl(url);
    }

    /**
     * Keeps navigation inside this WebView; the remaining overrides only defer to WebViewClient.
     */
    class MyWebViewClient extends WebViewClient {
        private Activity activity;

        public MyWebViewClient(Activity activity) {
            this.activity = activity;
        }

        // 所有链接都在当前 WebView 中加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading marks the URL as handled here, so no outside app is
            // asked to open the link.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

}
