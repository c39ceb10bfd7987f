/*
 * Hosts a shop web page in a YouzanBrowser inside a pull-to-refresh container and wires the page's
 * events to native screens. The start URL is homeUrl, which a non-empty "url" from the launch
 * bundle can replace before initData loads it. Auth events either sync the app account's store
 * token into the browser or open the login screen first. Share events open a share popup, and
 * chooser events start file pickers whose results return through onActivityResult. Each title
 * change updates the title bar and turns pull-to-refresh off on payment pages, and the browser's
 * pause, resume and destroy follow the activity's.
 */
package com.ixronix.pm.home.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.AndroidBug5497Workaround;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.data.LoginStoreBean;
import com.ixronix.pm.marketing.share.ShareHelper;
import com.ixronix.pm.mine.login.data.LoginApi;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.tools.result.AvoidOnResult;
import com.ixronix.pm.widget.popupwindow.SharePPW;
import com.ixronix.pm.widget.ptrrefresh.PtrClassicFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrDefaultHandler;
import com.ixronix.pm.widget.ptrrefresh.PtrFrameLayout;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;
import com.youzan.androidsdkx5.YouzanBrowser;
import com.youzan.androidsdkx5.YouzanPreloader;
import com.youzan.spiderman.html.HtmlCacheStrategy;

public class StoreActivity extends BaseRxActivity {

    /**
     * Set to null in onDestroy, so callbacks that can arrive later, such as the store login
     * response, check it before use.
     */
    @BindView(R.id.mView)
    YouzanBrowser mView;

    /**
     * Pulling reloads the page, the browser's state event ends the spinner, and
     * updateRefreshEnabled turns it off on payment pages.
     */
    @BindView(R.id.mSwipeRefresh)
    PtrClassicFrameLayout mSwipeRefresh;

