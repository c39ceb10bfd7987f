/*
 * Runs the face-verification route to unbinding an ICBC bank card, as three network calls that the
 * view triggers one after another. getBizToken fetches a biz token and hands it to the view.
 * verifyFace uploads the captured face data together with that token, and on success passes the
 * returned request id to the view. unbindBankCard then sends the token and request id. The
 * presenter does not chain these calls itself, so the view must pass the values from each callback
 * into the next step. Every subscription goes into mCompositeDisposable, which the base presenter
 * owns.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;


import com.ixronix.pm.R;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.ResetTradeLoginPwdTokenEntity;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeIcbcBankCardAuthFaceContract;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 人脸认证后解绑银行卡
 */
public class ChangeIcbcBankCardAuthFacePresenter<T extends ChangeIcbcBankCardAuthFaceContract.View> extends BasePresenterImpl<T> implements ChangeIcbcBankCardAuthFaceContract.Presenter {

    /**
     * Holds the most recent token response. It is replaced on each successful getBizToken, and the
     * view is given only its biz token.
     */
    private ResetTradeLoginPwdTokenEntity tokenEntity;

    /**
     * Step one of the flow: asks the reset-trade-password token endpoint for a biz token. The
     * result reaches the view through showGetTokenSuccess, and the view later passes it into
     * verifyFace and unbindBankCard.
     */
    @Override
    public void getBizToken() {
        JsonObject jsonObject = new JsonObject();
        // Exactly one account identifier goes into the request. When the trade code is null or "",
        // the user's mobile is sent under "mobile". Otherwise the trade code is sent under
        // "acct_no" and the mobile is left out.
        if (TextUtils.isEmpty(UserAccountManager.getTradeCode())) {
            jsonObject.addProperty("mobile",UserAccountManager.getMobile());
        }else {
            jsonObject.addProperty("acct_no",UserAccountManager.getTradeCode());
        }
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RESET_TRADE_PASSWORD_GET_TOKEN,
                jsonObject.toString());
        // The chain does the following in order: wraps the JSON in the shared request parameter
        // map, runs it through RxUtil's scheduler helper, and passes it through
        // RxResultUtil.handleResult before the observer sees it.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getBizTokenOfResetTradeLoginPwd(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ResetTradeLoginPwdTokenEntity>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<ResetTradeLoginPwdTokenEntity> resultBean) {
                        // The whole entity is kept in the field, but only its biz token goes to
                        // the view.
                        tokenEntity = resultBean.data;
                        ((ChangeIcbcBankCardAuthFaceContract.View) mView).showGetTokenSuccess(tokenEntity.getBizToken());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The base failure handling runs first, and then a TalkingData event is
                        // recorded with ids read from string resources.
                        super.onFail(e);
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_add_open_info),ApplicationProvider.provide().getString(R.string.add_open_info_information_submit_fail));
                    }
                }));
    }

    /**
     * Final step: posts oper_flag "7" with the request id from a successful verifyFace and the biz
     * token from getBizToken. There is no onFail override, so failures go only to HttpObserver's
     * default handling.
     */
    @Override
    public void unbindBankCard(String token, String requestId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("oper_flag", "7");
        jsonObject.addProperty("request_id", requestId);
        jsonObject.addProperty("biz_token", token);
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ICBC_UNBIND_BANK_CARD,
                jsonObject.toString());
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .unbindIcbcBankCard(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<Void> bean) {
                        ((ChangeIcbcBankCardAuthFaceContract.View)mView).showUnbindBankCardSuccess();
                    }
                }));
    }

    @Override
    public void onLoadDefault() {
    }

    /**
     * Every face-verification failure in this class reaches the view through this one call,
     * whether the server rejected the face, the reply could not be parsed, or the request failed.
     */
    private void showVerifyError(String errorMsg) {
        ((ChangeIcbcBankCardAuthFaceContract.View)mView).showFaceVerifyError(errorMsg);
    }

    /**
     * Step two: uploads the face capture as a multipart form with the uid, the biz token and a
     * fixed "open" type. It reports either a request id or an error message to the view.
     */
    @Override
    public void verifyFace(String token, byte[] meglive_data) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("uid", UserAccountManager.getUid());
        builder.addFormDataPart("biz_token", token);
        builder.addFormDataPart("type", "open");
        // The raw bytes go up as a file part named "meglive_data" with an octet-stream type. The
        // other three fields are plain form values.
        builder.addFormDataPart("meglive_data","meglive_data", RequestBody.create(MediaType.parse("application/octet-stream"), meglive_data));
        List<MultipartBody.Part> parts = builder.build().parts();
        // Only the built parts are passed to OpenTDService, not a MultipartBody. There is no
        // handleResult step here, so the reply comes back as a raw JSON string that onSuccess
        // parses itself.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(OpenTDService.class)
                .verifyFace(parts)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<String>(mView, 1) {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(json);
                            // fastjson's getIntValue yields 0 when result_code is missing, so such
                            // a reply takes the error branch. Only 1000 counts as success and
                            // leads to reading request_id.
                            int resultCode = jsonObject.getIntValue("result_code");
                            if (resultCode  == 1000) {
                                String reqId = jsonObject.getString("request_id");
                                ((ChangeIcbcBankCardAuthFaceContract.View) mView).showFaceVerifySuccess(reqId);
                            }else {
                                String errorMsg = jsonObject.getString("error");
                                showVerifyError(errorMsg);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is treated as a failed verification
                            // and shows the same fixed message that a network failure shows.
                            e.printStackTrace();
                            showVerifyError("认证失败");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // After the base handling, the message is logged, and the view also gets
                        // the face-specific error callback, so it can leave the verification
                        // screen state.
                        super.onFail(e);
                        LogUtil.d("在线人脸验证异常： "+e.getMessage());
                        showVerifyError("认证失败");
                    }
                }));
    }
}
