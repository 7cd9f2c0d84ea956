package com.quabedex.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * desc : Gson 转换工具
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 对象转成 json 字符串
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 字符串转成 cls 类型的对象
     */
    public static <T> T toBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * json 数组字符串转成列表，type 为列表类型，如 new TypeToken&lt;List&lt;T&gt;&gt;() {}.getType()
     */
    public static <T> T toBeanList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
