/*
 * Turns navigation instructions from the backend into in-app screens, web pages, browser launches
 * or WeChat mini-program launches. An instruction comes either as a URI string, handled by action,
 * or, when that string is empty, as a banner, shortcut, dialog-ad or JSON object whose integer
 * type goes through the deprecated dispatchByType. Many destinations are login-gated: the
 * destination route and its extras go into a Bundle handed to LoginUtil, together with a callback
 * that opens the screen. The gold trading pages use a longer chain of user login, then
 * account-open status, then trade login, and only then does gotoGoldPageByType pick the tab. Every
 * method is static and there are no fields, so no state is shared between calls.
 */
package com.ixronix.pm.common.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.common.action.param.MiniProgramParam;
import com.ixronix.pm.common.action.param.WebParam;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.activityresult.ActivityResult;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.transfer.ui.FundsTransferActivity;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.data.DialogAdEntity;
import com.ixronix.pm.home.data.ShortcutEntity;
import com.ixronix.pm.home.ui.StoreActivity;
import com.ixronix.pm.market.data.BaseMarketEntity;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.market.ui.MarketRemindActivity;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.mine.message.ui.MessageCenterActivity;
import com.ixronix.pm.mine.message.ui.MessageListActivity;
import com.ixronix.pm.opentd.ui.AddOpenInfoActivity;
import com.ixronix.pm.opentd.ui.OpenGuideActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.GoldActivity;
import com.ixronix.pm.trade.asset.ui.DayStatementDetailActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferSeriesDetailActivity;
import com.ixronix.pm.trade.util.TradeUtil;
import com.ixronix.pm.web.WebActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Stateless dispatcher; callers supply the Context that every started activity, toast or login
 * flow uses.
 */
public class ActionManager {

