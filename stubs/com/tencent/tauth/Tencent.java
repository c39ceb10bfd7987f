/* Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves: only the members this app calls. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

/**
 * The QQ entry point: login and share go to the QQ app's agent screen; its reply comes back through
 * onActivityResultData to the listener of the pending call.
 */
public class Tencent {

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String AGENT = "com.tencent.open.agent.AgentActivity";
    private static Tencent instance;
    private static IUiListener pending;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !instance.token.getAppId().equals(appId)) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Bundle params = new Bundle();
        params.putString("scope", scope);
        params.putString("client_id", token.getAppId());
        params.putString("action", "action_login");
        return startAgent(activity, params, REQUEST_LOGIN, listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Bundle request = new Bundle(params);
        request.putString("appid", token.getAppId());
        request.putString("action", "action_share");
        startAgent(activity, request, REQUEST_QQ_SHARE, listener);
    }

    private int startAgent(Activity activity, Bundle params, int requestCode, IUiListener listener) {
        if (!isQQInstalled(activity)) {
            if (listener != null) {
                listener.onError(new UiError(-6, "QQ is not installed", null));
            }
            return -1;
        }
        pending = listener;
        Intent intent = new Intent().setClassName(QQ_PACKAGE, AGENT).putExtra("key_params", params);
        activity.startActivityForResult(intent, requestCode);
        return 0;
    }

    /**
     * Hands the QQ app's reply to the given listener, or, when null, to the listener of the call that
     * started it.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != 10102) {
            return false;
        }
        IUiListener target = listener != null ? listener : pending;
        pending = null;
        if (target == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            target.onCancel();
            return true;
        }
        int error = data.getIntExtra("key_error_code", 0);
        if (error != 0) {
            target.onError(new UiError(error, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
            return true;
        }
        String response = data.getStringExtra("key_response");
        try {
            target.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (Exception e) {
            target.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public String getAccessToken() {
        return token.getAccessToken();
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }
}
