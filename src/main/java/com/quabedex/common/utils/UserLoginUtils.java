/*
 * Requests the current user's profile from a remote endpoint, sending the stored token as the
 * accessToken body parameter. The success callback reads code and status from the reply's head
 * object and prints any JSON error. Nothing is stored or returned to the caller.
 */
package com.quabedex.common.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class UserLoginUtils {

    public static void getUserInfo(Context context) {

        RequestParams params = new RequestParams("https://www.host.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/me");
        params.addBodyParameter("accessToken", SPUtils.get(context, "Token", "").toString());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject json = new JSONObject(result);

                    JSONObject head = json.getJSONObject("head");
                    String code = head.optString("code");
                    String status = head.optString("status");

                    if (code.equals("000000")) {
                        status.equals("S");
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
