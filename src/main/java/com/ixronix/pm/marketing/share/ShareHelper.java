/*
 * Sends share requests to WeChat or QQ. The constructor sets up only one SDK: type 1 creates and
 * registers the WeChat API and type 2 creates the Tencent instance, so the WeChat methods need
 * type 1 and shareImageToQQ needs type 2. The three shareToWechat overloads all end in the Bitmap
 * version. That version checks that WeChat is installed, builds a webpage message with a 150 by
 * 150 thumbnail and sends it, while the URL overload first downloads the image on a background
 * thread.
 */
package com.ixronix.pm.marketing.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.ixronix.pm.commonlib.util.BitmapUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * <p/>
 * 分享助手
 */

public class ShareHelper {

    Activity activity;
    private IWXAPI wxApi;
    private Tencent tencent;

    /**
     * Any other type leaves both SDK fields null.
     */
    public ShareHelper(Activity activity, int type) {
        this.activity = activity;
        switch (type) {
            case 1:
                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                break;
            case 2:
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
                break;
        }
    }

    private boolean checkWeChatInstalled() {
        boolean isWXInstalled = wxApi.isWXAppInstalled();
        if (!isWXInstalled) {
            ToastUtil.showToast("您尚未安装微信，请安装后重试");
        }
        return isWXInstalled;
    }

    /**
     * Only the WeChat API, when present, is detached.
     */
    public void release() {
        if (wxApi != null) {
            wxApi.detach();
        }
    }
    /**
     * Shares a local image file to QQ through the Tencent SDK, with the path passed as the image's
     * local URL; success and error each show a toast, and a cancel is silent.
     */
    public void shareImageToQQ(Activity act,String path){
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", path);
        params.putString("appName", "示例应用");
        params.putInt("cflag", 2);
        tencent.shareToQQ(act,params,new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtil.showToast("分享失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Sends the bitmap as an image message, to a chat when isSessionFrom is true and to the
     * timeline otherwise; unlike shareToWechat, it does not check that WeChat is installed.
     */
    public void shareImageToWeChat(Bitmap bitmap,boolean isSessionFrom) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The source bitmap is recycled right after the thumbnail is scaled from it, so callers
        // must not use it after this call.
        bitmap.recycle();
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp,true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is a type prefix followed by the current time in milliseconds.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = isSessionFrom
                ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * Returns without sending when WeChat is missing; the install check shows a toast in that
     * case.
     */
    public void shareToWechat(String title, String description, Bitmap bitmap, String url, boolean isSession) {
        if (!checkWeChatInstalled()) {
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = description;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp,true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        //0：会话，1：朋友圈，2收藏
        req.scene = isSession ? 0 : 1;
        wxApi.sendReq(req);
    }

    public void shareToWechat(String title, String description, int resId, String url, boolean isSession) {
        // Decodes the drawable resource into a full-size bitmap and passes it on.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        shareToWechat(title,description,bitmap,url,isSession);
    }

    public void shareToWechat(String title, String description, String imageUrl, String url, boolean isSession) {
        // The download runs off the main thread, a null result falls back to the launcher icon,
        // and the share itself is posted back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = BitmapUtil.getBitmapFromUrl(imageUrl);
                if(thumb == null) {
                    thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
                }
                final Bitmap bitmap = thumb;
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shareToWechat(title,description,bitmap,url,isSession);
                    }
                });
            }
        }).start();
    }

}
