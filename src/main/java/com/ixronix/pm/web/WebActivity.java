/*
 * Hosts an H5 page under a title bar whose buttons come from the titleBarAction flags. Fields
 * filled from the intent drive initView, which builds the title bar, sets up the web view and
 * wires its callbacks, and initData, which loads the address. Page messages reach JsCorrespond
 * through the bridge's default handler, and JsCorrespond calls back into the OnJsCallback methods
 * here. Link clicks pass through handleLink, and each finished page may show a configured hint.
 * The lifecycle methods forward pause, resume and activity results, and onDestroy releases the
 * dialog, popups, helpers and the web view.
 */
package com.ixronix.pm.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.marketing.share.ShareHelper;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.uikit.LoadingDialog;
import com.ixronix.pm.web.data.WebRemindInfoEntity;
import com.ixronix.pm.web.widget.WebInfoRemindPopupWindow;
import com.ixronix.pm.widget.popupwindow.SharePPW;

import java.util.List;

/**
 * The app's H5 page screen: a title bar (back, title, and the buttons that titleBarAction asks
 * for) over a page that talks to the app through JsCorrespond. Links to app:// and
 * miniprogram:// go through ActionManager; other non-web schemes go to the app that handles them.
 */
@Route(path = "/main/web_activity")
public class WebActivity extends BaseRxActivity implements JsCorrespond.OnJsCallback {

    /** titleBarAction flags: a refresh button, a share button, a close button from the start. */
    public static final int TITLE_BAR_REFRESH = 1;
    /**
     * These are separate bits, so flags combine with |: 3 asks for refresh and share, 6 for share
     * and a close button from the start.
     */
    public static final int TITLE_BAR_SHARE = 2;
    public static final int TITLE_BAR_CLOSE = 4;

    /**
     * These are package-private, not private, so WebActivity$$ARouter$$Autowired in the same
     * package can assign them.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "titleBarAction")
    int titleBarAction;

    private ScrollBridgeWebView webView;
    private ProgressBar progressBar;
    private ImageView closeMenu;
    private JsCorrespond jsCorrespond;
    private ShareHelper shareHelper;
    private LoadingDialog loadingDialog;
    private WebInfoRemindPopupWindow remindPopupWindow;
    /**
     * The address the hint was last shown for. showRemindInfo skips a page equal to it, so a
     * reload of the same address does not show the hint again.
     */
    private String remindShownUrl;
    /** Set when the caller or the page gave the title; the page's own title is then not used. */
    private boolean fixedTitle;

    /**
     * With flags 0 there is no share or refresh button, and the close button stays hidden until
     * the page has history.
     */
    public static void startWebActivity(Context context, String title, String url) {
        startWebActivity(context, title, url, 0);
    }

