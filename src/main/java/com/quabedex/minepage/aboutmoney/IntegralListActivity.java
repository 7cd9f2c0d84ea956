/*
 * Shows the user's points history with three tabs: all records, records that add points and
 * records that use points. initView builds a horizontal tab strip and a vertical record list.
 * initData then fetches all three lists in one request and shows the full list first. The tab
 * adapter's click listener swaps which of the three lists the record adapter displays and marks
 * the clicked tab as the only checked one. The three list fields are shared between the network
 * callback, which replaces them, and the click listener, which reads them.
 */
package com.quabedex.minepage.aboutmoney;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class IntegralListActivity extends AppActivity {

    RelativeLayout empty_rl;
    RecyclerView recyclerview_integral_type;
    IntegralTypeAdapter integralTypeAdapter;
    IntegralListAdapter integralListAdapter;
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();
    TextView tv_last_integral;
    /**
     * The three lists start empty and are replaced with new list objects when the response
     * arrives. The tab listener reads these fields at click time, so a tab clicked after loading
     * shows the loaded list, and one clicked before loading shows an empty list.
     */
    List<IntegralBean> wholeList = new ArrayList<>(); //全部数据
    List<IntegralBean> consumptionList = new ArrayList<>(); //使用积分
    List<IntegralBean> signList = new ArrayList<>(); //获取积分
    RecyclerView recyclerview_integral_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_list_layout;
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title_left_name)).setText("我的积分");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v->finish());
        tv_last_integral = findViewById(R.id.tv_last_integral);
        empty_rl = findViewById(R.id.empty_rl);
        recyclerview_integral_type = findViewById(R.id.recyclerview_integral_type);
        integralTypeAdapter = new IntegralTypeAdapter(this);
        // The tabs scroll horizontally, so the three labels sit side by side above the record
        // list.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview_integral_type.setLayoutManager(manager);
        recyclerview_integral_type.setAdapter(integralTypeAdapter);

        // The listener set up here only touches integralListAdapter when a tab is clicked, so it
        // does not matter that the list adapter is created a few lines below.
        initChooseBean();

        recyclerview_integral_list = findViewById(R.id.recyclerview_integral_list);
        integralListAdapter = new IntegralListAdapter(IntegralListActivity.this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerview_integral_list.setLayoutManager(manager1);
        recyclerview_integral_list.setAdapter(integralListAdapter);
    }

    private void initChooseBean() {
        // The first tab starts checked because the first load puts wholeList into the record list.
        commonChooseRadioBeans.add(new CommonChooseRadioBean(true, "全部明细"));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(false, "获取明细"));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(false, "使用明细"));
        integralTypeAdapter.setNewInstance(commonChooseRadioBeans);
        integralTypeAdapter.notifyDataSetChanged();
        integralTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tab position maps to a list: 0 is wholeList, 1 is signList (points gained) and 2
                // is consumptionList (points used). Any other position changes no data but still
                // updates the checked state below.
                if (position == 0){ //全部数据
                    integralListAdapter.setNewInstance(wholeList);
                }else if (position == 1){//展示签到数据
                    integralListAdapter.setNewInstance(signList);
                }else if (position == 2){ //展示消费数据
                    integralListAdapter.setNewInstance(consumptionList);
                }
                // Exactly the clicked position ends up checked and every other tab is cleared, so
                // a click on position 1 gives false, true, false.
                for (int i = 0; i < commonChooseRadioBeans.size();i++) {
                    CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);
                    if (i == position){
                        bean.setChecked(true);
                    }else{
                        bean.setChecked(false);
                    }
                    commonChooseRadioBeans.set(i, bean);
                }
                integralListAdapter.notifyDataSetChanged();
                // The tab adapter gets its list again and is refreshed so convert restyles every
                // tab: bold and larger for the checked one, normal for the rest.
                integralTypeAdapter.setNewInstance(commonChooseRadioBeans);
                integralTypeAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void initData() {
        getIntegralData();
    }

    private void getIntegralData() {
        RequestParams requestParams = new RequestParams("https://www.shop.example/sfapi/qy/api/gateway/gw");
        JSONObject jsonObject = new JSONObject();
        try {
            // The request names the remote operation in the JSON body under "api" and fixes
            // storeId to 1.
            jsonObject.put("api", "app.sign.integral");
            jsonObject.put("storeId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        // The body travels with a GET through the shared Xutils helper. The helper is also given
        // the header name "access-token" and the context.
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString returns "" when "code" is missing, so such a reply falls through
                    // to the message toast. A numeric 200 is read as the string "200" and passes.
                    String status = jsonObject.optString("code");
                    if (status.equals("200")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // getJSONArray throws if any of the three arrays is missing. The catch
                        // below then leaves the lists and views exactly as they were.
                        JSONArray signArray = dataObject.getJSONArray("sign");
                        JSONArray consumptionArray = dataObject.getJSONArray("consumption");
                        JSONArray wholeArray = dataObject.getJSONArray("whole");
                        // Each JSON array is turned back into text and parsed by Gson into a list
                        // of IntegralBean.
                        wholeList = GsonUtil.toBeanList(wholeArray.toString(), new TypeToken<List<IntegralBean>>() {
                        }.getType());
                        consumptionList = GsonUtil.toBeanList(consumptionArray.toString(), new TypeToken<List<IntegralBean>>() {
                        }.getType());
                        signList = GsonUtil.toBeanList(signArray.toString(), new TypeToken<List<IntegralBean>>() {
                        }.getType());
                        // Only the full list decides between the empty view and the record list.
                        // Switching tabs later does not toggle these views again.
                        if (wholeList == null || wholeList.size() == 0){
                            empty_rl.setVisibility(View.VISIBLE);
                            recyclerview_integral_list.setVisibility(View.GONE);
                        }else {
                            recyclerview_integral_list.setVisibility(View.VISIBLE);
                            empty_rl.setVisibility(View.GONE);
                            integralListAdapter.setNewInstance(wholeList);
                            integralListAdapter.notifyDataSetChanged();
                            // The total shown at the top comes from the total_score of the first
                            // record in the full list. The list is known to be non-empty here.
                            tv_last_integral.setText(wholeList.get(0).getTotal_score());
                        }
                    } else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request shows nothing and leaves the lists unchanged.
            @Override
            public void failed(String... strings) {

            }
        });
    }
}
