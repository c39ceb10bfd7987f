/*
 * Requests a token for binding a fingerprint by sending the account number and the MD5-hashed
 * password. Only success is overridden, passing the token data to the view; other outcomes use the
 * default ObservableCallBack handling for mView.
 */
package com.ixronix.pm.mine.login.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;
import com.ixronix.pm.mine.login.ui.contract.MoreLoginWayTokenContract;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MoreLoginWayTokenPresenter extends BasePresenterImpl<MoreLoginWayTokenContract.View> implements BasePresenter {

    public void reqBindFingerObtainToken(LifecycleTransformer<ResultBean<BindFingerObtainTokenBean>> lifecycleTransformer, String acctNo, String password) {
        JsonObject requestBody = new JsonObject();
        // If either argument is null, neither field is added and an empty JSON object is sent.
        if (acctNo != null && password != null) {
            requestBody.addProperty("acct_no", acctNo);
            // The password is sent only as its MD5 hash.
            requestBody.addProperty("password", EncryptUtils.encryptMD5ToString(password));
        }
        String data = requestBody.toString();
        RequestManager.getInstance().reqBindFingerObtainToken(lifecycleTransformer, data, new ObservableCallBack<ResultBean<BindFingerObtainTokenBean>>(mView) {
            @Override
            public void loadSucceeded(ResultBean<BindFingerObtainTokenBean> resultBean) {
                mView.rspBindFingerObtainTokenSucceeded(resultBean.data);
            }
        });
    }
}
