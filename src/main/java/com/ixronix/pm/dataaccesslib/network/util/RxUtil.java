/*
 * Provides Observable transformers that move subscription work off the main thread and deliver
 * results on the Android main thread. The two differ only in using RxJava's shared io pool or its
 * single shared thread.
 */
package com.ixronix.pm.dataaccesslib.network.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求线程切换：在后台线程执行，在主线程回调
 */
public class RxUtil {

    /**
     * 在 io 线程池执行上游
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 在单一后台线程上依次执行上游，保证请求按提交顺序处理
     */
    public static <T> ObservableTransformer<T, T> rxSingleSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
    }
}
