/*
 * Stores and reads values in one private SharedPreferences file. put picks the typed setter from
 * the value's runtime class, and get returns whatever object was stored under the key.
 */
package com.quabedex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * desc : SharedPreferences 存取，所有键存在同一个文件里
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    /**
     * 保存数据，按值的类型（String、Integer、Boolean、Float、Long）存入，其它类型存其 toString，null 即删除该键
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Objects of any other type are stored as their toString, so get later returns them as
            // String rather than as their original type.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk asynchronously but updates the in-memory map at once, so an
        // immediate get already sees the new value.
        editor.apply();
    }

    /**
     * 读取数据：返回保存时的值（类型同保存时），没有保存过时返回 defaultObject
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // Reading through getAll avoids choosing a typed getter. The returned object keeps its
        // stored type, so the caller's cast must match what was put.
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultObject;
    }
}
