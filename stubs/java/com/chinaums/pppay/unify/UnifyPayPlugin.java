// Stand-in written for this project: replaces UnifyPayPlugin of the China UMS unified payment SDK (com.chinaums.pppay).
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

/**
 * Payment service stand-in. The real plugin hands the order to a payment app; there is none here,
 * so no payment is made and every order stays unpaid.
 */
public final class UnifyPayPlugin {

    private static UnifyPayPlugin sInstance;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    /** Answers unpaid: the order is logged and not paid. */
    public void sendPayRequest(UnifyPayRequest request) {
        Log.w("UnifyPayPlugin", "no payment service: channel " + request.payChannel + " order left unpaid: " + request.payData);
    }
}
