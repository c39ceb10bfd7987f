/*
 * Extends the base contract for screens that load once. The view gains default-load results, a
 * status layout, a progress dialog and session-error displays, and the presenter gains
 * onLoadDefault.
 */
package com.ixronix.pm.baseui.contract;

import android.content.Context;
import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * Contract of screens that load data once and show loading, error and session states.
 */
public interface LoadBaseContract {

    /**
     * Default-load results, loading layouts, a progress dialog and three separate session-exception
     * displays.
     */
    interface View extends BaseContract.View {

        /**
         * 获取默认数据成功
         */
        public <T> void onLoadDefaultSuccess(T data);

        /**
         * 获取默认数据失败
         */
        public void onLoadDefaultFail();

        /**
         * 显示加载页
         */
        public void showLoadingLayout(StatusCode status);

        /**
         * 显示等待框
         */
        public void showProgressDialog(String msg);

        /**
         * 隐藏等待框
         */
        public void hideProgressDialog();

        /**
         * 显示SessionException
         */
        public void showSessionException();

        /**
         * 显示期货SessionException
         */
        public void showFuturesSessionException();

        /**
         * 显示资金SessionException
         */
        public void showLoginSessionException();
    }

    /**
     * Adds a default-load request to the base presenter lifecycle.
     */
    interface Presenter extends BaseContract.Presenter {

        /**
         * 默认接口请求
         */
        public void onLoadDefault();

        /**
         * Redeclared unchanged from the base presenter. The view still arrives typed as
         * BaseContract.View, so an implementer must cast it to this contract's View to reach the
         * loading callbacks.
         */
        public void onCreate(Context context, BaseContract.View view);

        public void onDestroy();

    }
}
