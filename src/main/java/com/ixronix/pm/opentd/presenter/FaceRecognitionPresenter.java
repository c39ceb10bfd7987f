/*
 * Runs a two-step face check against the server and reports each outcome to the view. getBizToken
 * sends a name and ID number, parses the JSON reply and either shows an error or hands the biz
 * token to the view through showGetTokenSuccess. verifyFace takes a token of that kind plus the
 * captured liveness bytes, uploads them with the user's uid and a type chosen by faceType, and
 * reports success or failure. faceType is fixed in the constructor and is read only by verifyFace.
 * Both requests are added to compositeDisposable, and verifyFace also sends analytics events
 * through TCAgent.
 */
package com.ixronix.pm.opentd.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.ui.contract.FaceRecognitionContract;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceRecognitionPresenter<T extends FaceRecognitionContract.View> extends BasePresenterImpl<T> implements FaceRecognitionContract.Presenter {

    /**
     * Set once by the constructor and used only in verifyFace. Values 1 and 2 send type "open", 3
     * sends "card", and any other value sends no type field. Only 1 and 3 produce analytics
     * events.
     */
    private int faceType;

    @Override
    public void onLoadDefault() {
    }

    public FaceRecognitionPresenter(int faceType) {
        this.faceType = faceType;
    }

    @Override
    public void getBizToken(String name, String idNumber) {
        // The progress dialog opened here is closed by every error and failure branch below. The
        // success branch does not close it and leaves it open when it calls showGetTokenSuccess.
        view.showProgressDialog(null);
        // Adding the subscription to compositeDisposable ties it to the presenter's shared
        // disposable set, so it can be disposed along with the presenter's other requests.
        compositeDisposable.add(HttpAppGoldvClient.getService(OpenTDService.class)
                .getFaceIdToken(name, idNumber)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            // The error field is checked before biz_token. For example, the reply
                            // {"error":"x","biz_token":"t"} shows the toast "x" and never delivers
                            // the token.
                            JSONObject jsonObject = JSON.parseObject(jsonStr);
                            String error = jsonObject.getString("error");
                            String bizToken = jsonObject.getString("biz_token");
                            if (!TextUtils.isEmpty(error)) {
                                ToastUtil.showToast(error);
                                FaceRecognitionPresenter.this.view.hideProgressDialog();
                            } else if (TextUtils.isEmpty(bizToken)) {
                                ToastUtil.showToast("获取人脸识别token失败");
                                FaceRecognitionPresenter.this.view.hideProgressDialog();
                            } else {
                                FaceRecognitionPresenter.this.view.showGetTokenSuccess(bizToken);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("获取人脸识别token失败");
                            FaceRecognitionPresenter.this.view.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The base observer's failure handling runs first. This override then only
                        // logs and closes the dialog, and adds no toast of its own.
                        super.onFail(e);
                        e.printStackTrace();
                        LogUtil.i("获取人脸识别token失败");
                        FaceRecognitionPresenter.this.view.hideProgressDialog();
                    }
                }));
    }

    @Override
    public void verifyFace(String bizToken, byte[] bytes) {
        // A whole MultipartBody is built only so its parts list can be extracted, because the
        // service method takes a List of parts rather than a body.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("uid", UserAccountManager.getUid());
        builder.addFormDataPart("biz_token", bizToken);
        // Cases 1 and 2 share a label and so send the same "open" type. Unlisted faceType values
        // send the form without any type part.
        switch (faceType) {
            case 1:
            case 2:
                builder.addFormDataPart("type", "open");
                break;
            case 3:
                builder.addFormDataPart("type", "card");
                break;
            default:
                break;
        }
        // The raw liveness bytes go as a file part named meglive_data, with the same file name and
        // a generic binary media type.
        builder.addFormDataPart("meglive_data", "meglive_data",
                RequestBody.create(MediaType.parse("application/octet-stream"), bytes));
        MultipartBody multipartBody = builder.build();
        List<MultipartBody.Part> filePart = multipartBody.parts();
        compositeDisposable.add(HttpAppGoldvClient.getService(OpenTDService.class)
                .verifyFace(filePart)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<String>(view, 1) {
                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(jsonStr);
                            // getIntValue returns 0 when result_code is missing, so a reply
                            // without a code is treated as a failure and goes to the else branch.
                            int code = jsonObject.getIntValue("result_code");
                            // Only code 1000 counts as success. The view is told first, then the
                            // analytics event matching faceType is logged. Type 2 succeeds
                            // silently as far as analytics is concerned.
                            if (code == 1000) {
                                FaceRecognitionPresenter.this.view.showFaceVerifySuccess();
                                if (faceType == 3) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("结果", "验证成功");
                                    TCAgent.onEvent(ApplicationProvider.provide(),
                                            ApplicationProvider.provide().getString(R.string.event_opentd_bank),
                                            ApplicationProvider.provide().getString(R.string.label_bankcard_identiy), map);
                                } else if (faceType == 1) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("返回结果", "成功");
                                    TCAgent.onEvent(ApplicationProvider.provide(),
                                            ApplicationProvider.provide().getString(R.string.event_opentd_registration),
                                            ApplicationProvider.provide().getString(R.string.label_registratiom_live_identiy), map);
                                }
                            } else {
                                // The server's own error text is shown. The same event name and
                                // label used on success are logged, but with the failure value in
                                // the map.
                                ToastUtil.showToast(jsonObject.getString("error"));
                                if (faceType == 3) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("结果", "验证失败");
                                    TCAgent.onEvent(ApplicationProvider.provide(),
                                            ApplicationProvider.provide().getString(R.string.event_opentd_bank),
                                            ApplicationProvider.provide().getString(R.string.label_bankcard_identiy), map);
                                } else if (faceType == 1) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("返回结果", "失败");
                                    TCAgent.onEvent(ApplicationProvider.provide(),
                                            ApplicationProvider.provide().getString(R.string.event_opentd_registration),
                                            ApplicationProvider.provide().getString(R.string.label_registratiom_live_identiy), map);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("实人验证失败，请重试");
                            if (faceType == 3) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("结果", "验证失败");
                                TCAgent.onEvent(ApplicationProvider.provide(),
                                        ApplicationProvider.provide().getString(R.string.event_opentd_bank),
                                        ApplicationProvider.provide().getString(R.string.label_bankcard_identiy), map);
                            } else if (faceType == 1) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("返回结果", "失败");
                                TCAgent.onEvent(ApplicationProvider.provide(),
                                        ApplicationProvider.provide().getString(R.string.event_opentd_registration),
                                        ApplicationProvider.provide().getString(R.string.label_registratiom_live_identiy), map);
                            }
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Network or transport failures record the same failure event as a
                        // rejected verification. Any user-facing message comes only from the base
                        // observer.
                        super.onFail(e);
                        if (faceType == 3) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("结果", "验证失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_opentd_bank),
                                    ApplicationProvider.provide().getString(R.string.label_bankcard_identiy), map);
                        } else if (faceType == 1) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("返回结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_opentd_registration),
                                    ApplicationProvider.provide().getString(R.string.label_registratiom_live_identiy), map);
                        }
                    }
                }));
    }
}
