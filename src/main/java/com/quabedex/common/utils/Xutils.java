/*
 * A singleton wrapper around xUtils' x.http() and x.image(). Requests go through StringCallback,
 * which forwards the response string to XCallBack.success and logs errors before passing the
 * message to failed. downLoadFile uses its own progress callback that feeds the start, progress,
 * result, error and finish hooks of XDownLoadCallBack.
 */
package com.quabedex.common.utils;

import android.content.Context;
import android.widget.ImageView;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import java.io.File;

/**
 * desc : xutils 网络请求与图片加载的封装。回调都在主线程执行：
 * 服务器的响应体原样交给 success，网络错误、非 2xx 状态码等交给 failed（参数为错误信息）。
 */
public class Xutils {

    private static volatile Xutils instance;

    private Xutils() {
    }

    /**
     * Double-checked locking: the volatile field makes the constructed instance visible to other
     * threads without locking on every call.
     */
    public static Xutils getInstance() {
        if (instance == null) {
            synchronized (Xutils.class) {
                if (instance == null) {
                    instance = new Xutils();
                }
            }
        }
        return instance;
    }

    /**
     * GET 请求；addBodyParameter 添加的参数由 xutils 放进查询串
     */
    public void get(RequestParams params, XCallBack callBack) {
        x.http().get(params, new StringCallback(callBack));
    }

    /**
     * POST 请求：有 setBodyContent 时发送该内容（setAsJsonContent 时为 JSON），
     * 只有 addBodyParameter 时发送表单
     */
    public void post(RequestParams params, XCallBack callBack) {
        x.http().post(params, new StringCallback(callBack));
    }

    /**
     * 带请求体（setBodyContent 的 JSON）的查询请求，header 名为 tokenHeader 的请求头填入保存的登录 token。
     * HttpURLConnection 不能在 GET 上写请求体（写入时会改成 POST），所以直接以 POST 发送，请求体不丢失。
     */
    public void getWithBody(RequestParams params, String tokenHeader, Context context, XCallBack callBack) {
        // The token comes from the Token preference through SPUtils, with an empty value when none
        // was saved.
        params.setHeader(tokenHeader, String.valueOf(SPUtils.get(context, "Token", "")));
        x.http().request(HttpMethod.POST, params, new StringCallback(callBack));
    }

    /**
     * 上传文件：params 中 setRequestBody(MultipartBody) 设置的各部分以 multipart 发送
     */
    public void upLoadFile(RequestParams params, XCallBack callBack) {
        x.http().post(params, new StringCallback(callBack));
    }

    /**
     * 下载文件到 params.setSaveFilePath 指定的位置（未指定时由 xutils 存入其缓存目录），
     * 完成后回调 onResponse(文件) 与 success(文件路径)
     */
    public void downLoadFile(RequestParams params, XDownLoadCallBack callBack) {
        // A File result type makes xUtils save the response body to a file instead of returning it
        // as a string.
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                callBack.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                callBack.onLoading(total, current, isDownloading);
            }

            @Override
            public void onSuccess(File result) {
                // onResponse runs before success, and both receive the same downloaded file.
                callBack.onResponse(result);
                callBack.success(result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                // onError gets the raw exception first; failed gets only its message, which is the
                // text null when the exception has none.
                callBack.failed(String.valueOf(ex.getMessage()));
            }

            // Cancellation is not passed on to the caller.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                callBack.onFinished();
            }
        });
    }

    /**
     * 显示图片，url 可为 http(s) 地址、本地文件路径或 assets:// 路径
     */
    public void showImage(Context context, ImageView imageView, String url) {
        x.image().bind(imageView, url);
    }

    /**
     * 显示图片，加载中和加载失败时显示 defaultResId
     */
    public void showImage(Context context, ImageView imageView, String url, int defaultResId) {
        // The same drawable serves as both the loading placeholder and the failure image.
        ImageOptions options = new ImageOptions.Builder()
                .setLoadingDrawableId(defaultResId)
                .setFailureDrawableId(defaultResId)
                .build();
        x.image().bind(imageView, url, options);
    }

    /**
     * Shared by get, post, getWithBody and upLoadFile; it holds only the caller's callback.
     */
    private static final class StringCallback implements Callback.CommonCallback<String> {

        private final XCallBack callBack;

        StringCallback(XCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(String result) {
            callBack.success(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // The full exception goes to Logs, which prints only while logging is enabled; the
            // caller receives just the message.
            Logs.e("Xutils", String.valueOf(ex));
            callBack.failed(String.valueOf(ex.getMessage()));
        }

        /**
         * A cancelled request calls neither success nor failed, so a caller waiting on one of them
         * gets no signal.
         */
        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }

    /**
     * 请求回调
     */
    public interface XCallBack {

        void success(String result);

        /**
         * Declared as varargs, though each call in this class passes exactly one string.
         */
        void failed(String... args);
    }

    /**
     * 下载回调
     */
    public interface XDownLoadCallBack extends XCallBack {

        /**
         * As an XCallBack, a download listener also gets success with the file's absolute path and
         * failed with the error message.
         */
        void onResponse(File result);

        void onLoading(long total, long current, boolean isDownloading);

        void onError(Throwable ex, boolean isOnCallback);

        default void onStart() {
        }

        default void onFinished() {
        }
    }
}
