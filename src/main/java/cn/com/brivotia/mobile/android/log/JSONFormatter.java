/*
 * Turns each java.util.logging LogRecord into one line of JSON. The line carries the record time,
 * device and app details read through IMSSdk.mContext, an optional user block taken from String
 * parameters, and the record's own fields. It also adds any resource-bundle key, the raw
 * parameters and the flattened stack of an attached Throwable. format builds the object in three
 * try blocks: a failure in the first returns null for the whole record, the second drops only key
 * and catalog on any exception, and a JSONException in the third also yields null. IMSSdk.mContext
 * must be set before any record is formatted.
 */
package cn.com.brivotia.mobile.android.log;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.managers.CertManager;
import cn.com.brivotia.mobile.android.util.Util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输出log为JSON格式的Formattter工具类
 **/
public class JSONFormatter extends Formatter {

    /**
     * Writes number in at least two digits by prefixing a zero below 10, so 7 becomes "07" and 12
     * stays "12"; used for every date part except the year.
     */
    private void appendTwoDigits(StringBuilder result, int number) {
        if (number < 10) {
            result.append('0');
        }
        result.append(number);
    }

    /**
     * Appends millis as local time in the form yyyy-MM-ddTHH:mm:ss, using the default time zone of
     * a fresh GregorianCalendar; no zone offset or fractional seconds are written, and format
     * stores the raw millis beside it. Calendar.MONTH is zero-based, so month index 2 is written
     * as "03".
     */
    private void appendISO8601(StringBuilder result, long millis) {
        final GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(millis);
        result.append(cal.get(Calendar.YEAR));
        result.append('-');
        appendTwoDigits(result, cal.get(Calendar.MONTH) + 1);
        result.append('-');
        appendTwoDigits(result, cal.get(Calendar.DAY_OF_MONTH));
        result.append('T');
        appendTwoDigits(result, cal.get(Calendar.HOUR_OF_DAY));
        result.append(':');
        appendTwoDigits(result, cal.get(Calendar.MINUTE));
        result.append(':');
        appendTwoDigits(result, cal.get(Calendar.SECOND));
    }

    @SuppressLint("HardwareIds")
    @Override
    public String format(LogRecord r) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            StringBuilder msgTime = new StringBuilder();
            this.appendISO8601(msgTime, r.getMillis());
            //消息发送时间
            json.put("date", msgTime.toString());
            json.put("millis", r.getMillis());

            //设备信息
            JSONObject device = new JSONObject();
            device.put("identifier", Util.getIdentifier(IMSSdk.mContext));//设备ID
            device.put("brand", Build.BRAND);//手机品牌
            device.put("model", Build.MODEL);//手机型号
            device.put("network_type", Util.getNetWorkType(IMSSdk.mContext));//当前网络状态
            device.put("platform", "Android");//系统
            device.put("sys_version", Build.VERSION.SDK_INT);//系统版本
            json.put("device", device);

            JSONObject app = new JSONObject();

            PackageManager pm = IMSSdk.mContext.getPackageManager();
            String packageName = IMSSdk.mContext.getPackageName();
            // getPackageInfo throws NameNotFoundException when the package is not found; the catch
            // below then makes the whole record null. Only versionName is read from the result.
            PackageInfo info = pm.getPackageInfo(packageName,
                        PackageManager.GET_ACTIVITIES);

            app.put("app_version", info.versionName);
            app.put("packageName", packageName);
            // sdk_version is a fixed literal in this formatter, while core_sdk_version comes from
            // IMSSdk.version() each time a record is formatted.
            app.put("sdk_version", "3.0.1.0");
            app.put("core_sdk_version", IMSSdk.version());
            json.put("app", app);

            /**
             * 用户信息
             **/
            Object[] param = r.getParameters();
            if (param != null && param.length > 0) {
                for (int i = 0; i < param.length; i++) {
                    Object p = param[i];
                    if (p instanceof String) {
                        String username = (String) p;
                        // Only String parameters prefixed "userName" become user tags, and the
                        // text after the first colon is the name: "userName:abc" and
                        // "userName:abc:x" both give "abc", while "userName" with no colon is
                        // skipped.
                        if (username.startsWith("userName")) {
                            String[] usernames = username.split(":");
                            if (usernames.length >= 2)
                                username = usernames[1];
                            else
                                continue;
                            JSONObject user = new JSONObject();
                            user.put("user_name", username);//用户名
                            CertManager certManager = new CertManager(IMSSdk.mContext);
                            user.put("cert_dn", certManager.getCertField(username, 0));//证书dn
                            // When several parameters match, each later one replaces the earlier
                            // "user" object.
                            json.put("user", user);
                        }
                    }
                }
            }

            json.put("sequence", r.getSequenceNumber());
            String name = r.getLoggerName();
            if (name != null) {
                json.put("mLogger", r.getLoggerName());
            }
            json.put("level", r.getLevel().toString());
            if (r.getSourceClassName() != null) {
                json.put("class", r.getSourceClassName());
            }
            if (r.getSourceMethodName() != null) {
                json.put("method", r.getSourceMethodName());
            }
            json.put("thread", r.getThreadID());
            if (r.getMessage() != null) {
                // formatMessage, inherited from Formatter, localizes the message through the
                // record's resource bundle and substitutes {0}-style parameters, so "message"
                // holds the final text.
                String message = formatMessage(r);
                json.put("message", message);
            }
        } catch (JSONException |PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
            return null;
        }

        // add the key, if we find a bundle
        try {
            // ResourceBundle.getString throws MissingResourceException when the message is not a
            // key in the bundle; the empty catch swallows it, so the record is still emitted
            // without key and catalog.
            ResourceBundle bundle = r.getResourceBundle();
            if (bundle != null) {
                String msg = bundle.getString(r.getMessage());
                if (msg != null) {
                    json.put("key", r.getMessage());
                    json.put("catalog", r.getResourceBundleName());
                }
            }
        } catch (Exception ignored) {
        }

        try{
            Object[] param = r.getParameters();
            if (param != null && param.length != 0) {
                // Parameters are copied as param_0, param_1 and so on only when the message
                // contains no "{"; String.valueOf turns a null parameter into "null".
                if (r.getMessage().indexOf("{") == -1) {
                    for (int i = 0; i < param.length; i++) {
                        json.put("param_" + i, String.valueOf(param[i]));
                    }
                }
            }
            if (r.getThrown() != null) {
                Throwable t = r.getThrown();
                // A Throwable replaces the formatted message with its toString, and each stack
                // frame i is flattened into top-level class_i, method_i and line_i keys.
                json.put("message", t.toString());
                StackTraceElement[] es = t.getStackTrace();
                for (int i = 0; i < es.length; i++) {
                    StackTraceElement element = es[i];
                    json.put("class_" + i, element.getClassName());
                    json.put("method_" + i, element.getMethodName());
                    int line = element.getLineNumber();
                    // StackTraceElement reports a negative line number when the line is unknown or
                    // the frame is native, so line_i is left out for those frames.
                    if (line >= 0) {
                        json.put("line_" + i, element.getLineNumber());
                    }
                }
            }
            // The trailing newline keeps one JSON object per line of log output.
            return json.toString() + "\n";
        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }
}
