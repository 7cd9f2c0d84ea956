package com.quabedex.test;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.xutils.http.request.UriRequest;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for what the device's HTTP stack does with a URL: Android's HttpURLConnection sends the non-ASCII
 * characters and spaces of a URL percent-encoded as UTF-8; the JVM's sends them as they are, which a server refuses.
 */
@Implements(className = "org.xutils.http.request.HttpRequest", isInAndroidSdk = false)
public class ShadowHttpRequest {
    @RealObject
    private Object realObject;

    @Implementation
    public void sendRequest() throws Throwable {
        Field queryUrl = UriRequest.class.getDeclaredField("queryUrl");
        queryUrl.setAccessible(true);
        StringBuilder url = new StringBuilder();
        for (byte b : ((String) queryUrl.get(realObject)).getBytes(StandardCharsets.UTF_8)) {
            url.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
        }
        queryUrl.set(realObject, url.toString());
        reflector(HttpRequestReflector.class, realObject).sendRequest();
    }

    @ForType(className = "org.xutils.http.request.HttpRequest")
    interface HttpRequestReflector {
        @Direct
        void sendRequest();
    }
}
