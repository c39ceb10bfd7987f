/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry serves: only the members this app calls. */
package com.github.lzyzsd.jsbridge;

/** Handles a message the page sent with WebViewJavascriptBridge.send(data, callback). */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
