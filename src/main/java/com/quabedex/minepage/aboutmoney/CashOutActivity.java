/*
 * Lets the user request a cash-out of the available balance. initData loads the default account,
 * which fills the available and total balance fields and stores the available balance in
 * tradeAmount. The submit button then posts tradeAmount with the trimmed reason text, and a 200
 * reply closes the page. The right-hand title text opens CashOutListActivity. Both requests send
 * the stored token as the access-token header, and a 401 from either leads to the login page with
 * that request's URI.
 */
package com.quabedex.minepage.aboutmoney;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.MyDefaultAccoutBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 提现页面
 */
public class CashOutActivity extends AppActivity {

    TextView tv_title_little_name,tv_title_right;

    EditText tv_can_money;//可提现余额
    ShapeEditText set_reason;
    ShapeTextView stv_submit;

    /**
     * Reason text as last read on submit, trimmed.
     */
    String mReason = "";

    /**
     * Available balance as text, set only by a successful getdefaultAccount; until then it is
     * empty, and submit sends the empty string.
     */
    String tradeAmount = "";

    TextView tv_zhanghuyue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out_layout;
    }

    @Override
    protected void initView() {
        // The plain title is hidden, and the smaller title view shows the page name instead.
        TextView textView = findViewById(R.id.tv_title_name);
        textView.setVisibility(View.GONE);
        tv_title_little_name = findViewById(R.id.tv_title_little_name);
        tv_title_little_name.setVisibility(View.VISIBLE);
        tv_title_little_name.setText("提现");
        findViewById(R.id.common_back_iv).setOnClickListener(view -> finish());

        tv_title_right = findViewById(R.id.tv_title_right);
        tv_title_right.setText("提现记录");

        tv_can_money = findViewById(R.id.tv_can_money);
        tv_zhanghuyue = findViewById(R.id.tv_zhanghuyue);
        set_reason = findViewById(R.id.set_reason);
        stv_submit = findViewById(R.id.stv_submit);
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tradCash();
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CashOutActivity.this,CashOutListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getdefaultAccount();
    }

    private void tradCash(){
        // The reason is read fresh on each submit, so edits made after loading are included.
        mReason = set_reason.getText().toString().trim();
        RequestParams requestParams = new RequestParams("https://www.payapp.example/sfapi/pay/payment/trade:cash");

        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        JSONObject jsonObject = new JSONObject();
        try {
            // The amount comes from tradeAmount, not from the text in tv_can_money.
            jsonObject.put("tradeAmount",tradeAmount);
            jsonObject.put("cashReason",mReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a JSON string such as {"tradeAmount":"120.5","cashReason":"rent"}, with the
        // amount as text.
        requestParams.setAsJsonContent(true);

        requestParams.setBodyContent(jsonObject.toString());

        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("status");
                    if (status.equals("200")){
                        // On success the page closes; if BalanceActivity opened this page, it
                        // reloads the balance in its onResume.
                        finish();
                    } else if(status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        String message = jsonObject1.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });


    }

    /**
     * Called from initData; the values it sets feed both the display and the next submit.
     */
    private void getdefaultAccount(){
        RequestParams requestParams = new RequestParams("https://www.payapp.example/sfapi/pay/payment/account:default");
        requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    String status1 = obj.optString("status");
                    if (status1.equals("200")) {
                        JSONObject jsonObject = obj.getJSONObject("data");
                        MyDefaultAccoutBean myDefaultAccoutBean = GsonUtil.toBean(jsonObject.toString(), MyDefaultAccoutBean.class);
                        //剩余金额
                        tradeAmount = myDefaultAccoutBean.getAvailableBalance()+"";
                        tv_can_money.setText(tradeAmount);
                        // The total balance is only shown and is not sent with the cash-out.
                        tv_zhanghuyue.setText(myDefaultAccoutBean.getTotalBalance()+"");

                    } else if(status1.equals("401")){
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        String message = obj.optString("message");
                        Toaster.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {

            }
        });

    }
}
