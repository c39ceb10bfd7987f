/*
 * Unchecked exception that carries a server error code and message as public fields.
 */
package com.ixronix.pm.api;

/**
 * @描述: 自定义服务器异常
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;
}
