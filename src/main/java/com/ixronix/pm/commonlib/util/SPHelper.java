/*
 * Keeps one Gson-serialized object per class in a private preferences file named sp_helper. The
 * fully qualified class name is the key, so save, load and remove for the same data must use the
 * same Class.
 */
package com.ixronix.pm.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 以类名为键，把对象序列化为 JSON 存入 SharedPreferences
 */
public class SPHelper {

    private static final String FILE_NAME = "sp_helper";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存对象，同类型的旧对象被覆盖；null 不保存
     */
    public static void save(Context context, Object object) {
        if (object == null) {
            return;
        }
        // The key is the runtime class, so a subclass instance saved here is not found by loading
        // its superclass.
        sp(context).edit().putString(object.getClass().getName(), GSON.toJson(object)).apply();
    }

    /**
     * 从存储文件读出对象，不存在或解析失败时为 null
     */
    public static <T> T loadFormSource(Context context, Class<T> clazz) {
        String json = sp(context).getString(clazz.getName(), null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T load(Context context, Class<T> clazz) {
        return loadFormSource(context, clazz);
    }

    public static void remove(Context context, Class<?> clazz) {
        // Removing a class that was never saved leaves the file unchanged.
        sp(context).edit().remove(clazz.getName()).apply();
    }
}
