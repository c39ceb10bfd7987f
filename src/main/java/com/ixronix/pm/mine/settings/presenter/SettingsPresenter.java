/*
 * Holds the actions of a settings view. onLoadDefault runs a version check whose result goes to
 * showVersionStatus, and updateVersion passes updating to UpdateApkHelper. logout sends a server
 * logout request, then clears the user, trade and futures accounts, the YouzanSDK user, cookies
 * and two caches. It then posts events and tells the view, without waiting for the server reply.
 */
package com.ixronix.pm.mine.settings.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.NetworkUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.home.data.HomeService;
import com.ixronix.pm.home.server.UpdateApkHelper;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.event.JYOnlineLoginEvent;
import com.ixronix.pm.mine.settings.data.entity.VersionInfo;
import com.ixronix.pm.mine.settings.ui.contract.SettingsContract;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.youzan.androidsdk.YouzanSDK;

import org.greenrobot.eventbus.EventBus;

public class SettingsPresenter extends BasePresenterImpl<SettingsContract.View> implements SettingsContract.Presenter {
    @Override
    public void onLoadDefault() {
        checkVersion();
    }

    @Override
    public void checkVersion() {
        JSONObject jsonObject = new JSONObject();
        // The body holds the running app version and a fixed terminal type. It goes to HomeService
        // through HttpMGoldVClient, not the client the other calls here use.
        jsonObject.put("version", DeviceUtil.getAppVersion());
        jsonObject.put("termtype", "1");
        String body = jsonObject.toJSONString();

        disposables.add(HttpMGoldVClient.getService(HomeService.class)
                .checkUpdate(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.CHECK_VERSION, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<VersionInfo>>() {
                    @Override
                    public void onSuccess(ResultBean<VersionInfo> data) {
                        // A reply with no data leaves the view as it was.
                        if (data.data == null) {
                            return;
                        }
                        // Any non-zero updateType counts: 1 or 2 passes true, 0 passes false.
                        if (data.data.getUpdateType() != 0) {
                            view.showVersionStatus(true);
                        } else {
                            view.showVersionStatus(false);
                        }

                    }
                })
        );
    }

    @Override
    public void logout() {
        // postLogoutRequest builds its body at once, so it reads the current SID before any
        // account manager is logged out below.
        postLogoutRequest();
        UserAccountManager.logout();
        // The lambda runs when TradeAccountManager calls it. It re-registers the socket login and
        // posts UserLoginStateMessage with 0, so its timing may differ from the lines that follow.
        TradeAccountManager.logout(()->{
            SocketManager.getInstance().reqLoginRegister();
            EventBus.getDefault().post(new MessageEvent.UserLoginStateMessage(0));
        });
        FuturesTradeAccountManager.logout();
        YouzanSDK.userLogout(context);//使用 sdk 提供的登出方法,清空有赞账户
        NetworkUtil.clearCookies();
        //数据中心缓存清空
        OpenCacheManager.getInstance().clear();
        CacheManager.getInstance().clearCache();

        // JYOnlineLoginEvent(3) and showLogout fire right after the local cleanup, whether or not
        // the server request has finished.
        EventBus.getDefault().post(new JYOnlineLoginEvent(3));
        view.showLogout();
    }

    private void postLogoutRequest() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sid", UserAccountManager.getSID());
        String body = jsonObject.toJSONString();

        // Only success is logged; a failed logout request does not stop or undo the local logout.
        disposables.add(HttpAppGoldvClient.getService(LoginService.class)
                .loginOut(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.LOGIN_OUT, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> data) {
                        LogUtil.d("登出成功");
                    }
                }));
    }

    @Override
    public void updateVersion() {
        // context is cast to Activity, so this works only when the presenter's context is an
        // Activity; otherwise the cast throws ClassCastException.
        UpdateApkHelper helper = new UpdateApkHelper((Activity) context);
        helper.update(false);
    }
}
