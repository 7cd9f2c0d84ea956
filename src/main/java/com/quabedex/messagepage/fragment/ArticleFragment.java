/*
 * Shows a paged, keyword-filterable list of articles in the list and refresh layout from
 * CommonListFragment, and opens an article's detail route when a row is tapped. getData posts the
 * page index, page size and optional keyword to the article list endpoint; pull-to-refresh,
 * becoming visible again, initData and a posted keyword all restart from page 0, while load-more
 * advances pageNum. The success callback appends rows on load-more and replaces them otherwise.
 * initData registers with EventBus and onDestroyView unregisters, so the two must stay paired.
 */
package com.quabedex.messagepage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.CommonListFragment;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.adapter.HomeZixunAdapter;
import com.quabedex.homepage.bean.HomeZixunBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ArticleFragment extends CommonListFragment {
    /**
     * Cached by getInstance and cleared in onDestroyView, so a call after the view is destroyed
     * builds a new fragment with an empty argument Bundle.
     */
    private static ArticleFragment instance;
    HomeZixunAdapter homeZixunAdapter;

    public static ArticleFragment getInstance() {
        if (instance == null) {
            instance = new ArticleFragment();
            Bundle bundle = new Bundle();
            instance.setArguments(bundle);
        }
        return instance;
    }

    /**
     * The same list is handed to the adapter through setNewInstance, so a click position indexes
     * straight into it.
     */
    List<HomeZixunBean> dataList = new ArrayList<>();
    /**
     * Page index, not row offset: it is sent as offset, so the second page goes out as offset 1
     * with limit 10.
     */
    int pageNum = 0;
    int pageSize = 10;

    @Override
    protected void initView() {
        super.initView();
        homeZixunAdapter = new HomeZixunAdapter(getActivity());
        rv_common_list.setAdapter(homeZixunAdapter);
        homeZixunAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ARouter.getInstance().build("/ContentCenter/article/detail").
                        withString("articleId", dataList.get(position).getId()).navigation();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                getData(pageNum, pageSize, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData(pageNum, pageSize, true);
            }
        });
    }

    boolean isHiddenChange = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it reloads from page 0, replacing earlier pages
        // once the answer arrives.
        if (!hidden) {

            isHiddenChange = false;
            pageNum = 0;
            getData(pageNum, pageSize, false);
        } else {
            isHiddenChange = true;
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        pageNum = 0;
        getData(pageNum, pageSize, false);
    }

    String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    // a posted keyword restarts the search from the first page
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onM(String flag) {
        // The subscription is sticky, so the last String posted with postSticky is delivered again
        // when this fragment registers in initData.
        keyword = flag;
        pageNum = 0;
        getData(pageNum, pageSize, false);
    }

    /**
     * The pageNum parameter shadows the field, so the callbacks write through ArticleFragment.this
     * to change the field itself.
     */
    private void getData(int pageNum, int pageSize, boolean isLoadMore) {
        RequestParams params = new RequestParams("https://app.example/api/yg/api/article/getArticleList");
        // Sends the token saved under Token, or an empty string when none is saved.
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("offset", pageNum);
            jsonObject.put("limit", pageSize);
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
        } catch (JSONException e) {
            // If a put fails, the body is still sent with whatever fields were added before it.
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // Rows are replaced only once a fresh load answers with code "0", so the old rows
                // stay visible while the request runs and after a failed one.
                if (!isLoadMore) {
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadMore();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("0")) {
                        List<HomeZixunBean> list = GsonUtil.toBeanList(jsonObject.getJSONObject("data").getJSONArray("rows").toString(), new TypeToken<List<HomeZixunBean>>() {
                        }.getType());
                        // A short page, such as 7 rows for pageSize 10, marks the end so the
                        // footer stops offering load-more.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (!isLoadMore) {
                            dataList.clear();
                        }
                        dataList.addAll(list);
                        homeZixunAdapter.setNewInstance(dataList);
                        homeZixunAdapter.notifyDataSetChanged();
                    } else if (isLoadMore) {
                        // A rejected load-more steps the page back, so the next load-more asks for
                        // the same page again.
                        ArticleFragment.this.pageNum--;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... msg) {
                // Stops whichever indicator this request started and steps a load-more pageNum
                // back. dataList is left unchanged.
                ArticleFragment.this.pageNum = PagedLoads.finishEnded(refreshLayout, isLoadMore, ArticleFragment.this.pageNum);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing instance here stops getInstance from returning a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
        instance = null;
    }
}
