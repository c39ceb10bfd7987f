/*
 * Checks simulated-trading server responses inside RxJava chains. handleFuturesResult returns an
 * ObservableTransformer that sends each upstream bean to dealResult. A bean with code 200 is
 * re-emitted as a one-item Observable; any other code throws. Anything thrown inside the flatMap
 * ends the stream with onError, and a SessionException is first rewrapped as
 * FuturesSessionException.
 */
package com.ixronix.pm.opentd.util;

import com.ixronix.pm.dataaccesslib.network.http.exception.FuturesSessionException;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.http.exception.SessionException;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 处理返回结果
 */

public class ImitateRxResultUtil {

    public static  <T> Observable<ImitateBaseBean<T>> createData(final ImitateBaseBean<T> json) {

        // Emits the given bean exactly once and then completes.
        return Observable.create(new ObservableOnSubscribe<ImitateBaseBean<T>>() {
            @Override
            public void subscribe(ObservableEmitter<ImitateBaseBean<T>> e) throws Exception {
                try {
                    e.onNext(json);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }


    public static <T> Observable<ImitateBaseBean<T>> dealResult(final ImitateBaseBean<T> jsonObject) throws Exception {
        if (jsonObject.getCode() == 200) {
            return createData(jsonObject);
        } else {

            // Any code other than 200, such as 500, becomes a ServerErrorStatusException. It
            // carries the code as text, the server message and the whole bean, so subscribers can
            // look at the failed response.
            throw new ServerErrorStatusException("" + jsonObject.getCode(), jsonObject.getMessage(), jsonObject);

        }
    }

    public static <T> ObservableTransformer<ImitateBaseBean<T>, ImitateBaseBean<T>> handleFuturesResult() {
        return new ObservableTransformer<ImitateBaseBean<T>, ImitateBaseBean<T>>() {

            @Override
            public ObservableSource<ImitateBaseBean<T>> apply(Observable<ImitateBaseBean<T>> upstream) {
                return upstream.flatMap(new Function<ImitateBaseBean<T>, Observable<ImitateBaseBean<T>>>() {
                    @Override
                    public Observable<ImitateBaseBean<T>> apply(ImitateBaseBean<T> jsonObject)
                            throws Exception {
                        try {

                            return dealResult(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Session failures are rethrown as FuturesSessionException with the
                            // same code and message. Every other exception is rethrown unchanged
                            // after its stack trace is printed.
                            if (e instanceof SessionException) {


                                SessionException se = (SessionException) e;
                                throw new FuturesSessionException(se.getCode(), se.getMessage());
                            }
                            throw e;

                        }
                    }
                });
            }
        };

    }
}
