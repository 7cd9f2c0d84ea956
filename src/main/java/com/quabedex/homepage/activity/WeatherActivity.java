/*
 * Shows current weather, a forecast strip and a grid of device readings. initData starts two
 * independent requests. An OkHttp call fetches the week's weather; its parsed Weather7DayBean
 * drives updateView on the UI thread. An Xutils request fetches the latest device parameters, and
 * initAdapter packs them three to a row for the bottom list. The bottom RecyclerView is set up in
 * initView, but the top one gets its adapter only in updateView, after the forecast arrives. If
 * the forecast body does not parse into a bean, the screen closes.
 */
package com.quabedex.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.InternetWeatherBean;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.WeatherBottomAdapter;
import com.quabedex.homepage.adapter.WeatherTopAdapter;
import com.quabedex.homepage.bean.Weather7DayBean;
import com.quabedex.homepage.bean.WeatherKeyValueBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class WeatherActivity extends AppActivity {

    CustomTextView    tv_back;
    NestedScrollView  nestedScrollView;

    // weather_rv: 顶部RecyclerView  key_value_rv: 底部RecyclerView
    RecyclerView weather_rv, key_value_rv;

    ImageView today_weather_iv;

    TextView today_weather_tv, today_weather_status_tv, today_weather_widow_tv, today_weather_time_tv;

    WeatherTopAdapter                                weatherTopAdapter;
    /**
     * Forecast entries for the top strip, filled in updateView from the eight fixed slots of
     * forecast_24h.
     */
    List<Weather7DayBean.Data.Forecast24h.WeatherTopBean> weatherTopList = new ArrayList<>();

    WeatherBottomAdapter   weatherBottomAdapter;
    /**
     * Rows for the bottom list, each holding up to three readings; built by initAdapter.
     */
    List<WeatherKeyValueBean> weatherKeyValueBeanList = new ArrayList<>();

    /**
     * Parsed forecast, written on the OkHttp callback thread and then read on the UI thread by
     * updateView.
     */
    Weather7DayBean weather7DayBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_7day_detail;
    }

    @Override
    protected void initView() {
        tv_back = (CustomTextView) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        weather_rv = (RecyclerView) findViewById(R.id.weather_rv);
        key_value_rv = (RecyclerView) findViewById(R.id.key_value_rv);
        today_weather_iv = (ImageView) findViewById(R.id.today_weather_iv);
        today_weather_tv = (TextView) findViewById(R.id.today_weather_tv);
        today_weather_status_tv = (TextView) findViewById(R.id.today_weather_status_tv);
        today_weather_widow_tv = (TextView) findViewById(R.id.today_weather_widow_tv);
        today_weather_time_tv = (TextView) findViewById(R.id.today_weather_time_tv);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);

        weatherBottomAdapter = new WeatherBottomAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        key_value_rv.setLayoutManager(manager);
        key_value_rv.setAdapter(weatherBottomAdapter);

    }


    @Override
    protected void initData() {
        // The two requests run at the same time and update different views, so the order in which
        // they finish does not matter.
        get7DaysWeather();
        //更新实时天气
        getInternetWeather();
    }


    private void getInternetWeather() {
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/st/api/ecology/deviceParams/getLastDeviceParams");
        Xutils.getInstance().get(params,new Xutils.XCallBack(){
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    // Only code "200" builds the grid; other codes, JSON errors and failed
                    // requests leave the bottom list as it was.
                    if(code.equals("200")){
                        String jsonArray = object.getJSONArray("data").toString();
                        List<InternetWeatherBean> memberList = GsonUtil.toBeanList(jsonArray, new TypeToken<List<InternetWeatherBean>>() {}.getType());
                        initAdapter(memberList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... objects) {

            }
        });

    }

    /**
     * Packs readings three to a row. It first adds ceil(n/3) empty rows, then puts item i in row
     * i/3 at slot i%3. Example: 7 readings give 7/3+1 = 3 rows; reading 4 goes to row 1, slot 1
     * (key2, value2, unit2), and reading 6 fills slot 0 of row 2 on its own, leaving that row's
     * other two slots unset.
     */
    private void initAdapter(List<InternetWeatherBean> list) {
        if (list.size()%3==0){
            for (int i = 0; i < list.size()/3; i++) {
                weatherKeyValueBeanList.add(new WeatherKeyValueBean());
            }
        }else {
            for (int i = 0; i < list.size()/3+1; i++) {
                weatherKeyValueBeanList.add(new WeatherKeyValueBean());
            }
        }
        for (int i = 0; i < list.size(); i++) {
            int row = i/3;
            int offset = i%3;
            if (offset==0){
                // String concatenation turns null fields into the text "null" instead of throwing.
                weatherKeyValueBeanList.get(row).setKey1(""+list.get(i).getName());
                weatherKeyValueBeanList.get(row).setValue1(""+list.get(i).getValue());
                weatherKeyValueBeanList.get(row).setUnit1(""+list.get(i).getUnit());
            }else if (offset==1){
                weatherKeyValueBeanList.get(row).setKey2(""+list.get(i).getName());
                weatherKeyValueBeanList.get(row).setValue2(""+list.get(i).getValue());
                weatherKeyValueBeanList.get(row).setUnit2(""+list.get(i).getUnit());
            }else if (offset==2){
                weatherKeyValueBeanList.get(row).setKey3(""+list.get(i).getName());
                weatherKeyValueBeanList.get(row).setValue3(""+list.get(i).getValue());
                weatherKeyValueBeanList.get(row).setUnit3(""+list.get(i).getUnit());
            }
        }
        // Rows are appended to the field list without clearing it first, so each call adds to
        // whatever is already there.
        weatherBottomAdapter.setNewInstance(weatherKeyValueBeanList);

    }

    private void get7DaysWeather() {
        // A new client is made for each call; the request runs on OkHttp's background threads, so
        // views are touched only inside runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder()
                .url("https://www.portal.example/sfapi/st/api/ecology/deviceParams/weekWeather")
                .get();
        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read before switching threads; string() consumes and closes it,
                    // so only the unsuccessful branch needs close().
                    String result = response.body().string();
                    weather7DayBean = GsonUtil.toBean(result, Weather7DayBean.class);
                    Logs.e("test", result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If GsonUtil returned null the activity ends, since updateView
                            // dereferences the bean throughout.
                            if (weather7DayBean != null) {
                                updateView();
                            } else {
                                finish();
                            }
                        }
                    });
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the upper part of the screen stays
                // unfilled.
                Logs.e("=------", call.toString() + e.toString());
            }
        });

    }

    private void updateView() {

        String currentTime = DateUtils.getDate("HH:mm");

        // 根据当前时间判断使用白天还是晚上的图标
        String weatherIconUrl = "";
        try {
            // The day icon is used only when dateCompare gives 1 against 06:00 and -1 against
            // 18:00. Any other result, including 0, picks the night icon, and an exception leaves
            // the URL at its initial value.
            if (DateUtils.dateCompare(currentTime, "06:00", "HH:mm") == 1 &&
                    DateUtils.dateCompare(currentTime, "18:00", "HH:mm") == -1) {
                // 白天
                weatherIconUrl = "http://mat1.gtimg.com/pingjs/ext2020/weather/pc/icon/weather/day/" + weather7DayBean.getData().getObserve().getWeather_code() + ".png";
            } else {
                // 晚上
                weatherIconUrl = "http://mat1.gtimg.com/pingjs/ext2020/weather/pc/icon/weather/night/" + weather7DayBean.getData().getObserve().getWeather_code() + ".png";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置顶部weather_icon
        Xutils.getInstance().showImage(this,today_weather_iv,weatherIconUrl);

        // 设置weather_tv温度
        today_weather_tv.setText(""+weather7DayBean.getData().getObserve().getDegree());

        // 设置weather_status_tv天气状态
        today_weather_status_tv.setText(""+weather7DayBean.getData().getObserve().getWeather());

        // 风向 today_weather_widow_tv
        String wind_direction = weather7DayBean.getData().getObserve().getWind_direction();
        // The default is the light-wind text; codes "1" to "8" select a direction name, while "0"
        // or any other value keeps the default.
        String wind = "微风";
        switch(wind_direction) {
            case "0":
                break;
            case "1":
                wind = "东北风";
                break;
            case "2":
                wind = "东风";
                break;
            case "3":
                wind = "东南风";
                break;
            case "4":
                wind = "南风";
                break;
            case "5":
                wind = "西南风";
                break;
            case "6":
                wind = "西风";
                break;
            case "7":
                wind = "西北风";
                break;
            case "8":
                wind = "北风";
                break;
        }
        // The wind text is the direction name, then the wind power, then a level suffix.
        today_weather_widow_tv.setText(wind + weather7DayBean.getData().getObserve().getWind_power() + "级");

        // 设置today_weather_time_tv
        today_weather_time_tv.setText(""+ DateUtils.getDate("yyyy年MM月dd日"));



        // The adapter and its horizontal layout manager are created here, once the forecast data
        // exists.
        weatherTopAdapter = new WeatherTopAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        weather_rv.setLayoutManager(manager);
        weather_rv.setAdapter(weatherTopAdapter);

        // forecast_24h exposes eight fixed slots, _$0 to _$7, added in order; when it is null, the
        // strip gets the list as it already stands.
        if (weather7DayBean.getData().getForecast_24h() != null) {
            weatherTopList.add(weather7DayBean.getData().getForecast_24h().get_$0());
            weatherTopList.add(weather7DayBean.getData().getForecast_24h().get_$1());
            weatherTopList.add(weather7DayBean.getData().getForecast_24h().get_$2());
            weatherTopList.add(weather7DayBean.getData().getForecast_24h().get_$3());
            weatherTopList.add(weather7DayBean.getData().getForecast_24h().get_$4());
            weatherTopList.add(weather7DayBean.getData().getForecast_24h().get_$5());
            weatherTopList.add(weather7DayBean.getData().getForecast_24h().get_$6());
            weatherTopList.add(weather7DayBean.getData().getForecast_24h().get_$7());
        }


        weatherTopAdapter.setNewInstance(weatherTopList);


    }

}
