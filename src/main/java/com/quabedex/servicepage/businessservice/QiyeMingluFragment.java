/*
 * Shows a company directory: a four-column grid of category chips on top, built from a dictionary
 * fetched from the server, and a vertical list of the companies in the selected category below.
 * getZidian is started from initView and fills beanList at the same indexes as muluZidianBeans. It
 * checks the first chip and requests that category's companies. A chip click re-checks the chips
 * by position and calls getListData with the code stored at that index. getListData numbers each
 * request through listRequestSeq, so only the newest reply fills the list. In either reply, status
 * 401 leads to the login screen and any other non-200 status shows the server's msg as a toast.
 */
package com.quabedex.servicepage.businessservice;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.SubscribeCreateChooseTimeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class QiyeMingluFragment extends AppFragment {
    /**
     * Top grid of category chips, one per dictionary entry.
     */
    RecyclerView recycler_times;
    RecyclerView recyclerView_qiye_bottom;
    QiyeMlTopChooseAdapter qiyeMlTopChooseAdapter;
    QiyeMlListAdapter qiyeMlListAdapter;
    RelativeLayout empty_rl;
    /**
     * Chip state, kept at the same index as the entry in muluZidianBeans; the click handler relies
     * on this alignment to find the code for a tapped chip.
     */
    List<SubscribeCreateChooseTimeBean> beanList = new ArrayList<>();
    List<MuluZidianBean> muluZidianBeans = new ArrayList<>();

    /**
     * Replaced by each accepted list reply and handed straight to the bottom adapter.
     */
    List<QiyeMlListBean> qiyeMlListBeans = new ArrayList<>();
    // Number of the latest company list request; only its response updates the list.
    private int listRequestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qiye_minglu_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        //顶部gridview
        recycler_times = findViewById(R.id.recycler_times);
        qiyeMlTopChooseAdapter = new QiyeMlTopChooseAdapter(getContext());
        // A span count of 4 wraps the chips into rows of four, so six categories take two rows of
        // 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recycler_times.setLayoutManager(gridLayoutManager);
        recycler_times.setAdapter(qiyeMlTopChooseAdapter);
        getZidian();

        //下部recy
        recyclerView_qiye_bottom = findViewById(R.id.recyclerView_qiye_bottom);
        empty_rl = findViewById(R.id.empty_rl);
        qiyeMlListAdapter = new QiyeMlListAdapter(getContext());
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(getContext());
        recyclerView_qiye_bottom.setLayoutManager(linearLayoutManage);
        recyclerView_qiye_bottom.setAdapter(qiyeMlListAdapter);

        qiyeMlTopChooseAdapter.setOnCustomClickClickListener(new QiyeMlTopChooseAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position) {
                // Exactly one chip ends up checked, and only the tapped index sends a list
                // request. Tapping the chip that is already checked still sends a fresh request.
                for (int i = 0; i < beanList.size(); i++) {
                    SubscribeCreateChooseTimeBean st = beanList.get(i);
                    if (i == position) {
                        st.setChecked(true);
                        //获取列表信息
                        getListData(muluZidianBeans.get(position).getCode());
                    } else {
                        st.setChecked(false);
                    }
                    beanList.set(i, st);
                }
                // The same list is passed back and fully redrawn, so the old chip loses its
                // highlight.
                qiyeMlTopChooseAdapter.setNewInstance(beanList);
                qiyeMlTopChooseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取字典
     */
    private void getZidian() {
        // The dictionary is fetched with a plain GET that carries no access-token header, unlike
        // getListData.
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/ps/api/system/dict/qf/corporation:listItem");
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString yields "" when status is absent, so such a reply falls through to
                    // the toast branch.
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        // The field is replaced, so later clicks read the new entries. beanList is
                        // cleared first, so it holds exactly one chip per entry.
                        muluZidianBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<MuluZidianBean>>() {
                        }.getType());
                        beanList.clear();
                        if (muluZidianBeans != null && muluZidianBeans.size() > 0) {
                            for (int i = 0; i < muluZidianBeans.size(); i++) {
                                MuluZidianBean muluZidianBean = muluZidianBeans.get(i);
                                // Only index 0 is built with a different third argument, and only
                                // index 0 triggers getListData, so the first category's companies
                                // load without any tap.
                                if (i == 0) {
                                    beanList.add(new SubscribeCreateChooseTimeBean(muluZidianBean.getName(), false, true));
                                    //获取列表信息
                                    getListData(muluZidianBean.getCode());
                                } else {
                                    beanList.add(new SubscribeCreateChooseTimeBean(muluZidianBean.getName(), false, false));
                                }
                            }
                        }
                        // This also runs when the dictionary is empty, and the grid then shows
                        // no chips.
                        qiyeMlTopChooseAdapter.setNewInstance(beanList);
                        qiyeMlTopChooseAdapter.notifyDataSetChanged();
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException ex) {
                    // A body that is not JSON, or that has no data array, fails before beanList is
                    // cleared, so the grid keeps what it showed.
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(String... eventMessage) {

            }
        });
    }

    /**
     * 企业名录获取  根据字典项来的
     */
    private void getListData(String code) {
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/oa/ztgl/sfbg/qfCorporation");
        // The number is taken before the request goes out and compared when the reply comes back.
        final int seq = ++listRequestSeq;
        // The token is read from preferences under "Token", with an empty string when none is
        // stored.
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            // One page of up to 999 entries is asked for, and no later page is ever requested.
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 999);
            jsonObject.put("typeCode", code);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);//这行代码添加了说明主体只写json过去。上下要配套
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // Example: tapping chip A and then chip B issues numbers 1 and 2. If A's reply
                // arrives after B was sent, 1 != 2 and it is dropped.
                if (seq != listRequestSeq) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        JSONArray array = object.getJSONArray("list");
                        qiyeMlListBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<QiyeMlListBean>>() {
                        }.getType());
                        // On a null or empty list, the empty view is shown and the list is hidden,
                        // and the adapter keeps its old rows out of sight.
                        if (qiyeMlListBeans != null && qiyeMlListBeans.size() > 0) {
                            empty_rl.setVisibility(View.GONE);
                            recyclerView_qiye_bottom.setVisibility(View.VISIBLE);
                            qiyeMlListAdapter.setNewInstance(qiyeMlListBeans);
                            qiyeMlListAdapter.notifyDataSetChanged();
                        } else {
                            empty_rl.setVisibility(View.VISIBLE);
                            recyclerView_qiye_bottom.setVisibility(View.GONE);
                        }
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException ex) {
                    // An unparsable reply leaves both the list and the empty view as they were.
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(String... eventMessage) {

            }
        });
    }

}
