/*
 * IOException for an error status returned by the server, carrying its code and, optionally, the
 * result object that came with it.
 */
package com.ixronix.pm.dataaccesslib.network.http.exception;

import java.io.IOException;

/**
 * 服务端返回的错误
 *
 */
public class ServerErrorStatusException extends IOException
{
    private String code;
    private Object resultEntity;

    public ServerErrorStatusException()
    {
    }

    public String getCode()
    {
        return code;
    }

    public Object getResultEntity()
    {
        return resultEntity;
    }

    public ServerErrorStatusException(String code)
    {
        super();
        this.code = code;
    }

    public ServerErrorStatusException(String code, String detailMessage)
    {
        super(detailMessage);
        this.code = code;
    }

    /**
     * Only this constructor sets resultEntity and the others leave it null, so callers of
     * getResultEntity must check for null and cast it to the expected type.
     */
    public ServerErrorStatusException(String code, String detailMessage, Object result)
    {
        super(detailMessage);
        this.code = code;
        this.resultEntity = result;
    }
}
