/*
 * Builds a vertical layout with a 2dp horizontal progress bar above a ScrollBridgeWebView that
 * fills the rest. The web client shows the bar when a page starts and hides it when the page
 * finishes. The chrome client moves the bar with the load percentage and hides it at 100. Callers
 * load addresses and step back through history through the wrapper methods, and detaching the view
 * stops any load in progress.
 */
package com.ixronix.pm.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.SizeUtils;

/**
 * A page view with a thin loading bar above it: protocols, risk notices and notices are shown in
 * it inside other screens. Links stay inside the view.
 */
public class BrowserLayout extends LinearLayout {

    private ScrollBridgeWebView webView;
    private ProgressBar progressBar;

    public BrowserLayout(Context context) {
        this(context, null);
    }

    public BrowserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // The horizontal style with a maximum of 100 matches the 0 to 100 values that
        // onProgressChanged reports.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.web_progressbar));
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(2)));

        webView = new ScrollBridgeWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Both overrides call super first, so the BridgeWebViewClient handling is kept and the bar
        // is only toggled afterwards.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Visibility is set on every progress report, so a report below 100 that arrives
                // after onPageFinished shows the bar again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // A height of 0 with weight 1 lets the web view take all the height that is left below the
        // 2dp bar.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** An empty address loads nothing. */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public ScrollBridgeWebView getWebView() {
        return webView;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    @Override
    protected void onDetachedFromWindow() {
        // This only stops a pending load; the web view is not destroyed here, so the owner must
        // call getWebView().destroy() itself.
        webView.stopLoading();
        super.onDetachedFromWindow();
    }
}
