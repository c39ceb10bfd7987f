/*
 * Static logging entry points for each level (d, e, i, v, w), each with and without a Throwable.
 * Every body is empty, so a call returns at once and its arguments are dropped.
 */
package com.app.hubert.guide.util;

public class LogUtil {


    public static void d(String s) {
    }

    public static void d(String s, Throwable tr) {
    }

    public static void e(String string) {
    }

    public static void e(String string, Throwable tr) {
    }

    public static void i(String string) {
    }

    public static void i(String string, Throwable tr) {
    }

    public static void v(String string) {
    }

    public static void v(String string, Throwable tr) {
    }

    public static void w(String string) {
    }

    public static void w(String string, Throwable tr) {

    }
}
