package com.ixronix.pm.mine.settings.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;

/**
 * View contract for closing the account. Beyond the loading and session callbacks it adds only
 * showCloseAccountSucceed.
 */
public interface CloseAccountContract$View extends LoadBaseContract$View{

    @Override
    void hideProgressDialog();

    @Override
    void onLoadDefaultFail();

    @Override
    <T> void onLoadDefaultSuccess(T data);

    /**
     * The result bean carries no data payload, since its type is Void.
     */
    void showCloseAccountSucceed(ResultBean<Void> voidResultBean);

    @Override
    void showFuturesSessionException();

    @Override
    void showLoadingLayout(StatusCode statusCode);

    @Override
    void showLoginSessionException();

    @Override
    void showProgressDialog(String message);

    @Override
    void showSessionException();
}
