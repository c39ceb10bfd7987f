/*
 * Receives a request's result: loadSucceeded gets the value, loadError gets the failure.
 */
package com.ixronix.pm.api;

/**
 * @描述: 返回处理
 */
public interface ResponseCallBack<T> {
    void loadSucceeded(T object);

    void loadError(Throwable throwable);
}
