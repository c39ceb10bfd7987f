/*
 * Turns Rx observer callbacks into upload callbacks. onNext goes to onUpLoadSuccess, onError goes
 * to onUpLoadFail, and onComplete does nothing. Byte counts are turned into a percentage for
 * onProgress.
 */
package com.ixronix.pm.dataaccesslib.network.http.fileupload.callback;

import io.reactivex.observers.DisposableObserver;

public abstract class FileUploadObserver<T> extends DisposableObserver<T> {
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onNext(T Object) {
        onUpLoadSuccess(Object);
    }

    public abstract void onProgress(int val);

    public abstract void onUpLoadSuccess(T object);

    public abstract void onUpLoadFail(Throwable e);

    public void onProgressChange(long currentLength, long totalLength) {
        // Multiplies before dividing, in long arithmetic. For example, 512 of 2048 bytes gives
        // 51200 / 2048 = 25.
        onProgress((int) (currentLength * 100 / totalLength));
    }
}
