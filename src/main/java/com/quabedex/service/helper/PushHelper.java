/*
 * Sets up Umeng push in two static steps. preInit passes the app key and channel without
 * collecting device information. init completes SDK setup with the message secret and then
 * registers the device for push. The registration result is only logged: the device token on
 * success, or the error code and description on failure.
 */
package com.quabedex.service.helper;

import android.content.Context;

import com.quabedex.common.utils.Logs;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 友盟推送：预初始化、初始化并注册设备（注册成功后 PushAgent.getRegistrationId 返回设备 id）
 */
public class PushHelper {

    private static final String TAG = "PushHelper";

    /** 友盟后台的应用 AppKey 与 Message Secret */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String CHANNEL = "Umeng";

    /**
     * 预初始化，不采集设备信息
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    /**
     * 初始化友盟并注册推送设备
     */
    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        // Registration is asynchronous, and this class keeps nothing from it. The token can be
        // read later through PushAgent.getRegistrationId.
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logs.i(TAG, "推送注册成功 deviceToken:" + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Logs.e(TAG, "推送注册失败 code:" + errCode + ", desc:" + errDesc);
            }
        });
    }
}
