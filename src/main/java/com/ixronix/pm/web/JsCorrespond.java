/*
 * Bridges messages from the web page's JavaScript to native actions for a WebActivity.
 * receiveJsMsg parses each message, picks a handler by its integer type and lets that handler read
 * the nested params object. Handlers open screens, update account state, share, copy text or start
 * an Alipay payment. A few of them report back through the JS callback function or through the
 * OnJsCallback set by the host. The host must forward onActivityResult to handleActivityResult for
 * the gold-order login flow, and call release when done so the ShareHelper is freed; sendMsgToJS
 * pushes data the other way.
 */
package com.ixronix.pm.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.api.ApiException;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.common.action.ActionUtil;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ImageUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.wrapper.CrashHelper;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.utils.AESUtil;
import com.ixronix.pm.home.ui.StoreActivity;
import com.ixronix.pm.marketing.share.ShareHelper;
import com.ixronix.pm.mine.login.event.JYOnlineLoginEvent;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.opentd.event.OpenTDEvent;
import com.ixronix.pm.paylib.PayService;
import com.ixronix.pm.paylib.alipay.AlipayOrderInfoEntity;
import com.ixronix.pm.paylib.alipay.PayResult;
import com.ixronix.pm.tools.result.AvoidOnResult;
import com.ixronix.pm.trade.GoldActivity;
import com.ixronix.pm.trade.util.TradeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JsCorrespond {

    /**
     * Request code shared by openGoldOrder, which starts the login screen with it, and
     * handleActivityResult, which matches it when that screen returns.
     */
    private static final int REQ_LOGINE_GOLD_ORDER = 17;

    private WebActivity activity;
    /**
     * Host listener for back, title and transfer requests; it may be null, so every handler that
     * uses it checks it first.
     */
    private OnJsCallback callback;
    private ShareHelper shareHelper;
    private BridgeWebView webView;

    /**
     * The ShareHelper is created once here and lives until release is called.
     */
    public JsCorrespond(WebActivity activity, BridgeWebView webView) {
        this.activity = activity;
        shareHelper = new ShareHelper(activity, 1);
        this.webView = webView;
    }

    /**
     * Fetches an order string for the given serial number and amount, hands it to the Alipay SDK,
     * then reloads the page. The request and both map steps run off the main thread. An empty
     * order string is thrown as an error so that it lands in onFail. After the SDK returns, codes
     * 5000, 6001 and 6002 stop with nothing loaded. Every other code loads link if it is
     * non-empty, and otherwise loads a payment-return page built from vid and orderId.
     */
    private void requestAlipayOrder(String orderId, String fund, String vid, final String link) {
        activity.showProgressDialog("获取支付信息中");
        JSONObject params = new JSONObject();
        params.put("sid", UserAccountManager.getSID());
        params.put("pay_serial_no", orderId);
        params.put("pay_bal", fund);
        params.put("pay_channel_no", "8997");
        String jsonParams = params.toJSONString();

        HttpMGoldVClient.getService(PayService.class)
                .getAlipayPayOrder(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.ALIPAY_GET_ORDER, jsonParams))
                .compose(RxResultUtil.handleResult())
                .subscribeOn(Schedulers.io())
                .map(new Function<ResultBean<AlipayOrderInfoEntity>, String>() {
                    @Override
                    public String apply(ResultBean<AlipayOrderInfoEntity> alipayOrderInfoEntityResultBean) throws Exception {
                        // This map step runs on an io thread, so the dialog is hidden by posting
                        // back to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.hideProgressDialog();
                            }
                        });
                        AlipayOrderInfoEntity entity = alipayOrderInfoEntityResultBean.data;
                        if (entity == null || TextUtils.isEmpty(entity.getOrderStr())) {
                            throw new Exception("获取支付订单为空");
                        }
                        return entity.getOrderStr();
                    }
                })
                .map(new Function<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(String orderInfo) throws Exception {
                        PayTask alipay = new PayTask(activity); // 在子线程支付
                        return alipay.payV2(orderInfo, true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<Map<String, String>>() {
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);

                        // Hidden here too because a failed request never reaches the first map
                        // step, which would otherwise hide it.
                        activity.hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Map<String, String> map) {
                        PayResult payResult = new PayResult(map);
                        String resultStatus = payResult.getResultStatus();
                        // Only the cases that return skip the page load below; the cases that
                        // break, including unknown codes, fall through to it.
                        switch (resultStatus) {
                            case "9000":
                                LogUtil.d("充值完成");
                                break;
                            case "8000":
                                LogUtil.d("充值处理中");
                                break;
                            case "4000":
                                LogUtil.d("充值失败");
                                break;
                            case "5000":
                                LogUtil.d("支付宝支付重复请求");
                                return;
                            case "6001":
                                LogUtil.d("取消支付");
                                return;
                            case "6002":
                                LogUtil.d("网络连接出错");
                                return;
                            case "6004":
                                LogUtil.d("充值结果未知");
                                break;
                            default:
                                LogUtil.d("未知状态，状态码：" + resultStatus);
                                break;
                        }

                        if (!TextUtils.isEmpty(link)) {
                            activity.loadUrl(link);
                        } else {
                            // For example, vid v1 and orderId 42 append
                            // /pay/v1?shareHidden=1&opt=payreturn&orderno=42 to the master first
                            // page.
                            String url = CacheManager.getInstance().getMasterFirstPage() + String.format("/pay/%s?shareHidden=1&opt=payreturn&orderno=%s", vid, orderId);
                            activity.loadUrl(url);
                        }
                    }
                });
    }

    /**
     * Passes status and the optional url to the host listener. A missing status throws, the
     * exception is logged, and no callback happens.
     */
    private void handleBackAction(org.json.JSONObject params) {
        try {
            if (callback != null) {
                if (params.has("url")) {
                    callback.onBack(params.getInt("status"), params.getString("url"));
                } else {
                    callback.onBack(params.getInt("status"), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing text key throws and is swallowed, leaving the clipboard unchanged.
     */
    private void copyToClipboard(org.json.JSONObject params) {
        try {
            ClipData clipData = ClipData.newPlainText("text", params.getString("text"));
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers the page with account JSON or with an empty string. Being logged out, a failed
     * request or an unsuccessful result all give an empty string. A cached cert_num is used
     * directly. Otherwise it is fetched by uid, sent to the page first, then stored into the trade
     * account so the next call skips the request.
     */
    private void getCertInfo(final CallBackFunction callBackFunction) {
        if (TradeAccountManager.isLogin()) {
            if (TextUtils.isEmpty(TradeAccountManager.getAccount().cert_num)) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("uid", TradeAccountManager.getAccountUid());
                String json = jsonObject.toString();
                RequestManager.getInstance().reqUserInfo(json, new ObservableCallBack<ResultBean<UserInfoBean>>() {
                    @Override
                    public void loadError(final ApiException e) {
                        callBackFunction.onCallBack("");
                    }

                    @Override
                    public void loadSucceeded(ResultBean<UserInfoBean> result) {
                        if (result.isSucceeded()) {
                            callBackFunction.onCallBack(buildAccountJson(result.data.cert_num));

                            TradeAccountEntity accountEntity = TradeAccountManager.getAccount();
                            accountEntity.cert_num = result.data.cert_num;
                            TradeAccountManager.updateAndSave(accountEntity);
                        } else {
                            callBackFunction.onCallBack("");
                        }
                    }
                });
            } else {
                callBackFunction.onCallBack(buildAccountJson(TradeAccountManager.getAccount().cert_num));
            }
        } else {
            callBackFunction.onCallBack("");
        }
    }

    /**
     * Combines the given cert number with the stored trade account's name, bank number and account
     * number; returns null if building the JSON fails.
     */
    private String buildAccountJson(String certNum) {
        try {
            org.json.JSONObject object = new org.json.JSONObject();
            object.put("name", TradeAccountManager.getAccount().cust_name);
            object.put("cert_num", certNum);
            object.put("bank_no", TradeAccountManager.getAccount().td_bank_no);
            object.put("account_no", TradeAccountManager.getAccount().td_account_no);
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void gotoHome() {
        try {
            ActionUtil.gotoHomePage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyTransfer() {
        if (callback != null) {
            callback.gotoTransfer();
        }
    }

    private void openBrowser(org.json.JSONObject params) {
        try {
            CommonUtil.launchBrowser(activity, params.getString("url"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the page only when the login screen returned RESULT_OK; a cancelled login leaves the
     * page as it is.
     */
    private void reloadOnResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (activity instanceof WebActivity) {
                activity.onReloadData();
            }
        }
    }

    /**
     * Adopts a login made in the page. The sid arrives Base64 encoded and AES encrypted and is
     * decoded before it is stored. Because decoding happens before any setter runs, a bad sid
     * stores nothing. uid is optional. Afterwards the login status is checked and a
     * JYOnlineLoginEvent is posted. Any failure is reported to the crash helper and shown as a
     * toast.
     */
    private void syncLogin(org.json.JSONObject params) {
        try {
            String sid = params.getString("sid");
            String mobile = params.getString("mobile");
            sid = AESUtil.decrypt(Base64.decode(sid, Base64.NO_WRAP));
            String uid = null;
            UserAccountManager.setMobile(mobile);
            UserAccountManager.setSID(sid);
            if (params.has("uid")) {
                uid = params.getString("uid");
                UserAccountManager.setUid(uid);
            }
            LoginUtil.checkLoginStatus(null);
            EventBus.getDefault().post(new JYOnlineLoginEvent(1));
        } catch (Exception e) {
            CrashHelper.postCatchedException(new Exception("h5 login:" + e.getMessage(), e.getCause()));
            e.printStackTrace();
            ToastUtil.showToast("同步登录失败:" + e.getMessage());
        }
    }

    /**
     * Clears the trade account before opening the exchange login screen.
     */
    private void logoutToLoginExchange() {
        TradeAccountManager.logout();
        LoginExchangeActivity.start(activity, true);
    }

    /**
     * type defaults to 0 and title to null when absent, so the host still gets a call whenever a
     * listener is set.
     */
    private void handleTitle(org.json.JSONObject params) {
        try {
            if (callback != null) {
                int flag = 0;
                String title = null;
                if (params.has("type")) {
                    flag = params.getInt("type");
                }
                if (params.has("title")) {
                    title = params.getString("title");
                }
                callback.onTitle(flag, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the opened outcome posts an OpenTDEvent; notOpen does nothing here.
     */
    private void checkTradeOpen() {
        TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
            @Override
            public void opened() {
                EventBus.getDefault().post(new OpenTDEvent(2));
            }

            @Override
            public void notOpen() {
            }
        }, true);
    }

    /**
     * enabled equal to 1 turns swipe-back on and any other number turns it off; a missing key
     * throws and leaves the setting unchanged.
     */
    private void setSwipeBack(org.json.JSONObject params) {
        try {
            if (activity != null) {
                activity.setSwipeBackEnable(params.getInt("enabled") == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares to WeChat when to_app is weixin or weixinFriend, passing true or false respectively;
     * other values share nothing. All four text keys are required, otherwise the exception is
     * swallowed and nothing is shared.
     */
    private void share(org.json.JSONObject params) {
        try {
            String toApp = params.getString("to_app");
            String title = params.getString("title");
            String desc = params.getString("desc");
            String url = params.getString("url");

            // 去掉链接中的 _sourceid 参数
            if (!TextUtils.isEmpty(url) && url.contains("_sourceid")) {
                // With url a?x=1&_sourceid=s&y=2, the scan finds the & after the parameter and the
                // result is a?x=1&y=2. With a?x=1&_sourceid=s there is no &, so the cut starts at
                // the character before the parameter, giving a?x=1.
                int index = url.indexOf("_sourceid");
                boolean hasEndChar = false;
                int endCharIndex = 0;

                for (int i = index + "_sourceid".length(); i < url.length(); i++) {
                    if (url.charAt(i) == '&') {
                        hasEndChar = true;
                        endCharIndex = i;
                        break;
                    }
                }

                StringBuilder sourceUrl = new StringBuilder();
                if (hasEndChar) {
                    sourceUrl.append(url.substring(0, index))
                            .append(url.substring(endCharIndex + 1, url.length()));
                } else {
                    // The index > 1 check keeps index - 1 from going negative; when the parameter
                    // sits at position 0 or 1, the character before it is kept.
                    if (index > 1) {
                        sourceUrl.append(url.substring(0, index - 1));
                    } else {
                        sourceUrl.append(url.substring(0, index));
                    }
                }
                url = sourceUrl.toString();
            }

            boolean hasImage = false;
            if (params.has("image")) {
                hasImage = true;
            }
            // A thumbnail that fails to decode falls back to sharing with the app icon rather than
            // sharing without an image.
            if (hasImage) {
                Bitmap thumb = null;
                try {
                    thumb = ImageUtil.base64ToBitmap(params.getString("image"));
                } catch (Exception e) {
                    e.printStackTrace();
                    thumb = null;
                }
                if (thumb == null) {
                    shareDefault(toApp, title, desc, url);
                    return;
                }
                if ("weixin".equals(toApp)) {
                    shareHelper.shareToWechat(title, desc, thumb, url, true);
                } else if ("weixinFriend".equals(toApp)) {
                    shareHelper.shareToWechat(title, desc, thumb, url, false);
                }
            } else {
                shareDefault(toApp, title, desc, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares with the bundled app icon as the thumbnail; app names other than the two WeChat
     * targets are ignored.
     */
    private void shareDefault(String app, String title, String desc, String url) {
        if ("weixin".equals(app)) {
            shareHelper.shareToWechat(title, desc, R.drawable.masterp_icon150, url, true);
        } else if ("weixinFriend".equals(app)) {
            shareHelper.shareToWechat(title, desc, R.drawable.masterp_icon150, url, false);
        }
    }

    /**
     * Opens the order tab directly when logged in; otherwise it starts login and lets
     * handleActivityResult open the tab after the return.
     */
    private void openGoldOrder() {
        try {
            if (UserAccountManager.isLogin()) {
                GoldActivity.start(activity, "order");
            } else {
                Intent intent = new Intent(activity, LoginJYOnlineActivity.class);
                activity.startActivityForResult(intent, REQ_LOGINE_GOLD_ORDER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * resultCode is not checked: the order page opens whenever the login request returns and the
     * user is now logged in.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_LOGINE_GOLD_ORDER && UserAccountManager.isLogin()) {
            GoldActivity.start(activity, "order");
        }
    }

    /**
     * The message must be a JSON object with an int type and a params object. If params is
     * missing, the whole message is dropped, even for types that never read it. Parse errors and
     * handler exceptions are logged and swallowed. Only type 17 uses function to reply to the
     * page.
     */
    public void receiveJsMsg(String data, CallBackFunction function) {
        try {
            org.json.JSONObject dataJson = new org.json.JSONObject(data);
            org.json.JSONObject params = dataJson.getJSONObject("params");

            int type = dataJson.getInt("type");

            switch (type) {
                case 4:
                    handleBackAction(params);
                    break;
                case 6:
                    openBrowser(params);
                    break;
                case 11:
                    logoutToLoginExchange();
                    break;
                case 9:
                    notifyTransfer();
                    break;
                case 8:
                    gotoHome();
                    break;
                case 30:
                    ActionUtil.gotoMainTradePlaceOrderPage(null);
                    break;
                case 17:
                    getCertInfo(function);
                    break;
                case 1:
                    syncLogin(params);
                    break;
                case 7:
                    handleTitle(params);
                    break;
                case 10:
                    copyToClipboard(params);
                    break;
                case 5:
                    checkTradeOpen();
                    break;
                case 12:
                    setSwipeBack(params);
                    break;
                case 3:
                    share(params);
                    break;
                case 2:
                    openGoldOrder();
                    break;
                case 18:
                    // Starts login through AvoidOnResult, so the result comes back to this lambda
                    // instead of to handleActivityResult.
                    new AvoidOnResult(activity).startForResult(LoginJYOnlineActivity.class,
                            (resultCode, data1) -> {
                                reloadOnResult(resultCode, data1);
                            });
                    break;
                case 16:
                    CustomerServiceUtil.gotoServicePage(activity);
                    break;
                case 19:
                    // url stays null when absent, and StoreActivity receives it as is.
                    String url = null;
                    if (params.has("url")) {
                        url = params.getString("url");
                    }
                    StoreActivity.start(activity, url);
                    break;
                case 20:
                    // Each payment field is optional and is passed on as null when missing.
                    String payOrderId = null;
                    if (params.has("pay_serial_no")) {
                        payOrderId = params.getString("pay_serial_no");
                    }
                    String payFund = null;
                    if (params.has("pay_bal")) {
                        payFund = params.getString("pay_bal");
                    }
                    String vid = null;
                    if (params.has("vid")) {
                        vid = params.getString("vid");
                    }
                    String link = null;
                    if (params.has("link")) {
                        link = params.getString("link");
                    }
                    requestAlipayOrder(payOrderId, payFund, vid, link);
                    break;
                default:
                    // optString yields an empty string when link is absent; the whole message is
                    // handed on, not just params.
                    String newLink = params.optString("link");
                    ActionManager.actionCompat(activity, dataJson, newLink);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void release() {
        shareHelper.release();
    }

    /**
     * Any reply from the page is received and discarded.
     */
    public void sendMsgToJS(String data) {
        webView.send(data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    public void setOnJsCallback(OnJsCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host to act on page requests for going back, setting the title and going
     * to transfer.
     */
    public interface OnJsCallback {
        void onBack(int status, String url);

        void onTitle(int flag, String title);

        void gotoTransfer();
    }
}
