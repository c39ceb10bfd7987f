/*
 * Runs the whole QQ login inside a short-lived activity. onCreate starts the Tencent login, and
 * its success callback stores the access token and open id on the Tencent instance, then asks for
 * the user's profile. The profile callback posts a LoginResult with platform 1 on EventBus, an
 * error posts a LoginErrorEvent and a cancel posts a LoginCancelEvent, and each of these outcomes
 * finishes the activity. The tencent field is shared by both callbacks, so fetchUserInfo must run
 * only after the token and open id have been set.
 */
package com.ixronix.pm.marketing.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixronix.pm.commonlib.util.ToastUtil;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class QQActivity extends Activity {

    private Tencent tencent;
    private IUiListener listener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are handed to the Tencent SDK; any other activity result is
        // ignored here.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode,resultCode,data,null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        // finish() does not return, so without QQ installed onCreate returns right after it and
        // the listener and login call below do not run.
        if (!tencent.isQQInstalled(this)) {
            ToastUtil.showToast("您尚未安装QQ，请安装后重试");
            finish();
            return;
        }
        listener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject jsonObject = (JSONObject) o;
                    String accessToken = jsonObject.getString("access_token");
                    String expires = jsonObject.getString("expires_in");
                    String openId = jsonObject.getString("openid");
                    // An empty token, expiry or open id ends the callback here, before the session
                    // is set up and without posting an event.
                    if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(expires)
                            || TextUtils.isEmpty(openId)) {
                        return;
                    }
                    // The token and open id must be on the Tencent instance before fetchUserInfo,
                    // which builds its request from tencent.getQQToken().
                    tencent.setAccessToken(accessToken, expires);
                    tencent.setOpenId(openId);

                    fetchUserInfo();

                } catch (Exception e) {
                    failLogin(e);
                }
            }

            @Override
            public void onError(UiError uiError) {
                failLogin(new Exception(uiError.b));
            }

            @Override
            public void onCancel() {
                cancelLogin();
            }
        };
        tencent.login(this, "get_simple_userinfo", listener);
    }

    private void fetchUserInfo() {
        IUiListener listener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject userInfo = (JSONObject) o;
                    BaseUser baseUser = new QQUser();
                    // The open id comes from the Tencent instance set at login and only the
                    // nickname from the profile reply, so the head URL stays null.
                    baseUser.setOpenId(tencent.getOpenId());
                    baseUser.setNickname(userInfo.getString("nickname"));
                    EventBus.getDefault().post(new LoginResult(1, baseUser));
                    QQActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    failLogin(e);
                }
            }

            @Override
            public void onError(UiError uiError) {
                failLogin(new Exception(uiError.b));
            }

            @Override
            public void onCancel() {
                cancelLogin();
            }
        };
        UserInfo mInfo = new UserInfo(this, tencent.getQQToken());
        mInfo.getUserInfo(listener);
    }

    private void cancelLogin() {
        EventBus.getDefault().post(new LoginCancelEvent());
        finish();
    }

    private void failLogin(Exception e) {
        EventBus.getDefault().post(new LoginErrorEvent(1, e));
        finish();
    }
}
