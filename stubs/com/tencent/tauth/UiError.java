/* Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves: only the members this app calls. */
package com.tencent.tauth;

/**
 * An error of a QQ call: code, message (field b, as the obfuscated SDK names it) and detail.
 */
public class UiError {
    public int a;
    public String b;
    public String c;

    public UiError(int code, String message, String detail) {
        a = code;
        b = message;
        c = detail;
    }

    @Override
    public String toString() {
        return "errorCode: " + a + ", errorMsg: " + b + ", errorDetail: " + c;
    }
}
