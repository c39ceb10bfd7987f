/*
 * Runs a two-party video call on top of the AnyChat SDK inside a VideoActivity's layout. start
 * stores the session parameters, initialises the SDK and builds the views on first use, then
 * connects. SDK callbacks carry control from connect to login, room entry and opening both users'
 * camera and microphone. CheckVideoStatus binds each user's video to a SurfaceView once that
 * camera is open, tracked by two bound flags and a paused flag. Leaving the room, a dropped link
 * or a verdict message ends the call through onDestroy and shut, and quitCount lets exit code 2 be
 * reported once per start.
 */
package com.beldavia.video.sjkh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bairuitech.anychat.AnyChatBaseEvent;
import com.bairuitech.anychat.AnyChatCoreSDK;
import com.bairuitech.anychat.AnyChatStateChgEvent;
import com.bairuitech.anychat.AnyChatTextMsgEvent;
import com.bairuitech.anychat.AnyChatTransDataEvent;
import com.beldavia.video.R;
import com.beldavia.video.common.VideoConfig;

import java.io.UnsupportedEncodingException;

/**
 * 视频管理类
 */
public class VideoManager implements AnyChatBaseEvent,
		AnyChatTransDataEvent, AnyChatTextMsgEvent, AnyChatStateChgEvent
		, View.OnClickListener {

	public AnyChatCoreSDK anychat = null;//核心服务类
	private int roomId;//房间id
	private int userId;//用户id
	private String serverAddress;//服务器地址
	private int serverPort;//服务器端口
	private String roomPassword;//房间密码
	private int remoteUserId;//远程端用户id
	public int quitCount; // 退出计数：只有第一次退出时才回调，之后再收到退出则忽略
	private ImageView switchButton;//切换摄像头按钮
	private SurfaceView localVideoView;//自己的视频区域	左上角
	private SurfaceView remoteVideoView;//对方的视频区域
	private Button connectingButton;//正在连接按钮，未添加到界面
	public Context context;//上下文
	public VideoActivity activity;//父页面
	private VideoCallbackOld callback;//回调事件

	private ImageView remoteVideoPlaceholder;//对方视频背景图，对方关闭视频时显示
	public int _width;//可见区域宽度
	public int _height;//可见区域高度

	public View view;//视频View

	public VideoManager(Context context, View view) {//初始化
		this.context = context;
		this.view = view;
	}

	/**
	 * Sets activity and callback before measuring, because getDisplaySize reads
	 * activity.relativeLayout. start, initSdk and initViews also read activity and callback, so
	 * they need this constructor rather than the two-argument one.
	 */
	public VideoManager(Context context, VideoActivity thisPage, VideoCallbackOld callback) {//初始化
		this(context, thisPage.relativeLayout);
		this.activity = thisPage;
		this.callback = callback;
		this.getDisplaySize();
	}

	/**
	 * Set by onPause and cleared by onRestart and start. While it is true, CheckVideoStatus binds
	 * nothing.
	 */
	boolean paused = false;//是否暂停
	/**
	 * Each bound flag is set once the matching surface has been handed to the SDK. It is cleared
	 * wherever that user's camera is switched off or reopened, so the next CheckVideoStatus binds
	 * it again.
	 */
	private boolean localVideoBound = false;//自己的视频区域已绑定
	private boolean remoteVideoBound = false;//远程端的视频区域已绑定

	public void connect() {//连接
		anychat.Connect(serverAddress, serverPort);
	}

	public void getDisplaySize() {//获取屏幕尺寸
		Rect outRect = new Rect();
		activity.relativeLayout.getWindowVisibleDisplayFrame(outRect);
		// The visible frame's top offset is subtracted from its height as well. initViews lays
		// everything out from the _width and _height stored here.
		_height = outRect.height() - outRect.top;
		_width = outRect.width();
	}

	/**
	 * 创建视频ui
	 */
	@SuppressLint("NewApi")
		private void initViews() {
			// Worked example for _width 720 and _height 1200 on API 15 or later: 1180/700 is about
			// 1.69, above 4/3, so width is 700 and height is 700/3*4 = 932. The small view is
			// (int)(233*1.2) = 279 by 279*3/4 = 209. The gap below is 1150 - 932 = 218, which
			// leaves only 9 spare, under 30, so the remote view goes to the lower right at x
			// 720-10-279-10 = 421 and y 1200-209-10-50+30 = 961.
			int androidVer = Build.VERSION.SDK_INT;
			int width, height, smallViewWidth, smallViewHeight, y;
			boolean isPort = true;//对方视频区域放在本地视频区域下方
			int _spaceX = 10;//左右边距
			int _spaceY = 10;//上下边距
			int _h = 50;//标题高度
			int h, w_2;//去掉标题后的高度，视频区域宽度的1/3

			//视频区域，可由两种尺寸组成，根据屏幕的尺寸决定
			{
				//去掉边距后高宽比大于4：3时按宽度铺满，否则按高度铺满（宽：高= 3：4）
				if (1.0f * (_height - 10 * 2) / (_width - 10 * 2) > 4.0f / 3.0f) {
					width = _width - 10 * 2;//视频宽度，左右留白
					// Dividing before multiplying truncates first, so height is a multiple of 4
					// and can fall slightly short of exactly 4/3 of the width.
					height = width / 3 * 4;//视频区域的高度，宽：高= 3：4
				} else {
					height = _height - 10 * 2;//视频区域高度，上下留白
					width = height / 4 * 3;//视频区域的宽度，宽：高= 3：4
				}

				w_2 = width / 3;//视频区域宽度的1/3
				smallViewWidth = (int) (w_2 * 1.2); // 小区域：小窗口的宽为大区域宽度的1/3的1.2倍
				smallViewHeight = smallViewWidth * 3 / 4; //小区域的高度：宽：高= 4：3

				//计算大区域下方是否有足够空隙放置小区域，默认可以
				if (androidVer >= 15 ) {
					h = _height - 50;//剩余高度 = 屏幕总高度 - 标题高度
					y = h - height;//大区域下方的空隙
					// When the gap holds the small view with 30 to spare, the small view is
					// resized to the gap less 30, keeping 4:3 from its height. Below API 15 this
					// check is skipped and isPort stays true, so the remote view always goes under
					// the local one.
					if (y - smallViewHeight < 30) {//空隙放不下小区域，则小区域放到右下角
						isPort = false;
					}else{//空隙足够，则按空隙调整小区域的大小
						smallViewHeight = y - 30;
						smallViewWidth = smallViewHeight / 3 * 4;
					}
				}
			}


			//本地视频区域，包括大小，位置，子视图
			localVideoView = new SurfaceView(context);// 本地视频显示自己，大窗口在左上角
			ViewGroup.LayoutParams localVideoViewLp = new ViewGroup.LayoutParams(
					width, height);
			localVideoView.setLayoutParams(localVideoViewLp);
			localVideoView.setX(_spaceX);//X为左右边距
			localVideoView.setY(_spaceY);//Y为上下边距

			//远程端视频区域，包含大小位置子视图
			remoteVideoView = new SurfaceView(context);
			ViewGroup.LayoutParams remoteVideoViewLp = new ViewGroup.LayoutParams(
					smallViewWidth, smallViewHeight);
			remoteVideoView.setLayoutParams(remoteVideoViewLp);
			if (isPort) {
				remoteVideoView.setX(_width - _spaceX - smallViewWidth);
				// Places the small view under the large one, right-aligned to the screen with one
				// margin.
				remoteVideoView.setY(_spaceY + _spaceY + height);//Y对方视频区域放置到本地视频区域的下面
			} else {
				remoteVideoView.setX(_width - _spaceX - smallViewWidth - _spaceX);
				if (androidVer >= 15) {
					// Subtracts the title height and adds back 30 only on API 15 or later,
					// matching the height calculation above.
					remoteVideoView.setY(_height - smallViewHeight - _spaceY - _h + 30);
				}else{
					remoteVideoView.setY(_height - smallViewHeight - _spaceY);//Y为上下边距
				}
			}

			//切换摄像头按钮
			switchButton = new ImageView(context);
			// The offset is measured from the local video's width, so the icon sits near the
			// top-right of the local video area.
			switchButton.setX(width - 20 - 178);//距视频区域右侧20，图标宽度178
			switchButton.setY(20);
			switchButton.setImageResource(R.drawable.switchvideo);
			switchButton.setOnClickListener(this);

			remoteVideoView.getHolder().setKeepScreenOn(true);//保持屏幕常亮
			localVideoView.setOnClickListener(this);//本地视频区域添加点击事件
			localVideoView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

			// 是否要使用系统内置的视频采集模块
			if (AnyChatCoreSDK.GetSDKOptionInt(95) == 3) {
				localVideoView.getHolder().addCallback(AnyChatCoreSDK.mCameraHelper);
				if (AnyChatCoreSDK.mCameraHelper.GetCameraNumber() > 1)
					switchButton.setVisibility(View.VISIBLE);
			} else {
				// 获取本地视频采集设备列表，如果多于1个，则允许切换摄像头
				String[] strVideoCaptures = anychat.EnumVideoCapture();
				if (strVideoCaptures != null && strVideoCaptures.length > 1) {
					switchButton.setVisibility(View.VISIBLE);
					// 默认情况下选中前置摄像头
					for (int i = 0; i < strVideoCaptures.length; i++) {
						String str = strVideoCaptures[i];
						// Picks the first capture device whose name contains "Front". If none
						// matches, the SDK keeps its current choice.
						if (str.indexOf("Front") >= 0) {
							anychat.SelectVideoCapture(str);
							break;
						}
					}
				}

			}
			//视频显示选项为5时，将对方视频绑定到显示窗口
			if(AnyChatCoreSDK.GetSDKOptionInt(83) ==5){
				// In display mode 5 the remote holder is registered with the video helper.
				// onRestart repeats this binding later.
				int videoIndex = anychat.mVideoHelper.bindVideo(remoteVideoView.getHolder());
				anychat.mVideoHelper.SetVideoUser(videoIndex, remoteUserId);
			}

			// 正在连接 按钮
			connectingButton = new Button(context);
			connectingButton.setWidth(width);
			connectingButton.setHeight(_height / 10);
			connectingButton.setText("正在连接 . . .");
			connectingButton.setX(_spaceX);
			connectingButton.setY(_height - _spaceX / 2);
			connectingButton.setClickable(false);
			connectingButton.setTextColor(Color.WHITE);

			//添加组件
			activity.relativeLayout.addView(localVideoView);
			activity.relativeLayout.addView(remoteVideoView);
			activity.relativeLayout.addView(switchButton);

			//一个用来给远端视频区域添加边框的背景图
			remoteVideoPlaceholder = new ImageView(context);
			remoteVideoPlaceholder.setVisibility(View.INVISIBLE);
			// The background is four pixels wider than the remote view and shifted two to the
			// left, so it shows two pixels on each side as a border when visible.
			ViewGroup.LayoutParams params_a = new ViewGroup.LayoutParams(smallViewWidth + 4, smallViewHeight);
			remoteVideoPlaceholder.setLayoutParams(params_a);
			remoteVideoPlaceholder.setX(remoteVideoView.getX() - 2);
			remoteVideoPlaceholder.setY(remoteVideoView.getY());
			remoteVideoPlaceholder.setScaleType(ImageView.ScaleType.FIT_XY);
			remoteVideoPlaceholder.setImageResource(R.drawable.otherview_bg);
			activity.relativeLayout.addView(remoteVideoPlaceholder);
		}

	/**
	 * 初始化 sdk
	 */
	private void initSdk() {
		// Must run before initViews, which calls EnumVideoCapture on this instance. Every listener
		// is this object, so all SDK callbacks arrive in the methods below.
		anychat = AnyChatCoreSDK.getInstance(this.context);//获取到服务
		anychat.SetBaseEvent(this);//设置基本事件
		anychat.SetTextMessageEvent(this);//设置文本事件
		anychat.SetTransDataEvent(this);//设置数据传输事件
		anychat.SetStateChgEvent(this);//设置状态改变事件

		anychat.InitSDK(android.os.Build.VERSION.SDK_INT, 0);

		VideoConfig.setVideoConfig();

		anychat.mSensorHelper.InitSensor(this.context);

		AnyChatCoreSDK.mCameraHelper.SetContext(activity);
	}

	/**
	 * 允许用户摄像头和麦克风
	 */
	private void enableUserMedia() {
		// -1 stands for the local user in these calls, so both users' camera and microphone are
		// opened here.
		anychat.UserCameraControl(remoteUserId, 1);
		anychat.UserSpeakControl(remoteUserId, 1);
		anychat.UserCameraControl(-1, 1);
		anychat.UserSpeakControl(-1, 1);
		// Clearing both flags makes the next CheckVideoStatus bind fresh surfaces to the reopened
		// streams.
		remoteVideoBound = false;
		localVideoBound = false;
	}

	/**
	 * 检查视频状态
	 * 视频就绪后才能绑定显示区域，尚未绑定的在此进行绑定
	 */
	public void CheckVideoStatus() {
		// A view is bound only when its camera state is 2 and the SDK reports a nonzero video
		// width. Otherwise the flag stays false and a later call retries.
		if(paused)
			return;

		if (null != anychat) {
			// 如果对方的视频尚未绑定则需要进行绑定
			if (!remoteVideoBound) {
				int videostate = anychat
						.GetCameraState(remoteUserId);
				// 只有对方的视频已经打开，才为其绑定显示区域（其中：videostate==2代表视频已打开）
				if (videostate == 2) {
					int width = anychat.GetUserVideoWidth(remoteUserId);
					if (width != 0) {
						SurfaceHolder avHolder = remoteVideoView.getHolder();
						// Outside display mode 5, the holder is fixed to the stream's own size in
						// RGB_565 so the surface matches the incoming frames. In mode 5 the video
						// helper bound in initViews handles the remote view.
						if(AnyChatCoreSDK.GetSDKOptionInt(83) !=5){
							avHolder.setFormat(PixelFormat.RGB_565);
							avHolder.setFixedSize(
									anychat.GetUserVideoWidth(remoteUserId),
									anychat.GetUserVideoHeight(remoteUserId));
						}
						Surface holderSurface = avHolder.getSurface();// remoteVideoView
						anychat.SetVideoPos(remoteUserId, holderSurface, 0, 0,
								0, 0);
						remoteVideoBound = true;
					}
				}
			}
			// 如果本地视频尚未绑定，则需要进行绑定
			if (!localVideoBound) {
				int videostate = anychat.GetCameraState(-1);
				if (videostate == 2) {
					int width = anychat.GetUserVideoWidth(-1);
					if (width != 0) {
						SurfaceHolder localHolder = localVideoView.getHolder();
						if(AnyChatCoreSDK.GetSDKOptionInt(83) !=5){
							localHolder.setFormat(PixelFormat.RGB_565);
							localHolder.setFixedSize(
									anychat.GetUserVideoWidth(-1),
									anychat.GetUserVideoHeight(-1));
						}

						Surface localSurface = localHolder.getSurface();
						anychat.SetVideoPos(-1, localSurface, 0, 0, 0, 0);
						localVideoBound = true;
					}
				}
			}
		}
	}

	/**
	 * 登录事件监听（SDK内核触发）
	 * 1.登录成功进入房间
	 * 2.选择摄像头
	 */
	@Override
	public void OnAnyChatLoginMessage(int dwUserId, int dwErrorCode) {
		// On a nonzero error code nothing further happens here.
		if (dwErrorCode == 0) {
			anychat.EnterRoom(roomId, roomPassword);
			AnyChatCoreSDK.mCameraHelper.SelectCamera(1);
		}
	}

	/**
	 * 网络连接事件监听（SDK内核触发）
	 */
	@Override
	public void OnAnyChatConnectMessage(boolean bSuccess) {
		// A successful connection leads to a login under a name built from userId. A failed
		// connection ends the call through onDestroy, which reports code 2.
		if (bSuccess) {
			String name = "user" + userId;
			String pwd = "123456";
			anychat.Login(name, pwd);
		} else
			onDestroy();
	}

	/**
	 * 其它用户进入或离开房间事件（SDK内核触发）
	 */
	@Override
	public void OnAnyChatUserAtRoomMessage(int dwUserId, boolean bEnter) {
		// Events for any user other than remoteUserId are ignored.
		if (dwUserId == remoteUserId) {
			// 用户离开房间
			if (!bEnter) {
				anychat.UserCameraControl(dwUserId, 0);
				anychat.UserSpeakControl(dwUserId, 0);
				remoteVideoBound = false;// 用户离开，释放
				// quitCount is raised before onDestroy so that onDestroy skips its own callback,
				// and code 2 is then reported once, here.
				if (quitCount == 0) {
					quitCount++;
					onDestroy();
					callback.call(2);
				}
			}else{
				// 用户进入房间，打开对方的摄像头和麦克风
				anychat.UserCameraControl(dwUserId, 1);
				anychat.UserSpeakControl(dwUserId, 1);
			}
		}
	}

	/**
	 * 连接断开事件监听（SDK内核触发）
	 */
	@Override
	public void OnAnyChatLinkCloseMessage(int dwErrorCode) {
		// Media is closed only for sides that were bound. The quitCount check below then ends the
		// call once, whatever the error code.
		if (remoteVideoBound) {
			anychat.UserCameraControl(remoteUserId, 0);
			anychat.UserSpeakControl(remoteUserId, 0);
			remoteVideoBound = false;// 用户离开，释放
		}
		if (localVideoBound) {
			anychat.UserCameraControl(-1, 0);
			anychat.UserSpeakControl(-1, 0);
			localVideoBound = false;// 用户离开，释放
		}
		if (quitCount == 0) {
			quitCount++;
			onDestroy();
			callback.call(2);
		}
	}

	@Override
	public void OnAnyChatActiveStateChgMessage(int dwUserId, int dwState) {

	}

	@Override
	public void onClick(View v) {
		if (v == switchButton) {
			if (AnyChatCoreSDK.GetSDKOptionInt(95) == 3) {
				AnyChatCoreSDK.mCameraHelper.SwitchCamera();
			} else {
				String[] strVideoCaptures = anychat.EnumVideoCapture();
				String strCurVideoCapture = anychat.GetCurVideoCapture();
				// Switches to the first listed device that differs from the current one. Local
				// video is closed, its flag cleared so it will be bound again, and reopened on the
				// new device.
				for (int i = 0; i < strVideoCaptures.length; i++) {
					if (!strCurVideoCapture.equals(strVideoCaptures[i])) {
						anychat.UserCameraControl(-1, 0); // 先关闭本地视频
						localVideoBound = false;
						anychat.SelectVideoCapture(strVideoCaptures[i]);
						anychat.UserCameraControl(-1, 1); // 再打开本地视频
						break;
					}
				}
			}
		}
	}

	@Override
	public void OnAnyChatCameraStateChgMessage(int dwUserId, int dwState) {

	}

	/**
	 * 进入房间事件监听
	 */
	@Override
	public void OnAnyChatEnterRoomMessage(int dwRoomId, int dwErrorCode) {
	}

	/**
	 * 在线用户事件监听（SDK内核触发）
	 */
	@Override
	public void OnAnyChatOnlineUserMessage(int dwUserCount, int dwRoomId) {
		// Runs when the online user list arrives after entering the room, and reopens both users'
		// media through onRestart.
		onRestart();
	}

	@Override
	public void OnAnyChatMicStateChgMessage(int dwUserId, boolean bOpenMic) {

	}

	/**
	 * P2P连接状态事件
	 */
	@Override
	public void OnAnyChatP2PConnectStateMessage(int dwUserId, int iState) {
	}

	/**
	 * 视频尺寸改变事件
	 */
	@Override
	public void OnAnyChatVideoSizeChgMessage(int dwUserId, int dwWidth,
											 int dwHeight) {

	}

	@Override
	public void OnAnyChatChatModeChgMessage(int dwUserId, boolean bPubChat) {

	}

	/**
	 * 文本消息事件监听
	 */
	@Override
	public void OnAnyChatTextMessage(int dwFromUserId, int dwToUserId, boolean bSecret, String message) {
		if (dwFromUserId != remoteUserId) { // 只处理对方发来的消息
			return;
		}
		// A verdict ends the session once through onDestroy, which skips its code-2 callback
		// because quitCount was raised first. Code 1 or 3 is still reported even if an earlier
		// exit already happened.
		if ("verified".equals(message)) { // 审核通过
			if (quitCount == 0) {
				quitCount++;
				onDestroy();
			}
			callback.call(1);
		} else if ("unverified".equals(message)) { // 不通过
			if (quitCount == 0) {
				quitCount++;
				onDestroy();
			}
			callback.call(3);
		} else if ("RemoteVideoOpening".equals(message)) {//对方视频开启
			remoteVideoPlaceholder.setVisibility(View.INVISIBLE);
		} else if ("RemoteVideoCloseing".equals(message)) {//对方视频关闭
			remoteVideoPlaceholder.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 透明通道数据事件回调，将收到的数据作为文本消息转发给对方
	 */
	@Override
	public void OnAnyChatTransBuffer(int dwUserId, byte[] lpBuf, int dwLen) {
		try {
			// The received bytes are decoded as UTF-8 and sent as text to remoteUserId, whichever
			// user sent them.
			String message = new String(lpBuf, "utf-8");
			//发送文本信息给对方
			anychat.SendTextMessage(remoteUserId, 1, message);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void OnAnyChatTransBufferEx(int dwUserId, byte[] lpBuf, int dwLen,
									   int wParam, int lParam, int dwTaskId) {

	}

	@Override
	public void OnAnyChatTransFile(int dwUserId, String FileName,
								   String TempFilePath, int dwFileLength, int wParam, int lParam,
								   int dwTaskId) {

	}

	@Override
	public void OnAnyChatSDKFilterData(byte[] lpBuf, int dwLen) {

	}

	/**
	 * 入口方法
	 */
	@SuppressLint("HandlerLeak")
	public void start(int userId, int remoteUserId, String serverAddress, int serverPort, int roomId, String roomPassword) {
		// Resets the per-session counter and flags, so a restarted call can report exit again and
		// rebinds both views.
		this.userId = userId;
		this.remoteUserId = remoteUserId;
		this.serverAddress = serverAddress;
		this.serverPort = serverPort;
		this.roomId = roomId;
		this.roomPassword = roomPassword;
		quitCount = 0;
		paused = false;
		localVideoBound = false;
		remoteVideoBound = false;

		// The SDK and views are created only on the first start. Later starts reuse them and only
		// reconnect.
		if (null == anychat)//如果第一次启动，则进行初始化
		{
			initSdk();//初始化sdk
			initViews();//初始化界面
		}
		connect();//连接sdk
		CheckVideoStatus();
	}


	public void onDestroy() {
		// After any earlier exit path has raised quitCount, code 2 is not reported again, but shut
		// still runs.
		if (quitCount == 0) { // 尚未退出过才回调
			quitCount++;
			callback.call(2);
		}
		shut();//释放资源
	}

	public void onPause() {
		if(null == anychat)
			return;
		paused = true;
		anychat.UserCameraControl(remoteUserId, 0);//关闭对方的摄像头
		anychat.UserSpeakControl(remoteUserId, 0);//关闭对方的麦克风
		anychat.UserCameraControl(-1, 0);
		anychat.UserSpeakControl(-1, 0);
	}

	public void onResume() {
	}

	public void shut() {
		if(null != anychat){
			// onPause closes all media first. Leaving the room and logging out come before the
			// activity is finished, and nothing happens if the SDK was never initialised.
			onPause();
			anychat.mSensorHelper.DestroySensor();//销毁感应器，退出房间
			anychat.LeaveRoom(roomId);
			anychat.Logout();
			activity.finish(); // 关闭自己
		}
	}

	public void onRestart() {
		if (null != anychat) {
			// Rebinds the remote holder in display mode 5, then reopens media and clears paused so
			// CheckVideoStatus can bind again.
			if (AnyChatCoreSDK.GetSDKOptionInt(83) ==5) {
				//重新绑定对方视频
				int videoIndex = anychat.mVideoHelper.bindVideo(remoteVideoView.getHolder());
				anychat.mVideoHelper.SetVideoUser(videoIndex, remoteUserId);
			}
			enableUserMedia();
			paused = false;
		}
	}
}
