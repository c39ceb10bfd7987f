package com.ixronix.pm.futures.account.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * The view for the password change screen. Its only callback of its own is the success result.
 */
public interface ModifyPasswordContract$View extends LoadBaseContract$View {

    @Override
    void hideProgressDialog();

    /**
     * Receives the same type value that was passed to reqModifyPassword.
     */
    void rspModifyPasswordSucceeded(int type);

    @Override
    void showLoadingLayout(StatusCode statusCode);

    @Override
    void showFuturesSessionException();

    @Override
    void showLoginSessionException();

    @Override
    void showSessionException();

    @Override
    void showProgressDialog(String content);

    @Override
    <T> void onLoadDefaultSuccess(T responseData);

    @Override
    void onLoadDefaultFail();

}
