/*
 * Loads one article by the articleId extra and fills the bound views. initView must run before
 * initData, because the response callback writes into the binding that initView creates. The
 * request carries the stored token and a JSON body with the id. A response whose code is "0" fills
 * the title, publish time and HTML body; any other code shows its msg as a toast. The content view
 * is a WebView, destroyed along with the activity.
 */
package com.quabedex.homepage.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.url.HomeConfig;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.databinding.ActivityArticleDetailBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 资讯详情：按 articleId 取文章，显示标题、发布时间与正文（HTML）
 */
@Route(path = CommonRouterPath.ContentCenter.PAGER_ARTICLE_DETAIL)
public class ArticleDetailActivity extends AppActivity {

    private ActivityArticleDetailBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // Binds to the first child of the content container rather than to the container itself.
        binding = ActivityArticleDetailBinding.bind(getContentView().getChildAt(0));
        setTitle("资讯详情");
        binding.articleDetailContentTv.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams(HomeConfig.article_detail);
        // Falls back to an empty token when none is stored, so the request is still sent.
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject object = new JSONObject();
        try {
            object.put("id", getIntent().getStringExtra("articleId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optString returns "" for a missing code, so a response without one is
                    // treated as an error and its msg is shown.
                    if (!object.optString("code").equals("0")) {
                        Toaster.show(object.optString("msg"));
                        return;
                    }
                    JSONObject data = object.getJSONObject("data");
                    binding.articleDetailTitleTv.setText(data.optString("title"));
                    binding.articleDetailPublishTimeTv.setText(data.optString("publishTime"));
                    String content = data.optString("content");
                    // An empty body leaves the WebView as it was rather than loading a blank page.
                    if (!TextUtils.isEmpty(content)) {
                        binding.articleDetailContentTv.loadDataWithBaseURL("https://www.service.example", content, "text/html", "UTF-8", null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before super.onDestroy so its resources are released during
        // teardown.
        binding.articleDetailContentTv.destroy();
        super.onDestroy();
    }
}