    /**
     * A new popup is built for every share event rather than reused.
     */
    private SharePPW sharePopup;
    /**
     * Created lazily on the first share choice, shared by both share targets, and released in
     * onDestroy.
     */
    private ShareHelper shareHelper;
    /**
     * Start page, and also the fallback link for a shared item that has no link of its own.
     */
    private String homeUrl = "https://h5.youzan.com/wscshop/showcase/homepage?alias=YOUR_SHOP_ALIAS";
    /**
     * URL prefixes that updateRefreshEnabled treats as payment pages.
     */
    private String[] payUrls = new String[]{"https://cashier.youzan.com/pay/wsctrade_buy"};

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_youzan;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * Both choices fill missing fields the same way: an empty title falls back to the fixed shop
     * name, an empty description to the title, an empty link to homeUrl, and an empty image URL to
     * the app icon resource. The only difference is the last argument, which is false for
     * friendCircle and true for wechat.
     */
    private void showShareDialog(GoodsShareModel shareModel){
        sharePopup = new SharePPW(this);
        sharePopup.setISNSShare(new SharePPW.ISNSShare() {
            @Override
            public void friendCircle() {
                if (shareHelper == null){
                    shareHelper = new ShareHelper(mActivity, 1);
                }
                if (TextUtils.isEmpty(shareModel.getImgUrl())){
                    shareHelper.shareToWechat(TextUtils.isEmpty(shareModel.getTitle()) ? "金赢在线商城" : shareModel.getTitle(),
                            TextUtils.isEmpty(shareModel.getDesc()) ? shareModel.getTitle() : shareModel.getDesc(),
                            R.mipmap.icon_app, TextUtils.isEmpty(shareModel.getLink()) ? homeUrl : shareModel.getLink(),
                            false);
                } else {
                    shareHelper.shareToWechat(TextUtils.isEmpty(shareModel.getTitle()) ? "金赢在线商城" : shareModel.getTitle(),
                            TextUtils.isEmpty(shareModel.getDesc()) ? shareModel.getTitle() : shareModel.getDesc(),
                            shareModel.getImgUrl(),
                            TextUtils.isEmpty(shareModel.getLink()) ? homeUrl : shareModel.getLink(),
                            false);
                }
            }

            @Override
            public void wechat() {
                if (shareHelper == null){
                    shareHelper = new ShareHelper(mActivity, 1);
                }
                if (TextUtils.isEmpty(shareModel.getImgUrl())){
                    shareHelper.shareToWechat(TextUtils.isEmpty(shareModel.getTitle()) ? "金赢在线商城" : shareModel.getTitle(),
                            TextUtils.isEmpty(shareModel.getDesc()) ? shareModel.getTitle() : shareModel.getDesc(),
                            R.mipmap.icon_app, TextUtils.isEmpty(shareModel.getLink()) ? homeUrl : shareModel.getLink(),
                            true);
                } else {
                    shareHelper.shareToWechat(TextUtils.isEmpty(shareModel.getTitle()) ? "金赢在线商城" : shareModel.getTitle(),
                            TextUtils.isEmpty(shareModel.getDesc()) ? shareModel.getTitle() : shareModel.getDesc(),
                            shareModel.getImgUrl(),
                            TextUtils.isEmpty(shareModel.getLink()) ? homeUrl : shareModel.getLink(),
                            true);
                }

            }
        });
        // Anchored to the activity's content view, so the popup sits at the bottom of the window.
        sharePopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0,0);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads whatever homeUrl holds at this point: either the default or the URL taken from the
        // launch bundle.
        if (!TextUtils.isEmpty(homeUrl) && mView != null){
            mView.loadUrl(homeUrl);
        }
    }

    @Override
    protected boolean initIntentBundle(Bundle bundle) {
        // Only a non-empty "url" replaces the default. A missing bundle or an empty string keeps
        // it, and start(context) with no URL adds no bundle at all.
        if (bundle != null){
            String url = bundle.getString("url", "");
            if (!TextUtils.isEmpty(url)){
                homeUrl = url;
            }
        }
        return super.initIntentBundle(bundle);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Reloads the current page, not homeUrl.
        mSwipeRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mView.reload();
            }
        });

        // The state event ends any refresh that is in progress.
        mView.subscribe(new AbsStateEvent() {
            @Override
            public void call(final Context context) {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.refreshComplete();
                }
            }
        });
        // A logged-in app account is synced straight into the store. Otherwise forceLogin decides
        // between opening the login screen and doing nothing.
        mView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(final Context context, final boolean forceLogin) {
                // The event can arrive after the activity is gone, and at that point neither a
                // network call nor a new screen should start.
                if (isDestroyed()) {
                    return;
                }

                if (UserAccountManager.isLogin()) {
                    syncStoreLogin();
                } else if (forceLogin) {
                    startLoginForResult();
                } else {
                   onLoginSkipped();
                }
            }
        });
        // Chooser intents are started from this activity so their results come back to
        // onActivityResult, which hands them to receiveFile.
        mView.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int requestCode)
                    throws ActivityNotFoundException {
                startActivityForResult(intent, requestCode);
            }
        });

        // Share requests from the page open the native popup with the page's share data.
        mView.subscribe(new AbsShareEvent(){

            @Override
            public void call(Context context, GoodsShareModel shareModel) {
                showShareDialog(shareModel);
            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        AndroidBug5497Workaround.assistActivity(this.mActivity);

        mTitleBar.setTitle("金赢在线商城");
        // The navigation icon first steps back through the web history. The extra left image menu,
        // by contrast, finishes the activity outright.
        mTitleBar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });
        mTitleBar.addLeftImageMenu(R.mipmap.ic_back_arrow_white, view -> onBackClick(view));
        mTitleBar.addRightImageMenu(R.mipmap.icon_share_white, view -> onShareClick(view));

        // 优先打开自带缓存，若没有缓存或缓存超时则从服务端取新资源。
        HtmlCacheStrategy strategy = new HtmlCacheStrategy.Builder()
                .htmlCacheValidTime(3600000L)
                .htmlCacheEnable(true)
                .build();
        // The setter is called on YouzanPreloader itself rather than on mView, so the cache policy
        // is not tied to this browser instance.
        YouzanPreloader.setHtmlCacheStrategy(strategy);
        // Mixed content mode only exists from Lollipop on. Compatibility mode lets an https page
        // load some http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissionsCallback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Below Android M the origin is granted at once. On M and later the callback is
                // answered only when coarse location is already held; otherwise a permission
                // request with REQUEST_LOCATION is made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
                } else {
                    // Allows this origin without retaining the decision.
                    callback.invoke(origin, true, false);
                }
            }
            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Goods pages get a fixed title, and every other page shows its own title.
                if (webView.getUrl() != null && webView.getUrl().startsWith("https://h5.youzan.com/wscshop/goods")){
                    mTitleBar.setTitle("商品详情");
                } else {
                    mTitleBar.setTitle(webView.getTitle());
                }

                LogUtil.d("商城Received:" + webView.getUrl());
                // Runs on every title change, so whether refresh is allowed follows navigation.
                updateRefreshEnabled(webView.getUrl());
            }
        });
        mSwipeRefresh.setLastUpdateTimeRelateObject(this);
        // Keeps a sideways swipe inside the page from starting a pull-to-refresh.
        mSwipeRefresh.disableWhenHorizontalMove(true);
    }

    //申请定位权限的requestCode
    public static final int REQUEST_LOCATION = 1002;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code except REQUEST_LOCATION is passed to the browser as a file chooser
        // result, and data may be null.
        if (requestCode != REQUEST_LOCATION) {
            mView.receiveFile(requestCode, data);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back walks the web history first and leaves the activity only when there is no page to
        // go back to.
        if (mView.pageCanGoBack()){
            mView.pageGoBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        // The browser is destroyed and set to null before super runs, so later async callbacks see
        // null and skip it.
        if (mView != null){
            mView.destroy();
            mView = null;
        }
        if (shareHelper != null){
            shareHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The browser is paused after the activity and resumed before it.
        mView.onPause();
    }

    @Override
    public void onResume() {
        mView.onResume();
        super.onResume();
    }

    private void onLoginSkipped() {
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        mView.sharePage();
    }

    public static void start(Context context){
        start(context,null);
    }

    /**
     * A non-empty URL is stored as "url" in a nested Bundle under the "bundle" extra, and
     * initIntentBundle reads the same "url" key. A null or empty URL adds no extra, so the default
     * start page loads.
     */
    public static void start(Context context, String url){
        Intent intent = new Intent(context, StoreActivity.class);
        if (!TextUtils.isEmpty(url)){
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            intent.putExtra("bundle", bundle);
        }
        context.startActivity(intent);
    }

    /**
     * RESULT_OK syncs the new session into the store. Any other result steps the page back, away
     * from the page that asked for login.
     */
    private void onLoginResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK){
            syncStoreLogin();
        } else {
            if (mView != null){
                mView.pageGoBack();
            }
        }

    }

    /**
     * Exchanges the app session id for store credentials. On success the token is synced globally
     * through the application context, and also into this browser if it still exists.
     */
    private void syncStoreLogin() {
        LoginApi.loginStore(mContext, UserAccountManager.getSID(), new NetworkTaskUtil.Callback<LoginStoreBean>() {
            @Override
            public void onResponse(BaseRequest request, LoginStoreBean response) {
                LogUtil.d("商城:登录成功" + response.access_token);
                YouzanToken token = new YouzanToken();
                token.setAccessToken(response.access_token);
                token.setCookieKey(response.cookie_key);
                token.setCookieValue(response.cookie_value);
                YouzanSDK.sync(getApplicationContext(),token);
                if (mView != null){
                    mView.sync(token);
                }
            }

            @Override
            public void onError(BaseRequest request) {

            }
        });
    }


    /**
     * For example, a URL that starts with payUrls[0] followed by a query string sets inPay, so
     * refresh is disabled. A null URL leaves refresh enabled.
     */
    private void updateRefreshEnabled(String url) {
        boolean inPay = false;
        for (String payUrl : payUrls) {
            if (url != null && url.startsWith(payUrl)) {
                inPay = true;
            }
        }

        mSwipeRefresh.setEnabled(!inPay);
    }

    private void startLoginForResult() {
        // AvoidOnResult delivers the login screen's result to onLoginResult through a callback.
        new AvoidOnResult(mActivity).startForResult(LoginJYOnlineActivity.class, (resultCode, data) -> {
            onLoginResult(resultCode, data);
        });

    }
}
