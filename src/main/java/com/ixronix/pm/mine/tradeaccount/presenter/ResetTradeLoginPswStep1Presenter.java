/*
 * Drives the first step of resetting the trade login password through face verification.
 * getBizToken sends the entered account identifier and hands the returned biz token and request id
 * to the view. verifyFace uploads a biz token and the captured liveness bytes as multipart form
 * parts, and on a success code hands the view a request id. The values match the biz_token and
 * request_id that ResetTradeLoginPswStep2Presenter.resetTradeLoginPwdByAuthFace sends, and both
 * subscriptions are added to mCompositeDisposable.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.ResetTradeLoginPwdTokenEntity;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ResetTradeLoginPswStep1Contract;
import com.ixronix.pm.opentd.data.OpenTDService;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ResetTradeLoginPswStep1Presenter<T extends ResetTradeLoginPswStep1Contract.View> extends BasePresenterImpl<T>
        implements ResetTradeLoginPswStep1Contract.Presenter {

    @Override
    public void onLoadDefault() {

    }

    @Override
    public void verifyFace(String bizToken, byte[] megData, int startPageType) {

        MultipartBody.Builder mBuilder = new MultipartBody.Builder();
        // uid is included for every startPageType except 1, so that page type sends the request
        // without a uid.
        if (startPageType != 1) {
            mBuilder.addFormDataPart("uid", UserAccountManager.getUid());
        }
        mBuilder.addFormDataPart("biz_token", bizToken);
        //请求的类型
        mBuilder.addFormDataPart("type", "cpwd");
        // The liveness bytes are sent as a file part that uses the same string as field name and
        // filename, with an octet-stream content type.
        mBuilder.addFormDataPart("meglive_data", "meglive_data",
                RequestBody.create(MediaType.parse("application/octet-stream"), megData));

        // The body is built only to get its list of parts, which is what the verifyFace service
        // method takes.
        List<MultipartBody.Part> parts = mBuilder.build().parts();

        Disposable disposable = HttpAppGoldvClient.getService(OpenTDService.class)
                .verifyFace(parts)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<String>((LoadBaseContract.View) mView, 1) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The response comes back as a raw string and does not pass through
                            // RxResultUtil.handleResult, so the result code is checked here. A
                            // code of 1000 sends request_id to the view, any other code shows the
                            // server's error field as a toast, and unparsable JSON shows a fixed
                            // retry message.
                            JSONObject jsonObject = JSON.parseObject(response);
                            if (jsonObject.getIntValue("result_code") == 1000) {
                                //返回code为1000，实人认证成功，取request_id
                                String requestId = jsonObject.getString("request_id");
                                mView.showFaceVerifySuccess(requestId);
                            } else {
                                ToastUtil.showToast(jsonObject.getString("error"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showToast("实人验证失败，请重试");
                        }
                    }
                });
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getBizToken(String account) {
        JSONObject jsonObject = new JSONObject();

        // A null or empty account stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast("账号不能为空");
            return;
        }

        // The field is chosen only by length. A 10-character value is sent as acct_no, an
        // 11-character value as mobile, and anything else, for example an 18-character value, as
        // cert_num.
        if (account.length() == 10) { //账户号
            jsonObject.put("acct_no", account);
        } else if (account.length() == 11) {
            jsonObject.put("mobile", account);
        } else  {//其余按证件号请求
            jsonObject.put("cert_num", account);
        }

        String params = jsonObject.toJSONString();
        Disposable disposable = HttpAppGoldvClient.getService(TradeAccountService.class)
                .getBizTokenOfResetTradeLoginPwd(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RESET_TRADE_PASSWORD_GET_TOKEN, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ResetTradeLoginPwdTokenEntity>>((LoadBaseContract.View) mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<ResetTradeLoginPwdTokenEntity> response) {
                        // The token and the request id come from the same response and reach the
                        // view in one call.
                        ResetTradeLoginPwdTokenEntity data = response.data;
                        mView.showGetTokenSuccess(data.getBizToken(), data.getRequestId());
                    }
                });
        mCompositeDisposable.add(disposable);

    }

}
