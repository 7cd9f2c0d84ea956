/*
 * Shows a paged list of articles with pull-to-refresh and load-more. Each page is fetched over
 * HTTP with a stored access token, and a tap opens either a web browser route or an article detail
 * page. The field pageNum tracks the last page requested: refresh resets it to 0, load-more
 * advances it before the request, and the failure paths step it back on load-more so the next
 * attempt asks for the same page. After each good response, dataList is cleared or extended and
 * handed to the adapter again.
 */
package com.quabedex.homepage.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.quabedex.common.router.CommonRouterPath;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.HomeZixunAdapter;
import com.quabedex.homepage.bean.HomeZixunBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Registered with ARouter under the article-list path, so other modules open it by path rather
 * than by class.
 */
@Route(path = CommonRouterPath.ContentCenter.PAGER_ARTICLES)
public class ArticleListActivity extends AppActivity {
    RecyclerView article_recyclerview;
    SmartRefreshLayout refreshLayout;
    HomeZixunAdapter homeZixunAdapter;
    /**
     * The click handler indexes this list by the adapter position, so it must hold the same rows
     * the adapter was last given.
     */
    List<HomeZixunBean> dataList = new ArrayList<>();
    int pageNum = 0;
    int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("园区资讯");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        article_recyclerview = findViewById(R.id.article_recyclerview);
        homeZixunAdapter = new HomeZixunAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        article_recyclerview.setLayoutManager(manager);
        article_recyclerview.setAdapter(homeZixunAdapter);
        homeZixunAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeZixunBean bean = dataList.get(position);
                String textStyle = bean.getTextStyle();
                // textStyle "1" means the article is an external web page
                if (!TextUtils.isEmpty(textStyle) && textStyle.equals("1")) {
                    String baseUrl = bean.getBaseUrl();
                    ARouter.getInstance()
                            .build("/app/web_browser")
                            .withString("url", baseUrl)
                            .withString("type", "zixun")
                            .withString("title", bean.getTitle())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/ContentCenter/article/detail")
                            .withString("articleId", dataList.get(position).getId())
                            .navigation();
                }
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 0; getData with isLoadMore false then clears the old rows
                // once the response arrives.
                pageNum = 0;
                getData(pageNum, pageSize,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; the failure paths in getData undo this, so a retry
                // asks for the same page.
                pageNum++;
                getData(pageNum, pageSize,true);
            }
        });

        // The first load on opening the page is treated as a refresh.
        getData(pageNum, pageSize,false);
    }

    @Override
    protected void initData() {
        homeZixunAdapter.setNewInstance(dataList);
        homeZixunAdapter.notifyDataSetChanged();
    }

    /**
     * The pageNum parameter shadows the field, which is why the callbacks write
     * ArticleListActivity.this.pageNum to adjust the counter.
     */
    private void getData(int pageNum, int pageSize,boolean isLoadMore) {
        RequestParams params = new RequestParams("https://www.parkapp.example/sfapi/yg/api/article/getArticleList");
        params.addHeader("access-token", ((String) SPUtils.get(getApplication(), "Token", "")));
        JSONObject object = new JSONObject();
        try {
            // The page counter is sent unchanged as offset, with pageSize as limit: a load-more to
            // page 2 sends offset 2 and limit 10.
            object.put("offset", pageNum);
            object.put("limit", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // The indicator is stopped before parsing, so it stops even when the body is not
                // valid JSON.
                if (!isLoadMore) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    // Any code other than "0" counts as no data, and the list is left as it was.
                    if (code.equals("0")) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray rows = data.getJSONArray("rows");
                        List<HomeZixunBean> zixunBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<HomeZixunBean>>() {
                        }.getType());
                        // A short page ends paging: with pageSize 10, a page of 7 rows disables
                        // further load-more.
                        if (zixunBeans.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Only a refresh drops the old rows; a load-more appends after them.
                        if (!isLoadMore) {
                            dataList.clear();
                        }
                        dataList.addAll(zixunBeans);
                        homeZixunAdapter.setNewInstance(dataList);
                        homeZixunAdapter.notifyDataSetChanged();
                    } else if (isLoadMore) {
                        ArticleListActivity.this.pageNum--;
                    }

                } catch (JSONException e) {
                    // The same rollback applies when parsing fails; a refresh needs none because
                    // it always starts at 0.
                    if (isLoadMore) {
                        ArticleListActivity.this.pageNum--;
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... error) {
                // Failure stops the matching indicator and steps a load-more pageNum back. dataList
                // is left as it is.
                ArticleListActivity.this.pageNum = PagedLoads.finishEnded(refreshLayout, isLoadMore, ArticleListActivity.this.pageNum);
            }
        });
    }
}
