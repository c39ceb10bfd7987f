/*
 * Receives WeChat SDK callbacks for both login and sharing. onCreate and onNewIntent pass the
 * incoming intent to the WeChat API, which calls onResp. An auth response becomes a LoginResult,
 * LoginErrorEvent or LoginCancelEvent on EventBus, while a share response is reported to TCAgent.
 * The handler offers a second login path: a token reply (what 1) leads to a profile request whose
 * reply (what 4) becomes a fully filled WechatUser.
 */
package com.ixronix.pm.marketing.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixronix.pm.marketing.login.LoginCancelEvent;
import com.ixronix.pm.marketing.login.LoginErrorEvent;
import com.ixronix.pm.marketing.login.LoginResult;
import com.ixronix.pm.marketing.login.WechatUser;
import com.ixronix.pm.marketing.util.NetworkUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShareActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Messages carry a JSON string under the "result" key of their data bundle, and what
        // selects the stage.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                Bundle bundle = msg.getData();
                switch (what) {
                    case 1:
                        try {
                            JSONObject json = new JSONObject(bundle.getString("result"));
                            // Example: access_token "abc" and openid "o1" give a userinfo URL
                            // ending in ?access_token=abc&openid=o1, which is handed to
                            // NetworkUtil.sendWxAPI with this handler and 4, the value case 4
                            // handles.
                            String url = buildUserInfoUrl(
                                    json.getString("access_token"),
                                    json.getString("openid"));
                            NetworkUtil.sendWxAPI(handler, url, 4);
                        } catch (Exception e) {
                            // A missing key or bad JSON reports a login failure and closes the
                            // activity.
                            failLogin(e);
                        }
                        break;
                    case 4:
                        try {
                            JSONObject userJson = new JSONObject(bundle.getString("result"));
                            WechatUser wechatUser = new WechatUser();
                            // getString throws if any of the four keys is absent, so a partial
                            // profile ends in failLogin rather than in a result.
                            wechatUser.setUnionId(userJson.getString("unionid"));
                            wechatUser.setOpenId(userJson.getString("openid"));
                            wechatUser.setNickname(userJson.getString("nickname"));
                            wechatUser.setHeadUrl(userJson.getString("headimgurl"));
                            EventBus.getDefault().post(new LoginResult(2, wechatUser));
                            ShareActivity.this.finish();
                        } catch (Exception e) {
                            failLogin(e);
                        }
                        break;
                    case 5:
                        bundle.getByteArray("imgdata");
                        break;
                    default:
                        break;
                }
            }
        };
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The launching intent goes to the WeChat API right away so that its response is processed
        // when the activity is created.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent, and handleIntent processes a
        // response that arrives while the activity is already running.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            // Cancel posts a cancel event; denial, communication, unsupported and send failures,
            // as well as any unknown code, all become a failure with an empty exception.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    failLogin(new Exception());
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    cancelLogin();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    failLogin(new Exception());
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    failLogin(new Exception());
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    failLogin(new Exception());
                    break;
                // On success only the authorization code is filled in; the open id, nickname and
                // head URL stay null.
                case BaseResp.ErrCode.ERR_OK:
                    WechatUser wechatUser = new WechatUser();
                    wechatUser.setCode(authResp.code);
                    EventBus.getDefault().post(new LoginResult(2, wechatUser));
                    ShareActivity.this.finish();
                    break;
                default:
                    failLogin(new Exception());
                    break;
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Share results are only logged: success and every non-cancel code go to TCAgent with
            // the result marked success or failure, and a user cancel records nothing.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Map<String, Object> params = new HashMap<>();
                    params.put("分享方式","微信");
                    params.put("分享结果","成功");
                    TCAgent.onEvent(this,"H5_内容详情页","分享提交",params);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                default:
                    Map<String, Object> params1 = new HashMap<>();
                    params1.put("分享方式","微信");
                    params1.put("分享结果","失败");
                    TCAgent.onEvent(this,"H5_内容详情页","分享提交",params1);
                    break;
            }
        }
        // Every response, login or share, ends the activity here, including ones whose branch
        // already called finish.
        finish();
    }

    private String buildUserInfoUrl(String accessToken, String openId) {
        return "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
    }

    private void cancelLogin() {
        EventBus.getDefault().post(new LoginCancelEvent());
        finish();
    }

    private void failLogin(Throwable throwable) {
        EventBus.getDefault().post(new LoginErrorEvent(1, throwable));
        finish();
    }

}
