/*
 * Lists showroom reservations awaiting approval as a paged, pull-to-refresh list, above a
 * seven-day date strip and a three-column grid of hourly slot states for the chosen day. initView
 * builds the three adapters, wires every listener and calls initDateList, which checks the first
 * day and fetches its slots; onResume reloads page 1 of the list and the slots for selectedDate.
 * selectedDate is shared between chip clicks and slot responses, and a response for a date no
 * longer selected is dropped. pageNum is shared by refresh, load-more and failure handling.
 * Tapping a list card opens the approval screen with the card's bean as JSON, while tapping a
 * booked slot first fetches that reservation and then opens a detail screen.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.ixdaro.nav.net.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.activity.ShowRoomShenpiActivity;
import com.quabedex.common.adapter.CommonTitleRadioChooseBlueBgAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonSearchHistoryBean;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.bean.ValueLabelBean;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ShowRoomNeedShenpiListActivity extends AppActivity {
    RecyclerView recyclerview_time;
    RecyclerView recyclerview_date;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerViewData;
    TextView tv_title_right_name;
    /**
     * Adapter for the approval list; it receives myShowRoomListBeansShow, not the per-page list.
     */
    ShowRoomToShenpiAdapter meetingRoomHasSubAdapter;
    ShowRoomShenpiListTimesAdapter showRoomShenpiListTimesAdapter;
    CommonTitleRadioChooseBlueBgAdapter commonTitleRadioChooseAdapter;
    /**
     * Page number of the last list request; it starts at 1 and is reset to 1 on refresh and
     * resume.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Holds only the page most recently parsed, reassigned on each successful response.
     */
    List<MyShowRoomListBean> myShowRoomListBeans = new ArrayList<>();
    /**
     * Accumulated rows actually shown: cleared and refilled on page 1, appended to on load-more.
     */
    List<MyShowRoomListBean> myShowRoomListBeansShow = new ArrayList<>();
    String mToken;
    RelativeLayout rl_empty;
    List<CommonSearchHistoryBean> commonChooseRadioBeans = new ArrayList<>();
    /**
     * Id of the checked date chip; it is empty until initDateList sets it to the first day's id.
     */
    String selectedDate = "";
    /**
     * Slots for selectedDate, in the same order as the grid, so a grid position indexes straight
     * into this list.
     */
    List<ValueLabelBean> valueLabelBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_index_layout;
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the seven date chips from two parallel day lists: the year-month-day string becomes
     * the chip id that is sent to the server, and the month-day string is the shown text. It
     * assumes both lists have the same length and order, since the loop runs over dateShows but
     * also reads dateList at the same index.
     */
    private void initDateList() {
        List<String> dateList = DateUtils.getDayList_days_ymd(7);
        List<String> dateShows = DateUtils.getDayList_days_md(7);
        for (int i = 0; i < dateShows.size(); i++) {
            if (i == 0) {
                // Only index 0 is created checked, so exactly one chip starts selected and
                // selectedDate points at it.
                commonChooseRadioBeans.add(new CommonSearchHistoryBean(dateList.get(i), dateShows.get(i), true));
                selectedDate = dateList.get(i);
            } else {
                commonChooseRadioBeans.add(new CommonSearchHistoryBean(dateList.get(i), dateShows.get(i), false));
            }
        }
        // Slots are requested after selectedDate is set, so the stale-response check in
        // getShowRoomDateTimes accepts this first reply.
        getShowRoomDateTimes(selectedDate);
        commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
        commonTitleRadioChooseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {

        // The token is read once here and reused by the list and slot requests; getHasShenpi reads
        // it again on each call instead.
        mToken = (String) SPUtils.get(getApplication(), "Token", "");
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("展厅审批");
        View rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener(v -> {
            finish();
        });

        // The right title entry opens the approval history screen (click handler below).
        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setVisibility(View.VISIBLE);
        tv_title_right_name.setText("审批记录");
        rl_empty = findViewById(R.id.rl_empty);
        recyclerViewData = findViewById(R.id.recyclerview_data);
        meetingRoomHasSubAdapter = new ShowRoomToShenpiAdapter(ShowRoomNeedShenpiListActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewData.setLayoutManager(layoutManager);
        recyclerViewData.setAdapter(meetingRoomHasSubAdapter);


        recyclerview_time = findViewById(R.id.recyclerview_time);
        showRoomShenpiListTimesAdapter = new ShowRoomShenpiListTimesAdapter(ShowRoomNeedShenpiListActivity.this);
        // Three slots per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerview_time.setLayoutManager(gridLayoutManager);
        recyclerview_time.setAdapter(showRoomShenpiListTimesAdapter);


        recyclerview_date = findViewById(R.id.recyclerview_date);
        commonTitleRadioChooseAdapter = new CommonTitleRadioChooseBlueBgAdapter(ShowRoomNeedShenpiListActivity.this);
        LinearLayoutManager layoutManagerDate = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview_date.setLayoutManager(layoutManagerDate);
        recyclerview_date.setAdapter(commonTitleRadioChooseAdapter);

        // Must run after commonTitleRadioChooseAdapter is created above, because initDateList
        // hands it the chip list.
        initDateList();

        showRoomShenpiListTimesAdapter.setOnCustomClickClickListener(new ShowRoomShenpiListTimesAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position) {
                // position comes from the grid adapter, whose data is this same valueLabelBeans
                // list, so the two stay aligned as long as both are replaced together.
                ValueLabelBean valueLabelBean = valueLabelBeans.get(position);
                // Only booked slots ("2") open the reservation details
                if (valueLabelBean.getValue().equals("2")) {
                    // The numeric id is turned into a string to build the request path.
                    getHasShenpi(valueLabelBean.getId() + "");
                }
            }
        });
        commonTitleRadioChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                // Single selection: the tapped chip is checked and its id becomes selectedDate,
                // and every other chip is unchecked. Tapping the already checked chip still
                // triggers a new slot request.
                for (int j = 0; j < commonChooseRadioBeans.size(); j++) {
                    CommonSearchHistoryBean commonSearchHistoryBean = commonChooseRadioBeans.get(j);
                    if (j == i) {
                        commonSearchHistoryBean.setChecked(true);
                        selectedDate = commonSearchHistoryBean.getId();
                    } else {
                        commonSearchHistoryBean.setChecked(false);
                    }

                }
                // Fires before the chip list redraws; if the user taps another date before the
                // reply arrives, this reply is discarded by the date check.
                getShowRoomDateTimes(selectedDate);
                commonTitleRadioChooseAdapter.setNewInstance(commonChooseRadioBeans);
                commonTitleRadioChooseAdapter.notifyDataSetChanged();


            }
        });

        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ShowRoomNeedShenpiListActivity.this, ShowRoomHasShenpiListActivity.class);
                startActivity(intent);
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and, with isLoadMore false, replaces the shown
                // rows rather than appending.
                pageNum = 1;
                getNeedShenpiListData(pageNum, pageSize, false);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The incremented number is the page requested. Refresh and onResume reset it, and
                // a failed load-more steps it back.
                pageNum++;
                getNeedShenpiListData(pageNum, pageSize, true);
            }
        });
        meetingRoomHasSubAdapter.setOnCustomClickClickListener(new ShowRoomToShenpiAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(MyShowRoomListBean meetingRoomBean) {
                // The whole bean is serialized to JSON because the intent carries it as a string
                // extra; "from" tells the approval screen which list opened it.
                String bean = GsonUtils.toJson(meetingRoomBean);
                Intent intent = new Intent();
                intent.setClass(ShowRoomNeedShenpiListActivity.this, ShowRoomShenpiActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("from", "shenpi");
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list is reloaded from page 1 and the slot
        // grid for the still-selected date is refetched.
        pageNum = 1;
        getNeedShenpiListData(pageNum, pageSize, false);
        getShowRoomDateTimes(selectedDate);
    }

    /**
     * Fetches one reservation by id, sending the stored openId as operateId in a JSON body. On
     * code "200" it parses the data object into a bean and opens ShowRoomExamAfterShenpiActivity
     * with it; any other code, a parse error or a transport failure opens nothing.
     */
    private void getHasShenpi(String id) {
        RequestParams requestParams = new RequestParams("https://api.service.example/sfapi/oa/hyszt/oa/reservationZt/" + id);
        requestParams.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject bodyObject = new JSONObject();
        try {
            bodyObject.put("operateId", (String) SPUtils.get(getApplication(), "openId", ""));
            requestParams.setBodyContent(bodyObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString turns the code into text, so a numeric 200 and a string "200" both
                    // pass.
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        // The response is parsed into the bean and serialized again, so the extra
                        // carries the bean's own JSON form rather than the raw response object.
                        MyShowRoomListBean myShowRoomListBean = GsonUtil.toBean(object.toString(), MyShowRoomListBean.class);
                        String bean = GsonUtils.toJson(myShowRoomListBean);
                        Intent intent = new Intent();
                        intent.setClass(ShowRoomNeedShenpiListActivity.this, ShowRoomExamAfterShenpiActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {

            }
        });
    }

    /**
     * Requests one page of reservations filtered by operateStatus 0 and the user's openId as
     * masterId. With isLoadMore false the page replaces the shown rows and toggles the empty view;
     * with true it is appended, or an empty page ends loading with no more data. A non-200 code, a
     * JSON error or a transport failure all go to finishFailedLoad.
     */
    private void getNeedShenpiListData(int pagenumber, int pagecount, boolean isLoadMore) {
        RequestParams requestParams = new RequestParams("https://api.service.example/sfapi/oa/hyszt/oa/reservationZt/list");
        requestParams.addHeader("Token", mToken);
        JSONObject bodyObject = new JSONObject();
        try {
            bodyObject.put("pageNum", pagenumber);
            bodyObject.put("pageSize", pagecount);
            bodyObject.put("operateStatus", 0);
            bodyObject.put("masterId", (String) SPUtils.get(getContext(), "openId", ""));
            requestParams.setBodyContent(bodyObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");

                        // The parsed page replaces myShowRoomListBeans outright; only
                        // myShowRoomListBeansShow keeps earlier pages.
                        myShowRoomListBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<MyShowRoomListBean>>() {
                        }.getType());
                        if (!isLoadMore) {
                            refreshLayout.finishRefresh();
                            // An empty first page hides the whole refresh layout and shows the
                            // empty view; any rows bring the list back.
                            if (myShowRoomListBeans.size() == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                rl_empty.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                rl_empty.setVisibility(View.GONE);

                            }
                            // Copying into the shown list, instead of passing the page list, lets
                            // later pages be appended to the same list.
                            myShowRoomListBeansShow.clear();
                            myShowRoomListBeansShow.addAll(myShowRoomListBeans);
                        } else {
                            refreshLayout.finishLoadMore();
                            // Example: pages 1 and 2 are shown and load-more asks for page 3; an
                            // empty page 3 stops further loading and pageNum stays 3, while a
                            // non-empty page 3 is appended after the 20 rows already shown.
                            if (myShowRoomListBeans.size() > 0) {
                                myShowRoomListBeansShow.addAll(myShowRoomListBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        // The same list object is handed over each time, followed by a full
                        // redraw.
                        meetingRoomHasSubAdapter.setNewInstance(myShowRoomListBeansShow);
                        meetingRoomHasSubAdapter.notifyDataSetChanged();
                    } else {
                        // A reply with any code other than "200" is handled like a network
                        // failure.
                        finishFailedLoad(isLoadMore);
                    }
                } catch (JSONException e) {
                    finishFailedLoad(isLoadMore);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                finishFailedLoad(isLoadMore);
            }
        });
    }

    /**
     * Every failure path of getNeedShenpiListData funnels here; PagedLoads.finishFailed ends the
     * refresh or load-more animation and returns the page number to keep.
     */
    private void finishFailedLoad(boolean isLoadMore) {
        pageNum = PagedLoads.finishFailed(refreshLayout, isLoadMore, pageNum);
    }

    /**
     * date is the id of the checked date chip. A "200" response for the still-selected date
     * replaces both valueLabelBeans and the grid contents.
     */
    private void getShowRoomDateTimes(String date) {

        // Only the date is sent in the body.
        RequestParams requestParams = new RequestParams("https://api.service.example/sfapi/oa/hyszt/oa/reservationZt/useRoom");
        requestParams.addHeader("Token", mToken);

        JSONObject bodyObject = new JSONObject();
        try {
            bodyObject.put("date", date);
            requestParams.setBodyContent(bodyObject.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Example: the user taps day 2, then day 3 before day 2's reply arrives; the
                    // late day 2 reply fails date.equals(selectedDate) and is ignored, so the grid
                    // and valueLabelBeans stay in step with the checked chip.
                    if (jsonObject.optString("code").equals("200") && date.equals(selectedDate)) {
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        valueLabelBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<ValueLabelBean>>() {
                        }.getType());
                        showRoomShenpiListTimesAdapter.setNewInstance(valueLabelBeans);
                        showRoomShenpiListTimesAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On failure the grid and valueLabelBeans keep whatever the last accepted reply held.
            @Override
            public void failed(String... errMsg) {

            }
        });
    }
}
