/*
 * Builds OkGo POST requests against a base URL held in one static field. JSON calls serialise the
 * map with GsonUtils into the body, and upload calls send string form fields plus a file. Callers
 * still have to execute the returned request.
 */
package com.ixdaro.nav.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Map;

public class ApiServer {
   /**
    * Paths are appended with concat and no separator is added, so the base must end in "/".
    */
   private static  String baseUrl = "https://nav.example:12345/";

    /**
     * Changes the base for every request built after this call, across all callers.
     */
    public static void setBaseUrl(String baseUrl) {
        ApiServer.baseUrl = baseUrl;
    }

    public static <T> PostRequest<T> postRequest(String url, Map<String, Object> params) {
        PostRequest<T> request = OkGo.post(baseUrl.concat(url));
        request.upJson(GsonUtils.toJson(params));
        return request;
    }

    public static <T> PostRequest<T> postUploadFile(String url, Map<String, String> params, File file) {
        PostRequest<T> request = OkGo.post(baseUrl.concat(url));
        // A null params map throws here; an empty one sends only the file.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue(), new boolean[0]);
        }
        // The file always goes under the form key "pic".
        request.params("pic", file);
        return request;
    }
}
