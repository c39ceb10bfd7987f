/*
 * Provides null-tolerant emptiness checks for collections, maps and arrays, plus an
 * order-insensitive equality test for two collections.
 */
package com.ixronix.pm.commonlib.util;

import java.util.Collection;
import java.util.Map;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 两个集合元素相同（忽略顺序，按个数比较）即相等；都为空视为相等
     */
    public static boolean isEqual(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b)) {
            // When either side is null or empty, they are equal only if both are.
            return isEmpty(a) && isEmpty(b);
        }
        return a.size() == b.size() && a.containsAll(b) && b.containsAll(a);
    }
}
