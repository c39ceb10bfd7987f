/*
 * Runs the face-verification step of supplementary account information through HTTP calls whose
 * results pass through the view. getBizToken fetches a token, keeps the returned entity in
 * tokenEntity and hands the token to the view; verifyFace uploads captured face data and, on
 * result_code 1000, hands a request_id to the view; submitAuthFaceInfo sends a token and
 * request_id together. Every verifyFace failure goes to reportFaceVerifyError, which needs
 * tokenEntity from an earlier successful getBizToken on this same presenter. Each subscription is
 * added to disposables.
 */
package com.ixronix.pm.opentd.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.ResetTradeLoginPwdTokenEntity;
import com.ixronix.pm.opentd.data.AddOpenInfoService;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.entity.SubmitVerifyFaceErrorInfoEntity;
import com.ixronix.pm.opentd.event.SupportUploadIDCardEvent;
import com.ixronix.pm.opentd.ui.contract.AddAuthFaceContract;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 补充资料刷脸认证
 */
public class AddAuthFacePresenter<T extends AddAuthFaceContract.View> extends BasePresenterImpl<T> implements
        AddAuthFaceContract.Presenter {

    /**
     * Set only by a successful getBizToken and read only by reportFaceVerifyError; while null,
     * verification failures are neither reported to the server nor toasted.
     */
    private ResetTradeLoginPwdTokenEntity tokenEntity;

    /**
     * Empty here, so calling it has no effect.
     */
    @Override
    public void onLoadDefault() {

    }

    /**
     * Empty here, so the saveData call on submit success has no effect unless a subclass overrides
     * it.
     */
    @Override
    public void saveData() {

    }

    @Override
    public void getBizToken() {
        JsonObject jsonObject = new JsonObject();
        // Identifies the user by trade account code when one exists, otherwise by mobile number;
        // the request carries exactly one of the two keys.
        if (TextUtils.isEmpty(UserAccountManager.getTradeCode())) {
            jsonObject.addProperty("mobile", UserAccountManager.getMobile());
        } else {
            jsonObject.addProperty("acct_no", UserAccountManager.getTradeCode());
        }
        String parmas = jsonObject.toString();
        disposables.add(HttpAppGoldvClient.getService(TradeAccountService.class).getBizTokenOfResetTradeLoginPwd(
                RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RESET_TRADE_PASSWORD_GET_TOKEN,
                        parmas))
                .compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ResetTradeLoginPwdTokenEntity>>(view, 1) {

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.talking_data_event_id_add_open),
                                ApplicationProvider.provide().getString(R.string.talking_data_add_data_failure_label));
                    }

                    @Override
                    public void onSuccess(ResultBean<ResetTradeLoginPwdTokenEntity> resultBean) {
                        // Keeps the whole entity, not just the token, so a later
                        // reportFaceVerifyError can reuse its biz token.
                        tokenEntity = resultBean.data;
                        view.showGetTokenSuccess(tokenEntity.getBizToken());
                    }
                }));
    }

    @Override
    public void submitAuthFaceInfo(String biz_token, String request_id) {
        JsonObject jsonObject = new JsonObject();
        if (TextUtils.isEmpty(UserAccountManager.getTradeCode())) {
            jsonObject.addProperty("mobile", UserAccountManager.getMobile());
        } else {
            jsonObject.addProperty("acct_no", UserAccountManager.getTradeCode());
        }
        // request_id and biz_token are the two values the earlier steps hand to the view.
        jsonObject.addProperty("request_id", request_id);
        jsonObject.addProperty("biz_token", biz_token);
        String parmas = jsonObject.toString();
        disposables.add(HttpAppGoldvClient.getService(AddOpenInfoService.class).submitAuthFaceInfo(
                RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.SUBMIT_ADD_OPEN_INFO_AUTH_FACE,
                        parmas))
                .compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(view, 1) {
                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // The view receives the raw throwable, in addition to the base observer's
                        // handling and the failure analytics event.
                        view.showSubmitError(throwable);
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.talking_data_event_id_add_open),
                                ApplicationProvider.provide().getString(R.string.talking_data_add_data_failure_label));
                    }

                    @Override
                    public void onSuccess(ResultBean<Void> resultBean) {
                        saveData();
                        view.showSubmitSucceeded();
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.talking_data_event_id_add_open),
                                ApplicationProvider.provide().getString(R.string.talking_data_add_data_succ_label));
                    }
                }));
    }

    @Override
    public void submitVerifyFaceErrorInfo(String biz_token, final String message) {
        // Only the token is sent; unlike the other requests, the user is not identified by trade
        // code or mobile here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("biz_token", biz_token);
        String parmas = jsonObject.toString();
        // This observer is built without the view, unlike the others, and records no analytics
        // event.
        disposables.add(HttpAppGoldvClient.getService(AddOpenInfoService.class)
                .submitVerifyFaceErrorInfo(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.SUBMIT_ADD_OPEN_INFO_VERIFY_FACE_ERROR_INFO, parmas))
                .compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<SubmitVerifyFaceErrorInfoEntity>>() {

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // When the report itself fails, the user still sees the original message,
                        // unless it is null or empty, as it is after a network failure in
                        // verifyFace.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<SubmitVerifyFaceErrorInfoEntity> errorInfoEntityResultBean) {
                        // The server flags self-upload support with the string "1"; any other
                        // value, including null, falls through to the plain message toast.
                        if (TextUtils.equals(errorInfoEntityResultBean.data.getSupport_upload_photo(), "1")) {
                            // 支持自行上传照片
                            TradeAccountManager.updateSupportUploadPhoto("1");
                            // Effects in order: the account flag is stored, the view shows the
                            // ID-card upload dialog, and a SupportUploadIDCardEvent is posted on
                            // the default EventBus for other subscribers.
                            view.showUploadIDCardDialog();
                            EventBus.getDefault().post(new SupportUploadIDCardEvent());
                        } else {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(message);
                            }
                        }
                    }
                }));
    }

    @Override
    public void verifyFace(String bizToken, byte[] imageData) {
        // Builds a multipart form of four parts: uid, the token, a fixed type of "open", and the
        // face data as a binary file part named meglive_data.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("uid", UserAccountManager.getUid());
        builder.addFormDataPart("biz_token", bizToken);
        builder.addFormDataPart("type", "open");
        builder.addFormDataPart("meglive_data", "meglive_data",
                RequestBody.create(MediaType.parse("application/octet-stream"), imageData));
        List<MultipartBody.Part> parts = builder.build().parts();
        // No handleResult step here: the raw response string reaches onSuccess and is parsed
        // below.
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).verifyFace(parts)
                .compose(RxUtil.rxSchedulerHelper()).subscribeWith(new HttpObserver<String>(view, 1) {
                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        LogUtil.d("在线人脸验证异常： " + throwable.getMessage());
                        // A network failure reports with a null message, so the report still goes
                        // out when a token is stored, but no toast follows.
                        reportFaceVerifyError(null);
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.talking_data_event_id_add_open),
                                ApplicationProvider.provide().getString(R.string.talking_data_add_data_failure_label));
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull String faceVerify) {
                        try {
                            JSONObject object = JSON.parseObject(faceVerify);
                            // getIntValue yields 0 for a missing result_code, so a response
                            // without it takes the error branch; only 1000 counts as success.
                            if (object.getIntValue("result_code") == 1000) {
                                String request_id = object.getString("request_id");
                                view.showFaceVerifySuccess(request_id);
                            } else {
                                // The server's error text becomes the toast shown if the report
                                // fails or self-upload is not supported.
                                String message = object.getString("error");
                                reportFaceVerifyError(message);
                            }
                        } catch (JSONException e) {
                            // 解析异常 通知客户端
                            e.printStackTrace();
                            // A response that is not valid JSON is reported with a fixed retry
                            // prompt as the user-facing message.
                            reportFaceVerifyError("实人验证失败，请重试");
                        }
                    }
                }));
    }

    /**
     * 实人认证失败，上报错误信息并通知用户
     *
     * @param message 提示给用户的信息，可为空
     */
    private void reportFaceVerifyError(String message) {
        // Reports with tokenEntity's token, not the bizToken given to verifyFace; if no token was
        // fetched on this presenter, nothing is reported and no message is shown.
        if (tokenEntity != null) {
            submitVerifyFaceErrorInfo(tokenEntity.getBizToken(), message);
        }
    }
}
