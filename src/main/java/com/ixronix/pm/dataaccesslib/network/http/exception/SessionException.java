/*
 * IOException subtype holding a session error code and an optional message; getCode returns null
 * when the no-argument constructor was used.
 */
package com.ixronix.pm.dataaccesslib.network.http.exception;

import java.io.IOException;

/**
 * 会话异常
 *
 */
public class SessionException extends IOException
{

    private String code;

    public SessionException()
    {
    }

    public String getCode()
    {
        return code;
    }

    public SessionException(String code)
    {
        super();
        this.code = code;
    }

    public SessionException(String code, String detailMessage)
    {
        super(detailMessage);
        this.code = code;
    }
}
