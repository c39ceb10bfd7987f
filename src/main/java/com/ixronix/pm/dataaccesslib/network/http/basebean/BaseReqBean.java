/*
 * Serializable request base holding a user uid; the no-argument constructor leaves uid null until
 * a caller sets it.
 */
package com.ixronix.pm.dataaccesslib.network.http.basebean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 请求基础类
 */
@Keep
public class BaseReqBean implements Serializable
{
    /**
     * 用户的 UID
     */
    public String uid;

    public BaseReqBean() {
    }

    public BaseReqBean (String uid) {
        this.uid = uid;
    }

}
