/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. The shop view: it raises the subscribed events (page loaded; and, from the page's script bridge "YouzanJSBridge", login needed and share), hands file choosers to the app, and loads pages under the preloader's cache strategy. */
package com.youzan.androidsdkx5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;
import com.youzan.spiderman.html.HtmlCacheStrategy;

import java.util.HashMap;
import java.util.Map;

public class YouzanBrowser extends WebView {
    public static final int REQUEST_CODE_CHOOSE_FILE = 0x5a01;
    private static final Map<String, Long> LOADED_AT = new HashMap<>();

    private AbsStateEvent stateEvent;
    private AbsAuthEvent authEvent;
    private AbsChooserEvent chooserEvent;
    private AbsShareEvent shareEvent;
    private ValueCallback<Uri[]> pendingFiles;

    public YouzanBrowser(Context context) {
        super(context);
        init();
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                if (stateEvent != null) stateEvent.call(getContext());
            }
        });
        setWebChromeClient(new WebChromeClient());
        addJavascriptInterface(new Bridge(), "YouzanJSBridge");
    }

    public void subscribe(AbsStateEvent e) { stateEvent = e; }

    public void subscribe(AbsAuthEvent e) { authEvent = e; }

    public void subscribe(AbsChooserEvent e) { chooserEvent = e; }

    public void subscribe(AbsShareEvent e) { shareEvent = e; }

    /** Within the strategy's valid time a page seen before may come from the cache; without caching it never does. */
    @Override
    public void loadUrl(String url) {
        HtmlCacheStrategy s = YouzanPreloader.getHtmlCacheStrategy();
        int mode = WebSettings.LOAD_DEFAULT;
        if (s != null && !s.isHtmlCacheEnable()) {
            mode = WebSettings.LOAD_NO_CACHE;
        } else if (s != null) {
            Long at = LOADED_AT.get(url);
            long now = System.currentTimeMillis();
            if (at != null && now - at < s.getHtmlCacheValidTime()) mode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
            else LOADED_AT.put(url, now);
        }
        getSettings().setCacheMode(mode);
        super.loadUrl(url);
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public boolean pageGoBack() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }

    /** Shares the page on show: its title and address. */
    public void sharePage() {
        if (shareEvent != null) shareEvent.call(getContext(), new GoodsShareModel(getTitle(), "", getUrl(), ""));
    }

    /** Puts the login on the shop's cookie and reloads the page so it sees it. */
    public void sync(YouzanToken token) {
        YouzanSDK.sync(getContext(), token);
        if (getUrl() != null) reload();
    }

    /** The result of the chooser started through AbsChooserEvent; other request codes are not ours. */
    public void receiveFile(int requestCode, Intent data) {
        if (requestCode != REQUEST_CODE_CHOOSE_FILE || pendingFiles == null) return;
        pendingFiles.onReceiveValue(android.webkit.WebChromeClient.FileChooserParams.parseResult(
                data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data));
        pendingFiles = null;
    }

    @Override
    protected boolean onShowFileChooser(ValueCallback<Uri[]> callback, android.webkit.WebChromeClient.FileChooserParams params) {
        if (chooserEvent == null) return false;
        if (pendingFiles != null) pendingFiles.onReceiveValue(null);
        pendingFiles = callback;
        try {
            chooserEvent.call(getContext(), params.createIntent(), REQUEST_CODE_CHOOSE_FILE);
            return true;
        } catch (ActivityNotFoundException e) {
            pendingFiles = null;
            return false;
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void needLogin(final boolean force) {
            post(() -> {
                if (authEvent != null) authEvent.call(getContext(), force);
            });
        }

        @JavascriptInterface
        public void share(final String title, final String desc, final String link, final String imgUrl) {
            post(() -> {
                if (shareEvent != null) shareEvent.call(getContext(), new GoodsShareModel(title, desc, link, imgUrl));
            });
        }
    }
}
