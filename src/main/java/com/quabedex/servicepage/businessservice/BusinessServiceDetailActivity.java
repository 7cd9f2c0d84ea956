/*
 * Shows a document whose address arrives in the "fileUrl" intent extra, either as a PDF drawn
 * natively or as another file type opened in a WebView through an online viewer. initView picks
 * the path: when the address contains ".pdf" it hides the WebView container, shows the PDFView and
 * starts checkPermission. checkPermission's callback calls download only when every requested
 * permission is granted; download fetches the file with xUtils into local storage and hands the
 * result to the PDFView. For other addresses the WebView loads the viewer page. onDestroy cancels
 * a running download and destroys the WebView.
 */
package com.quabedex.servicepage.businessservice;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.servicepage.R;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BusinessServiceDetailActivity extends AppActivity {

    String fileUrl;
    WebView webView;
    /**
     * fileUrl is encoded and appended after "src=" to build the viewer address.
     */
    String loadDocBaseUrl = "https://view.officeapps.live.com/op/view.aspx?src=";

    /**
     * Shown while the PDF downloads and dismissed in both onSuccess and onError, so a failed
     * download does not leave it open.
     */
    WaitDialog waitDialog;

    /**
     * Handle returned by x.http().get, kept so onDestroy can cancel a download still in flight
     * after the screen closes.
     */
    Callback.Cancelable downloadTask;

    PDFView pdf_view;
    RelativeLayout rl_webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_webview_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        waitDialog = new WaitDialog(this);
        waitDialog.setContent("正在加载...");

        fileUrl = getIntent().getStringExtra("fileUrl");

        webView = (WebView) findViewById(R.id.webview_x5);
        rl_webview = (RelativeLayout) findViewById(R.id.rl_webview);
        pdf_view = (PDFView) findViewById(R.id.pdf_view);
        // JavaScript is on, while file access and access from file URLs are turned off, so the
        // page can read nothing from local files.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient());

        // The test is a substring match, so an address carrying ".pdf" anywhere, even in its query
        // string, takes the PDF path.
        if (fileUrl.contains(".pdf")) {
            checkPermission();

            rl_webview.setVisibility(View.GONE);
            pdf_view.setVisibility(View.VISIBLE);
        } else {
            // Uri.encode escapes the whole address, including ":" and "/", so it travels as one
            // query value. For example, "a/b c.docx" becomes "a%2Fb%20c.docx".
            webView.loadUrl(loadDocBaseUrl + Uri.encode(fileUrl));

            pdf_view.setVisibility(View.GONE);
            rl_webview.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onDestroy() {
        // The cancel and destroy steps run after the base class finishes its own teardown. Both
        // fields are nulled so a repeated call skips them.
        super.onDestroy();

        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }

        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    private void checkPermission() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)//管理文件的权限
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant only shows a toast and downloads nothing, so the PDF
                        // view stays empty.
                        if (all) {
                            LogUtil.e("获取权限成功");
                            download();
                        } else {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user has denied permanently, the app's system settings page is
                        // opened instead of asking again.
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            Toaster.show("获取权限失败");
                        }
                    }
                });
    }

    private void download() {
        // The guard stops a second show if download is started again while the dialog is already
        // up.
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }

        RequestParams params = new RequestParams(fileUrl);
        // Sends the stored token as the Token header, or an empty string when none is saved,
        // together with a fixed RequestCode header.
        params.addHeader("Token", SPUtils.get(getApplication(), "Token", "").toString());
        params.addHeader("RequestCode", "DK");
        params.setSaveFilePath(StringUtils.downLoadReceiptPath() + "temp.pdf"); // 设置本地保存的文件路径
        params.setAutoRename(true);

        downloadTask = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(final File result) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }

                // Pages scroll vertically with swipe enabled; the page-change listener takes no
                // action.
                pdf_view.fromFile(result)
                        .enableSwipe(true) // 允许滑动切换页面
                        .swipeHorizontal(false) // 纵向滑动，不水平滑动
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                            }
                        })          // 设置页面切换监听器
                        .load();
                Toaster.show("下载完成");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }

                Logs.e("onError:" + ex.toString());
                Toaster.show("下载失败");
            }

            // A cancelled download, for example one cancelled from onDestroy, leaves the dialog
            // untouched and shows no message.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                Logs.e("onFinished");
            }

            @Override
            public void onWaiting() {
                Logs.e("onFinished");
            }

            @Override
            public void onStarted() {
                Logs.e("onStarted");
            }

            @Override
            public void onLoading(final long total, final long current, final boolean isDownloading) {
                Logs.e(total + ":" + current + ":" + isDownloading);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
