/*
 * Runs a two-stage face liveness check through the MegLive SDK manager and reports the outcome on
 * the UI thread. The public preDetect call initialises the SDK with a token and, only when it
 * reports status 1000, chains into the private startDetect, which runs the detection itself. A
 * successful detection is posted to the caller's listener on the main thread. Any other status at
 * either stage sends the SDK message through showError, which looks up the text to show and toasts
 * it on the main thread.
 */
package com.ixronix.pm.tools.facerecognition;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.megvii.demo.utils.CommonUtils;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.ixronix.pm.commonlib.util.ToastUtil;

/*
* 人脸识别部分工具类
* */

public class FaceRecognition {
    private Context context;
    private MegLiveManager megLiveManager;
    /**
     * Bound to the main looper so the listener call and the toasts run on the UI thread, whichever
     * thread the SDK callbacks arrive on.
     */
    private Handler handler=new Handler(Looper.getMainLooper());
    public FaceRecognition(Context context){
        this.context=context;
        megLiveManager = MegLiveManager.getInstance();
        megLiveManager.setManifestPack(context, "com.megvii.idcard.quality");
    }

    /**
     * 实人认证返回信息
     */
    private void showError(String token) {
        String errorMsg = CommonUtils.getErrorInfo(token);
        // TextUtils.isEmpty is true for both null and "", so nothing is toasted when the lookup
        // yields no text.
        if (!TextUtils.isEmpty(errorMsg)) {
            handler.post(()->{
                ToastUtil.showToast(errorMsg);
            });
        }
    }

    private void startDetect(onDetectSucceedListener listener) {
        megLiveManager.setVerticalDetectionType(0);
        megLiveManager.startDetect(new DetectCallback() {
            @Override
            public void onDetectFinish(String token, int errorCode, String message, String resultCode) {
                // Only 1000 counts as success. With a null listener a successful result is dropped
                // silently, while every other code is routed to showError.
                if (errorCode == 1000) {
                    if(listener!=null){
                        handler.post(() -> {
                            listener.onDetectSucceed(token, errorCode, message,resultCode);
                        });
                    }
                } else {
                    showError(message);
                }
            }
        });
    }

    public void preDetect(String token,onDetectSucceedListener listener){
        //初始化调用
        megLiveManager.preDetect(context, token, "en", "https://api.megvii.com", new PreCallback() {
            @Override
            public void onPreStart() {
                //预检测开始时，可以在这里开始按钮点击之后的动画
            }

            @Override
            public void onPreFinish(String token, int errorCode, String message) {
                //状态码 1000 表示初始化成功
                if (errorCode == 1000) {
                    // Detection is started only after pre-detection has succeeded, so startDetect
                    // never runs on an uninitialised manager.
                    startDetect(listener);
                } else {
                    showError(message);
                }
            }
        });
    }

    /**
     * Because only the success path calls it, errorCode always arrives as 1000.
     */
    public interface onDetectSucceedListener{
        public void onDetectSucceed(String token, int errorCode, String message,String resultCode);
    }

}
