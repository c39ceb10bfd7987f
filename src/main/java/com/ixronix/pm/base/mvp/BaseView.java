/*
 * Callbacks a presenter uses to drive request feedback on screen: progress display, request
 * failure, response errors and two kinds of session expiry.
 */
package com.ixronix.pm.base.mvp;

import com.ixronix.pm.api.ApiException;

/**
 * MVP的View基类：请求过程中的进度、失败、异常与会话超时的显示，由ObservableCallBack按RspDealTypeEnum调用。
 */
public interface BaseView {

    /**
     * @param progressType 0 加载框；1 过渡状态高亮刷新条
     */
    void showProgressDialog(int progressType);

    void hideProgressDialog();

    /**
     * @param failType 0 toast；1 对话框；2 弱提示toast
     */
    void dealReqFailed(int failType, String msg);

    /**
     * Receives the exception from a failed response; implementations decide whether to end
     * progress or show an error.
     */
    void dealRspError(ApiException apiException);

    /**
     * 交易会话超时
     */
    void dealSessionException();

    /**
     * 登录会话超时
     */
    void dealLoginSessionException();
}
