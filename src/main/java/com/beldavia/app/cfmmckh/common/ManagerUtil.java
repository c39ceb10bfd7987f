/*
 * Static helpers that post JSON through OkHttp or, when the params map asks for it, through
 * GmManager, and pass the decoded reply to an HttpCallback. They also store and read
 * privacy-policy consent per version in a SecuritySharedPreference file, show a one- or two-button
 * NormalDialog, and post messages to the KhyHandle handler. Both POST paths end in
 * succeedWithJson, so a 200 reply reaches success only when its body is a JSON object. GET replies
 * are passed on as raw text under the key "response". OkHttp replies are delivered on OkHttp's
 * worker threads, not on the calling thread.
 */
package com.beldavia.app.cfmmckh.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wellebex.khylib.gm.GmManager;
import com.wellebex.khylib.handle.KhyHandle;
import com.wellebex.khylib.manager.PhotoManager;
import com.wellebex.khylib.utils.BeanUtils;
import com.wellebex.khylib.utils.SecuritySharedPreference;
import com.wellebex.khylib.utils.StringUitl;
import com.wellebex.khylib.view.NormalDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public class ManagerUtil {

    /**
     * 向 address + "/brokerConfig" 提交brokerId和ipAddress，结果通过callback返回
     */
    public static void getBeldaviaUrl(String address, String brokerId, String ipAddress, final HttpCallback callback) {
        // A blank address fails at once through the callback and no request is made. This means
        // callback must be non-null.
        if (StringUitl.isBlank(address)) {
            callback.fail("地址为空！ ");
            return;
        }

        // Only the ends of the address are trimmed. For example, " a " becomes "a/brokerConfig".
        String url = address.trim() + "/brokerConfig";

        // Each call builds a new client with a 10 s connect timeout and 20 s write and read
        // timeouts.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        // The body is a JSON object with two fields. By default Gson leaves out null values, so a
        // null brokerId is simply absent from the JSON.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("brokerId", brokerId);
        map.put("ipAddress", ipAddress);
        String param = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        // enqueue returns at once. Later, exactly one of onFailure or onResponse runs, on an
        // OkHttp thread.
        client.newCall(new Request.Builder().post(body).url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, including timeouts, reach the callback with the exception
                // message, which can be null.
                callback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();
                String simpleName = "responseCode = " + responseCode;
                // Only exactly 200 counts as success. Other 2xx codes, such as 204, fail as "HTTP
                // 204".
                if (responseCode == 200) {
                    String string = response.body().string();
                    succeedWithJson(string, callback);
                } else {
                    callback.fail("HTTP " + responseCode);
                }

            }
        });
    }

    /**
     * 获取个人信息保护政策的状态，如果同意获取到的是"1",否则是"-1"
     *
     * @param context
     * @param versionTime //个人信息政策版本
     */
    public static String getPrivatePolicy(Context context, String versionTime) {
        // Each call opens the same preference file. The key is a fixed prefix plus versionTime, so
        // every policy version has its own consent entry, and a version never saved yields "-1".
        SharedPreferences sharedPreferences = new SecuritySharedPreference(context, "cfmmckhy", "com.beldavia.kh",
                Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("secret_20230801_" + versionTime, "-1");
        return value;
    }

    /**
     * Reads the companion "_info" entry for the same version, which savePrivatePolicyInfo writes;
     * it yields "" when never saved.
     */
    public static String getPrivatePolicyInfo(Context context, String versionTime) {
        SharedPreferences sharedPreferences = new SecuritySharedPreference(context, "cfmmckhy", "com.beldavia.kh",
                Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("secret_20230801_" + versionTime + "_info", "");
        return value;
    }

    /**
     * 调用二维码扫描
     */
    public static int qrCode(Activity Activity) {
        // Returns PhotoManager's int result for this activity unchanged.
        return PhotoManager.initInstance(Activity).qrCode();
    }


    public static void reloadPage() {
        // If the handler is null nothing happens; otherwise message -103 is queued to it.
        Handler mainHandler = KhyHandle.getKhyHandle();
        if(mainHandler!=null)mainHandler.sendEmptyMessage(-103);
    }

    /**
     * 记录个人信息保护政策的状态为同意
     *
     * @param context
     * @param versionTime //个人信息政策版本
     */
    public static void savePrivatePolicy(Context context, String versionTime) {
        // Writes "1" under the same key that getPrivatePolicy reads, so consent is recorded per
        // versionTime. commit() writes synchronously and blocks the calling thread until it
        // finishes.
        SharedPreferences sharedPreferences = new SecuritySharedPreference(context, "cfmmckhy", "com.beldavia.kh",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("secret_20230801_" + versionTime, "1");
        edit.commit();
    }

    public static void savePrivatePolicyInfo(Context context, String versionTime, String value) {
        SharedPreferences sharedPreferences = new SecuritySharedPreference(context, "cfmmckhy", "com.beldavia.kh",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stores value under the "_info" key that getPrivatePolicyInfo reads for the same
        // versionTime.
        edit.putString("secret_20230801_" + versionTime + "_info", value);
        edit.commit();
    }


    /**
     * Posts params as JSON to url. When params holds isGm true, GmManager is tried first, and only
     * a reply whose responseCode is -1 falls through to the plain OkHttp post.
     */
    public static void sendBeldaviaFunction(Context context, String url, final Map<String, Object> params, final HttpCallback callback) {
        if (StringUitl.isBlank(url)) {
            callback.fail("地址为空！ ");
            return;
        }
        // isGm is read from params and is also sent in the body, because the whole map is
        // serialized as it is.
        boolean isGm = BeanUtils.getMapBooleanValue("isGm", params);
        String param = new Gson().toJson(params);
        if (isGm) {
            Map<String, Object> result = GmManager.sendHttpPost(context, url, param);
            int mapIntValue = BeanUtils.getMapIntValue("responseCode", result);
            // A responseCode of -1 is the only signal to fall back. For example,
            // {responseCode=500, errorNo=0} does not fall back; it fails with the map's text.
            if (mapIntValue != -1) {
                // Success needs both errorNo 0 and responseCode 200. The data string then goes
                // through the same JSON-object parse as the OkHttp path.
                if (BeanUtils.getMapIntValue("errorNo", result) == 0 && BeanUtils.getMapIntValue("responseCode", result) == 200) {
                    String anyBodyString = BeanUtils.getMapStringValue("data", result);
                    succeedWithJson(anyBodyString, callback);
                } else {
                    callback.fail("访问失败：" + (result == null ? "" : result.toString()));
                }
                // Any GmManager answer other than -1 ends here, so the OkHttp request below is not
                // sent as well.
                return;
            }
        }

        // Fallback path, with the same client settings and reply handling as getBeldaviaUrl,
        // except that the body is the whole params map.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        String prefix = "url = " + url + "   params=" + param;
        Call newCall = client.newCall(new Request.Builder().post(body).url(url).build());
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();

                String simpleName = "responseCode = " + responseCode;

                if (responseCode == 200) {
                    String string = response.body().string();
                    succeedWithJson(string, callback);
                } else {
                    callback.fail("HTTP " + responseCode);
                }

            }
        });

    }


    public static void sendGetHttp(Context context, String url, boolean isGm, final HttpCallback callback) {
        // Unlike the POST helpers, a blank url returns without ever calling the callback.
        if (StringUitl.isBlank(url)) return;
        if (isGm) {
            Map<String, Object> result = GmManager.sendHttpGet(context, url);
            int mapIntValue = BeanUtils.getMapIntValue("responseCode", result);
            if (mapIntValue != -1) {
                if (BeanUtils.getMapIntValue("errorNo", result) == 0 && BeanUtils.getMapIntValue("responseCode", result) == 200) {
                    String anyBodyString = BeanUtils.getMapStringValue("data", result);
                    // GET replies are not parsed; the raw body text is wrapped under the key
                    // "response", just as on the OkHttp path.
                    Map<String, Object> responseResult = new HashMap<>();
                    responseResult.put("response", anyBodyString);
                    callback.success(responseResult);
                } else {
                    callback.fail("访问失败：" + (result == null ? "" : result.toString()));
                }
                return;
            }
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        Request newCall = new Request.Builder().url(url).get().header("Content-type", "txt/html").build();
        Call call = client.newCall(newCall);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                callback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful accepts any 2xx code, while the POST helpers accept only 200.
                if (!response.isSuccessful()) {
                    callback.fail("HTTP " + response.code());
                    return;
                }
                String string = response.body().string();
                Map<String, Object> responseResult = new HashMap<>();
                responseResult.put("response", string);
                callback.success(responseResult);
            }
        });

    }


    /**
     * Builds and shows a NormalDialog with view as its message. Type 3 gives a single close button
     * that reports 3; any other type gives agree and exit buttons that report 1 and 0. cb must be
     * non-null, because each listener calls it directly.
     */
    public static void showHtml(Context Activity, String view, String title, final int type, final ShowDialogCallback cb) {
        NormalDialog.Builder builder = new NormalDialog.Builder(Activity);
        builder.setTitle(title);
        builder.setMsg(view);
        builder.setType(type);
        if (type == 3) {
            builder.setOk("关  闭");
            builder.setOkListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cb.callback(3);
                }
            });
        } else {
            builder.setOk("同意并继续");
            builder.setCancel("退出");
            builder.setOkListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cb.callback(1);
                }
            });
            builder.setCancelListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cb.callback(0);
                }
            });
        }
        builder.create().show();
    }

    /** Hands a reply body to the callback as a map, or fails it when the body is not a JSON object. */
    private static void succeedWithJson(String body, HttpCallback callback) {
        Map<String, Object> responseResult;
        try {
            // Gson turns a JSON object into a map whose numbers come back as Double; for example,
            // {"a":1} gives a=1.0. A JSON array or a bare string throws here. An empty body yields
            // null, which is passed to success.
            responseResult = new Gson().fromJson(body, Map.class);
        } catch (JsonParseException e) {
            callback.fail(e.getMessage());
            return;
        }
        callback.success(responseResult);
    }
}
