/*
 * IOException subtype carrying a login-session error code; the no-argument constructor leaves the
 * code null, and getCode returns whatever value a constructor set.
 */
package com.ixronix.pm.dataaccesslib.network.http.exception;

import java.io.IOException;

/**
 * 登录会话异常
 *
 */
public class LoginSessionException extends IOException
{

    private String code;

    public LoginSessionException()
    {
    }

    public String getCode()
    {
        return code;
    }

    public LoginSessionException(String code)
    {
        super();
        this.code = code;
    }

    public LoginSessionException(String code, String detailMessage)
    {
        super(detailMessage);
        this.code = code;
    }
}
