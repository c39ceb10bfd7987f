/*
 * Checks an entered ID card number against the account during a card change, adding to the upload
 * handling it inherits from BaseUploadIdCardPresenter. verifyIdCardInfo sends the uid, cert type s
 * and the number, and on success tells the view the check passed. A KG1039 server reply shows a
 * fixed mismatch dialog instead of the base error handling.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeBankCardUploadIdCardContract;
import com.ixronix.pm.opentd.presenter.BaseUploadIdCardPresenter;

public class ChangeBankCardUploadIdCardPresenter
        extends BaseUploadIdCardPresenter<ChangeBankCardUploadIdCardContract.View>
        implements ChangeBankCardUploadIdCardContract.Presenter{

    /**
     * Passes the back image path and the value 3 to the base presenter, which decides how they are
     * used.
     */
    public ChangeBankCardUploadIdCardPresenter(String backImagePath) {
        super(backImagePath, 3);
    }

    @Override
    public void verifyIdCardInfo(String idCardNo) {
        // cert_type is fixed to s, so every number is sent under that certificate type.
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("uid", UserAccountManager.getUid());
        jsonParams.put("cert_type", "s");
        jsonParams.put("cert_num", idCardNo);
        String body = jsonParams.toJSONString();

        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .verifyChangeBankIdCardInfo(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.CHANGE_BANK_VERIFY_ID_CARD, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Object>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<Object> body) {
                        mView.showIdCardVerifySuccess();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // Errors that are not server status errors go to the base handling; every
                        // failure is also logged below.
                        if (throwable instanceof ServerErrorStatusException) {
                            ServerErrorStatusException e = (ServerErrorStatusException) throwable;
                            switch (e.getCode()) {
                                // For KG1039 only, a dialog built from the inherited context says
                                // the ID does not match the account, and super.onFail is not
                                // called, so the base error display is skipped.
                                case "KG1039":
                                    DialogUtil.showDialog(context, null,
                                            "抱歉，您的身份证信息与账号开户信息不一致",
                                            "确定", null);
                                    break;
                                default:
                                    super.onFail(throwable);
                                    break;
                            }
                        } else {
                            super.onFail(throwable);
                        }

                        LogUtil.d("身份信息校验失败");
                    }
                }));

    }
}
