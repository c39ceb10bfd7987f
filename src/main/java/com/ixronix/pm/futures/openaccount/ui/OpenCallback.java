/*
 * Bridges the account-opening SDK's result callback to the UI thread's message queue. One shared
 * instance is created on first request and captures the Handler passed at that moment. Later calls
 * return the same instance and ignore their argument. Each result is wrapped into a Message tagged
 * 10 and sent to that Handler.
 */
package com.ixronix.pm.futures.openaccount.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.beldavia.app.cfmmckh.handle.BeldaviaCallback;

import java.io.Serializable;

/**
 *    desc   : 开户回调
 */
public class OpenCallback implements BeldaviaCallback, Serializable {

    private static OpenCallback openCallback;
    private static Handler handle;

    private int code;
    private int jsonArray;

    /**
     * The handler is stored only when the instance is first created, so every later caller's
     * Handler is discarded.
     */
    public static OpenCallback getInstance(Handler handler) {
        if (openCallback == null) {
             openCallback = new OpenCallback();
             handle = handler;
        }
        return openCallback;
    }

    @Override
    public void beldaviaBack(int beldaviaCode, String jsonArray) {
        String beldaviaMsg = "开户云返回码：" + beldaviaCode +
                "  返回值：" + jsonArray;
        Message msg = new Message();
        msg.what = 10;
        Bundle bundle = new Bundle();
        bundle.putInt("code", beldaviaCode);
        bundle.putString("jsonArray", jsonArray);
        msg.setData(bundle);
        handle.sendMessage(msg);
    }


    public int getCode() {
        return code;
    }

    public int getJsonArray() {
        return jsonArray;
    }
}
