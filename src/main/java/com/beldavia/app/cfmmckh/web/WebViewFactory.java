/*
 * Builds a full-size WebView with JavaScript, DOM storage and multiple windows enabled and file
 * access disabled. SecureWebViewClient handles navigation and errors, and a chrome client turns
 * alert() into a toast. Each call returns a new view tied to the given context.
 */
package com.beldavia.app.cfmmckh.web;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

public class WebViewFactory {
    public static WebView create(final Context context) {
        final WebView webView = new WebView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        WebSettings webSettings = webView.getSettings();
        //webView支持多窗口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //显示出缩放工具
        webSettings.setBuiltInZoomControls(true);
        //支持JS
        webSettings.setJavaScriptEnabled(true);
        //支持用JS开启新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许本地存储
        webSettings.setDomStorageEnabled(true);
        //禁用file协议
        webSettings.setAllowFileAccess(false);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Any exception from setSavePassword is ignored so that the rest of the setup still runs.
        try {
            //不允许记住密码
            webSettings.setSavePassword(false);
        } catch (Exception e) {
        }
        // setRendererPriorityPolicy exists only from API 26, hence the version check. Passing true
        // lets the renderer's priority drop while the view is not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置渲染允许优先级
            webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true);
        }
        //设置WebViewClient
        webView.setWebViewClient(new SecureWebViewClient(context));
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                // confirm() lets the page's alert() return at once. Returning true tells WebView
                // not to show its own dialog.
                result.confirm();
                return true;
            }
        });
        return webView;
    }
}
