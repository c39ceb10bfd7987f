/*
 * Process-wide singleton whose fields are filled in by setters and read on the main thread when
 * messages or posted scripts run. Both script methods post to the main looper, so they may be
 * called from any thread, but a script is dropped if no WebView is set when it runs. handleMessage
 * ignores every message until setWebView has been called. Each case also checks the piece it
 * needs: layout, activity or SSL handler.
 */
package com.wellebex.khylib.handle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * The SDK's main-thread Handler that drives the account-opening page's WebView: one instance for
 * the process, filled in by the page's screen (setWebView, setChannel, setAppVersion). Message
 * -100 ends the start picture and loads the page, -101 tells the page finished loading, -102 a
 * failed load (the user is told), -103 reloads the page (sent when the app returns to the
 * foreground), -104 hands over the site's cookies, -105 an untrusted certificate (the load is
 * cancelled).
 */
public class KhyHandle extends Handler {
    private static KhyHandle khyHandle;
    private WebView webView;
    private String channel;
    private String appVersion;
    private String serverUrl;
    private RelativeLayout layout;
    private Activity activity;
    private SslErrorHandler sslErrorHandler;
    /**
     * Guards the one-time insertion of the WebView; setWebView resets it so a new page can be
     * shown.
     */
    private boolean pageShown;

    private KhyHandle() {
        // Bound to the main looper so handleMessage and posted runnables touch the WebView on the
        // UI thread.
        super(Looper.getMainLooper());
    }

    public static synchronized KhyHandle getKhyHandle() {
        if (khyHandle == null) khyHandle = new KhyHandle();
        return khyHandle;
    }

    /**
     * Like callJSFunc, but evaluates the script instead of loading a javascript: address, for
     * calls carrying large arguments (pictures as Base64).
     */
    public void callPostJSFunc(String value) {
        final String script = value;
        post(new Runnable() {
            public void run() {
                // The null callback discards the script's result.
                if (webView != null) webView.evaluateJavascript(script, null);
            }
        });
    }

    /** Runs the script in the page on the main thread, whatever thread calls this. */
    public void callJSFunc(String value) {
        // The prefix makes loadUrl run the text as script, e.g. cb('1','0','ok') becomes
        // javascript:cb('1','0','ok').
        final String script = "javascript:" + value;
        post(new Runnable() {
            public void run() {
                if (webView != null) webView.loadUrl(script);
            }
        });
    }

    @Override
    public void handleMessage(Message message) {
        if (webView == null) return;
        switch (message.what) {
            case -100:
                // Ignored once the page is shown, and until both a layout and a start address
                // exist, so repeated -100 messages load the page only once.
                if (pageShown || layout == null || TextUtils.isEmpty(serverUrl)) return;
                pageShown = true;
                // Detaches the WebView from any earlier parent first, because addView refuses a
                // view that already has one.
                if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
                layout.addView(webView);
                webView.loadUrl(serverUrl);
                break;
            case -101:
                // Removes the layout's own background once the page has loaded.
                if (layout != null) layout.setBackground(null);
                break;
            case -102:
                if (activity != null) Toast.makeText(activity, "页面加载失败，请检查网络后重试", Toast.LENGTH_LONG).show();
                break;
            case -103:
                // Reloads only if a page was loaded; a WebView that never loaded has no URL.
                if (webView.getUrl() != null) webView.reload();
                break;
            case -104:
                Bundle data = message.getData();
                // Cookies come in the message's Bundle under "cookies"; an empty or absent value
                // is ignored.
                String cookies = data == null ? null : data.getString("cookies");
                // Stored for serverUrl, so the cookies apply to the page's own site.
                if (!TextUtils.isEmpty(cookies)) CookieManager.getInstance().setCookie(serverUrl, cookies);
                break;
            case -105:
                // cancel stops the pending load, but only if setSslErrorHandler stored a handler
                // first; otherwise only the message is shown.
                if (sslErrorHandler != null) sslErrorHandler.cancel();
                if (activity != null) Toast.makeText(activity, "服务器证书不受信任", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /** The page's WebView and its start address. */
    public void setWebView(WebView webView, String serverUrl) {
        this.webView = webView;
        this.serverUrl = serverUrl;
        // A new WebView or address allows -100 to show the page again.
        pageShown = false;
    }

    /** The screen's layout, into which the page is put once the start picture ends. */
    public void setLayout(RelativeLayout layout) {
        this.layout = layout;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSslErrorHandler(SslErrorHandler handler) {
        this.sslErrorHandler = handler;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
