/*
 * Holds the view reference a presenter calls back into. attachView sets it and detachView clears
 * it, so isViewAttached is true only between those calls.
 */
package com.ixronix.pm.base.mvp;

/**
 * Presenter基类，持有View；MVPFragment在创建时attachView，销毁时detachView。
 *
 * @param <V> View类型
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    /** Null once the view has been detached; replies arriving later must check it. */
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
