/*
 * Lets the user pick at most one coupon for a parking payment and returns the pick to the calling
 * screen as an activity result. initView reads the earlier pick index and the total amount from
 * the intent. initData wires up the list, confirm and cancel handlers and then calls getData,
 * which loads the coupons and the discount grade and re-checks the earlier pick. The money,
 * choosed and chooseBean fields hold the current selection, and the click handler and getData
 * update all three together.
 */
package com.quabedex.current.parkpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.current.R;
import com.quabedex.current.parkpay.adapter.CoupAdapter;
import com.quabedex.current.parkpay.bean.CoupBean;
import com.quabedex.current.parkpay.bean.GradeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ChooseCoupActivity extends AppActivity {
    RecyclerView recycler_choose_coup;
    CustomTextView tv_ui_cancel;
    AppCompatButton btn_sure;
    /**
     * Replaced wholesale when getData succeeds; until then it is empty, so the click loop has
     * nothing to walk.
     */
    List<CoupBean> coupBeans =new ArrayList<>();
    CoupAdapter coupAdapter;
    TextView tv_empty;
    /**
     * Coupon amount sent back to the caller; empty when nothing is chosen or the chosen coupon's
     * amount is zero.
     */
    String money="";
    /**
     * Index of the chosen coupon in coupBeans, -1 for none; seeded from the intent so a reopened
     * list can show the earlier choice.
     */
    int choosed=-1;
    CoupBean chooseBean; //选中的优惠券对象

    String totalAmount;
    GradeBean gradeBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_coup_layout;
    }

    @Override
    protected void initView() {
        // Defaults to -1 when the caller sends no earlier choice, and getData then applies no
        // pre-selection.
        choosed = getIntent().getIntExtra("choosed",-1);
        totalAmount =  getIntent().getStringExtra("totalAmountToCoup");
        recycler_choose_coup  = findViewById(R.id.recycler_choose_coup);
        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        btn_sure = findViewById(R.id.btn_sure);
        tv_empty = findViewById(R.id.tv_empty);
        //设置提交按钮的显示文字
        btn_sure.setText("确定");
        coupAdapter = new CoupAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_choose_coup.setLayoutManager(linearLayoutManager);
        recycler_choose_coup.setAdapter(coupAdapter);
    }


    @Override
    protected void initData() {
        coupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Walks every coupon so the tapped one toggles and all others are unchecked, which
                // keeps at most one checked. Tapping a coupon that is already checked clears the
                // selection: money becomes empty, chooseBean null and choosed -1.
                CoupBean bean;

                for (int i = 0; i < coupBeans.size(); i++) {
                    bean = coupBeans.get(i);
                    if(position==i) {
                        if(!bean.isChecked()){
                            money=""+bean.getMoney();
                            // A zero amount is sent back as an empty string, the same as no
                            // coupon; for example, money "0.0" parses to 0 and becomes "", while
                            // chooseBean still holds that coupon.
                            if(Double.valueOf(money)==0){
                                money="";
                            }
                            chooseBean = bean;
                            bean.setChecked(true);
                            choosed= position;
                        }else{
                            bean.setChecked(false);
                            money="";
                            chooseBean =null;
                            choosed= -1;
                        }
                    }else{
                        bean.setChecked(false);
                    }
                    coupBeans.set(i,bean);
                }
                coupAdapter.setNewInstance(coupBeans);
                coupAdapter.notifyDataSetChanged();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent =new Intent();
                intent.setClass(ChooseCoupActivity.this, ParkSubmitActivity.class);
                intent.putExtra("money",money);
                intent.putExtra("choosed",choosed);
                //活动类型为3时带上折扣比例
                if(chooseBean != null && chooseBean.getActivityType() ==3) {
                    intent.putExtra("rate", String.format("%.2f",gradeBean.getRate()));
                } else {
                    intent.putExtra("rate", "");
                }
                intent.putExtra("javaBean",chooseBean);

                // The caller receives money, choosed, rate and the chosen CoupBean (null when
                // none) as result extras.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        tv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling setResult, so no extras go back to the caller.
                finish();
            }
        });
        getData();
    }

    private void getData(){
        // Sends totalAmount from the intent, the fixed TCJF marker and the stored Token and openId
        // values as request parameters.
        RequestParams requestParams = new RequestParams("https://www.parkpay.example/sfapi/qy/api/gateway/gw");
        requestParams.addBodyParameter("store_id","1");
        requestParams.addBodyParameter("storeId","1");
        requestParams.addBodyParameter("module", "app");
        requestParams.addBodyParameter("action", "coupon");
        requestParams.addBodyParameter("app", "mycoupons");
        //总金额
        requestParams.addBodyParameter("totalAmount", totalAmount);
        //停车缴费时为TCJF
        requestParams.addBodyParameter("identifying", "TCJF");
        //自己的Token
        requestParams.addBodyParameter("access_id", (String) SPUtils.get(getApplication(), "Token", ""));
        //用户id sid
        requestParams.addBodyParameter("userSid", SPUtils.get(getContext(),"openId","").toString());
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                   // Only code "200" is handled; any other code, or a failed request, leaves the
                   // screen as it was.
                   if(jsonObject.optString("code").equals("200")){
                       JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        coupBeans = GsonUtil.toBeanList(list.toString(),new TypeToken<List<CoupBean>>(){}.getType());

                        JSONObject grade = data.getJSONObject("grade");
                        gradeBean = GsonUtil.toBean(grade.toString(),GradeBean.class);
                        coupAdapter.setGradeBean(gradeBean);
                        // An empty list shows tv_empty instead of the RecyclerView and applies no
                        // pre-selection.
                        if(coupBeans.size()==0){
                            tv_empty.setVisibility(View.VISIBLE);
                            recycler_choose_coup.setVisibility(View.GONE);
                        } else {
                            tv_empty.setVisibility(View.GONE);
                            recycler_choose_coup.setVisibility(View.VISIBLE);

                            //如果选中了优惠券
                            if(choosed >-1 && coupBeans.size()>choosed){
                                CoupBean bean = coupBeans.get(choosed);
                                bean.setChecked(true);
                                money=""+bean.getMoney();
                                if(Double.valueOf(money)==0){
                                    money="";
                                }
                                chooseBean = bean;
                                coupBeans.set(choosed,bean);
                            }
                            coupAdapter.setNewInstance(coupBeans);
                            coupAdapter.notifyDataSetChanged();
                        }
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
