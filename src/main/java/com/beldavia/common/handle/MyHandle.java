/*
 * Drives a WebView and its host layout through one shared Handler instance. The setters store the
 * activity, layout, WebView and server URL that later messages read, so they must be called before
 * those messages arrive. JavaScript calls are posted as "javascript:" URLs and run on the
 * handler's thread. handleMessage switches on negative message codes: one sets cookies and loads
 * the server URL, one loads a bundled error page, and two swap the layout between a loading view
 * and the WebView depending on the finish and loading flags.
 */
package com.beldavia.common.handle;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.beldavia.common.utils.EncodingUtils;
import com.beldavia.common.view.LLoading;

import org.json.JSONObject;

public class MyHandle extends Handler {
	/**
	 * Created lazily on the first getMyHandle call, after which every caller shares its fields.
	 */
	private static MyHandle myHandle;
	private Activity activity;
	private RelativeLayout layout;
	private String appVersion;
	private WebView webView;
	/**
	 * These two flags decide, in the -100 case, whether the layout shows the WebView or a loading
	 * view; setWebView resets both to false.
	 */
	private boolean isFinish = false;
	private boolean isLoading = false;
	private String serverUrl;
	private String channel;

	public static MyHandle getMyHandle() {
		if (myHandle == null) {
			myHandle = new MyHandle();
		}
		return myHandle;
	}

	/**
	 * Prefixes the script with "javascript:" and loads it on the handler's thread; any exception
	 * is only printed.
	 */
	public void callJSFunc(String value) {
		StringBuffer stringBuffer = new StringBuffer("javascript:");
		stringBuffer.append(value);
		final StringBuffer script = stringBuffer;
		myHandle.post(new Runnable() {
			public void run() {
				try {
					webView.loadUrl(script.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void callJsonJSFunc(String value, JSONObject jsonObject) {
		final String funcName = value;
		final JSONObject json = jsonObject;
		myHandle.post(new Runnable() {
			public void run() {
				try {
					// The JSON object goes in through its string form as the call's second
					// argument.
					webView.loadUrl("javascript:" + funcName + "('81'," + json + ")");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void callPostJSFunc(String value) {
		StringBuffer stringBuffer = new StringBuffer("javascript:");
		stringBuffer.append(value);
		final StringBuffer script = stringBuffer;
		myHandle.post(new Runnable() {
			public void run() {
				try {
					webView.postUrl(script.toString(), EncodingUtils.getBytes("", "UTF-8"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// Runs at once on the calling thread, before the posted postUrl has executed.
		this.webView.clearHistory();
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public String getChannel() {
		return this.channel;
	}

	public void handleMessage(Message message) {
		WebView webView;
		String url;
		switch (message.what) {
			case -104:
				if (Build.VERSION.SDK_INT < 21) {
					CookieSyncManager.createInstance(this.activity);
				}
				CookieManager instance = CookieManager.getInstance();
				String cookies = message.getData().getString("cookies");
				String cookieUrl = this.serverUrl.split("\\?")[0];
				if (Build.VERSION.SDK_INT >= 21) {
					instance.setAcceptThirdPartyCookies(this.webView, true);
				}
				instance.setAcceptCookie(true);
				// Existing cookies are cleared first, so only the passed string is then set.
				instance.removeAllCookie();
				instance.setCookie(cookieUrl, cookies);
				if (Build.VERSION.SDK_INT < 21) {
					CookieSyncManager.getInstance().sync();
				}
				webView = this.webView;
				url = this.serverUrl;
				break;
			case -103:
				if (this.webView != null && this.webView.getUrl().contains("register")) {
				}
				return;
			case -102:
				webView = this.webView;
				url = "file:///android_asset/error_index.html";
				break;
			case -101:
				// If the loading view is showing, a -100 message swaps it for the WebView;
				// otherwise the flag waits for the next -100.
				this.isFinish = true;
				if (this.isLoading) {
					sendEmptyMessage(-100);
					return;
				}
				return;
			case -100:
				// While isFinish is false, this fills the layout with a loading view sized to the
				// full display.
				this.layout.removeAllViews();
				if (this.isFinish) {
					this.layout.addView(this.webView);
					this.isLoading = false;
					return;
				}
				WindowManager windowManager = this.activity.getWindowManager();
				int width = windowManager.getDefaultDisplay().getWidth();
				int height = windowManager.getDefaultDisplay().getHeight();
				LLoading loading = new LLoading(this.activity, width, height);
				loading.setLayoutParams(new LinearLayout.LayoutParams(width, height));
				this.layout.addView(loading);
				this.isLoading = true;
				return;
			default:
				return;
		}
		// Reached only from the -104 and -102 cases, the only ones that set both locals.
		webView.loadUrl(url);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setLayout(RelativeLayout relativeLayout) {
		this.layout = relativeLayout;
	}

	public void setWebView(WebView webView, String serverUrl) {
		this.webView = webView;
		this.isFinish = false;
		this.isLoading = false;
		this.serverUrl = serverUrl;
	}
}
