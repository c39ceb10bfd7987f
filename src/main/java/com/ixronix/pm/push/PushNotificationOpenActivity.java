/*
 * Opens when a push notification is tapped and routes its payload. The payload comes from the
 * intent data or a JMessageExtra extra. It is parsed as JSON, the title and n_extras are passed to
 * PushMessageReceiver.clickNotificationCompat, and the activity finishes itself first. onCreate
 * and onNewIntent both run the same handler.
 */
package com.ixronix.pm.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixronix.pm.commonlib.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationOpenActivity extends Activity {

    /**
     * 处理深度链接以及极光消息
     */
    private void handlePushIntent() {
        LogUtil.d("用户点击打开了通知");
        // A data URI takes precedence over the JMessageExtra bundle entry; with neither, the
        // method returns without routing.
        Uri data = getIntent().getData();
        Bundle bundle = getIntent().getExtras();
        String msgContent = null;
        if (data != null) {
            msgContent = data.toString();
        } else if (bundle != null) {
            msgContent = bundle.getString("JMessageExtra");
        }

        LogUtil.d("msg content is " + msgContent);
        if (TextUtils.isEmpty(msgContent)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(msgContent);
            String msgId = jsonObject.optString("msg_id");
            String title = jsonObject.optString("n_title");
            String content = jsonObject.optString("n_content");
            String extra = jsonObject.optString("n_extras");

            int type = jsonObject.optInt("rom_type");
            LogUtil.d("whichPushSDK " + getPushSdkName((byte) type));
            // The activity finishes before routing. It is passed as an Activity context, so the
            // routing code adds no NEW_TASK flag.
            finish();
            PushMessageReceiver.clickNotificationCompat(this,  title, extra);
        } catch (JSONException e) {
            LogUtil.d("parse notification error");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlePushIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that handlePushIntent reads the new intent through getIntent
        // rather than the one that first created the activity.
        setIntent(intent);
        handlePushIntent();

    }

    /**
     * Maps the rom_type code to a label used only in the log line above. Codes 5 to 7 and any
     * unlisted value yield "jpush".
     */
    private String getPushSdkName(byte type) {
        String name = "jpush";
        switch (type) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
        }
        return name;
    }

}
