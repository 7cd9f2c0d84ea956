/*
 * Shows the user's traffic cards and lets a card in mark state "1" be reported lost. initData
 * binds the adapter to an empty list and then fetches listMark, whose "data" array replaces
 * trafficCardBeanList and becomes the adapter's list. Tapping car_type_tv on an eligible row opens
 * a reused confirm dialog. Confirming posts operMark with mark state "2" for that card, and a
 * reply code of "200" shows a toast and fetches the list again.
 */
package com.quabedex.minepage.mytraffic.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mytraffic.adapter.TrafficCardAdapter;
import com.quabedex.minepage.mytraffic.entity.TrafficCardBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 通行卡列表
 */
public class TrafficCardListActivity extends AppActivity {

    RecyclerView traffic_card_recyclerview;
    TrafficCardAdapter trafficCardAdapter;
    /**
     * Replaced by a new list on each successful fetch and handed to the adapter, so click
     * positions index the same list the adapter shows.
     */
    List<TrafficCardBean> trafficCardBeanList= new ArrayList<>();
    View empty_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_card_list;
    }

    @Override
    protected void initView() {
        //标题文本处理
        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("通行卡");
        //点击事件
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> { finish(); });
        traffic_card_recyclerview = (RecyclerView) findViewById(R.id.traffic_card_recyclerview);
        trafficCardAdapter = new TrafficCardAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        traffic_card_recyclerview.setLayoutManager(mLayoutManager);
        traffic_card_recyclerview.setAdapter(trafficCardAdapter);
        trafficCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        // Only views registered here raise onItemChildClick, so car_type_tv must be listed for the
        // lost-report tap to work.
        trafficCardAdapter.addChildClickViewIds(R.id.car_type_tv);
        trafficCardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.car_type_tv) {
                    // Only state "1" opens the dialog; taps on cards in any other state are
                    // ignored.
                    if ("1".equals(trafficCardBeanList.get(position).getMarkStateId())){//绑定中,可挂失
                        showConfirmDialog(trafficCardBeanList.get(position));
                    }
                }
            }
        });
        empty_layout = findViewById(R.id.empty_layout);
    }

    @Override
    protected void initData() {
        // Binds the initial empty list so the adapter has data before the network reply arrives.
        trafficCardAdapter.setNewInstance(trafficCardBeanList);
        trafficCardAdapter.notifyDataSetChanged();
        getCardListData();
    }

    /**
     * 获取通行卡数据
     */
    private void getCardListData() {
        //接口地址
        RequestParams params = new RequestParams("https://www.api-service.example/sfapi/app/traffic/listMark");
        //请求头
        params.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        Xutils.getInstance().post(params,new Xutils.XCallBack(){
            @Override
            public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // If "data" is missing, get throws and the catch leaves the list and views
                        // unchanged.
                        trafficCardBeanList = GsonUtil.toBeanList(jsonObject.get("data").toString(), new TypeToken<List<TrafficCardBean>>() {}.getType());
                        // A null or empty result shows the empty layout and hides the list.
                        if (trafficCardBeanList==null||trafficCardBeanList.size()<=0){
                            empty_layout.setVisibility(View.VISIBLE);
                            traffic_card_recyclerview.setVisibility(View.GONE);
                        } else {
                            empty_layout.setVisibility(View.GONE);
                            traffic_card_recyclerview.setVisibility(View.VISIBLE);
                        }
                        trafficCardAdapter.setNewInstance(trafficCardBeanList);
                        trafficCardAdapter.notifyDataSetChanged();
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
     * Created once on first use and reused; each call replaces its content view.
     */
    Dialog mDialog;
    private void showConfirmDialog(TrafficCardBean trafficCardBean){
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A new view is inflated each time so the button listeners capture the card chosen for
        // this opening.
        View v = View.inflate(getContext(), R.layout.dialog_normal_confirm_message, null);
        TextView tv_desc = v.findViewById(R.id.tv_detail);
        tv_desc.setText("挂失之后无法使用，是否挂失？");
        v.findViewById(R.id.tv_cancle).setOnClickListener(v1 -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });
        // Confirming closes the dialog first and then starts the lost report for the captured
        // card.
        v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
            if (mDialog != null && mDialog.isShowing()) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    cancleBindCard(trafficCardBean);
                }
            }
        });
        window.setContentView(v);
        // Set after setContentView so the dialog spans the full width and wraps its height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    /**
     * 挂失通行卡
     */
    private void cancleBindCard(TrafficCardBean trafficCardBean) {
        //接口地址
        RequestParams params = new RequestParams("https://www.api-service.example/sfapi/app/traffic/operMark");
        //请求头
        params.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        //获取参数
        JSONObject commitjobject = new JSONObject();
        try {
            // The id is sent as a string by concatenation; for example, markId 15 is sent as "15".
            commitjobject.put("markId", ""+trafficCardBean.getMarkId());
            commitjobject.put("markStateId", "2");//挂失
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(commitjobject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params,new Xutils.XCallBack(){
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Object code = jsonObject.get("code");
                    // This endpoint signals success with "200", unlike the "0" checked by the
                    // other endpoints here; any other code shows nothing.
                    if (code.toString().equals("200")) {
                        Toaster.show("挂失成功");
                        //挂失成功,重新请求通行卡列表
                        getCardListData();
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
}
