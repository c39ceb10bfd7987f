package com.wellebex.khylib.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

/**
 * The SDK's main-thread Handler that drives the account-opening page's WebView: one instance for
 * the process, filled in by the page's screen (setWebView, setChannel, setAppVersion). Message
 * -103 reloads the page (sent when the app returns to the foreground).
 */
public class KhyHandle extends Handler {
    private static KhyHandle khyHandle;
    private WebView webView;
    private String channel;
    private String appVersion;

    private KhyHandle() {
        super(Looper.getMainLooper());
    }

    public static synchronized KhyHandle getKhyHandle() {
        if (khyHandle == null) khyHandle = new KhyHandle();
        return khyHandle;
    }

    /** Runs the script in the page on the main thread, whatever thread calls this. */
    public void callJSFunc(String value) {
        final String script = "javascript:" + value;
        post(new Runnable() {
            public void run() {
                if (webView != null) webView.loadUrl(script);
            }
        });
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == -103 && webView != null && webView.getUrl() != null) {
            webView.reload();
        }
    }

    /** The page's WebView and its start address (the address is the page's own to load). */
    public void setWebView(WebView webView, String serverUrl) {
        this.webView = webView;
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
