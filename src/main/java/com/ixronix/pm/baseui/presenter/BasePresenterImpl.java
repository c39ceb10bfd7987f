/*
 * Base presenter that holds the view, the context and one CompositeDisposable for RxJava
 * subscriptions. onCreate must run before onDestroy, since onDestroy disposes the field that
 * onCreate sets.
 */
package com.ixronix.pm.baseui.presenter;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenterImpl<T extends BaseContract.View> implements BaseContract.Presenter {

    public T view;
    protected CompositeDisposable disposables;
    protected Context context;
    /** The same view and disposables under the names many subclasses use; mView is null once destroyed. */
    protected T mView;
    /**
     * Both names alias disposables, so onDestroy disposes subscriptions added through any of the
     * three.
     */
    protected CompositeDisposable mCompositeDisposable, compositeDisposable;

    @Override
    public void onCreate(Context context, BaseContract.View view) {
        this.disposables = new CompositeDisposable();
        this.context = context;
        // Unchecked cast; a view of the wrong type fails only where it is used as T.
        this.view = (T) view;
        mView = this.view;
        mCompositeDisposable = compositeDisposable = disposables;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        context = null;
        mView = null;
    }

}
