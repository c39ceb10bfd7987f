/*
 * Runs a callback on the Android main thread once after a delay, repeatedly on a fixed period, or
 * on a period for a limited count, using RxJava timer and interval observables. Each start stores
 * its subscription in the single disposable field, so a later start replaces the reference and
 * cancel() stops only the most recently started one. Errors and completion are ignored.
 */
package com.ixronix.pm.market.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * Holds the subscription of the last started timer; it is set in onSubscribe before any tick
     * arrives.
     */
    private Disposable disposable;

    /**
     * Fires once after delay milliseconds and always passes 0 to the action.
     */
    public void timer(long delay, final RxAction rxAction) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (rxAction != null) {
                            rxAction.action(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Repeats every period milliseconds, with the first tick after one full period, passing 0 each
     * time until cancel() is called.
     */
    public void interval(long period, final RxAction rxAction) {
        Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (rxAction != null) {
                            rxAction.action(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Passes 0, 1 and so on up to count-1 on successive ticks, then cancels on the following tick.
     * Count 3 runs the action three times and stops on the fourth tick. A count of 0 or less
     * cancels on the first tick without calling the action.
     */
    public void interval(long period, final RxAction rxAction, final int count) {
        // A one-element array lets the anonymous observer update the counter through a captured
        // final variable.
        final int coun[] = {0};
        Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {

                        if (coun[0] < count) {
                            if (rxAction != null) {
                                rxAction.action(coun[0]);
                            }
                            coun[0]++;
                        } else {
                            // Calls the outer cancel(), which disposes whatever subscription the
                            // field holds at that moment.
                            cancel();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Does nothing when no timer has started or the subscription is already disposed, so repeated
     * calls have no further effect.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface RxAction {
        void action(int number);
    }
}
