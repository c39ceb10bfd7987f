/*
 * Drives five intranet-login operations, each in a callback form and a blocking form over one
 * IMSOSLoginAction: binding a PC, registering a device, reading the login log, listing PCs and
 * fetching a push ID. Each method follows the same order. The action's Begin step builds the
 * request fields or returns null; on null, getLatestResult is returned with no network call.
 * Otherwise the fields are posted to an operation-specific path under IMSSdk.APP_NAME, and the
 * Final step turns the reply into a Result. Callback forms run the reply through decodeFilter
 * first, while blocking forms hand it to Final directly.
 */
package cn.com.brivotia.mobile.android.managers;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSOSLoginAction;
import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.result.Result;

import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * 内网登录
 **/
@Keep
public class OSLoginManager {

    /**
     * Shared by all ten public methods; its getLatestResult is what each early return hands back
     * when a Begin step yields null.
     */
    private IMSOSLoginAction imsOSLoginAction;

    public OSLoginManager(Context context) {

        imsOSLoginAction = new IMSOSLoginAction(context);
    }

    /**
     * (MOBILE)绑定PC
     *
     * @param userName 用户名
     * @param pin      用户密码
     * @param id       第三方登录唯一ID
     * @param name     第三方登录唯一ID名
     * @param listener 结果回调
     */
    public void bind(@NonNull final String userName, @NonNull final String pin, @NonNull final String id, @NonNull final String name, @NonNull final Result.ResultListener listener) {
        // Begin packs the user name, pin and third-party id and name. A null here stops the call
        // before any network use, and the listener gets getLatestResult instead.
        Map<String, String> params = imsOSLoginAction.bindBegin(userName, pin, id, name);
        if (params == null) {
            listener.handleResult(imsOSLoginAction.getLatestResult());
            return;
        }
        // Posts to mobilePC/bindPC. Success goes through decodeFilter and bindFinal; failure
        // delivers IE1037 with the network message to the listener first, then logs it at SEVERE.
        IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobilePC/bindPC", params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onSucceed(@NonNull JSONObject jsonObject) {
                // decodeFilter is inherited from NetworkCallback and is applied to the raw reply
                // before bindFinal reads it.
                JSONObject obj = super.decodeFilter(jsonObject);
                Result result = imsOSLoginAction.bindFinal(obj);
                listener.handleResult(result);
            }

