/*
 * Shows one showroom's details for today's date. getData posts the date and filters, takes the
 * first returned row, and fills the name, capacity, location and remark. It also splits the
 * comma-separated picture string into banner pages. An empty result shows the empty view instead
 * of the description block. The submit button only shows a toast notice and makes no reservation.
 * The title's right text opens MyShowroomListActivity.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.MyScrollView;
import com.quabedex.servicepage.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ShowRoomInfoActivity extends AppActivity {

    View headerView;
    MyScrollView scrollview;
    ShowRoomTopImageAdapter imageAdapter;
    Banner banner_home;
    TextView tv_meeting_name;
    TextView tv_meeting_address;
    TextView tv_meeting_description;
    AppCompatButton btn_submit;
    TextView tv_title_right_name;
    TextView tv_meeting_person_count;
    LinearLayout ll_descr;
    RelativeLayout rl_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_showroom_info_layout;
    }

    String selectedDate = "";

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("展厅预约");

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Today's date in yyyy-MM-dd form, sent as the request's date field.
        selectedDate = DateUtils.getDate("yyyy-MM-dd");

        tv_title_right_name = findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setVisibility(View.VISIBLE);
        tv_title_right_name.setText("预约记录");
        headerView = findViewById(R.id.lay_header);
        scrollview = findViewById(R.id.scrollview);
        banner_home = findViewById(R.id.banner_home);
        tv_meeting_name = findViewById(R.id.tv_meeting_name);
        tv_meeting_person_count = findViewById(R.id.tv_meeting_person_count);
        btn_submit = findViewById(R.id.btn_submit);
        tv_meeting_address = findViewById(R.id.tv_meeting_address);
        tv_meeting_description = findViewById(R.id.tv_meeting_description);
        ll_descr = findViewById(R.id.ll_descr);
        rl_empty = findViewById(R.id.rl_empty);

        btn_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Fixed notice text. No request is made from this button.
                Toaster.show("展厅装修筹备中，预约暂未开放。敬请期待！");
            }
        });
        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ShowRoomInfoActivity.this, MyShowroomListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Replaced wholesale when a response carries pictures, with the fixed-size list returned by
     * Arrays.asList.
     */
    List<String> bannerImgBeanList = new ArrayList<>();

    /**
     * Builds a new adapter over whatever bannerImgBeanList holds at call time, so it must run
     * after that field is assigned. Calling it again discards the earlier adapter.
     */
    private void initBanner() {
        imageAdapter = new ShowRoomTopImageAdapter(bannerImgBeanList);
        imageAdapter.setContext(getContext());
        banner_home.setAdapter(imageAdapter)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
    }

    private void getData() {
        String requestUrl = "https://www.portal.example/sfapi/oa/hyszt/oa/reservationTimeZt/selectreservationTime";
        RequestParams params = new RequestParams(requestUrl);
        // The token is read from preferences on each request, and an empty string is used when
        // none is stored.
        params.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        params.addHeader("RequestCode", "DK");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("date", selectedDate); //自定义的 预约日期
            jsonObject.put("pageN", 0);
            jsonObject.put("pageS", 10);
            jsonObject.put("status", 1);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(params, "access-token", this.getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    // A code other than "200" shows the server's msg text and leaves every view as
                    // it was.
                    if (!code.equals("200")) {
                        Toaster.show(jsonObject.optString("msg"));
                        return;
                    }
                    // getJSONArray throws JSONException when "rows" is absent. The catch below
                    // only prints it, so the screen keeps its layout defaults.
                    JSONArray rows = jsonObject.getJSONArray("rows");
                    List<ShowRoomBean> meetingRoomBeans = GsonUtil.toBeanList(rows.toString(), new TypeToken<List<ShowRoomBean>>() {
                    }.getType());
                    if (meetingRoomBeans!=null&&meetingRoomBeans.size()>0) {
                        rl_empty.setVisibility(View.GONE);
                        ll_descr.setVisibility(View.VISIBLE);
                        // Only the first row is shown. With three rows returned, rows 2 and 3 are
                        // ignored.
                        showRoomBean=meetingRoomBeans.get(0);
                        tv_meeting_name.setText(StringUtils.isEmptyReplace(showRoomBean.getName()));
                        // The number becomes a string before isEmptyReplace runs, and the
                        // person-count suffix is appended to whatever that returns.
                        tv_meeting_person_count.setText(StringUtils.isEmptyReplace(showRoomBean.getNumber()+"")+"人");
                        tv_meeting_address.setText(StringUtils.isEmptyReplace(showRoomBean.getPath()));
                        tv_meeting_description.setText(StringUtils.isEmptyReplace(showRoomBean.getRemark()));
                        String pics = showRoomBean.getPic();
                        if (!TextUtils.isEmpty(pics)) {
                            // For example, "a.jpg,b.jpg" gives two banner pages, and
                            // "a.jpg,b.jpg," also gives two, because split drops trailing empty
                            // strings. Spaces around names are kept.
                            String[] picsArr = pics.split(",");
                            bannerImgBeanList = Arrays.asList(picsArr);
                            initBanner();
                        }
                    } else {
                        // No rows at all swaps the description block for the empty view.
                        rl_empty.setVisibility(View.VISIBLE);
                        ll_descr.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... message) {

            }
        });
    }

    /**
     * Set from the first returned row, and the displayed fields are read from it.
     */
    ShowRoomBean showRoomBean;

}
