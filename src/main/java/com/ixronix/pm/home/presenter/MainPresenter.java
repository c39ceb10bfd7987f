/*
 * Presenter for the main screen. onLoadDefault runs three startup steps in order: an update check,
 * a device-info upload, then the start of RefreshService. queryLoginWay separately stores the
 * gesture-password status. The presenter uses the inherited view, context and disposables fields,
 * and the view must be an Activity because it is cast to one.
 */
package com.ixronix.pm.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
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
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.server.HomeApi;
import com.ixronix.pm.home.server.RefreshService;
import com.ixronix.pm.home.server.UpdateApkHelper;
import com.ixronix.pm.home.server.pack.UploadDeviceInfoRequest;
import com.ixronix.pm.home.server.pack.UploadDeviceInfoTask;
import com.ixronix.pm.home.ui.contract.MainContract;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;

public class MainPresenter extends BasePresenterImpl implements MainContract.Presenter {
    /**
     * Set only through setMyPageAd and read back through getMyPageAd; it is null until the view
     * stores one.
     */
    private BannerAdEntity myPageAd;

    @Override
    public BannerAdEntity getMyPageAd() {
        return myPageAd;
    }

    @Override
    public void onLoadDefault() {
        // Casting view to Activity throws ClassCastException if the view is any other type; the
        // update check is started before the upload and the service.
        UpdateApkHelper updateApkHelper = new UpdateApkHelper((Activity) view);
        updateApkHelper.update(true);

        // 上传设备信息
        HomeApi.uploadDeviceInfo((Activity) view, context, new UploadDeviceInfoTask.UploadDeviceInfoCallback() {
            @Override
            public void onError(UploadDeviceInfoRequest request) {
                LogUtil.e("上传设备信息失败");
            }

            @Override
            public void onSuccess(UploadDeviceInfoRequest request) {
                LogUtil.i("上传设备信息成功");
            }
        });

        startRefreshService();
    }

    @Override
    public void queryLoginWay() {
        // The request body is a JSON string with the user id and trade account code, read from
        // UserAccountManager at call time.
        JSONObject dataJson = new JSONObject();
        dataJson.put("uid", UserAccountManager.getUid());
        dataJson.put("acct_no", UserAccountManager.getTradeCode());
        String data = dataJson.toJSONString();
        // Wraps the body under the QUERY_LOGIN_WAY code, applies the shared scheduler and result
        // transformers, and adds the subscription to disposables.
        disposables.add(HttpAppGoldvClient
                .getService(LoginService.class)
                .queryLoginWay(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_LOGIN_WAY, data))
                .compose(RxUtil.<ResultBean<LoginWayEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<LoginWayEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<LoginWayEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<LoginWayEntity> emitter) {
                        LoginWayEntity entity = emitter.data;
                        // The only effect of success is storing the gesture status; no onError is
                        // overridden here, so failures go to HttpObserver's own handling.
                        UserAccountManager.setGesturePwdStatus(entity.getGesture());
                    }
                }));

    }

    @Override
    public void requestPermissions() {
    }


    @Override
    public void setMyPageAd(BannerAdEntity myPageAd) {
        this.myPageAd = myPageAd;
    }

    @Override
    public void startRefreshService() {
        // The Intent is built with the application context but started with the presenter's
        // context; any exception is printed and swallowed, so the caller continues normally.
        try {
            Intent service = new Intent(ApplicationProvider.provide(), RefreshService.class);
            context.startService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
