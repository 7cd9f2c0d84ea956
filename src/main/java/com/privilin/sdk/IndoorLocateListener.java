/*
 * Callback through which indoor positions and test strings are delivered.
 */
package com.privilin.sdk;

import com.privilin.sdk.locate.SKYPosition;

/**
 * 内部定位接口，测试使用
 */
public interface IndoorLocateListener {

    void onReceivePosition(SKYPosition position);

    void onTestString(String string);
}
