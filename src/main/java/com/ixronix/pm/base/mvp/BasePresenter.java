/*
 * Contract for a presenter that can report and drop its link to a view.
 */
package com.ixronix.pm.base.mvp;

/**
 * MVP的Presenter基类接口。
 */
public interface BasePresenter {

    boolean isViewAttached();

    void detachView();
}
