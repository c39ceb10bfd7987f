package com.ixronix.pm.mine.settings.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * Settings view contract. It adds showLogout and showVersionStatus to the common load and session
 * callbacks.
 */
public interface SettingsContract$View extends LoadBaseContract$View{

    @Override
    void hideProgressDialog();

    @Override
    void onLoadDefaultFail();

    @Override
    <T> void onLoadDefaultSuccess(T data);

    @Override
    void showFuturesSessionException();

    @Override
    void showLoadingLayout(StatusCode statusCode);

    @Override
    void showLoginSessionException();

    /**
     * 退出登录
     */
    void showLogout();

    @Override
    void showProgressDialog(String message);

    @Override
    void showSessionException();

    /**
     * 检测版本是否有更新
     */
    void showVersionStatus(boolean isNew);

}