    /**
     * @param titleBarAction TITLE_BAR_* flags, e.g. 2 for a page that can be shared
     */
    public static void startWebActivity(Context context, String title, String url, int titleBarAction) {
        // A null context or an empty address starts nothing and reports no error.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("titleBarAction", titleBarAction);
        // Starting from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);

        // A title from the caller is kept. Otherwise the bar starts empty and onReceivedTitle
        // fills it from the page.
        fixedTitle = !TextUtils.isEmpty(title);
        mTitleBar.setTitle(fixedTitle ? title : "");
        closeMenu = mTitleBar.addLeftImageMenu(R.drawable.ic_web_close, v -> finish());
        // The close button starts hidden unless TITLE_BAR_CLOSE is set. onPageFinished shows it
        // once the page has history, because back then steps through the page instead of closing
        // the screen.
        closeMenu.setVisibility((titleBarAction & TITLE_BAR_CLOSE) != 0 ? View.VISIBLE : View.GONE);
        if ((titleBarAction & TITLE_BAR_SHARE) != 0) {
            mTitleBar.addRightImageMenu(R.drawable.ic_web_share, v -> showSharePopup());
        }
        if ((titleBarAction & TITLE_BAR_REFRESH) != 0) {
            mTitleBar.addRightImageMenu(R.drawable.ic_web_refresh, v -> onReloadData());
        }

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http sub-resources, such as images,
        // instead of blocking all mixed content.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        jsCorrespond = new JsCorrespond(this, webView);
        jsCorrespond.setOnJsCallback(this);
        // Messages the page sends without a named handler go to JsCorrespond.receiveJsMsg;
        // JsCorrespond reports back through the OnJsCallback methods of this activity, registered
        // just above.
        webView.setDefaultHandler((data, function) -> jsCorrespond.receiveJsMsg(data, function));
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The bridge's own handling runs first, and handleLink sees the address only when
                // the bridge declines it. A true from either keeps the WebView from loading the
                // address.
                return super.shouldOverrideUrlLoading(view, request) || handleLink(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                progressBar.setVisibility(View.GONE);
                // Once shown, the close button stays visible for the rest of the screen's life,
                // because no later step hides it.
                if (view.canGoBack()) {
                    closeMenu.setVisibility(View.VISIBLE);
                }
                // This runs for every finished page, so each navigation is checked against the
                // hint list.
                showRemindInfo(pageUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Titles that begin with "http", such as a bare address, are ignored, and a title
                // from the caller or the page is never replaced.
                if (!fixedTitle && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    mTitleBar.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadUrl(url);
    }

    /**
     * Returns true when the link is handled here instead of being loaded in the page.
     */
    private boolean handleLink(String link) {
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        if ("app".equalsIgnoreCase(scheme) || "miniprogram".equalsIgnoreCase(scheme)) {
            ActionManager.action(this, link);
        } else if ("tel".equalsIgnoreCase(scheme)) {
            CustomerServiceUtil.gotoDialPage(this, uri.getSchemeSpecificPart());
        } else {
            // If no app handles the scheme, the exception is caught and only logged. The link
            // still counts as handled, so the page does not try to load it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /** Shows the configured hint (CacheManager.getWebRemindInfo) once for a page it names. */
    private void showRemindInfo(String pageUrl) {
        List<WebRemindInfoEntity> infos = CacheManager.getInstance().getWebRemindInfo();
        // Nothing is shown when no hint list is cached, the address is null, the hint was already
        // shown for this exact address, or the screen is finishing.
        if (infos == null || pageUrl == null || TextUtils.equals(pageUrl, remindShownUrl) || isFinishing()) {
            return;
        }
        for (WebRemindInfoEntity info : infos) {
            if (!TextUtils.isEmpty(info.getUrl()) && !TextUtils.isEmpty(info.getInfo()) && pageUrl.startsWith(info.getUrl())) {
                if (remindPopupWindow == null) {
                    // A single popup is created on first use and reused, with its text replaced
                    // for each hint.
                    remindPopupWindow = new WebInfoRemindPopupWindow(this);
                }
                remindPopupWindow.setRemindInfo(info);
                remindPopupWindow.showAsDropDown(mTitleBar);
                remindShownUrl = pageUrl;
                return;
            }
        }
    }

    private void showSharePopup() {
        SharePPW sharePopup = new SharePPW(this);
        sharePopup.setISNSShare(new SharePPW.ISNSShare() {
            @Override
            public void wechat() {
                sharePage(true);
            }

            @Override
            public void friendCircle() {
                sharePage(false);
            }
        });
        sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * isSession is passed straight to ShareHelper.shareToWechat: wechat() sends true and
     * friendCircle() sends false.
     */
    private void sharePage(boolean isSession) {
        if (shareHelper == null) {
            // Created on the first share and kept for later shares; onDestroy releases it.
            shareHelper = new ShareHelper(this, 1);
        }
        // The link is the address now shown, or the starting url before the page has one. The
        // description prefers the page's own title over the title bar text.
        String link = TextUtils.isEmpty(webView.getUrl()) ? url : webView.getUrl();
        String shareTitle = mTitleBar.getTitle() == null ? "" : mTitleBar.getTitle().toString();
        String desc = TextUtils.isEmpty(webView.getTitle()) ? shareTitle : webView.getTitle();
        shareHelper.shareToWechat(shareTitle, desc, R.drawable.masterp_icon150, link, isSession);
    }

    public void loadUrl(String link) {
        // Before initView or after onDestroy webView is null, and the call does nothing.
        if (webView != null && !TextUtils.isEmpty(link)) {
            webView.loadUrl(link);
        }
    }

    public void onReloadData() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void showProgressDialog(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Any dialog already open is dismissed first, so only one is ever on screen and the field
        // always points at the visible one.
        hideProgressDialog();
        loadingDialog = new LoadingDialog.Builder(this).setMessage(message).cancelable(true).create();
        loadingDialog.show();
    }

    public void hideProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when dismiss was skipped, so a later show always builds a new
        // dialog.
        loadingDialog = null;
    }

    /**
     * The page asks to go back: to the address it gives, or status 1 closes the screen, any other
     * status goes one page back.
     */
    @Override
    public void onBack(int status, String backUrl) {
        if (!TextUtils.isEmpty(backUrl)) {
            loadUrl(backUrl);
        } else if (status == 1) {
            finish();
        } else {
            onBackPressedSupport();
        }
    }

    /**
     * The page sets the title bar: type 1 hides it, any other type shows it, with the title given.
     */
    @Override
    public void onTitle(int flag, String pageTitle) {
        if (flag == 1) {
            mTitleBar.setVisibility(View.GONE);
            return;
        }
        mTitleBar.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(pageTitle)) {
            // A title from the page counts as fixed, so later onReceivedTitle calls no longer
            // replace it. An empty title shows the bar and keeps the current text.
            fixedTitle = true;
            mTitleBar.setTitle(pageTitle);
        }
    }

    /** The page asks for the bank-to-exchange transfer, which needs both logins. */
    @Override
    public void gotoTransfer() {
        Bundle bundle = new Bundle();
        bundle.putString("dest_page", "/trade/funds_transfer");
        // The bundle names /trade/funds_transfer as the destination for
        // LoginUtil.doubleLoginJudge; when that calls alreadyLogin, the transfer page opens
        // directly.
        LoginUtil.doubleLoginJudge(this, bundle, new LoginUtil.LoginCallBack() {
            @Override
            public void alreadyLogin() {
                AccountUtil.gotoFundsTransferPage(WebActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (jsCorrespond != null) {
            // Every activity result is also handed to JsCorrespond after the base handling.
            jsCorrespond.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Pages visited inside the view are popped first; the screen's own back handling runs only
        // when there is no history.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the WebView's pause state in step with the activity: it resumes after
        // super.onResume and pauses before super.onPause.
        if (webView != null) webView.onResume();
    }

    @Override
    protected void onPause() {
        if (webView != null) webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        // The popup and the dialog are dismissed while the window still exists.
        if (remindPopupWindow != null && remindPopupWindow.isShowing()) {
            remindPopupWindow.dismiss();
        }
        if (jsCorrespond != null) {
            jsCorrespond.release();
        }
        if (shareHelper != null) {
            shareHelper.release();
        }
        if (webView != null) {
            webView.destroy();
            // The field is nulled so that loadUrl, onReloadData and the pause and resume
            // forwarding do nothing after destroy.
            webView = null;
        }
        super.onDestroy();
    }
}
