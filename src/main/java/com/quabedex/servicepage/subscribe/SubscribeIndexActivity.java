/*
 * Shows a week-only calendar strip above a pull-to-refresh list of meeting rooms with their
 * booking state for the chosen day. Picking a day rebuilds selectedDate and reloads page zero
 * through getData. The reply's rows replace or extend meetingRoomBeansShow, which is then handed
 * to the adapter. Taps on a room open either a booking form or a details screen, each given the
 * room as JSON plus both date strings. selectedDate is shared by the request, the stale-reply
 * check and the intents, so it must be set before getData runs.
 */
package com.quabedex.servicepage.subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hjq.toast.Toaster;
import com.ixdaro.nav.net.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingInfoActivity;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingRoomAdapter;
import com.quabedex.servicepage.subscribe.huiyishi.MeetingRoomBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SubscribeIndexActivity extends AppActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {

    TextView mTextMonthDay;

    TextView mTextYear;

    TextView mTextLunar;

    TextView tv_title_right_name;

    RelativeLayout ll_no_data;

    RelativeLayout mRelativeTool;
    CalendarView mCalendarView;

    TextView mTextCurrentDay;

    SmartRefreshLayout refreshLayout;

    RecyclerView recyclerView;

    MeetingRoomAdapter meetingRoomAdapter;

    /**
     * Holds only the rows parsed from the most recent reply; it is reassigned on every successful
     * response.
     */
    List<MeetingRoomBean> meetingRoomBeans = new ArrayList<>();

    /**
     * The list the adapter actually shows, so item-click positions index into it; a load-more
     * reply appends to it instead of replacing it.
     */
    List<MeetingRoomBean> meetingRoomBeansShow = new ArrayList<>();

    /**
     * Request-format day key sent as "date", zero-padded so month 3 and day 7 give "-03-07";
     * selectedDateShow is the unpadded display form used by the next screens.
     */
    String selectedDate;

    String selectedDateShow;

    String mToken;

    /**
     * Reset to 0 on pull-to-refresh and on every day change, so those reloads always start from
     * the first page.
     */
    int pageNum = 0;

    int pageSize = 10;

    CalendarLayout mCalendarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_layout;
    }

    @Override
    protected void initView() {
        // The login token comes from shared preferences with an empty-string default and is sent
        // as the "Token" header on each request.
        mToken = (String) SPUtils.get(getApplication(), "Token", "");
        // Both date strings start at today so the first load and any tap before a day is picked
        // use today.
        selectedDate = DateUtils.getDate("yyyy-MM-dd");
        selectedDateShow = DateUtils.getDate("yyyy年MM月dd日");
        TextView title = findViewById(R.id.tv_title_left_name);
        title.setText("会议室预约");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setVisibility(View.VISIBLE);
        tv_title_right_name.setText("我的预约");
        ll_no_data = findViewById(R.id.ll_no_data);
        mTextMonthDay = findViewById(R.id.tv_month_day);
        mTextYear = findViewById(R.id.tv_year);
        mTextLunar = findViewById(R.id.tv_lunar);
        mRelativeTool = findViewById(R.id.rl_tool);
        mCalendarView = findViewById(R.id.calendarView);
        mTextCurrentDay = findViewById(R.id.tv_current_day);
        recyclerView = findViewById(R.id.recyclerView);
        meetingRoomAdapter = new MeetingRoomAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(meetingRoomAdapter);
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps the calendar back to today.
                mCalendarView.scrollToCurrent();
            }
        });
        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(SubscribeIndexActivity.this, SubscribeYuyueListActivity.class);
                startActivity(intent);
            }
        });
        mCalendarLayout = findViewById(R.id.calendarLayout);
        // Locks the calendar to a single week row.
        mCalendarLayout.setModeOnlyWeekView();
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mTextMonthDay.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        // The header shows "today" until a day is selected, when onCalendarSelect hides these
        // labels.
        mTextLunar.setText("今日");
        getData(pageNum, pageSize, false);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts at page zero and replaces the shown list rather than
                // appending.
                pageNum = 0;
                getData(pageNum, pageSize, false);
            }
        });
        meetingRoomAdapter.setOnCustomClickClickListener(new MeetingRoomAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(MeetingRoomBean meetingRoomBean, boolean intoCreate) {
                // intoCreate is false when the room is full for the selected day, so a message is
                // shown and no booking screen opens.
                if (!intoCreate) {
                    Toaster.show("该会议室当前日期已约满");
                    return;
                }
                // The room is serialized with Gson and passed with both date forms, so the create
                // screen books the same day the list was showing.
                String jsonBean = GsonUtils.toJson(meetingRoomBean);
                Intent intent = new Intent();
                intent.setClass(SubscribeIndexActivity.this, SubscribeCreateActivity.class);
                intent.putExtra("meetingBean", jsonBean);
                intent.putExtra("selectedDate", selectedDate);
                intent.putExtra("selectedDateShow", selectedDateShow);
                startActivity(intent);
            }
        });
        meetingRoomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is taken from meetingRoomBeansShow, the same list given to
                // setNewInstance, so positions line up with the rows on screen.
                String jsonBean = GsonUtils.toJson(meetingRoomBeansShow.get(position));
                Intent intent = new Intent();
                intent.setClass(SubscribeIndexActivity.this, MeetingInfoActivity.class);
                intent.putExtra("meetingBean", jsonBean);
                intent.putExtra("selectedDate", selectedDate);
                intent.putExtra("selectedDateShow", selectedDateShow);
                startActivity(intent);
            }
        });
    }

    /**
     * Queries one page of bookings for selectedDate. The JSON body carries date, pageN, pageS and
     * status 1 and is sent through getWithBody. A failure ends the refresh and shows a message; a
     * reply for a date that is no longer selected is dropped.
     */
    private void getData(int pageNumber, int pageSize, boolean isLoadMore) {
        RequestParams params = new RequestParams("https://api.example/sfapi/oa/hyszt/oa/reservationTime/selectreservationTime");
        params.addHeader("Token", mToken);
        params.addHeader("RequestCode", "DK");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("date", selectedDate);
            jsonObject.put("pageN", pageNumber);
            jsonObject.put("pageS", pageSize);
            jsonObject.put("status", 1);
            // If building the JSON throws, the exception is only printed and the request is sent
            // with whatever body was set before the failure.
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The date is captured at send time so the reply can be matched against the selection when
        // it arrives.
        final String requestDate = selectedDate;
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // Drops replies for a day the user has since left; for example, pick day A, then
                // day B before A's reply returns, and A's rows are ignored instead of overwriting
                // B's list.
                if (!requestDate.equals(selectedDate)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The code is compared as a string; optString returns an empty string when it
                    // is missing, so a reply with no code is treated as an error.
                    String code = jsonObject.optString("code");
                    if (!code.equals("200")) {
                        refreshLayout.finishRefresh(false);
                        Toaster.show(jsonObject.optString("msg"));
                        return;
                    }
                    // getJSONArray throws when "rows" is absent, which lands in the catch below
                    // and ends the refresh as failed.
                    JSONArray array = jsonObject.getJSONArray("rows");
                    meetingRoomBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<MeetingRoomBean>>() {
                    }.getType());
                    // A normal load replaces the shown list; a load-more appends non-empty pages
                    // and marks the end of data when a page comes back empty.
                    if (!isLoadMore) {
                        refreshLayout.finishRefresh();
                        meetingRoomBeansShow.clear();
                        meetingRoomBeansShow.addAll(meetingRoomBeans);
                    } else {
                        refreshLayout.finishLoadMore();
                        if (meetingRoomBeans.size() > 0) {
                            meetingRoomBeansShow.addAll(meetingRoomBeans);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // The adapter is given the current day on every successful reply, including
                    // when the list is empty.
                    meetingRoomAdapter.setSelectTime(selectedDate);
                    // With nothing to show, the empty view replaces the list; the adapter is not
                    // updated in that branch, so it keeps its previous items while hidden.
                    if (meetingRoomBeansShow.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        meetingRoomAdapter.setNewInstance(meetingRoomBeansShow);
                        meetingRoomAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException ex) {
                    refreshLayout.finishRefresh(false);
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                // A network failure ends the refresh as unsuccessful and leaves the current list
                // on screen.
                refreshLayout.finishRefresh(false);
                Toaster.show("加载失败，请重试");
            }
        });
    }

    /**
     * All setup is done in initView, so nothing happens here.
     */
    @Override
    protected void initData() {

    }

    /**
     * Picks outside the calendar's range are ignored; the selection and the list stay as they
     * were.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Runs for both taps and programmatic selection, such as scrollToCurrent, because isClick is
     * not checked; each call pads month and day to two digits, resets the page and reloads.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.INVISIBLE);
        mTextYear.setVisibility(View.INVISIBLE);
        mTextMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        String month = calendar.getMonth() + "";
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = calendar.getDay() + "";
        if (day.length() == 1) {
            day = "0" + day;
        }
        selectedDate = calendar.getYear() + "-" + month + "-" + day;
        selectedDateShow = calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日";
        pageNum = 0;
        getData(pageNum, pageSize, false);
    }

    @Override
    public void onYearChange(int year) {
        // On a year change the month header is replaced by the bare year until the next day
        // selection sets it again.
        mTextMonthDay.setText(String.valueOf(year));
    }
}
