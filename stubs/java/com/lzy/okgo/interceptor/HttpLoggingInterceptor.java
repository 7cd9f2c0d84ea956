// Stand-in written for this project: replaces HttpLoggingInterceptor of the com.lzy.okgo (OkGo) library.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** okhttp interceptor that logs each request and response, as far as the print level says. */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger mLogger;
    private Level mPrintLevel = Level.NONE;
    private java.util.logging.Level mColorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        mLogger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        mPrintLevel = level;
    }

    /** The java.util.logging level the lines are logged at. */
    public void setColorLevel(java.util.logging.Level level) {
        mColorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mPrintLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (mPrintLevel.compareTo(Level.HEADERS) >= 0) {
            log.append('\n').append(request.headers());
        }
        // At BODY level this stub logs every request and response body as UTF-8 text, whatever its
        // content type, unlike OkGo, which logs only plain-text bodies and writes that any other
        // body was omitted.
        if (mPrintLevel == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log.append('\n').append(buffer.readUtf8());
        }
        mLogger.log(mColorLevel, log.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        log = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(request.url()).append(" (").append((System.nanoTime() - start) / 1_000_000).append("ms)");
        if (mPrintLevel.compareTo(Level.HEADERS) >= 0) {
            log.append('\n').append(response.headers());
        }
        if (mPrintLevel == Level.BODY && response.body() != null) {
            log.append('\n').append(response.peekBody(1024 * 1024).string());
        }
        mLogger.log(mColorLevel, log.toString());
        return response;
    }
}