    /**
     * 调用后台协议执行跳转
     */
    public static void action (Context context, String action) {
        // Any exception from parsing or dispatch is caught at the end and only printed, so a
        // malformed instruction does nothing visible. For example, a non-numeric type parameter
        // makes Integer.valueOf throw.
        try {
            // A null or empty action is ignored.
            if (!TextUtils.isEmpty(action)) {
                // A literal plus is escaped before parsing because Android's getQueryParameter
                // decodes '+' as a space. For example, a title of "A+B" stays "A+B" instead of
                // becoming "A B". Only this parsed Uri sees the escaping; the browser and
                // WebActivity below still receive the raw action string.
                Uri uri = Uri.parse(action.replace("+", "%2B"));
                // getScheme is null for a string without a scheme, and any scheme other than http,
                // https, miniprogram or app matches no branch, so such input does nothing.
                String scheme = uri.getScheme();
                if (TextUtils.equals(scheme, "https") || TextUtils.equals(scheme, "http")) {
                    //open_type为1时用外部浏览器打开
                    String openType = uri.getQueryParameter("open_type");
                    // Only the exact value "1" opens the external browser; a missing or other
                    // open_type falls through to the in-app WebActivity.
                    if (TextUtils.equals(openType, "1")) {
                        CommonUtil.launchBrowser(context, action);
                    } else {
                        // The page title comes from the "title" query parameter and is null when
                        // that parameter is absent.
                        WebActivity.startWebActivity(context, uri.getQueryParameter("title"), action);
                    }
                } else if (TextUtils.equals(scheme, "miniprogram")) {
                    // Both parameters may be null; launchMiniProgram leaves the path unset when it
                    // is empty.
                    launchMiniProgram(context, uri.getQueryParameter("id"), uri.getQueryParameter("path"));
                }  else if (TextUtils.equals(scheme, "app")) {
                    // app模式按type参数跳转原生页面
                    String type = uri.getQueryParameter("type");
                    // Without a type parameter the app scheme does nothing, and no dialog is
                    // shown.
                    if (type != null) {
                        // The string is boxed by valueOf and unboxed by the switch. For example,
                        // "40201" selects the market-detail case, and "abc" throws into the catch
                        // below.
                        switch (Integer.valueOf(type)) {
                            //无跳转
                            case 0:
                                // Type 0 is a deliberate no-op, unlike unknown types, which reach
                                // the default dialog.
                                break;
                            //打开首页
                            case 30101: {
                                ActionUtil.gotoHomePage();
                            }
                            break;
                            case 30201: {
                                String brokerID = uri.getQueryParameter("ref");
                                // This case reads the broker from the "ref" parameter, while 80101
                                // reads "brokerid"; the backend must use the key that matches each
                                // type.
                                StoreActivity.start(context, brokerID);
                            }
                            break;
                            case 30301: {
                                UIManager.showDeferredDirection(context);
                            }
                            break;
                            //打开行情中心对应的分类
                            case 40101: {
                                // The cases from 40101 to 40105 differ only in the category key
                                // passed to ActionUtil.gotoMainMarketPage.
                                ActionUtil.gotoMainMarketPage("option");
                            }
                            break;
                            case 40102: {
                                ActionUtil.gotoMainMarketPage("24832");
                            }
                            break;
                            case 40103: {
                                ActionUtil.gotoMainMarketPage("25344");
                            }
                            break;
                            case 40104: {
                                ActionUtil.gotoMainMarketPage("33024");
                            }
                            break;
                            case 40105: {
                                ActionUtil.gotoMainMarketPage("253441");
                            }
                            break;
                            //行情详情
                            case 40201: {
                                String code = uri.getQueryParameter("productcode");
                                // Only instID is filled in, so MarketDetailActivity gets an entity
                                // without other market fields. It is wrapped in a one-element list
                                // and opened at index 0.
                                MarketEntity entitys = new MarketEntity();
                                entitys.instID = code;
                                ArrayList<MarketEntity> entity = new ArrayList<MarketEntity>();
                                entity.add(entitys);
                                MarketDetailActivity.start(context, entity, 0);
                            }
                            break;
                            //设置预警
                            case 40301: {
                                String code = uri.getQueryParameter("productcode");
                                // The entity is captured by the anonymous callback, so the same
                                // object reaches both the bundle and MarketRemindActivity.start.
                                MarketEntity entity = new MarketEntity();
                                entity.instID = code;
                                Bundle bundle = new Bundle();
                                // The bundle records the destination route and its extras for
                                // LoginUtil, while the callback opens the same page directly; both
                                // must describe the same destination.
                                bundle.putString("dest_page", "/market/market_remind");
                                bundle.putSerializable("marketEntity", entity);
                                LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        MarketRemindActivity.start(context, entity);
                                    }
                                });
                            }
                            break;
                            //原生交易：资产页
                            case 50101: {
                                // The case code itself is passed on as the type, and
                                // gotoGoldPageByType maps 50101 to the asset tab and 50102 to the
                                // order tab.
                                checkLoginThenGoldPage(context, 50101);
                            }
                            break;
                            //原生交易：委托页
                            case 50102: {
                                checkLoginThenGoldPage(context, 50102);
                            }
                            break;
                            //资金转账
                            case 50301: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/trade/funds_transfer");
                                // The index in the bundle and the index in the callback's
                                // gotoFundsTransferPage call must stay equal (0 here, 2 for
                                // 50302), or the two routes open different tabs.
                                bundle.putInt("index", 0);
                                // Funds transfer uses doubleLoginJudge, whereas the market and
                                // message cases use singleLoginJudge.
                                LoginUtil.doubleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        AccountUtil.gotoFundsTransferPage(context, 0);
                                    }
                                });
                            }
                            break;
                            //转账记录
                            case 50302: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/trade/funds_transfer");
                                bundle.putInt("index", 2);
                                LoginUtil.doubleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        AccountUtil.gotoFundsTransferPage(context, 2);
                                    }
                                });
                            }
                            break;
                            //转账详情
                            case 50303: {
                                // serial_no may be absent, in which case null goes into both the
                                // bundle and the detail page.
                                String serialNo = uri.getQueryParameter("serial_no");
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/trade/funds_transfer_series_detail");
                                bundle.putString("serialNo", serialNo);
                                LoginUtil.doubleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        FundsTransferSeriesDetailActivity.start(context, serialNo);
                                    }
                                });
                            }
                            break;
                            //日结单列表
                            case 50401: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/trade/check_day_list");
                                LoginUtil.doubleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        AccountUtil.gotoDayStatementPage(context);
                                    }
                                });
                            }
                            break;
                            //日结单详情
                            case 50402: {
                                // The date is captured by the anonymous callback and passed
                                // unchanged to DayStatementDetailActivity; null is passed on when
                                // exch_date is missing.
                                final String date = uri.getQueryParameter("exch_date");
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/trade/check_day_detail");
                                bundle.putString("date", date);
                                LoginUtil.doubleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        DayStatementDetailActivity.start(context, date);
                                    }
                                });

                            }
                            break;
                            //资讯
                            case 60101:
                            // Types 60101 to 60107 fall through to the same news page, and no
                            // sub-category is passed.
                            case 60102:
                            case 60103:
                            case 60104:
                            case 60105:
                            case 60106:
                            case 60107: {
                                ActionUtil.gotoMainNewsPage();
                            }
                            break;
                            //全部消息
                            case 70101: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/message/category");
                                LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        MessageCenterActivity.start(context);
                                    }
                                });
                            }
                            break;
                            //按类型打开消息列表
                            case 70201: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/message/list");
                                // Each message case from 70201 to 70206 sends the same type string
                                // in the bundle and in MessageListActivity.start; keep the two in
                                // step when editing one.
                                bundle.putString("type", "6");
                                LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        MessageListActivity.start(context, "6");
                                    }
                                });
                            }
                            break;
                            case 70202: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/message/list");
                                bundle.putString("type", "1");
                                LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        MessageListActivity.start(context, "1");
                                    }
                                });
                            }
                            break;
                            case 70203: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/message/list");
                                bundle.putString("type", "2");
                                LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        MessageListActivity.start(context, "2");
                                    }
                                });
                            }
                            break;
                            case 70204: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/message/list");
                                bundle.putString("type", "3");
                                LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        MessageListActivity.start(context, "3");
                                    }
                                });
                            }
                            break;
                            case 70205: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/message/list");
                                bundle.putString("type", "4");
                                LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        MessageListActivity.start(context, "4");
                                    }
                                });
                            }
                            break;
                            case 70206: {
                                Bundle bundle = new Bundle();
                                bundle.putString("dest_page", "/message/list");
                                bundle.putString("type", "7");
                                LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                                    @Override
                                    public void alreadyLogin() {
                                        MessageListActivity.start(context, "7");
                                    }
                                });
                            }
                            break;
                            //开立期货账户
                            case 80101: {
                                String brokerID = uri.getQueryParameter("brokerid");
                                // The broker ID may be null when "brokerid" is missing; ActionUtil
                                // receives it as is.
                                ActionUtil.gotoOpenFutures(context, brokerID);
                            }
                            break;
                            //期货模拟交易
                            case 80102: {
                                ActionUtil.gotoImitateFuturesTrade(context);
                            }
                            break;
                            default:
                                //操作不能识别
                                new UpdateVersionDialogUtil(ActivityManager.getInstance().getTopActivity()).showDialog();
                                break;
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Errors are only printed to the stack trace; the caller gets no signal that
            // navigation failed.
            e.printStackTrace();
        }
    }

    /**
     * 调用后台协议执行跳转
     */
    public static void actionCompat (Context context, Object data, String action) {
        // A non-empty action string always wins over the data object; the object is consulted only
        // when the string is null or empty.
        if (TextUtils.isEmpty(action)) {
            // Data of any other type, including null, is ignored silently.
            if (data instanceof BannerAdEntity) {
                actionBanner(context, (BannerAdEntity) data);
            } else if (data instanceof ShortcutEntity) {
                actionShortcut(context, (ShortcutEntity) data);
            } else if (data instanceof DialogAdEntity) {
                actionDialog(context, (DialogAdEntity) data);
            } else if (data instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) data;
                // optInt returns 0 when "type" is missing, which dispatchByType treats as a no-op,
                // and optJSONObject returns null when "params" is missing.
                actionJson(context, jsonObject.optInt("type"), jsonObject.optJSONObject("params"));
            }
        } else {
            action(context, action);
        }
    }

    /**
     * Legacy dispatcher keyed by small integer types. The class of param depends on the type: a
     * WebParam for 1, a String broker ID for 10, a MiniProgramParam for 100, and unused otherwise.
     * A mismatch throws inside the try and is only printed.
     */
    @Deprecated
    private static void dispatchByType (Context context, int type, Object param) {
        try {
            switch (type) {
                case 0:
                    break;
                case 1:
                    WebParam webParam = (WebParam) param;
                    // A share value of 1 selects the WebActivity overload with the extra argument
                    // 2; any other value uses the plain overload.
                    if (webParam.getShare() == 1) {
                        WebActivity.startWebActivity(context, webParam.getTitle(), webParam.getLink(), 2);
                    } else {
                        WebActivity.startWebActivity(context, webParam.getTitle(), webParam.getLink());
                    }
                    break;
                case 2:
                    // The open guide is login-gated here, whereas case 3 opens GoldActivity with
                    // no login or open-status check.
                    Bundle bundle = new Bundle();
                    bundle.putString("dest_page", "/open/guide");
                    LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                        @Override
                        public void alreadyLogin() {
                            OpenGuideActivity.start(context);
                        }
                    });
                    break;
                case 3:
                    GoldActivity.start(context);
                    break;
                case 4:
                    // Unlike the URI types 50301 and 50302, no index is put in the bundle or
                    // passed to gotoFundsTransferPage.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("dest_page", "/trade/funds_transfer");
                    LoginUtil.doubleLoginJudge(context, bundle1, new LoginUtil.LoginCallBack() {
                        @Override
                        public void alreadyLogin() {
                            AccountUtil.gotoFundsTransferPage(context);
                        }
                    });
                    break;
                // Type 5, like type 0, is an explicit no-op rather than an unknown type.
                case 5:
                    break;
                case 6:
                // Types 6, 7 and 8 all open the same news page.
                case 7:
                case 8:
                    ActionUtil.gotoMainNewsPage();
                    break;
                case 9:
                    UIManager.showDeferredDirection(context);
                    break;
                case 10:
                    // The link field of the source entity arrives here as the broker ID.
                    String brokerID = (String) param;
                    StoreActivity.start(context, brokerID);
                    break;
                case 15:
                    // FundsTransferActivity is started directly at index 0, with no login check,
                    // unlike case 4.
                    FundsTransferActivity.start(context, 0);
                    break;
                case 16:
                    // Opens the customer service page via CustomerServiceUtil, with no login
                    // check.
                    CustomerServiceUtil.gotoServicePage(context);
                    break;
                case 100:
                    MiniProgramParam miniProgramParam = (MiniProgramParam) param;
                    launchMiniProgram(context, miniProgramParam.getId(), miniProgramParam.getPath());
                    break;
                default:
                    // Unknown legacy types show the same dialog as unknown URI types.
                    new UpdateVersionDialogUtil(ActivityManager.getInstance().getTopActivity()).showDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the param that dispatchByType expects for the ad's type; only types 1, 10 and 100
     * carry data, and every other type is dispatched with null.
     */
    private static void actionBanner (Context context, BannerAdEntity adEntity) {
        switch (adEntity.getType()) {
            // The title, link and share flag are bundled so that dispatchByType can choose the
            // shared or plain WebActivity overload.
            case 1:
                //网页跳转
                dispatchByType(context, adEntity.getType(), new WebParam(adEntity.getTitle(), adEntity.getLink(), adEntity.getShare()));
                break;
            case 10:
                // For type 10 the link holds the broker ID for StoreActivity.
                dispatchByType(context, adEntity.getType(), adEntity.getLink());
                break;
            // The link holds the mini-program id; no path is passed, so the mini-program opens at
            // its default page.
            case 100:
                //跳转小程序
                dispatchByType(context, adEntity.getType(), new MiniProgramParam(adEntity.getLink(), null));
                break;
            default:
                dispatchByType(context, adEntity.getType(), null);
                break;
        }
    }

    /**
     * Uses the same type-to-param mapping as actionBanner, applied to dialog ads.
     */
    private static void actionDialog (Context context, DialogAdEntity adEntity) {
        switch (adEntity.getType()) {
            case 1:
                //网页跳转
                dispatchByType(context, adEntity.getType(), new WebParam(adEntity.getTitle(), adEntity.getLink(), adEntity.getShare()));
                break;
            case 10:
                dispatchByType(context, adEntity.getType(), adEntity.getLink());
                break;
            case 100:
                //跳转小程序
                dispatchByType(context, adEntity.getType(), new MiniProgramParam(adEntity.getLink(), null));
                break;
            default:
                dispatchByType(context, adEntity.getType(), null);
                break;
        }
    }

    /**
     * JSON data only carries parameters for type 100; every other type is dispatched with null, so
     * JSON cannot supply a web link or a broker ID.
     */
    private static void actionJson (Context context, int type, JSONObject params) {
        switch (type) {
            case 100:
                // The path is passed only when the key exists, otherwise null. A missing id
                // becomes an empty string through optString.
                dispatchByType(context, type, new MiniProgramParam(params.optString("id"), params.has("path") ? params.optString("path") : null));
                break;
            default:
                dispatchByType(context, type, null);
                break;
        }
    }

    /**
     * Uses the same type-to-param mapping as actionBanner, applied to home shortcuts.
     */
    private static void actionShortcut (Context context, ShortcutEntity adEntity) {
        switch (adEntity.getType()) {
            case 1:
                dispatchByType(context, adEntity.getType(), new WebParam(adEntity.getTitle(), adEntity.getLink(), adEntity.getShare()));
                break;
            case 10:
                dispatchByType(context, adEntity.getType(), adEntity.getLink());
                break;
            case 100:
                dispatchByType(context, adEntity.getType(), new MiniProgramParam(adEntity.getLink(), null));
                break;
            default:
                dispatchByType(context, adEntity.getType(), null);
                break;
        }
    }

    /**
     * Second stage of the gold-page chain, reached only after user login. The open-status result
     * arrives through the callbacks, and the opened branch then requires a trade-account login.
     */
    private static void checkOpenThenGoldPage (final Context context, final int type) {
        TradeUtil.checkOpenStatus(null, new TradeUtil.ICheckOpenStatus() {
            @Override
            public void notOpen () {
                // An account that is not open goes to the open guide, and the requested page is
                // dropped.
                OpenGuideActivity.start(context);
            }

            @Override
            public void opened () {
                boolean isLogin = TradeAccountManager.isLogin();
                if (isLogin) {
                    // Supplementary open info is required when it is needed and either forced or
                    // the user has not closed that page. For example, needed=true, forced=false
                    // and closed=true gives false, so the gold page opens.
                    boolean needOpenInfo = TradeAccountManager.isNeedAddOpenInfo() &&
                            (TradeAccountManager.isForceAddOpenInfo() ||
                                    !TradeAccountManager.hasCloseAddOpenPage());
                    if (needOpenInfo) {
                      context.startActivity(new Intent(context, AddOpenInfoActivity.class));
                    } else {
                        gotoGoldPageByType(context, type);
                    }
                } else {
                    // The ARouter route is resolved by hand through LogisticsCenter.completion to
                    // get the destination class and extras. The result is a plain Intent that
                    // ActivityResult can start for a result.
                    Postcard postcard = ARouter.getInstance().build("/mine/login_exchange_activity");
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(context, postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    // The result code is ignored; only a fresh isLogin check decides whether to
                    // continue, so backing out of login ends the chain quietly.
                    ActivityResult.of(context).forResult(intent, (resultCode, data) -> {
                        if (TradeAccountManager.isLogin()) {
                            // The page is opened through gotoGoldPageByType, which repeats the
                            // open-info check on this path.
                            gotoGoldPageByType(context, type);
                        }
                    });
                }
            }
        }, false);
    }


    /**
     * Entry point for types 50101 and 50102: user login comes first, then checkOpenThenGoldPage
     * handles open status and trade login.
     */
    private static void checkLoginThenGoldPage (final Context context, final int type) {
        boolean isLogin = UserAccountManager.isLogin();
        if (isLogin) {
            checkOpenThenGoldPage(context, type);
        } else {
            // Uses a different login route from the trade login in checkOpenThenGoldPage; this is
            // the user-account login.
            Postcard postcard = ARouter.getInstance().build("/mine/login_jyonline_activity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(context, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            // As with the trade login, the chain continues only if the user is logged in after the
            // login screen returns.
            ActivityResult.of(context).forResult(intent, (resultCode, data) -> {
                if (UserAccountManager.isLogin()) {
                    checkOpenThenGoldPage(context, type);
                }
            });
        }
    }

    private static void launchMiniProgram (Context context, String id, String path) {
        // A new IWXAPI is created on every launch with a fixed app id string; it is not registered
        // here before sendReq is called.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Without WeChat installed, no request is sent and only a toast asks the user to install
        // it.
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = id;
            // An empty or null path is left unset, so the mini-program opens at its default page.
            if (!TextUtils.isEmpty(path)) {
                req.path = path;
            }
            // Always requests the release build of the mini-program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            ToastUtil.showToast("您尚未安装微信，请安装后重试");
        }
    }

    /**
     * Final stage of the gold-page chain. The open-info check runs here too because the
     * trade-login callback calls this method directly, without passing through the check in
     * opened.
     */
    private static void gotoGoldPageByType (Context context, int type) {
        boolean needOpenInfo = TradeAccountManager.isNeedAddOpenInfo() &&
                (TradeAccountManager.isForceAddOpenInfo() ||
                        !TradeAccountManager.hasCloseAddOpenPage());
        if (needOpenInfo) {
            context.startActivity(new Intent(context, AddOpenInfoActivity.class));
        } else {
            // Maps the originating URI type to a GoldActivity tab: 50101 opens "asset" and 50102
            // opens "order".
            switch (type) {
                case 50101: {
                    GoldActivity.start(context, "asset");
                }
                break;
                case 50102: {
                    GoldActivity.start(context, "order");
                }
                break;
                // Any other type opens nothing.
                default:
            }
        }
    }
}
