package com.ixdaro.nav.net.bean;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * The app's reply on the websocket to the location engine, in the envelope of the app's other
 * messages (messageType, deviceId, from, to).
 */
public class SendTo {
    private final String messageType = "0";
    private final String deviceId = DeviceUtils.getAndroidID();
    private final String from = "App";
    private final String to = "Engine";
}
