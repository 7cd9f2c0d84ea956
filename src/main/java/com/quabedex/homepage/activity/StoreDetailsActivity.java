/*
 * Shows one store passed in through the launching Intent: its name as the title, its address with
 * a navigation launcher, and its HTML content in a WebView that does not scroll. initView does all
 * the work and reads the serialized StoreListBean under "shopsBean" first, since every later step
 * reads from it. The WebViewClient keeps the view on that HTML by reloading it instead of
 * following links. After each page load it runs a script that fits images to the view width and
 * lets the WebView grow to its content height. onDestroy releases the WebView.
 */
package com.quabedex.homepage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdaro.nav.NavHelper;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.StoreListBean;

public class StoreDetailsActivity extends AppActivity {

    String detailsId = "";
    String storeTitle = "";

    WebView     webView;
    WebSettings webSettings;

    TextView                  tv_title_name;
    RelativeLayout            common_back_iv;
    TextView                  tv_address;
    LinearLayout              ll_nav_goto;
    /**
     * Store shown by this screen; set once in initView from the Intent extra and read later by the
     * click handler and the WebViewClient callbacks.
     */
    StoreListBean shopsBean;
    RelativeLayout            rl_goto_all;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_details_layout;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        // The extra must be present, since the title, address and HTML steps below all dereference
        // shopsBean without a null check.
        shopsBean = (StoreListBean) intent.getSerializableExtra("shopsBean");

        webView = (WebView) findViewById(R.id.webView);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        common_back_iv = (RelativeLayout) findViewById(R.id.common_back_iv);
        rl_goto_all = (RelativeLayout) findViewById(R.id.rl_goto_all);
        tv_address = (TextView) findViewById(R.id.tv_address);
        ll_nav_goto = (LinearLayout) findViewById(R.id.ll_nav_goto);

        tv_title_name.setText(shopsBean.getName());

        String bulidingNume= shopsBean.getBulidingNume();
        String address= shopsBean.getAddress();
        // The address row is hidden only when both building number and address are empty; with
        // just a building number the row still shows, and tv_address gets the possibly empty
        // address.
        if (TextUtils.isEmpty(bulidingNume) && TextUtils.isEmpty(address)) {
            rl_goto_all.setVisibility(View.GONE);
        } else {
            rl_goto_all.setVisibility(View.VISIBLE);
            tv_address.setText(address);

            ll_nav_goto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logs.e("推荐门店："+ shopsBean.toString());
                    // The navigation session gets server endpoints, fixed arguments, destination
                    // coordinates from string resources, the store name and the token saved in
                    // SPUtils under "Token", then starts with this activity's context.
                    NavHelper.INSTANCE
                            .setServerConfig("https://ngps.portal.example/MiniProgram/index.html#/","https://ngps.portal.example/locateengine", "YOUR_APP_ID","2",
                                    getString(R.string.nav_longitude), getString(R.string.nav_latitude),
                                    shopsBean.getName(),3,"wss://ngps.portal.example/locateengine/websocket/",(String) SPUtils.get(getApplication(),"Token",""))
                            .start(getContext());
                }
            });
        }

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, WebView blocks mixed content by default; compatibility mode lets
            // insecure subresources such as images in the HTML load under the https base URL.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Loading with a base URL lets relative links and resources in the content resolve against
        // that origin; no history URL is kept.
        webView.loadDataWithBaseURL("https://www.portal.example", shopsBean.getContent(), "text/html", "UTF-8", null);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; //禁止WebView滑动
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels whatever navigation the page asked for, and the store
                // HTML is loaded again, so the view never leaves the store content.
                webView.loadDataWithBaseURL("https://www.portal.example", shopsBean.getContent(), "text/html", "UTF-8", null);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logs.e("onPageFinished()");
                // The resize script must run after the page finishes, because it only reaches img
                // elements already in the DOM; height then goes back to WRAP_CONTENT so the
                // non-scrolling view can size itself to the content.
                imgReset();
                webView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });


    common_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //设置 webView 的 img 标签宽高自适应
    private void imgReset() {
        // Runs a script through a javascript: URL, which works because JavaScript was enabled in
        // initView; each img gets max-width 100% and auto height, so wide images scale down and
        // keep their aspect ratio.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is assigned only in initView, hence the null check before releasing it.
        if (webView != null) webView.destroy();
    }
}
