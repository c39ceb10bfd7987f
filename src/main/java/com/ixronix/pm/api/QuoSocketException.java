/*
 * Exception for socket-level failures that carries its own public code, taken from the 2000 to
 * 2004 constants below, and a public message beside the Throwable ones.
 */
package com.ixronix.pm.api;

public class QuoSocketException extends Exception {

    public String message;

    public int code;

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 2000;

    /**
     * 服务连接错误
     */
    public static final int SERVICE_CONNECT_ERROR = 2001;

    /**
     * 发送消息失败
     */
    public static final int MESSAGE_SEND_ERROR = 2002;

    /**
     * 接收消息失败
     */
    public static final int MESSAGE_RECEIVE_ERROR = 2003;

    /**
     * 超时错误
     */
    public static final int TIME_OUT_ERROR = 2004;

    /**
     * The public message stays null here, while getMessage() returns the cause's toString(),
     * because super(Throwable) uses it as the detail message.
     */
    public QuoSocketException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public QuoSocketException(Throwable throwable, int code, String message) {
        super(throwable);
        this.code = code;
        this.message = message;
    }

    /**
     * No cause is set and getMessage() returns null; only the public field holds the text.
     */
    public QuoSocketException(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
