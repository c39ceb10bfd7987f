package com.ixronix.pm.baseui.contract;

import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * Default-load results, loading layouts, a progress dialog and three separate session-exception
 * displays.
 */
public interface LoadBaseContract$View extends BaseContract$View {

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