            @Override
            public void onFailed(@NonNull String msg) {
                Result result = new Result("IE1037", msg);
                listener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "绑定PC失败:" + msg);
            }
        });
    }

    /**
     * 设备注册
     *
     * @param userName   用户名
     * @param pin        密码
     * @param deviceId   设备ID
     * @param deviceName 设备名称
     * @param listener   结果回调
     */
    public void deviceRegiste(@NonNull final String userName, @NonNull final String pin, @NonNull final String deviceId, @NonNull final String deviceName, @NonNull final Result.ResultListener listener) {
        // Begin receives the device id and name along with the credentials. As in bind, a null
        // stops the call and the listener gets getLatestResult.
        Map<String, String> params = imsOSLoginAction.deviceRegisteBegin(userName, pin, deviceId, deviceName);
        if (params == null) {
            listener.handleResult(imsOSLoginAction.getLatestResult());
            return;
        }
        IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/cert/registNewDevice", params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onSucceed(@NonNull JSONObject jsonObject) {
                JSONObject obj = super.decodeFilter(jsonObject);
                // deviceRegisteFinal is the only Final step in this class that also receives
                // userName.
                Result result = imsOSLoginAction.deviceRegisteFinal(userName, obj);
                listener.handleResult(result);
            }

            @Override
            public void onFailed(@NonNull String msg) {
                // Registration failure uses IE1043, the same code the getLoginLog callback uses
                // for its failures, so the code alone does not tell the two apart.
                Result result = new Result("IE1043", msg);
                listener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "设备注册失败:" + msg);
            }
        });
    }

    /**
     * 获取日志
     *
     * @param userName 用户名
     * @param pin      密码
     * @param listener 结果回调
     */
    public void getLoginLog(@NonNull final String userName, @NonNull final String pin, @NonNull final Result.ResultListener listener) {
        Map<String, String> params = imsOSLoginAction.getLoginLogBegin(userName, pin);
        if (params == null) {
            listener.handleResult(imsOSLoginAction.getLatestResult());
            return;
        }
        // Posts the user name and pin fields to mobilePC/mobileUserLog; getLoginLogFinal turns the
        // reply into a Result.
        IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobilePC/mobileUserLog", params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onSucceed(@NonNull JSONObject jsonObject) {
                JSONObject obj = super.decodeFilter(jsonObject);
                Result result = imsOSLoginAction.getLoginLogFinal(obj);
                listener.handleResult(result);
            }

            @Override
            public void onFailed(@NonNull String msg) {
                Result result = new Result("IE1043", msg);
                listener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "获取Log失败:" + msg);
            }
        });
    }

    /**
     * 获取密PCList
     *
     * @param userName 用户名
     * @param listener 结果回调
     */
    public void getPCList(@NonNull final String userName, @NonNull final Result.ResultListener listener) {
        // Listing PCs needs only the user name; failures are reported as IE1040.
        Map<String, String> params = imsOSLoginAction.getPCListBegin(userName);
        if (params == null) {
            listener.handleResult(imsOSLoginAction.getLatestResult());
            return;
        }
        IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobilePC/getPcList", params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onSucceed(@NonNull JSONObject jsonObject) {
                JSONObject obj = super.decodeFilter(jsonObject);
                Result result = imsOSLoginAction.getPCListFinal(obj);
                listener.handleResult(result);
            }

            @Override
            public void onFailed(@NonNull String msg) {
                Result result = new Result("IE1040", msg);
                listener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "获取密PCList失败:" + msg);
            }
        });
    }

    /**
     * 获取PushID
     * @param IMEI     设备唯一号
     * @param userName 用户名
     * @param listener 结果回调
     */
    public void getPushID(@NonNull final String userName, @NonNull final String IMEI, @NonNull final Result.ResultListener listener) {
        // Arguments reach getPushIDBegin in the order userName, IMEI; failures are reported as
        // IE1039.
        Map<String, String> params = imsOSLoginAction.getPushIDBegin(userName, IMEI);
        if (params == null) {
            listener.handleResult(imsOSLoginAction.getLatestResult());
            return;
        }
        IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobilePC/getPushId", params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onSucceed(@NonNull JSONObject jsonObject) {
                JSONObject obj = super.decodeFilter(jsonObject);
                Result result = imsOSLoginAction.getPushIDFinal(obj);
                listener.handleResult(result);
            }

            @Override
            public void onFailed(@NonNull String msg) {
                Result result = new Result("IE1039", msg);
                listener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "获取密PushID失败:" + msg);
            }
        });
    }

    /**
     * (MOBILE)绑定PC
     *
     * @param userName 用户名
     * @param pin      用户密码
     * @param id       第三方登录唯一ID
     * @param name     第三方登录唯一ID名
     * @return Result
     */
    public Result bind(@NonNull String userName, @NonNull String pin, @NonNull String id, @NonNull String name) {
        // Blocking form of bind: same Begin step and path, but the post runs on the calling
        // thread. Any exception from it or from bindFinal becomes IE1015 rather than IE1037.
        try {
            Map<String, String> params = imsOSLoginAction.bindBegin(userName, pin, id, name);
            if (params == null) {
                return imsOSLoginAction.getLatestResult();
            }
            // httpPost without a callback returns the reply JSON directly, so the calling thread
            // waits until it arrives or an exception is thrown.
            JSONObject json = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobilePC/bindPC", params);
            return imsOSLoginAction.bindFinal(json);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 设备注册
     *
     * @param userName   用户名
     * @param pin        密码
     * @param deviceId   设备ID
     * @param deviceName 设备名称
     * @return Result
     */
    public Result deviceRegiste(@NonNull String userName, @NonNull String pin, @NonNull String deviceId, @NonNull String deviceName) {

        try {
            // Blocking registration: an exception thrown anywhere in the call, including the
            // network post, returns IE1015 rather than the IE1043 used by the callback form.
            Map<String, String> params = imsOSLoginAction.deviceRegisteBegin(userName, pin, deviceId, deviceName);
            if (params == null) {
                return imsOSLoginAction.getLatestResult();
            }
            JSONObject json = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/cert/registNewDevice", params);
            return imsOSLoginAction.deviceRegisteFinal(userName, json);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 获取日志
     *
     * @param userName 用户名
     * @param pin      密码
     * @return Result
     */
    public Result getLoginLog(@NonNull String userName, @NonNull String pin) {

        try {
            // Blocking log fetch over mobileUserLog; a thrown exception gives IE1015.
            Map<String, String> params = imsOSLoginAction.getLoginLogBegin(userName, pin);
            if (params == null) {
                return imsOSLoginAction.getLatestResult();
            }
            JSONObject json = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobilePC/mobileUserLog", params);
            return imsOSLoginAction.getLoginLogFinal(json);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 获取密PCList
     *
     * @param userName 用户名
     * @return Result
     */
    public Result getPCList(@NonNull String userName) {
        try {
            // Blocking PC list over mobilePC/getPcList; the reply goes straight to getPCListFinal.
            Map<String, String> params = imsOSLoginAction.getPCListBegin(userName);
            if (params == null) {
                return imsOSLoginAction.getLatestResult();
            }
            JSONObject json = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobilePC/getPcList", params);
            return imsOSLoginAction.getPCListFinal(json);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

    /**
     * 获取PushID
     *
     * @param IMEI     设备唯一号
     * @param userName 用户名
     * @return Result
     */
    public Result getPushID(@NonNull String userName, @NonNull String IMEI) {
        try {
            // Blocking push ID lookup over mobilePC/getPushId; an exception gives IE1015 with the
            // exception attached.
            Map<String, String> params = imsOSLoginAction.getPushIDBegin(userName, IMEI);
            if (params == null) {
                return imsOSLoginAction.getLatestResult();
            }
            JSONObject json = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobilePC/getPushId", params);
            return imsOSLoginAction.getPushIDFinal(json);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015", e);
        }
    }

}
