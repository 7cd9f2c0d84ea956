// Stand-in written for this project: replaces OkGo of the com.lzy.okgo (OkGo) library; it holds the okhttp3 client the app configures.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/** Holds the OkHttpClient and retry count the app sets, and builds requests with {@link #post(String)}. */
public final class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application mContext;
    private OkHttpClient mClient = new OkHttpClient();
    private int mRetryCount;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application application) {
        mContext = application;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        mClient = client;
        return this;
    }

    /** How many times a request is sent again after a network failure. */
    public OkGo setRetryCount(int retryCount) {
        mRetryCount = retryCount;
        return this;
    }

    /** Cancels every queued and running request. */
    public void cancelAll() {
        mClient.dispatcher().cancelAll();
    }
}
