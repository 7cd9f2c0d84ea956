/*
 * Receives WeChat SDK callbacks after a mini program launched by the app returns, and forwards the
 * result to a payment result screen. onCreate makes this activity the handler for the incoming
 * intent and builds a wallet return URL from values kept in SPUtils. onResp reads the order id
 * that the mini program passes back in extMsg and saves it under payOrderId. It then starts the
 * activity whose class name is stored under payOrderActivityClazz, passing status, channel,
 * message, order id and the return URL. Responses of any other type just close this activity.
 */
package com.quabedex.service.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.service.R;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "debug";
    private IWXAPI api;
    private String className;
    String backUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logs.e(TAG, "WXEntryActivity --- onCreate");
        setContentView(R.layout.activity_wxpay_entry);

        // handleIntent parses the intent that started this activity and dispatches to onReq or
        // onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, AppConfig.WxAppid, true);
        api.handleIntent(getIntent(), this);
        // The stored token becomes access_id and the stored openId becomes userSid; each defaults
        // to an empty string when nothing is stored.
        backUrl = "https://h5.shop.example/#/pagesB/myWallet/myWallet?signPlugin=0&type=0&access_id=" + SPUtils.get(getApplication(), "Token", "").toString() + "&userSid=" + SPUtils.get(getApplicationContext(), "openId", "").toString();

    }


    @Override
    public void onReq(BaseReq baseReq) {
        Logs.e(TAG, "WXEntryActivity --- onReq");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logs.e("WXEntryActivity onresume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logs.e("WXEntryActivity onstart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logs.e("WXEntryActivity onpause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logs.e("WXEntryActivity ondestory");
    }


    @Override
    public void onResp(BaseResp baseResp) {
        // The target class name is read on every response; Class.forName below needs a fully
        // qualified class name, and an empty value ends in ClassNotFoundException.
        className = (String) SPUtils.get(this, "payOrderActivityClazz", "");
        Logs.e(TAG, "WXEntryActivity --- onResp");


        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {

            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            Logs.e(TAG, "onResp   ---   " + launchMiniProgramResp.extMsg);

            Logs.e(TAG, "onResp   ---   "+"errStr："+ baseResp.errStr+" --- errCode： "+ baseResp.errCode+" --- transaction： "+ baseResp.transaction+" --- openId："+ baseResp.openId+" --- extMsg："+ launchMiniProgramResp.extMsg);

            int errorCode = baseResp.errCode;
            String orderId = launchMiniProgramResp.extMsg;
            // The order id is saved before the check, so an empty extMsg also overwrites any
            // earlier payOrderId.
            SPUtils.put(WXEntryActivity.this, "payOrderId", orderId);
            // Success or failure depends only on whether extMsg holds text: null or "" takes the
            // failed branch.
            if (!TextUtils.isEmpty(orderId)) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(WXEntryActivity.this, Class.forName(className));
                    intent.putExtra("payStatus","success");
                    intent.putExtra("WxOrAli","weixin");
                    intent.putExtra("errMsg","支付成功");
                    intent.putExtra("orderId",orderId);
                    intent.putExtra("url",backUrl);
                    startActivity(intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    // When the class cannot be found, the trace is printed and finish is skipped,
                    // so this activity stays on screen.
                    e.printStackTrace();
                }
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setClass(WXEntryActivity.this, Class.forName(className));
                    intent.putExtra("payStatus","failed");
                    intent.putExtra("errMsg","支付出现问题");
                    intent.putExtra("WxOrAli","weixin");
                    intent.putExtra("orderId",orderId);
                    intent.putExtra("url",backUrl);
                    startActivity(intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }


        } else {
            // Responses that are not mini program launches are not forwarded; the activity just
            // closes.
            finish();
        }
    }


}
