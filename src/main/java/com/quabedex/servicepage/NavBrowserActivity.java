/*
 * Shows one of two fixed navigation web pages in a WebView. initView sets the WebView up with
 * JavaScript and DOM storage enabled and keeps link loads inside it. initData then picks the page
 * from the "name" intent extra. It uses webView, so it needs initView to have run first.
 */
package com.quabedex.servicepage;

import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabedex.common.base.AppActivity;

/**
 * 导航
 */
public class NavBrowserActivity extends AppActivity  {

    WebView webView;

    /**
     * The two URLs differ only in the type parameter: 51 here and 50 in urlzhaoche.
     */
    String urlZhihui = "https://nav.shop.example/MiniProgram/index.html#?wxOpenId=YOUR_WX_OPEN_ID&platform=miniProgram&scanqrcode=true&isBluetoothOpen=false&isCompassFlag=true&lngLatNow=&groupPositionId=&buildId=203756&locationXYGNS=&type=51&poiName=&hisName=&hisCode=&typeData=&equipmentType=iPhone";
    String urlzhaoche = "https://nav.shop.example/MiniProgram/index.html#?wxOpenId=YOUR_WX_OPEN_ID&platform=miniProgram&scanqrcode=true&isBluetoothOpen=false&isCompassFlag=true&lngLatNow=&groupPositionId=&buildId=203756&locationXYGNS=&type=50&poiName=&hisName=&hisCode=&typeData=&equipmentType=iPhone";
    String type = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }


    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持JavaScript
        webSettings.setDomStorageEnabled(true);//开启/关闭 DOM(document object model) storage API 功能
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Returning false lets the WebView load each clicked URL itself instead of handing
                // it to another app.
                return false;
            }
        });


    }

    @Override
    protected void initData() {

        type = getIntent().getStringExtra("name");
        // Only the exact value zhihui selects urlZhihui; any other name loads urlzhaoche.
        if (type.equals("zhihui")) {
            webView.loadUrl(urlZhihui);
        } else {
            webView.loadUrl(urlzhaoche);
        }


    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
