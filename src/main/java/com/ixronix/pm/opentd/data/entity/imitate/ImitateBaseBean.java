/*
 * Generic reply wrapper whose fields are public and also reachable through getters and setters, so
 * a JSON mapper can fill it either way.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import androidx.annotation.Keep;

/**
 * Reply envelope of the simulated trading service: code 200 means success, message says why not,
 * data holds the payload (one record or a list).
 */
@Keep
public class ImitateBaseBean<T> {
    public int code;
    public String message;
    /**
     * The payload type T is chosen by the caller; this value means something only when code
     * reports success.
     */
    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
