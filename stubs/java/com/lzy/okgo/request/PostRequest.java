// Stand-in written for this project: replaces PostRequest of the com.lzy.okgo (OkGo) library; it hands requests on to okhttp3.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST with a JSON body ({@link #upJson}), or else form fields, sent as multipart once a file is
 * added. T is the type the caller converts the response to.
 */
public class PostRequest<T> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private final String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final Map<String, File> mFiles = new LinkedHashMap<>();
    private String mJson;

    public PostRequest(String url) {
        mUrl = url;
    }

    public PostRequest<T> upJson(String json) {
        mJson = json;
        return this;
    }

    /** Adds a form field; isReplace is accepted for the callers' form, a key keeps its latest value. */
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        mParams.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        mFiles.put(key, file);
        return this;
    }

    RequestBody body() {
        if (mJson != null) {
            return RequestBody.create(JSON, mJson);
        }
        if (mFiles.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            mParams.forEach(form::add);
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mParams.forEach(multipart::addFormDataPart);
        mFiles.forEach((key, file) -> multipart.addFormDataPart(key, file.getName(), RequestBody.create(STREAM, file)));
        return multipart.build();
    }

    /** Sends the request on the calling thread, again up to the retry count after a network failure. */
    public Response execute() throws IOException {
        Request request = new Request.Builder().url(mUrl).post(body()).build();
        IOException failure = null;
        for (int i = 0; i <= OkGo.getInstance().getRetryCount(); i++) {
            try {
                return OkGo.getInstance().getOkHttpClient().newCall(request).execute();
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
