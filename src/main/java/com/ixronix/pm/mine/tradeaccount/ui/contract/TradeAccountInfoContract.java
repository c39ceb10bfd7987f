/*
 * Pairs the trade account info screen's presenter and view. The presenter loads account details,
 * queries which login methods are on, deletes the gesture password, obtains a fingerprint-binding
 * token, unbinds a fingerprint login by id, and returns the card holder's name directly. Most
 * requests have separate success and failure callbacks. The fingerprint token has four outcomes: a
 * bean, a failed result, a session exception or a general error.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.opentd.data.entity.UserTradeAccountInfo;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;

/**
 * 交易账户信息：账户资料、交易登录有效期、登录方式（手势、指纹）的开关。
 */
public interface TradeAccountInfoContract {

    interface View extends LoadBaseContract.View {

        void showAuditResult(UserTradeAccountInfo valueBean);

        void showTradeLoginValidTime(String validTime);

        void showContactService();

        void showQueryLoginWaySucceed(ResultBean<LoginWayEntity> resultBean);

        void showQueryLoginWayFailed(Throwable e);

        void showDeleteGesturePwdSucceed(ResultBean<Void> resultBean);

        void showDeleteGesturePwdFailed(Throwable e);

        void rspBindFingerObtainTokenSucceeded(BindFingerObtainTokenBean tokenBean);

        void rspBindFingerObtainTokenFailed(ResultBean<BindFingerObtainTokenBean> resultBean);

        void rspBindFingerObtainTokenSessionException();

        void rspBindFingerObtainTokenError();
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void getUserTradeAccountInfo();

        void queryLoginWay();

        void deleteGesture();

        void reqBindFingerObtainToken();

        void reqUnBindFinger(String fpLoginId);

        String getCardHolderName();
    }
}
