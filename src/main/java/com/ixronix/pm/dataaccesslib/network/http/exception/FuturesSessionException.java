/*
 * Checked exception carrying a session error code; unlike the other exceptions here it extends
 * Exception rather than IOException, so callers must catch it separately.
 */
package com.ixronix.pm.dataaccesslib.network.http.exception;

/**
 * 期货会话异常
 *
 */
public class FuturesSessionException extends Exception
{

    private String code;

    public FuturesSessionException()
    {
    }

    public String getCode()
    {
        return code;
    }

    public FuturesSessionException(String code)
    {
        super();
        this.code = code;
    }

    public FuturesSessionException(String code, String detailMessage)
    {
        super(detailMessage);
        this.code = code;
    }
}
