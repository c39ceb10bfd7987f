package com.ixronix.pm.mine.settings.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * Each success callback pairs with one presenter step: getVCode, verifyOldMobile and modifyMobile.
 */
public interface ModifyMobileContract$View extends LoadBaseContract$View{

    @Override
    void hideProgressDialog();

    @Override
    void onLoadDefaultFail();

    @Override
    <T> void onLoadDefaultSuccess(T data);

    @Override
    void showFuturesSessionException();

    /**
     * 显示获取验证码成功
     */
    void showGetVcodeSuccess();

    @Override
    void showLoadingLayout(StatusCode statusCode);

    @Override
    void showLoginSessionException();

    /**
     * 修改手机号成功
     */
    void showModifyMobileSuccess();

    @Override
    void showProgressDialog(String message);

    @Override
    void showSessionException();

    /**
     * 校验原手机号成功, 输入新手机号
     */
    void showVerifyOldMobileSuccess();
}
