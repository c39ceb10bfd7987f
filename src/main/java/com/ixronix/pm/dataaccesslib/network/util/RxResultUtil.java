/*
 * Turns ResultBean replies into RxJava streams, passing success codes through and turning the
 * other codes into exceptions. dealResult classifies one bean by rsp_code and either wraps it with
 * createData or throws. handleResult and handleFuturesResult are transformers that flatMap each
 * upstream bean through dealResult, so a throw ends the stream with onError. handleFuturesResult
 * also rethrows SessionException as FuturesSessionException.
 */
package com.ixronix.pm.dataaccesslib.network.util;

import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.exception.FuturesSessionException;
import com.ixronix.pm.dataaccesslib.network.http.exception.LoginSessionException;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.http.exception.SessionException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class RxResultUtil {

    public static <T> Observable<ResultBean<T>> createData(final ResultBean<T> bean) {
        // Each subscriber gets the same captured bean instance once, followed by completion.
        return Observable.create(new ObservableOnSubscribe<ResultBean<T>>() {
            @Override
            public void subscribe(ObservableEmitter<ResultBean<T>> emitter) throws Exception {
                try {
                    emitter.onNext(bean);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    public static <T> Observable<ResultBean<T>> dealResult(ResultBean<T> bean) throws Exception {
        // Checked before the switch because switching on a null String throws
        // NullPointerException; a bean with no code is treated as success.
        if (bean.rsp_code == null){
            return createData(bean);
        }
        switch (bean.rsp_code) {
            case "100":
                // Code "100" becomes a LoginSessionException carrying the code and message.
                throw new LoginSessionException(bean.rsp_code, bean.rsp_msg);

            case "SE0001":
            case "SE0002":
            case "SE0003":
                LogUtil.d("HTTP回复","Http Session异常");
                throw new SessionException(bean.rsp_code, bean.rsp_msg);

            // Among non-null codes, only "HJ0000" and "1" count as success; every other unlisted
            // code falls to default.
            case "HJ0000":
            case "1":
                return createData(bean);

            default:
                // A null, empty or literal "null" message is replaced with a default text before
                // throwing. The bean itself rides along in the exception, so callers can still
                // read it.
                if (bean.rsp_msg == null || bean.rsp_msg.equals("") || bean.rsp_msg.equals("null")) {
                    bean.rsp_msg = "未知错误";
                }
                throw new ServerErrorStatusException(bean.rsp_code, bean.rsp_msg, bean);
        }
    }

    public static <T> ObservableTransformer<ResultBean<T>, ResultBean<T>> handleFuturesResult() {
        return new ObservableTransformer<ResultBean<T>, ResultBean<T>>() {
            @Override
            public ObservableSource<ResultBean<T>> apply(Observable<ResultBean<T>> observable) {
                return observable.flatMap(new Function<ResultBean<T>, Observable<ResultBean<T>>>() {
                    @Override
                    public Observable<ResultBean<T>> apply(ResultBean<T> bean) throws Exception {
                        // Exceptions from dealResult are printed first. A SessionException,
                        // matched by instanceof so subclasses count too, is mapped to
                        // FuturesSessionException with the same code and message; anything else is
                        // rethrown unchanged.
                        try {
                            return dealResult(bean);
                        }catch (Exception e){
                            e.printStackTrace();
                            if(e instanceof SessionException){
                                SessionException sessionException = (SessionException)e;
                                throw new FuturesSessionException(sessionException.getCode(), sessionException.getMessage());
                            }else {
                                throw e;
                            }
                        }
                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<ResultBean<T>, ResultBean<T>> handleResult() {
        return new ObservableTransformer<ResultBean<T>, ResultBean<T>>() {
            @Override
            public ObservableSource<ResultBean<T>> apply(Observable<ResultBean<T>> observable) {
                return observable.flatMap(new Function<ResultBean<T>, Observable<ResultBean<T>>>() {
                    @Override
                    public Observable<ResultBean<T>> apply(ResultBean<T> bean) throws Exception {
                        // Same classification with no remapping, so a SessionException reaches the
                        // subscriber as is.
                        return dealResult(bean);
                    }
                });
            }
        };
    }

}
