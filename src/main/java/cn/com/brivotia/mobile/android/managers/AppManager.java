/*
 * Checks the integrator version with the server, in a callback form and a blocking form that share
 * one IMSAppAction. Both run the same sequence. checkIntegratorVersionBegin builds the request
 * fields or returns null; on null, the action's latest result is handed back with no network call.
 * Otherwise the fields are posted to the getSysAppVersion path, and checkIntegratorVersionFinal
 * turns the reply into a Result.
 */
package cn.com.brivotia.mobile.android.managers;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSAppAction;
import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.NetworkInterface;
import cn.com.brivotia.mobile.android.result.Result;

import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * APP管理
 **/
@Keep
public class AppManager {

    private IMSAppAction imsAppAction;

    public AppManager(Context context) {
        imsAppAction = new IMSAppAction(context);
    }

    /**
     * 检测/集成器版本
     *
     * @param listener 结果回调
     */
    public void checkIntegratorVersion(@NonNull final Result.ResultListener listener) {
        Map<String, String> params = imsAppAction.checkIntegratorVersionBegin();
        if (params == null) {
            listener.handleResult(imsAppAction.getLatestResult());
            return;
        }
        // On success the reply passes through decodeFilter before the Final step. On failure the
        // caller first gets IE1041 with the message, and the error is logged after that.
        IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobile/getSysAppVersion", params, new NetworkInterface.NetworkCallback<JSONObject>() {
            @Override
            public void onSucceed(@NonNull JSONObject jsonObject) {
                JSONObject obj = super.decodeFilter(jsonObject);
                Result result = imsAppAction.checkIntegratorVersionFinal(obj);
                listener.handleResult(result);
            }

            @Override
            public void onFailed(@NonNull String msg) {
                Result result = new Result("IE1041", msg);
                listener.handleResult(result);
                IMSSdk.mLogger.log(Level.SEVERE, "检查APP版本失败:" + msg);
            }
        });
    }

    /**
     * 检测/集成器版本
     *
     * @return Result
     */
    public Result checkIntegratorVersion() {
        // Any exception from the blocking post or from the Final step becomes IE1015 carrying the
        // exception.
        try {
            Map<String, String> params = imsAppAction.checkIntegratorVersionBegin();
            if (params == null) {
                return imsAppAction.getLatestResult();
            }
            JSONObject json = IMSSdk.networkInterface.httpPost("/" + IMSSdk.APP_NAME + "/mobile/getSysAppVersion", params);
            return imsAppAction.checkIntegratorVersionFinal(json);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result("IE1015",e);
        }
    }
}
