/* Stand-in for the Tencent X5 browser SDK (com.tencent.smtt), which no registry serves: only the members this app calls, on top of android.webkit. The X5 view is the system WebView here; an X5 WebChromeClient is adapted to the system one. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setWebChromeClient(final WebChromeClient client) {
        // A null client is still wrapped, so its callbacks then throw NullPointerException;
        // android.webkit.WebView takes null as default handling.
        super.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                client.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
            }

            @Override
            public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue,
                                      final android.webkit.JsPromptResult result) {
                return client.onJsPrompt(WebView.this, url, message, defaultValue, new JsPromptResult() {
                    @Override public void confirm() { result.confirm(); }

                    @Override public void confirm(String value) { result.confirm(value); }

                    @Override public void cancel() { result.cancel(); }
                });
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // File choosers reach this view's onShowFileChooser, not the client's, unlike the
                // X5 SDK.
                return WebView.this.onShowFileChooser(callback, params);
            }
        });
    }

    /** A page asks for files; true means the view took the callback and will answer it. */
    protected boolean onShowFileChooser(ValueCallback<Uri[]> callback, android.webkit.WebChromeClient.FileChooserParams params) {
        return false;
    }
}
