/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry serves: only the members this app calls.
 * The page side is window.WebViewJavascriptBridge with send(data, cb) and init(handler), joined to this view through a
 * JavaScript interface. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /**
     * The page's init handler gets only messages sent after it is set: earlier ones are dropped
     * and never answered, whereas the library queues them until init.
     */
    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0,h=null;"
            + "window.WebViewJavascriptBridge={send:function(d,cb){var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "_jsbridge.send(typeof d==='string'?d:JSON.stringify(d),id);},init:function(f){h=f;},"
            + "_handleResponse:function(id,d){var cb=cbs[id];if(cb){delete cbs[id];cb(d);}},"
            + "_handleMessageFromNative:function(d,id){if(h)h(d,function(r){_jsbridge.respond(id,r==null?'':String(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private BridgeHandler defaultHandler;
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageSide(), "_jsbridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** The handler of messages that the page sends without naming one. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Sends data to the page's handler; its answer comes back to responseCallback. */
    public void send(String data, CallBackFunction responseCallback) {
        String id = "";
        if (responseCallback != null) {
            id = "java_cb_" + (++uniqueId);
            responseCallbacks.put(id, responseCallback);
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(data) + "," + JSONObject.quote(id) + ");", null);
    }

    void injectBridge() {
        evaluateJavascript(SCRIPT, null);
    }

    private final class PageSide {
        @JavascriptInterface
        public void send(final String data, final String callbackId) {
            post(() -> {
                // With no default handler the message is dropped and its page callback never runs;
                // the library's default handler answers every message with a fixed text.
                if (defaultHandler == null) return;
                defaultHandler.handler(data, answer -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                                + "," + JSONObject.quote(answer == null ? "" : answer) + ");", null);
                    }
                });
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            post(() -> {
                CallBackFunction callback = responseCallbacks.remove(callbackId);
                if (callback != null) callback.onCallBack(data);
            });
        }
    }
}
