package com.ixronix.pm.trade;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;

public interface TradeContract$View extends LoadBaseContract$View {
    /**
     * GoldActivity shows a dialog only when getIsRecovery() equals "1". Any other value does
     * nothing.
     */
    void showAfterConfirmedHint(AfterConfirmedStatusEntity entity);

    <T> void onLoadDefaultSuccess(T data);

    void onLoadDefaultFail();

    /**
     * The message is final, so an implementation's inner callbacks can use it.
     */
    void showProgressDialog(final String message);

    void hideProgressDialog();

    void showLoadingLayout(StatusCode code);

    void showSessionException();

    void showLoginSessionException();

    void showFuturesSessionException();
}
