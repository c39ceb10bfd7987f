/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry serves: only the members this app calls. */
package com.github.lzyzsd.jsbridge;

/** Receives the answer to one message, from the page or to the page. */
public interface CallBackFunction {
    void onCallBack(String data);
}
