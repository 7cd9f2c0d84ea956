/*
 * Shows whether password-free payment is on for the signed-in account and lets the user turn it on
 * or off. On start it queries the account config, which fills the free, hasPasswd and infoLoaded
 * flags and sets the labels. The submit button routes by those flags: query again, go set a
 * payment password first, or collect the current password in SetFreePayPasswordActivity. That
 * password comes back through onActivityResult, which opens or closes the feature according to
 * free. A successful change queries the config again so the flags and labels follow the server.
 */
package com.quabedex.minepage.mylike.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.ui.whellpicker.SingleWheelPicker;
import com.quabedex.common.ui.whellpicker.WheelPicker;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 免密支付设置界面
 */
public class PaySecretFreeActivity extends AppActivity implements View.OnClickListener, WheelPicker.OnPickerListener {
    //topBar
    TextView tv_title_left_name;

    TextView tv_money;
    TextView tv_title_free;
    ShapeTextView stv_submit;
    /**
     * Both flags start false and are set only from the getFreeInfor reply, so until that reply
     * arrives the submit button only queries the state again.
     */
    boolean free=false;
    boolean hasPasswd=false;
    /**
     * Becomes true only after a status "200" reply has been parsed and is never reset, so a later
     * failed query keeps the last known flags.
     */
    boolean infoLoaded=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_secret_free_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name=findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("免密支付");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        tv_money=findViewById(R.id.tv_money);
        // getFreeInfor disables tv_money while the feature is on, so the amount picker can only be
        // opened while it is off.
        tv_money.setOnClickListener(this);
        stv_submit=findViewById(R.id.stv_submit);
        stv_submit.setOnClickListener(this);
        tv_title_free=findViewById(R.id.tv_title_free);
    }

    @Override
    protected void initData() {
        // The reply arrives later through the callback and writes to tv_money, stv_submit and
        // tv_title_free, which initView binds.
        getFreeInfor();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_money){
            // Opens a bottom-aligned single-column picker fed from the raw resource, starting at
            // position 3 with "200" as the default value and no unit, shown as a fragment tagged
            // "single"; the choice comes back through onPickResult.
            SingleWheelPicker.instance().setGravity(Gravity.BOTTOM)
                    .setDefPosition(3)
                    .setDefValues("200")
                    .setUnits("")
                    .showAllItem(true)
                    .setResource(R.raw.picker_zodiac)
                    .setPickerListener(this).build().show(getFragmentManager(), "single");
        }else if(v.getId()==R.id.stv_submit){
            // Three cases in order: no reply parsed yet, so it only asks again; no payment
            // password, so the user is sent to set one with no title or old-password extras;
            // otherwise the current password is collected for the switch.
            if(!infoLoaded){
                Toaster.show("正在查询免密信息，请稍后重试");
                getFreeInfor();
            }else if(!hasPasswd){
                Intent intent = new Intent();
                intent.setClass(PaySecretFreeActivity.this, SetPayPasswordActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent();
                intent.setClass(PaySecretFreeActivity.this, SetFreePayPasswordActivity.class);
                // Request code 10001 is matched in onActivityResult; the other screen returns the
                // typed password without checking it, and the server checks it in the open or
                // close request.
                startActivityForResult(intent,10001);
            }
        }

    }

    @Override
    public void onPickResult(String tag, String... results) {
        // results[0] is the single column's value; it is only shown as a toast and nothing in this
        // class keeps it.
        Toaster.show(results[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel in the password screen finishes without setResult, which Android reports as
        // RESULT_CANCELED, so no request is sent in that case.
        if (requestCode==10001 && resultCode==RESULT_OK) {
            if (data==null){
                return;
            }
            String currentPassword = data.getStringExtra("currentPassword");
            // free still holds the state from the last successful query, so the same result means
            // turn on when off and turn off when on; e.g. free=false with a typed password calls
            // openFree.
            if(!free) {
                //开通
                openFree(currentPassword);
            }else {
                //关闭
                closeFree(currentPassword);
            }

        }
    }

    /**
     * 关闭免密
     */
    private void closeFree(String pass) {
        RequestParams get = new RequestParams("https://www.shop-service.example/sfapi/pay/payment/accountConfig:unfree");
        get.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", pass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        get.setBodyContent(jsonObject.toString());
        // The body is a JSON object holding only the password field, posted as JSON.
        get.setAsJsonContent(true);
        Xutils.getInstance().post(get, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // status is read with optString, which turns a numeric 200 into "200" as well;
                    // a missing status gives "" and falls through to the message branch.
                    if(status.equals("200")){
                        Toaster.show("关闭成功");
                        // Re-querying flips free and the labels; without it the next submit would
                        // send the same close request again.
                        getFreeInfor();
                    }else if(status.equals("401")){
                        // A "401" status hands the request URI to LoginUtil.jumpToLogin instead of
                        // showing a message.
                        LoginUtil.jumpToLogin(get.getUri());
                    }else {
                        Toaster.show(jsonObject.optString("message"));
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
     * 查询免密信息
     */
    private void getFreeInfor() {
        RequestParams get = new RequestParams("https://www.shop-service.example/sfapi/pay/payment/accountConfig");
        get.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        Xutils.getInstance().get(get, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if(status.equals("200")){
                        // getJSONObject throws when data is missing or not an object; the catch
                        // below then leaves all three flags untouched.
                        JSONObject data = jsonObject.getJSONObject("data");
                        // optBoolean yields false for an absent key, so a reply without free or
                        // hasPasswd reads as off or as no password.
                        free=data.optBoolean("free");
                        hasPasswd=data.optBoolean("hasPasswd");
                        infoLoaded=true;
                        // When on, the amount picker is disabled and the button offers closing;
                        // otherwise the picker is enabled and the button offers opening.
                        if(free==true){
                            tv_money.setEnabled(false);
                            stv_submit.setText("关闭免密支付");
                            tv_title_free.setText("已开通免密支付");
                        }else {
                            tv_money.setEnabled(true);
                            stv_submit.setText("开通免密支付");
                            tv_title_free.setText("开通免密支付");
                        }
                    }else if(status.equals("401")){
                        LoginUtil.jumpToLogin(get.getUri());
                    }else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                // infoLoaded keeps its value here, so a failure before any success leaves the
                // submit button in its query-again state.
                Toaster.show("查询免密信息失败，请稍后重试");
            }
        });
    }

    /**
     * 开通免密
     */
    private void openFree(String pass) {
        RequestParams get = new RequestParams("https://www.shop-service.example/sfapi/pay/payment/accountConfig:free");
        get.addHeader("access-token",SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", pass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        get.setBodyContent(jsonObject.toString());
        get.setAsJsonContent(true);
        Xutils.getInstance().post(get, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if(status.equals("200")){
                        Toaster.show("开通成功");
                        // Same refresh as after closing: the re-query sets free to true, so the
                        // next submit closes instead.
                        getFreeInfor();
                    }else if(status.equals("401")){
                        LoginUtil.jumpToLogin(get.getUri());
                    }else {
                        Toaster.show(jsonObject.optString("message"));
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
