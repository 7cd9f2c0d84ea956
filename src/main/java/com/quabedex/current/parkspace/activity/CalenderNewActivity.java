/*
 * Shows a month calendar of parking availability and hands the day the user taps back to the page
 * that opened it. On creation it reads the saved login token, shows the current month title and
 * posts one request for remaining-space counts per date. A 200 response is mapped with Gson into
 * CarParkNumBean objects that are handed to the calendar view. The arrow buttons only move the
 * calendar, and its month listener updates the title. Tapping a day puts that CalendarBean into
 * the result Intent under "date" with RESULT_OK and closes the page, so the caller receives it in
 * onActivityResult.
 */
package com.quabedex.current.parkspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.current.R;
import com.quabedex.current.parkspace.calender.CustomCalendarView;
import com.quabedex.current.parkspace.calender.bean.CalendarBean;
import com.quabedex.current.parkspace.calender.bean.CarParkNumBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 功能描述：日历选择页面
 */

public class CalenderNewActivity extends Activity{

    private CustomCalendarView calendarView;
    private TextView tv_date;
    private TextView tv_close_page;

    private List<CarParkNumBean> lastParkNumBeanList = new ArrayList<>();
    /**
     * Collects every CarParkNumBean parsed in getData; the whole list is passed to the calendar
     * view after each successful response.
     */
    List<CarParkNumBean> carParkNumBeans = new ArrayList<>();

    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calender_new_layout);
        initView();
    }

    protected void initView() {
        // Login token saved in preferences, or an empty string when none is stored; getData sends
        // it as the "Token" header.
        token = (String) SPUtils.get(this, "Token", "");
        calendarView = findViewById(R.id.calendarView);
        tv_date = findViewById(R.id.tv_date);
        tv_close_page = findViewById(R.id.tv_close_page);
        ImageView iv_last_month =  findViewById(R.id.iv_last_month);
        ImageView iv_next_month =  findViewById(R.id.iv_next_month);

        //获取当前月份
        String month = calendarView.getMonth();
        // Sets the title once from the calendar's starting month; later titles come from the month
        // listener below.
        tv_date.setText(month);

        //获取车位数据
        getData();

        tv_close_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 日历上月
         */
        iv_last_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.goLastMonth();
            }
        });

        /**
         * 日历下月
         */
        iv_next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.goNextMonth();
            }
        });

        /**
         *  改变月份监听器
         */
        calendarView.setOnMonthChangerListener(new CustomCalendarView.OnMonthChangerListener() {
            @Override
            public void onMonthChanger(String lastMonth, String newMonth) {
                tv_date.setText(newMonth);
            }
        });

        //日历点击事件监听器
        calendarView.setOnItemCustomClickListener(new CustomCalendarView.onItemCustomListener() {
            @Override
            public void onCustomClick(Object item, int position) {
                // The calendar reports its cells as CalendarBean objects, so this cast relies on
                // that item type.
                CalendarBean calendarBean = (CalendarBean)item;
                Logs.e("calender:",calendarBean.toString());
                Intent intent = new Intent();
                // CurrentMainActivity reads this back with getSerializableExtra under the same
                // "date" key.
                intent.putExtra("date",calendarBean);
                // The caller acts only on RESULT_OK with request code 1, so closing this page any
                // other way returns no day.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    protected void initData() {
    }


    private void getData() {
        // The request carries only the two headers below and no body.
        RequestParams requestParams = new RequestParams("https://www.parking-service.example/sfapi/app/traffic/searchParkNumByDate");
        requestParams.addHeader("Token", token);
        // The same Token and RequestCode header pair is sent by
        // CurrentMainActivity.getLastParkData to this endpoint.
        requestParams.addHeader("RequestCode", "DK");

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Any code other than 200 shows the server's msg as a toast, and the calendar
                    // gets no counts.
                    if (code != 200) {
                        String msg = jsonObject.getString("msg");
                        Toaster.show(msg);
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            lastParkNumBeanList.clear();
                        }

                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        // The org.json array is turned back into text and re-parsed so Gson can
                        // map each element with fromJson.
                        JsonArray jsonArray1 = jsonParser.parse(jsonArray.toString()).getAsJsonArray();
                        for (JsonElement paknumBean : jsonArray1) {
                            CarParkNumBean carParkNumBean = gson.fromJson(paknumBean, CarParkNumBean.class);
                            carParkNumBeans.add(carParkNumBean);
                        }
                        // Runs even when data is empty. For example, three entries in data add
                        // three beans, and the list is passed after the loop.
                        calendarView.setParkDatas(carParkNumBeans);
                    }
                } catch (JSONException e) {
                    // A missing "code" or "data" field, or a body that is not JSON, is only
                    // logged, and the page stays open without counts.
                    e.printStackTrace();
                }
            }

            // A network failure shows nothing, and the calendar keeps whatever counts it had.
            @Override
            public void failed(String... errMsg) {

            }
        });
    }
}
