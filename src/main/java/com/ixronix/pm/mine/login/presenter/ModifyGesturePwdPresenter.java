/*
 * Sets and verifies the gesture password through LoginService requests. Both methods MD5-hash the
 * raw gesture string before sending it, subscribe through an HttpObserver tied to the view, and
 * add the subscription to compositeDisposable. setGesturePwd also sends the token together with
 * the device name, model, id and location, and on success marks the gesture as bound locally.
 * verifyGesturePwd only reports the outcome to the view.
 */
package com.ixronix.pm.mine.login.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.ui.contract.ModifyGesturePwdContract;

import io.reactivex.disposables.Disposable;

public class ModifyGesturePwdPresenter extends BasePresenterImpl<ModifyGesturePwdContract.View>
        implements ModifyGesturePwdContract.Presenter {
    @Override
    public void setGesturePwd(String token, String gesturePwd) {
        JSONObject params = new JSONObject();
        params.put("token", token);
        // Only the MD5 hash of the gesture leaves the device. verifyGesturePwd hashes the same
        // way, so the two values are comparable.
        params.put("gesture_pwd", EncryptUtils.encryptMD5ToString(gesturePwd));
        params.put("device_name", DeviceUtil.getProduct()); //设备名称
        params.put("device_type", DeviceUtil.getModel()); //设备类型
        params.put("device_id", DeviceUtil.getDeviceId()); //设备号
        params.put("location", DeviceUtil.getGPS()); //经纬度
        String reqParam = params.toJSONString();

        Disposable disposable = HttpAppGoldvClient.getService(LoginService.class)
                .setGesturePwd(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.SET_GESTURE_PWD, reqParam))
                .compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(view, 1) {
                    @Override
                    public void onFail(Throwable e) {
                        // The default failure handling runs first; the view callback then follows.
                        super.onFail(e);
                        view.showSetGesturePwdFailed(e);
                    }

                    @Override
                    public void onSuccess(ResultBean<Void> resultBean) {
                        // The local status is set to "1" right away, so code reading
                        // UserAccountManager sees the gesture as bound without querying the login
                        // ways again.
                        UserAccountManager.setGesturePwdStatus("1");
                        view.showSetGesturePwdSucceed();
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void verifyGesturePwd(String gesturePwd) {
        JSONObject params = new JSONObject();
        // The body holds only the hashed gesture. Its request differs from setGesturePwd's in the
        // VERIFY_GESTURE_PWD request code and in carrying no token or device fields.
        params.put("gesture_pwd", EncryptUtils.encryptMD5ToString(gesturePwd));
        String reqParam = params.toJSONString();

        Disposable disposable = HttpAppGoldvClient.getService(LoginService.class)
                .setGesturePwd(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.VERIFY_GESTURE_PWD, reqParam))
                .compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(view, 1) {
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        view.showVerifyGesturePwdFailed(e);
                    }

                    @Override
                    public void onSuccess(ResultBean<Void> resultBean) {
                        // A successful verification changes no stored state and only notifies the
                        // view.
                        view.showVerifyGesturePwdSucceed();
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onLoadDefault() {

    }
}
