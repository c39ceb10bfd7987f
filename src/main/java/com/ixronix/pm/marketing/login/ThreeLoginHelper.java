/*
 * Starts a QQ or WeChat login and turns the EventBus events that the login activities post back
 * into LoginListener calls. The constructor registers the helper with the default EventBus and,
 * for platform 2, creates and registers the WeChat API. login then records the listener and either
 * opens QQActivity (platform 1) or sends a WeChat auth request. release detaches the WeChat API
 * and unregisters from EventBus.
 */
package com.ixronix.pm.marketing.login;

import android.app.Activity;
import android.content.Intent;

import com.ixronix.pm.commonlib.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 登陆助手，QQ、微信登陆
 */

public class ThreeLoginHelper {

    private LoginListener listener;
    private Activity activity;
    private IWXAPI wxApi;

    /**
     * Only platform 2 creates wxApi, so a WeChat login requires the helper to be constructed with
     * that platform.
     */
    public ThreeLoginHelper(Activity activity, @LoginPlatform.Platform int platform) {
        this.activity = activity;
        EventBus.getDefault().register(this);
        switch (platform) {
            case 1:
                break;
            case 2:
                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                break;
            default:
                break;
        }
    }

    private boolean checkWeChatInstalled() {
        boolean isWXInstalled = wxApi.isWXAppInstalled();
        if (!isWXInstalled) {
            ToastUtil.showToast("您尚未安装微信，请安装后重试");
        }
        return isWXInstalled;
    }

    /**
     * 登陆/授权
     *
     * @param listener 回调接口
     */
    public void login(@LoginPlatform.Platform int platform, LoginListener listener) {
        // The listener is replaced on every call, so events reach only the most recently passed
        // one.
        this.listener = listener;
        switch (platform) {
            case 1:
                Intent intent = new Intent(activity, QQActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                if (!checkWeChatInstalled()) {
                    return;
                }
                wxApi.unregisterApp();
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state is the current time in milliseconds as a decimal string, so each
                // request carries a different value.
                req.state = String.valueOf(System.currentTimeMillis());
                wxApi.sendReq(req);
                break;
            default:
                break;
        }
    }

    /**
     * These subscribers run on the main thread; an event that arrives before login() has set the
     * listener is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginCancelEvent(LoginCancelEvent event) {
        if (listener != null) {
            listener.loginCancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginErrorEvent(LoginErrorEvent event) {
        if (listener != null) {
            listener.loginFailure(event.getThrowable());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginResult result) {
        if (listener != null) {
            listener.loginSuccess(result);
        }
    }

    /**
     * Once unregistered, login events no longer reach the listener.
     */
    public void release() {
        if (wxApi != null) {
            wxApi.detach();
        }
        EventBus.getDefault().unregister(this);
    }

}
