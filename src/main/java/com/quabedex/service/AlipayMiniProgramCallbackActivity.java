/*
 * Receives the deep link that returns from an Alipay mini program payment, reads errCode and
 * errStr from its query, and forwards the outcome to the activity whose class name was stored in
 * SPUtils under payOrderActivityClazz. onCreate fills the code table, then reads the stored class
 * name and order id, and only then calls showMsg, which needs both. The target gets payStatus
 * success only for code 0000; it gets failed for any other code or when parsing throws.
 */
package com.quabedex.service;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.quabedex.common.utils.SPUtils;

import java.util.HashMap;

/**
 * 支付宝小程序支付回调
 */
public class AlipayMiniProgramCallbackActivity extends Activity {
    /**
     * Code-to-message table filled by initPayResultCode and read through getResultMsg.
     */
    HashMap<String, String> payResultCode = new HashMap<>();
    String orderId = "";
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_mini_program_callback);
        initPayResultCode();
        // Both lookups default to empty strings when nothing was stored. An empty class name makes
        // Class.forName throw in showMsg, so no activity is started.
        className = (String) SPUtils.get(this, "payOrderActivityClazz", "");
        orderId = (String) SPUtils.get(this, "payOrderId", "");
        showMsg();
    }


    /**
     * 初始化支付结果状态码
     */
    private void initPayResultCode(){
        payResultCode.put("0000","支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。");
        payResultCode.put("1000","用户取消支付");
        payResultCode.put("1001","参数错误");
        payResultCode.put("1002","网络连接错误");
        payResultCode.put("1003","支付客户端未安装");
        payResultCode.put("2001","订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
        payResultCode.put("2002","订单号重复");
        payResultCode.put("2003","订单支付失败");
        payResultCode.put("9999","其他支付错误");
    }

    /**
     * 获取错误码
     * @param key
     * @return
     */
    private String getResultMsg(String key) {
        String msg = "";
        // Only non-empty keys are trimmed, so a code like " 1000 " still matches. A null key goes
        // to the map unchanged and yields null.
        if(!TextUtils.isEmpty(key)){
            key = key.trim();
        }
        msg = payResultCode.get(key);

        // Unknown or null codes fall back to 状态不存在 instead of returning null; for example, 1004
        // gives that text.
        return (TextUtils.isEmpty(msg))?"状态不存在":msg;
    }

    /**
     * 解析结果， 新开界面显示
     */
    private void showMsg(){
        if (getIntent() != null) {
            String errCode = "";
            String errMsg = "";
            try {
                  // A missing data URI, or a missing errCode that reaches equals below, throws
                  // here and is handled by the outer catch, which reports failure.
                  Uri uri = getIntent().getData();
                  errCode = uri.getQueryParameter("errCode");
                  errMsg = uri.getQueryParameter("errStr");
                  Intent intent = new Intent();
                  try {
                      intent.setClass(AlipayMiniProgramCallbackActivity.this, Class.forName(className));
                      // Only the exact code 0000 counts as success. Every other code, including
                      // 2001 (still processing), is reported as failed.
                      if (errCode.equals("0000")) {
                          intent.putExtra("payStatus", "success");

                      } else {
                          intent.putExtra("payStatus", "failed");
                      }

                      // The target tells payment channels apart by WxOrAli, and errStr passes
                      // Alipay's text through unchanged.
                      intent.putExtra("WxOrAli", "ali");
                      intent.putExtra("errStr", errMsg);
                      startActivity(intent);
                      finish();
                  } catch (ClassNotFoundException e) {
                      // A class name that does not resolve is only printed, so this activity stays
                      // open and nothing is started.
                      e.printStackTrace();
                  }
            } catch (Exception e) {
                e.getStackTrace();
                // Fallback for any parse failure. It reports failed with the exception message
                // under errMsg and, unlike the normal path, also passes the stored orderId.
                Intent intent = new Intent();
                try {
                    intent.setClass(AlipayMiniProgramCallbackActivity.this, Class.forName(className));
                    intent.putExtra("payStatus", "failed");
                    intent.putExtra("WxOrAli", "ali");
                    intent.putExtra("errMsg", e.getMessage());
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                    finish();
                } catch (ClassNotFoundException ex) {
                    ex.printStackTrace();
                }

            }

        } else {
            // Without an intent the user sees only this toast, and the activity is not finished.
            Toaster.show("支付宝返回支付状态失败");
        }
    }


}
