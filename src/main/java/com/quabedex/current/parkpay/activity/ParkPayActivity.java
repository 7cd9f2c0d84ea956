/*
 * Lets the user pick a saved plate or type one on a custom plate keyboard, then looks up the
 * parking fee for that plate and opens ParkSubmitActivity when money is owed. initView sets up the
 * views, a two-column plate grid and the seven-cell keyboard, and installs the click handlers.
 * onResume reloads the saved plates each time the screen is shown. parkCarNum is the single shared
 * selection: a tapped plate or a completed keyboard entry overwrites it, and the confirm button
 * checks it before getCarPayByNumber sends it to the server.
 */
package com.quabedex.current.parkpay.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.current.R;
import com.quabedex.current.parkspace.adapter.ParkCarNumberAdapter;
import com.quabedex.current.parkspace.javabean.CarNumberBean;
import com.quabedex.current.parkspace.javabean.ParkInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 停车缴费选择车牌号
 */
@Route(path = CommonRouterPath.Current.CURRENT_RECHARGE)
public class ParkPayActivity extends AppActivity implements CustomCarNumberKeyboard.InputListener {
    RecyclerView recyclerview_car_number;
    ParkCarNumberAdapter carNumberAdapter;
    AppCompatTextView actv_car_park_name;
    List<CarNumberBean> carNumberBeanList = new ArrayList<>();
    TextView tv_none_car;
    TextView tv_title_left_name;
    LinearLayoutCompat llc_add_new_car;
    /**
     * Plate keyboard; its cells are filled when a saved plate is tapped, and it reports typed
     * input through inputComplete.
     */
    private CustomCarNumberKeyboard mPlateView; //自定义车牌号
    private RelativeLayout mContainer;
    private String token = "";
    Button btn_sure;
    /**
     * Plate to look up; holds whichever came last, a plate tap or a keyboard completion, and is
     * empty until then.
     */
    private String parkCarNum = "";
    /**
     * Minimum plate length the confirm button accepts; set in customView to match the keyboard's
     * cell count.
     */
    private Integer carNumberCounts = 0; //车牌号的位数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_pay_choose_car_layout;
    }

    @Override
    protected void initView() {
        // Read once here; getCarNumData uses this copy, while getCarPayByNumber reads the stored
        // value again on each request.
        token = (String) SPUtils.get(getApplication(),"Token","");
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        llc_add_new_car = findViewById(R.id.llc_add_new_car);
        tv_none_car = findViewById(R.id.tv_none_car);
        tv_title_left_name.setText("停车缴费");

        recyclerview_car_number = findViewById(R.id.recyclerview_car_number);

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("缴纳停车费");

        actv_car_park_name = findViewById(R.id.actv_car_park_name);
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置表格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerview_car_number.setLayoutManager(gridLayoutManager);
        carNumberAdapter = new ParkCarNumberAdapter(this);
        recyclerview_car_number.setAdapter(carNumberAdapter);
        //初始化车牌号
        customView();
        listener();
    }

    @Override
    protected void initData() {

    }

    private void getParkInfo(){
        RequestParams requestParams = new RequestParams("https://www.parkpay.example/sfapi/app/traffic/getParkingInfo");
        requestParams.addHeader("Token",token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page","1");
            jsonObject.put("limit","10");
            requestParams.setBodyContent(jsonObject.toString());
            requestParams.setAsJsonContent(true);
            Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
                @Override
                public void success(String msg) {
                    try {
                        JSONObject jsonObject  = new JSONObject(msg);
                        if(jsonObject.getInt("code") == 200){
                            JSONArray data = jsonObject.getJSONArray("data");
                            Gson gson = new Gson();
                            JsonArray jsonElements = new JsonParser().parse(data.toString()).getAsJsonArray();
                            for (int i = 0; i < jsonElements.size(); i++) {
                                ParkInfoBean parkInfoBean = gson.fromJson(jsonElements.get(i), ParkInfoBean.class);
                                String parkName = parkInfoBean.getParkName();
                                actv_car_park_name.setText(parkName);
                            }
                        }else{
                            Toaster.show(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... msg) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void customView() {
        mPlateView = (CustomCarNumberKeyboard) findViewById(R.id.activity_lpv);
        mContainer = (RelativeLayout) findViewById(R.id.main_rl_container);
        mPlateView.setInputListener(this);
        mPlateView.setKeyboardContainerLayout(mContainer);
        // The cell count and carNumberCounts are both 7 and must change together, or the confirm
        // handler's length check will disagree with the keyboard.
        mPlateView.setViewCount(7);
        carNumberCounts =  7;
        mPlateView.onSetTextColor(R.color.colorAccent);
    }

    private void listener(){
        carNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Marks only the tapped plate as checked and unchecks the rest. parkCarNum keeps
                // the plate exactly as stored, while the copy put into the keyboard cells has
                // every "·" removed.
                CarNumberBean bean;
                for (int i = 0; i < carNumberBeanList.size(); i++) {
                  if(i==position){
                      bean = carNumberBeanList.get(i);
                      bean.setChecked(true);
                      carNumberBeanList.set(i,bean);
                      parkCarNum  = bean.getUser_car();
                      mPlateView.setViewContent(bean.getUser_car().replace("·", ""));
                  }else{
                      bean = carNumberBeanList.get(i);
                      bean.setChecked(false);
                      carNumberBeanList.set(i,bean);
                  }
                }
                carNumberAdapter.setNewInstance(carNumberBeanList);
                carNumberAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llc_add_new_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add-car screen through ARouter; when the user comes back, onResume
                // reloads the list so a newly added plate appears.
                ARouter.getInstance().build("/MineFrag/addcar").withString("from","mineFragment").navigation();
            }
        });

        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View view) {
                // Rejects an empty selection first, then anything shorter than carNumberCounts.
                // For example, 6 typed characters fail with 7 cells, and a saved plate that still
                // contains "·" counts that character toward the length.
                if(TextUtils.isEmpty(parkCarNum)){
                    Toaster.show("请选择或录入车牌号");
                    return;
                }
                if(parkCarNum.length() < carNumberCounts){
                    Toaster.show("请输入完整的车牌号");
                    return;
                }
                getCarPayByNumber(parkCarNum);
            }
        });
    }

    //车牌缴费信息
    private void getCarPayByNumber(String carNumber){
        // Posts the plate as the JSON body {"carNumber": ...}, with the stored token in the
        // access-token header.
        RequestParams requestParams = new RequestParams("https://www.parkpay.example/sfapi/txUser/api/sdg/api/visitor/searchCarPayInfo");
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(),"Token",""));
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("carNumber",carNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject1.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // Success is the string code "0". A missing or non-numeric payMoney makes
                    // parseDouble throw NumberFormatException, which is caught, so no screen opens
                    // and no message shows.
                    if(jsonObject.optString("code").equals("0")){
                        JSONObject data = jsonObject.getJSONObject("data");
                        //支付金额大于0元才跳转到提交界面
                        String s = data.optString("payMoney");
                        // Only an amount above zero moves on: this screen starts
                        // ParkSubmitActivity with the plate and an empty passageNo and then
                        // finishes. Zero or less only shows a message.
                        if(Double.parseDouble(s)>0){
                            Intent intent =new Intent();
                            intent.setClass(ParkPayActivity.this, ParkSubmitActivity.class);
                            intent.putExtra("carNum",carNumber);
                            intent.putExtra("passageNo","");
                            startActivity(intent);
                            finish();
                        }else{
                            Toaster.show("车辆无需缴费,请直接通行");
                        }
                    }else{
                        // Both the msg and message fields are shown; optString yields an empty
                        // string for whichever one is absent.
                        Toaster.show(jsonObject.optString("msg"));
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... msg) {

            }
        });
    }

    @Override
    public void inputComplete(String content) {
        // Keyboard callback; its content replaces any plate picked from the list.
        parkCarNum = content;
        Logs.e("输入的车牌号是：" + content);
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return, e.g. from the add-car screen, so the saved
        // plate list stays current.
        super.onResume();
        getCarNumData();
    }

    private void getCarNumData(){
        // Posts an empty JSON object as the body, with the token read in initView.
        RequestParams params = new RequestParams("https://www.parkpay.example/sfapi/txUser/api/sdg/api/car/searchUserCarList");
        params.addHeader("access-token", token);
        params.setBodyContent(new JSONObject().toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    if(jsonObject.optString("code").equals("0")){
                        JSONArray data = jsonObject.getJSONArray("data");
                        // A non-empty result shows the grid and hides tv_none_car; an empty one
                        // does the reverse.
                        if(data.length()>0){
                            carNumberBeanList.clear();
                            recyclerview_car_number.setVisibility(View.VISIBLE);
                            tv_none_car.setVisibility(View.GONE);
                            // The field is replaced with a new list object, and the click handler
                            // reads the field each time, so it always walks the current plates.
                            carNumberBeanList = GsonUtil.toBeanList(data.toString(),new TypeToken<List<CarNumberBean>>(){}.getType());
                            carNumberAdapter.setNewInstance(carNumberBeanList);
                            carNumberAdapter.notifyDataSetChanged();
                        } else {
                            tv_none_car.setVisibility(View.VISIBLE);
                            recyclerview_car_number.setVisibility(View.GONE);
                        }
                    }else{
                        // Error text is msg and message joined, each empty when absent.
                        Toaster.show(jsonObject.optString("msg")+jsonObject.optString("message") );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... msg) {

            }
        });
    }
}
