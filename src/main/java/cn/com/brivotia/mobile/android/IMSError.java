/*
 * Keeps one process-wide error record in static fields. set overwrites all three fields together,
 * and string renders them as code:message, with the detail added in parentheses only when it is
 * non-empty.
 */
package cn.com.brivotia.mobile.android;

/** The last local (key store / crypto) error of the SDK: code, message and detail. */
public class IMSError {
    public static int errCode;
    public static String errMessage = "";
    public static String errDetail = "";

    public static void set(int code, String message, String detail) {
        errCode = code;
        errMessage = message;
        errDetail = detail;
    }

    public static String string() {
        return errCode + ":" + errMessage + (errDetail == null || errDetail.isEmpty() ? "" : " (" + errDetail + ")");
    }
}
