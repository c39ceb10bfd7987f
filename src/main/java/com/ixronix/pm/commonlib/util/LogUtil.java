package com.ixronix.pm.commonlib.util;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

/**
 * log日志打印
 */
public class LogUtil {
    /**
     * 打印Log.d
     *
     * @param tag      tag
     * @param msgValue msgValue
     */
    public static void d(String tag, String msgValue) {
        // Logger.t sets the tag for the next log call only.
        Logger.t(tag)
                .d(msgValue);
    }

    /**
     * 打印Log.d
     *
     * @param msgValue msgValue
     */
    public static void d(String msgValue) {
        Logger.d(msgValue);
    }

    /**
     * 普通的log日志
     *
     * @param tag      tag
     * @param msgValue msgValue
     */
    public static void e(String tag, String msgValue) {
        Logger.t(tag)
                .e(msgValue);
    }

    /**
     * 普通的log日志
     *
     * @param msgValue msgValue
     */
    public static void e(String msgValue) {
        Logger.e(msgValue);
    }

    /**
     * 日志定制
     *
     * @param logUtilValue logUtilValue
     */
    public static void init(boolean logUtilValue) {
        // Pass true to print every level and false to silence all output; methodCount 1 with
        // offset 1 skips this wrapper frame, so the stack line shows the real caller.
        Logger.init("SzGold")
                .logLevel(logUtilValue ? LogLevel.FULL : LogLevel.NONE)
                .methodCount(1)
                .methodOffset(1);
    }

    /**
     * 使用带tag的json打印前端对象
     *
     * @param tag      tag
     * @param msgValue msgValue
     */
    public static void json(String tag, String msgValue) {
        Logger.t(tag)
                .json(msgValue);
    }

    /**
     * 使用不带tag的json打印前端对象
     *
     * @param msgValue msgValue
     */
    public static void json(String msgValue) {
        Logger.json(msgValue);
    }

    /**
     * Log.v 的调试颜色为黑色，任何消息都会输出，这里主要用于开发时调试输出
     *
     * @param tag      tag
     * @param msgValue msgValue
     */
    public static void v(String tag, String msgValue) {
        Logger.t(tag)
                .v(msgValue);
    }

    /**
     * Log.v 的调试颜色为黑色，任何消息都会输出，这里主要用于开发时调试输出
     *
     * @param msgValue msgValue
     */
    public static void v(String msgValue) {
        Logger.v(msgValue);
    }

    /**
     * Log.w 的调试颜色为橙色，可以看作为info和error之间，可以用作监视
     *
     * @param tag      tag
     * @param msgValue msgValue
     */
    public static void w(String tag, String msgValue) {
        Logger.t(tag)
                .w(msgValue);
    }

    /**
     * Log.w 的调试颜色为橙色，可以看作为info和error之间，可以用作监视
     *
     * @param msgValue msgValue
     */
    public static void w(String msgValue) {
        Logger.w(msgValue);
    }

    /**
     * Log.i 的输出为绿色，，一般提示性的消息information，它不会输出Log.v和Log.d的信息，但会显示i、w和e的信息
     *
     * @param tag      tag
     * @param msgValue msgValue
     */
    public static void i(String tag, String msgValue) {
        Logger.t(tag)
                .i(msgValue);
    }

    /**
     * Log.i 的输出为绿色，，一般提示性的消息information，它不会输出Log.v和Log.d的信息，但会显示i、w和e的信息
     *
     * @param msgValue msgValue
     */
    public static void i(String msgValue) {
        Logger.i(msgValue);
    }
}
