// Stand-in written for this project: replaces PostRequest of the com.lzy.okgo (OkGo) library; it collects the request the app builds.
package com.lzy.okgo.request;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A POST with a JSON body ({@link #upJson}), or else form fields, sent as multipart once a file is
 * added. T is the type the caller converts the response to.
 */
public class PostRequest<T> {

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
}
