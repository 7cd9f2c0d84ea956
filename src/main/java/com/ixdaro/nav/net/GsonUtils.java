package com.ixdaro.nav.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * A JSON array of strings, e.g. the page's ['android.permission.ACCESS_FINE_LOCATION'] (single
     * quotes are accepted).
     */
    public static List<String> toList(String json) {
        return GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
