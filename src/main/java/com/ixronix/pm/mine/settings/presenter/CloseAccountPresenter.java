/*
 * Asks the server to close the signed-in account. closeAccount wraps the current session id in a
 * JSON body and sends it through SettingsService on an RxJava chain. It reports success to the
 * view. The subscription is added to the inherited disposables.
 */
package com.ixronix.pm.mine.settings.presenter;

import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.settings.data.SettingsService;
import com.ixronix.pm.mine.settings.ui.contract.CloseAccountContract;

public class CloseAccountPresenter extends BasePresenterImpl<CloseAccountContract.View> implements CloseAccountContract.Presenter {

    /**
     * Nothing is loaded on start; the request runs only when closeAccount is called.
     */
    @Override
    public void onLoadDefault() {

    }

    @Override
    public void closeAccount() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("sid", UserAccountManager.getSID());
        String body = jsonObject.toJSONString();
        // The response passes through the shared RxUtil and RxResultUtil transformers before it
        // reaches the observer. Only onSuccess is overridden, so failures are left to
        // HttpObserver, which is built with the view and the value 1.
        disposables.add(HttpAppGoldvClient.getService(SettingsService.class)
                .closeAccount(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.CLOSE_ACCOUNT, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<Void> resultBean) {
                        view.showCloseAccountSucceed(resultBean);
                    }
                }));
    }
}
