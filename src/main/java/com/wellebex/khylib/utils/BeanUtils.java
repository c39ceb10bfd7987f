/*
 * Each getter looks the key up, treating a null map as missing, and converts the value to one type
 * with a fixed fallback. removeKeyGetValue also takes the entry out of the map.
 */
package com.wellebex.khylib.utils;

import java.util.Map;

/**
 * Typed reads from the loosely typed maps the SDK passes around (parsed JSON, where numbers arrive
 * as Double, or text). A missing key or null map gives "", -1 or false.
 */
public class BeanUtils {

    public static String getMapStringValue(String key, Map<String, ?> map) {
        Object value = map == null ? null : map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static int getMapIntValue(String key, Map<String, ?> map) {
        Object value = map == null ? null : map.get(key);
        // Numbers are truncated, not rounded: 3.9 gives 3. Text goes through Double, so "12.0"
        // gives 12, and "abc" gives -1, the same as a missing key.
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? -1 : (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean getMapBooleanValue(String key, Map<String, ?> map) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        // Accepts trimmed true in any case, and "1"; a Double 1.0 becomes "1.0" and reads as
        // false.
        return value != null && ("true".equalsIgnoreCase(value.toString().trim()) || "1".equals(value.toString().trim()));
    }

    /** Removes the key from the map and gives its value as text ("" when absent). */
    public static String removeKeyGetValue(String key, Map<String, ?> map) {
        Object value = map == null ? null : map.remove(key);
        return value == null ? "" : String.valueOf(value);
    }
}
