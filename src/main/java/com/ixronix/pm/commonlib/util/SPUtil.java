/*
 * Stores and reads values in one private SharedPreferences file named "config", opened on each
 * call through the context from ApplicationProvider.provide(). Scalars use the matching typed
 * getter or setter. String lists are spread over a count key plus one key per index. Beans are
 * stored as Gson JSON strings. Every write ends in SharedPreferencesCompat.apply. The list and
 * bean helpers are built only on get, put and remove, so they share one key space with plain
 * values.
 */
package com.ixronix.pm.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 封装的 SharePreference 简单使用
 */
public class SPUtil {
    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "config";

    /***
     * 获取保存的Object对象
     *
     * @param key
     *            键名
     * @param defaultObject
     *            默认值
     * @return 保存键值对的原始类型值
     */
    public static Object get(String key, Object defaultObject) {
        // The runtime type of defaultObject picks the getter, so a stored Integer must be read
        // with an Integer default. A default of any other type, or null, returns null without
        // reading the file. If the stored value has another type, the platform getter throws
        // ClassCastException.
        Context context = ApplicationProvider.provide();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    /***
     * 用于保存数据（String, Integer, Boolean, Float, Long 按原类型保存，其余类型按字符串保存）
     *
     * @param key
     *            键名
     * @param object
     *            保存的数据
     */
    public static void put(String key, Object object) {
        Context context = ApplicationProvider.provide();
        Editor editor = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is saved as its toString() text, so it can only be read back with a
            // String default. A null object passes a null string, which the platform treats as
            // removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }

        // Nothing is written until this call. With apply, the in-memory value is visible at once
        // and the disk write happens asynchronously.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param key
     */
    public static void remove(String key) {
        Context context = ApplicationProvider.provide();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        Context context = ApplicationProvider.provide();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param key
     * @return
     */
    public static boolean contains(String key) {
        Context context = ApplicationProvider.provide();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @return
     */
    public static Map<String, ?> getAll() {
        Context context = ApplicationProvider.provide();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * This is resolved once, when the nested class is first used. A null value sends every
         * call to commit.
         */
        private static final Method applyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when applyMethod is null or the reflective call threw. commit writes
            // synchronously.
            editor.commit();
        }
    }

    /**
     * Reads the layout written by putStrListValue: key+"size" holds the count, and the items sit
     * at key+"0", key+"1" and so on. With no count stored, the default 0 yields an empty list, and
     * a missing item reads as "".
     */
    public static List<String> getStrListValue(String key) {
        List<String> strList = new ArrayList<String>();
        int size = (Integer) get(key + "size", 0);
        for (int i = 0; i < size; i++) {
            strList.add((String) get(key + i, ""));
        }
        return strList;
    }

    /**
     * A null list leaves the stored list untouched. Clearing first drops leftovers when the new
     * list is shorter. Example: key "hist" with ["a","b"] writes histsize=2, hist0="a" and
     * hist1="b".
     */
    public static void putStrListValue(String key, List<String> strList) {
        if (null == strList) {
            return;
        }
        // 保存之前先清理已经存在的数据，保证数据的唯一性
        removeStrList(key);
        int size = strList.size();
        put(key + "size", size);
        for (int i = 0; i < size; i++) {
            put(key + i, strList.get(i));
        }
    }

    /**
     * With no count stored this does nothing, so indexed items that have no count key are left in
     * place.
     */
    public static void removeStrList(String key) {
        int size = (Integer) get(key + "size", 0);
        if (size == 0) {
            return;
        }
        remove(key + "size");
        for (int i = 0; i < size; i++) {
            remove(key + i);
        }
    }

    //按照json形式把把对象存入sp
    public static <T> void saveBean2sp(String key, T t) {
        // The fresh Gson output is stored as a plain string, which loadBeanFromSp reads back with
        // a matching Type.
        Gson gson = new Gson();
        String json = gson.toJson(t);
        put(key, json);
    }

    /**

     *
     * 从sp反序成为对象
     *
     * @param key key
     * @param type 格式 格式1 objType = new TypeToken<List<AllHotAlloypactBean>>(){}.getType();　　
     * 格式2 objType= new TypeToken<XXXBean>(){}.getType(); 当为一个对象类型的时候
     * @param <T> 类型必须和传入的objType相符合,否则报异常
     * @return
     * type = new TypeToken<List<AllHotAlloypactBean>>() {}.getType()
     */
    public static <T> T loadBeanFromSp(String key, Type type) {
        // A missing key or an empty string returns null without calling Gson. Otherwise the result
        // is an unchecked cast to T, so a T that does not match type fails where the caller uses
        // it.
        String json = (String) get(key, "");
        Gson gson = new Gson();
        T beans = null;
        if (!TextUtils.isEmpty(json)) {
            beans = gson.fromJson(json, type);
        }
        return beans;
    }


    /**
     * Drops every entry equal to originalValue, then rewrites the rest through putStrListValue,
     * which clears the old keys and renumbers from 0. Example: ["a","b","a"] minus "a" ends as
     * size 1 with key+"0" = "b". With no count stored, it returns at once.
     */
    public static void removeStrListItem(String key, String originalValue) {
        String num = key + "size";
        int size = (Integer) get(num, 0);
        if (size == 0) {
            return;
        }
        List<String> strList = getStrListValue(key);
        List<String> needDeleteStrList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (originalValue.equals(strList.get(i))) {
                if (i >= 0 && i < size) {
                    needDeleteStrList.add(strList.get(i));
                    remove(key + i);
                    put(key + "size", size - 1);
                }

            }
        }

        strList.removeAll(needDeleteStrList);
        putStrListValue(key, strList);
    }
}
