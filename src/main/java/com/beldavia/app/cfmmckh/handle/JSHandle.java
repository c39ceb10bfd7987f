/*
 * Every @JavascriptInterface method forwards straight to the JsCallback given at construction,
 * with no checks, state or thread switch of its own. Plain arguments pass through as received,
 * null included. Only certGm, startVideo and cert first turn their JSON text into a String map
 * through toMap. JsCallback implementations therefore carry all the logic and must move any view
 * work to the main thread themselves.
 */
package com.beldavia.app.cfmmckh.handle;

import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The account-opening page's bridge to the app, added to the WebView as "jsHandle": the page calls
 * these methods (on the WebView's script thread) and they hand over to the screen's JsCallback.
 * Calls that take a parameter object get it as JSON text; its fields are passed on as text.
 */
public class JSHandle {

    /** What the screen does for each bridge call; answers go back through the named page function. */
    public interface JsCallback {
        void onReady();
        void exitWithResult(String backData);
        void selectPhoto(String pno, int width, int height, String funcName);
        void savePrivatePolicy(String policy, String callFunc);
        void queueHsVideo(String queueType, String callbackName, String dataStr);
        void certGm(Map<String, String> paramsMap);
        void reload();
        void getPhoneInfo(String callFunc);
        void getPrivatePolicy(String key, String callFunc);
        void saveBase64File(String bytesStr, String fileName, String callFunc);
        void startVideo(Map<String, String> videoMap);
        void onBack();
        void checkNetwork(String callFunc);
        void openUrl(String str, String url);
        void cert(Map<String, String> certMap);
        void clearCache();
        void getVersion(String callFunc);
        void close();
        void scanQrCode(String funcName);
        void openFileDir();
    }

    /**
     * Must not be null, because each bridge method calls it directly.
     */
    private final JsCallback callback;

    public JSHandle(JsCallback callback) {
        this.callback = callback;
    }

    /** The page's JSON parameter object as a text map; malformed or missing JSON gives an empty map. */
    static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        // The whole text is parsed before any entry is added. So a parse failure, which Gson
        // reports as a RuntimeException and the catch below swallows, always returns an empty map.
        try {
            JsonElement element = JsonParser.parseString(json == null ? "" : json);
            // JSON arrays and bare values are not parameter objects and also give an empty map.
            if (!element.isJsonObject()) return map;
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                JsonElement v = e.getValue();
                // Strings, numbers and booleans become their text (5 gives "5", true gives
                // "true"), JSON null stays a null value under its key, and nested objects or
                // arrays are kept as JSON text such as {"a":1}.
                map.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (RuntimeException ignored) {
        }
        return map;
    }

    @JavascriptInterface public void onReady() { callback.onReady(); }
    @JavascriptInterface public void exitWithResult(String backData) { callback.exitWithResult(backData); }
    /**
     * The page's numbers arrive as the int width and height, and funcName is the page function the
     * result is sent back to.
     */
    @JavascriptInterface public void selectPhoto(String pno, int width, int height, String funcName) { callback.selectPhoto(pno, width, height, funcName); }
    @JavascriptInterface public void savePrivatePolicy(String policy, String callFunc) { callback.savePrivatePolicy(policy, callFunc); }
    @JavascriptInterface public void queueHsVideo(String queueType, String callbackName, String data) { callback.queueHsVideo(queueType, callbackName, data); }
    /**
     * certGm, startVideo and cert each take one JSON argument; when that argument is malformed the
     * callback still runs, with an empty map.
     */
    @JavascriptInterface public void certGm(String json) { callback.certGm(toMap(json)); }
    @JavascriptInterface public void reload() { callback.reload(); }
    @JavascriptInterface public void getPhoneInfo(String callFunc) { callback.getPhoneInfo(callFunc); }
    @JavascriptInterface public void getPrivatePolicy(String key, String callFunc) { callback.getPrivatePolicy(key, callFunc); }
    @JavascriptInterface public void saveBase64File(String bytesStr, String fileName, String callFunc) { callback.saveBase64File(bytesStr, fileName, callFunc); }
    @JavascriptInterface public void startVideo(String json) { callback.startVideo(toMap(json)); }
    @JavascriptInterface public void onBack() { callback.onBack(); }
    @JavascriptInterface public void checkNetwork(String callFunc) { callback.checkNetwork(callFunc); }
    @JavascriptInterface public void openUrl(String str, String url) { callback.openUrl(str, url); }
    @JavascriptInterface public void cert(String json) { callback.cert(toMap(json)); }
    @JavascriptInterface public void clearCache() { callback.clearCache(); }
    @JavascriptInterface public void getVersion(String callFunc) { callback.getVersion(callFunc); }
    @JavascriptInterface public void close() { callback.close(); }
    @JavascriptInterface public void scanQrCode(String funcName) { callback.scanQrCode(funcName); }
    @JavascriptInterface public void openFileDir() { callback.openFileDir(); }
}
