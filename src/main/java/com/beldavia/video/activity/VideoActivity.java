/*
 * Runs a full-screen two-party video session through the AnyChat SDK between the device user and
 * an agent identified by empId. onCreate reads the session parameters and an optional
 * VideoCallback from the launching Intent, fills the info labels and checks camera and microphone
 * permission. startSession then sets up the SDK, binds the local camera to one SurfaceView and the
 * agent's stream to the other, and enters the room. The SDK answers through the listener methods:
 * a successful room entry opens audio and video, and a video-call event of type 4 finishes the
 * activity. The byuser flag, set only by the back-key dialog, decides whether the callback hears
 * about the end of the session.
 */
package com.beldavia.video.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bairuitech.anychat.AnyChatBaseEvent;
import com.bairuitech.anychat.AnyChatCoreSDK;
import com.bairuitech.anychat.AnyChatObjectEvent;
import com.bairuitech.anychat.AnyChatTextMsgEvent;
import com.bairuitech.anychat.AnyChatVideoCallEvent;
import com.beldavia.video.R;
import com.beldavia.video.common.VideoCallback;
import com.beldavia.video.common.VideoConfig;
import com.beldavia.video.common.VideoType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class VideoActivity extends Activity implements AnyChatBaseEvent, AnyChatObjectEvent, AnyChatVideoCallEvent, AnyChatTextMsgEvent, View.OnClickListener {
    /**
     * SDK handle, set in initSdk or onRestart and needed by every other method that touches the
     * SDK.
     */
    private AnyChatCoreSDK anyChatSdk;

    // 本地摄像头视频窗口
    private SurfaceView bSurfaceView;
    // 远程视频窗口
    private SurfaceView lSurfaceView;
    // 切换摄像头按钮
    private ImageButton videoBtn;

    private String userName;
    // 客服姓名
    private String empName;
    // 工号
    private String empNo;
    // 坐席编号
    private int empId;
    // 服务编号
    private int serveNum;
    // 用户编号
    private int userId;
    // 房间号
    private int roomId;

    // 房间密码
    private String roomPass;
    // 是否主动退出视频
    private boolean byuser;
    // 回调
    VideoCallback callback;
    // 保存视频窗口索引值
    int dwWindowIndex = 0;

    /**
     * Sends VideoCallControl type 4 for userId, then turns camera and speech off (flag 0) for the
     * -1 target and for empId, the same pairs that openScreen turns on with flag 1.
     */
    private void closeVideo() { //关闭视频
        if (callback != null) {
            callback.log("关闭视频");
        }
        anyChatSdk.VideoCallControl(4, userId, 0, 0, 0, "");
        anyChatSdk.UserCameraControl(-1, 0);
        anyChatSdk.UserSpeakControl(-1, 0);
        anyChatSdk.UserCameraControl(empId, 0);
        anyChatSdk.UserSpeakControl(empId, 0);
    }

    /**
     * Order matters: the SDK handle and listeners must exist before the surfaces are bound, and
     * EnterRoom comes last so OnAnyChatEnterRoomMessage can open streams into surfaces that are
     * already set up.
     */
    private void startSession() {
        initSdk();
        initCamera();
        initRemote();
        anyChatSdk.EnterRoom(roomId, roomPass);
    }

    private void initSdk() {
        if (callback != null) {
            callback.log("初始化视频和参数");
        }
        // A handle that is already set is kept rather than fetched again.
        if (anyChatSdk == null) {
            anyChatSdk = AnyChatCoreSDK.getInstance(this);
        }
        // Registering this activity routes room entry, call end and object events from the SDK to
        // the handlers below.
        anyChatSdk.SetBaseEvent(this);
        anyChatSdk.SetVideoCallEvent(this);
        anyChatSdk.SetObjectEvent(this);
        // 初始化sensor
        anyChatSdk.mSensorHelper.InitSensor(this.getApplicationContext());
        // 传入Context
        AnyChatCoreSDK.mCameraHelper.SetContext(this.getApplicationContext());
        VideoConfig.setVideoConfig();
    }

    @Override
    public void OnAnyChatConnectMessage(boolean b) {
    }

    @Override
    public void OnAnyChatEnterRoomMessage(int i, int i1) {
        // Streams are opened only when the enter result code in i1 is 0.
        if (i1 != 0) {
            if (callback != null) {
                callback.log("进入房间失败：" + i1);
            }
            return;
        }
        // openScreen runs before the callback check, so the streams open even when no callback was
        // passed.
        openScreen();
        if (callback != null) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("roomId", roomId);
            callback.video(VideoType.VIDEO_ENTER_ROOM, paramMap);
            callback.log("进入房间成功，打开视频流");
            Map<String, Object> versionMap = new HashMap<>();
            versionMap.put("userName", userName);
            versionMap.put("empNo", empNo);
            versionMap.put("empName", empName);
            // isConnect is reported as 1 only on this successful-entry path.
            versionMap.put("isConnect", 1);
            callback.anychatVersion(versionMap);
        }
    }

    @Override
    public void OnAnyChatLinkCloseMessage(int i) {

    }

    @Override
    public void OnAnyChatLoginMessage(int i, int i1) {

    }

    @Override
    public void OnAnyChatObjectEvent(int i, int i1, int i2, int i3, int i4, int i5, int i6, String s) {

    }

    @Override
    public void OnAnyChatOnlineUserMessage(int i, int i1) {

    }

    @Override
    public void OnAnyChatTextMessage(int i, int i1, boolean b, String s) {
        if (callback != null) {
            // The literal comes first in equals, so a null s is ignored; any other text is ignored
            // as well.
            if ("RemoteVideoOpening".equals(s)) {
                callback.log("坐席打开摄像头");
            } else if ("RemoteVideoCloseing".equals(s)) {
                callback.log("坐席关闭摄像头");
            }
        }

    }

    @Override
    public void OnAnyChatUserAtRoomMessage(int i, boolean b) {

    }

    @Override
    public void OnAnyChatVideoCallEvent(int dwEventType, int dwUserId, int dwErrorCode, int dwFlags, int dwParam, String userStr) {
        // Type 4 is the only event handled, and it finishes the activity whichever user sent it;
        // it toasts or reports only when dwUserId equals empId.
        if (dwEventType == 4) {
            if (dwUserId == empId) { // 只退出直接相关的视频
                if (callback == null) {
                    Toast.makeText(this, "视频结束", Toast.LENGTH_LONG).show();
                } else {
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("empId", empId); // 坐席编号
                    paramMap.put("userId", userId); // 用户编号
                    // status is 2 whenever dwErrorCode is non-zero, otherwise the SDK's dwParam;
                    // e.g. error 0 with dwParam 1 gives status 1, and error 5 gives 2.
                    paramMap.put("status", dwErrorCode != 0 ? 2 : dwParam);
                    callback.log("视频会话结束：" + paramMap.toString());
                    // byuser is true only after Yes in the back-key dialog, so an exit the user
                    // chose is logged but not sent as VIDEO_SESSION_END.
                    if (!byuser) {
                        callback.video(VideoType.VIDEO_SESSION_END, paramMap);
                    } else {
                        callback.log("主动退出视频");
                    }
                }
            }
            // finish leads to onDestroy, where the SDK teardown happens.
            finish();
        }
    }

    /**
     * 初始化本地摄像头
     */
    public void initCamera() {
        if (callback != null) {
            callback.log("初始化本地摄像头和视频流");
        }
        // 初始化sensor
        anyChatSdk.mSensorHelper.InitSensor(this);
        // 传入Context
        AnyChatCoreSDK.mCameraHelper.SetContext(this);
        //主窗口
        bSurfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The camera helper is added as the holder's callback so it is told when the local surface
        // is created and destroyed.
        bSurfaceView.getHolder().addCallback(AnyChatCoreSDK.mCameraHelper);

        // With option 95 equal to 3, the helper selects capture 1 only when more than one camera
        // exists. Otherwise the SDK device list is scanned and the first name containing "Front"
        // is selected; e.g. a list of a back and a front device picks the second. With one device
        // or none, the default is kept.
        if (AnyChatCoreSDK.GetSDKOptionInt(95) == 3) {
            if (AnyChatCoreSDK.mCameraHelper.GetCameraNumber() > 1) {
                // 默认打开前置摄像头
                AnyChatCoreSDK.mCameraHelper.SelectVideoCapture(1);
            }
        } else {
            String[] videolist = anyChatSdk.EnumVideoCapture();
            if (videolist != null && videolist.length > 1) {
                for (int i = 0; i < videolist.length; i++) {
                    String temp = videolist[i];
                    if (temp.indexOf("Front") >= 0) {
                        anyChatSdk.SelectVideoCapture(temp);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 初始化远程
     */
    public void initRemote() {
        if (callback != null) {
            callback.log("初始化远程视频流");
        }
        // The agent window is bound only when option 83 equals 5; bindVideo returns the index that
        // SetVideoUser needs to route empId's stream to lSurfaceView.
        if (AnyChatCoreSDK.GetSDKOptionInt(83) == 5) {
            dwWindowIndex = anyChatSdk.mVideoHelper.bindVideo(lSurfaceView.getHolder());
            anyChatSdk.mVideoHelper.SetVideoUser(dwWindowIndex, empId);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the local surface toggles the switch button between visible and gone, and
        // tapping that button switches cameras.
        if (v.getId() == R.id.bScreen) {
            videoBtn.setVisibility(videoBtn.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.switchVideo) {
            switchVideo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the window feature cannot be
        // applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 设置屏幕常亮
        setContentView(R.layout.beldavia_video);
        byuser = false;
        bSurfaceView = (SurfaceView) findViewById(R.id.bScreen);
        lSurfaceView = (SurfaceView) findViewById(R.id.lScreen);
        // Keeps the remote surface above the local one where they overlap.
        lSurfaceView.setZOrderOnTop(true);
        videoBtn = findViewById(R.id.switchVideo);

        TextView userView = (TextView) findViewById(R.id.user_name);
        TextView serveView = (TextView) findViewById(R.id.emp_name);
        TextView empView = (TextView) findViewById(R.id.emp_no);
        TextView certView = (TextView) findViewById(R.id.cert_no);
        TextView tipView = (TextView) findViewById(R.id.end_tip);

        bSurfaceView.setOnClickListener(this);
        videoBtn.setOnClickListener(this);
        // Hidden until the local surface is tapped.
        videoBtn.setVisibility(View.GONE);

        // Missing int extras default to 0. Missing string extras stay null and show as "null" in
        // the labels below.
        empId = getIntent().getIntExtra("empId", 0);
        userId = getIntent().getIntExtra("userId", 0);
        roomId = getIntent().getIntExtra("roomId", 0);
        userName = getIntent().getStringExtra("userName");
        empName = getIntent().getStringExtra("empName");
        empNo = getIntent().getStringExtra("empNo");
        String userOrg = getIntent().getStringExtra("orgName");
        // 执业编号
        String certNo = getIntent().getStringExtra("certNo");
        roomPass = getIntent().getStringExtra("roomPassword");
        serveNum = getIntent().getIntExtra("serveNum", 0);

        // Only a Serializable that is a VideoCallback is used; anything else leaves callback null,
        // and every later use checks for that.
        Serializable videoCallback = getIntent().getSerializableExtra("callback");
        if (videoCallback instanceof VideoCallback) {
            callback = (VideoCallback) videoCallback;
        }
        if (callback != null) {
            callback.log("开始视频  客服：" + empName + "   房间号：" + roomId + "  用户：" + userName);
        }

        userView.setText(userOrg + "  欢迎您\n");
        serveView.setText("客服：" + empName);
        empView.setText("工号：" + empNo);
        certView.setText("执业编号：" + certNo);
        tipView.setText("\n很高兴为您服务");

        // On API 23 and later, a missing camera or audio grant (-1 is
        // PackageManager.PERMISSION_DENIED) shows a toast and returns before startSession, so no
        // session starts.
        if (Build.VERSION.SDK_INT >= 23) {
            int isCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int isAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            if (isCameraPermission == -1 || isAudioPermission == -1) {
                Toast.makeText(this, "相机或音频权限缺失", Toast.LENGTH_LONG).show();
                return;
            }
        }
        startSession();
    }

    @Override
    protected void onDestroy() {
        // Teardown order is the object control call for serveNum, streams off, leave the room, log
        // out, then release. An exception skips the remaining steps, and the catch still releases
        // the SDK if a handle exists.
        try {
            AnyChatCoreSDK.ObjectControl(4, serveNum, 401, 0, 0, 0, 0, userName);
            closeVideo();
            anyChatSdk.LeaveRoom(roomId);
            anyChatSdk.Logout();
            anyChatSdk.Release();
            if (callback != null) {
                callback.log("释放资源");
            }
        } catch (Exception e) {
            Toast.makeText(this, "视频资源清除异常", Toast.LENGTH_LONG).show();
            if (anyChatSdk != null) {
                anyChatSdk.Release();
            }
            if (callback != null) {
                callback.log("清除视频连接资源异常");
            }
        }
        // Reached on both the normal path and the exception path.
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only opens a confirmation. Yes sets byuser before finish so the end event is not
        // reported as a remote end, and No just closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("是否退出视频");
            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    byuser = true;
                    finish();
                }
            });
            builder.setNegativeButton("否", null);
            builder.show();
        }
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onRestart() {
        if (anyChatSdk == null) {
            anyChatSdk = AnyChatCoreSDK.getInstance(this);
        }
        // Re-registers this activity as the SDK listener, as initSdk does, before rebinding the
        // agent window.
        anyChatSdk.SetBaseEvent(this);
        anyChatSdk.SetVideoCallEvent(this);
        anyChatSdk.SetObjectEvent(this);
        super.onRestart();
        // The window is rebound and the streams reopened only when option 83 is 5, the same
        // condition initRemote uses.
        if (AnyChatCoreSDK.GetSDKOptionInt(83) == 5) {
            dwWindowIndex = anyChatSdk.mVideoHelper.bindVideo(lSurfaceView.getHolder());
            anyChatSdk.mVideoHelper.SetVideoUser(dwWindowIndex, empId);
            openScreen();
        }
        if (callback != null) {
            callback.log("视频重启");
        }
    }

    /**
     * Flag 1 turns camera and speech on for the -1 target and for empId; closeVideo sends the same
     * calls with flag 0.
     */
    public void openScreen() {
        if (callback != null) {
            callback.log("打开视频");
        }
        anyChatSdk.UserCameraControl(-1, 1);
        anyChatSdk.UserSpeakControl(-1, 1);
        anyChatSdk.UserCameraControl(empId, 1);
        anyChatSdk.UserSpeakControl(empId, 1);
    }

    // 切换前后置摄像头
    public void switchVideo() {
        if (callback != null) {
            callback.log("切换摄像头");
        }
        // With option 95 equal to 3, the helper switches cameras itself. Otherwise the first
        // listed device whose name differs from the current one is selected, with the -1 camera
        // turned off before and back on after; e.g. list [A, B] with current A selects B.
        if (AnyChatCoreSDK.GetSDKOptionInt(95) == 3) {
            AnyChatCoreSDK.mCameraHelper.SwitchCamera();
        } else {
            String[] videolist = anyChatSdk.EnumVideoCapture();
            String curvideo = anyChatSdk.GetCurVideoCapture();
            for (int i = 0; i < videolist.length; i++) {
                if (!curvideo.equals(videolist[i])) {
                    anyChatSdk.UserCameraControl(-1, 0);
                    anyChatSdk.SelectVideoCapture(videolist[i]);
                    anyChatSdk.UserCameraControl(-1, 1);
                    break;
                }
            }
        }
    }
}
