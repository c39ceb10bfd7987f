/*
 * Sends a funds password reset for the signed-in uid and the given mobile number through
 * RequestManager, bound to the caller's LifecycleTransformer. A successful result goes to the view
 * unless the view has detached.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.RetrievePasswordBean;
import com.ixronix.pm.mine.tradeaccount.ui.contract.RetrievePswStep2Contract;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class RetrievePswStep2Presenter extends BasePresenterImpl<RetrievePswStep2Contract.View> implements BasePresenter {

    public void reqResetFundsPassword(LifecycleTransformer<ResultBean<RetrievePasswordBean>> lifecycleTransformer,
                                      String mobile, String password) {
        JsonObject reqParams = new JsonObject();
        reqParams.addProperty("uid", UserAccountManager.getUid());
        reqParams.addProperty("mobile", mobile);
        // The password is passed through get16ByteMD5 and lowercased before sending. This helper
        // differs from the ones used by the trade login password resets, so changing one leaves
        // the others as they are.
        reqParams.addProperty("new_pwd", EncryptUtils.get16ByteMD5(password).toLowerCase());
        String param = reqParams.toString();

        RequestManager.getInstance().reqRetrieveFundsPassword(lifecycleTransformer, param, new ObservableCallBack<ResultBean<RetrievePasswordBean>>(mView) {
            @Override
            public void loadSucceeded(ResultBean<RetrievePasswordBean> resultBean) {
                if (mView != null) {
                    mView.rspResetFundsPasswordSucceeded(resultBean);
                }
            }
        });
    }
}
