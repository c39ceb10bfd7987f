package com.ixronix.pm.futures.account.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.futures.order.data.entity.LoginEntity;

/**
 * The view side of the login screen. It separates failures of the login session, the futures
 * session and the general session into three callbacks.
 */
public interface LoginContract$View extends LoadBaseContract$View {

    @Override
    void hideProgressDialog();

    void rspSelectTimeSuccess();

    /**
     * This receives the corporation, ref code and broker ids for the company the user picked.
     */
    void selectedCompany(String corporationID, String refCode, String brokerID);

    void saveLoginInfo(String account, LoginEntity loginEntity);

    @Override
    void showLoginSessionException();

    @Override
    void showFuturesSessionException();

    @Override
    void showSessionException();

    @Override
    void showProgressDialog(String content);

    @Override
    void showLoadingLayout(StatusCode statusCode);

    /**
     * This is shown when the account has to change its password. It receives the account and a
     * message.
     */
    void showModifyPassword(String account, String content);

    @Override
    <T> void onLoadDefaultSuccess(T responseData);

    @Override
    void onLoadDefaultFail();

    /**
     * This shows the settlement confirmation dialog. It carries the LoginEntity through so that
     * login can continue.
     */
    void showSettleInfoDialog(String title, String content, LoginEntity loginEntity);

}
