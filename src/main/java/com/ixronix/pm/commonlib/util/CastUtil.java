/*
 * Casts to whatever type the caller expects; the type check happens at the caller.
 */
package com.ixronix.pm.commonlib.util;

/**
 * 泛型强转，避免调用处的 unchecked 警告；类型不符时在使用处抛 ClassCastException
 */
public class CastUtil {

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object obj) {
        return (T) obj;
    }
}
