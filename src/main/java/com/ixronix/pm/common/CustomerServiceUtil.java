/*
 * Routes users to customer support. It dials hotline numbers cached in CacheManager, shows a phone
 * confirmation dialog, and opens online chat through the Unicorn SDK or a web page, depending on a
 * CacheManager flag. gotoServicePage opens chat only for logged-in users. When logged out, it
 * shows a login help dialog whose OK button starts the ARouter login route for a result and opens
 * chat only if the user is logged in afterwards. setQiYuChannelInfo pushes the current account and
 * a channel description to the SDK as user info.
 */
package com.ixronix.pm.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.activityresult.ActivityResult;
import com.ixronix.pm.commonlib.util.ImageUtil;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.home.data.YServiceBean;
import com.ixronix.pm.web.WebActivity;

public class CustomerServiceUtil {

	public static String getCusPhone(){
		// The number is whatever CacheManager holds and may be empty; callers use it unchanged.
		return CacheManager.getInstance().getCusPhone();
	}

	public static void call(Context context){
        gotoDialPage(context, getCusPhone());
	}

	//电话号码每三位加一个"-"，最多加两个
	private static String formatCusPhone() {
		// Inserts a dash after every third character, at most twice and never at the end, e.g.
		// "1234567890" becomes "123-456-7890" and "123456" becomes "123-456"; an empty number
		// yields "".
		String cusPhone = getCusPhone();
		StringBuilder sb = new StringBuilder();
		int index = 0;
		if (!TextUtils.isEmpty(cusPhone)) {
			int len = cusPhone.length();
			for (int i = 0; i < len; i++) {
				sb.append(cusPhone.charAt(i));
				if (index < 2 && i != len - 1 && (i+1) % 3 == 0){
					sb.append("-");
					index++;
				}
			}
		}
		return sb.toString();
	}

	public static void futuresCall(Context context){
		gotoDialPage(context, CacheManager.getInstance().getFuturesCustomerPhone());
	}

	public static String getFuturesCusPhone(Context context){
		// Falls back to the bundled futures hotline string when the cached number is empty;
		// futuresCall dials the cached value without this fallback.
		String cusPhone = CacheManager.getInstance().getFuturesCustomerPhone();
		return TextUtils.isEmpty(cusPhone) ? context.getString(R.string.account_kf_phone_futures): cusPhone;
	}

	public static void gotoServicePage(final Context context) {
		if(UserAccountManager.isLogin()){
			openCustomerService(context);
		}else{
			showLoginHelpDialog(context, view -> {
				// Builds the login route with loginType 0 and resolves it with
				// LogisticsCenter.completion to get the destination class and extras, so it can be
				// started through ActivityResult and report back.
				Postcard postcard = ARouter.getInstance().build("/mine/login_jyonline_activity").withInt("loginType", 0);
				LogisticsCenter.completion(postcard);
				Intent intent = new Intent(context,postcard.getDestination());
				intent.putExtras(postcard.getExtras());
				ActivityResult.of(context).forResult(intent,(requestCode, result) -> {
					// Login state is rechecked on return regardless of the result code, so backing
					// out of login opens nothing.
					if(UserAccountManager.isLogin()){
						openCustomerService(context);
					}
				});
			});
		}
	}

	public static void showCustomerPhoneDialog(final Context context) {
		DialogUtil.showDialog(context, context.getString(R.string.service_phone), getCusPhone(), context.getString(R.string.cancel), context.getString(R.string.ensure), new OnDialogClickListener() {
			@Override
			public void onClick(Dialog dialog, View button) {
				call(context);
			}
		});
	}

	private static void openCustomerService(Context context){
		String title = context.getResources().getString(R.string.dialog_customer_service_title);
        // Native mode opens the Unicorn chat screen with a consult source built from the url
        // string resource; otherwise the cached KF URL is loaded in WebActivity.
        if (CacheManager.getInstance().isNativeKFModel()) {
            Unicorn.openServiceActivity(context, title, new ConsultSource("", context.getResources().getString(R.string
                    .url), ""));
        } else {
            WebActivity.startWebActivity(context, title, CacheManager.getInstance().getKFUrl());
        }
	}


	public static void gotoDialPage(Context context, String phone) {
		// ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
		Intent intent = new Intent();
		intent.setAction("android.intent.action.DIAL");
		intent.setData(Uri.parse("tel:" + phone));
		context.startActivity(intent);
	}

	public static void setQiYuChannelInfo(String qydesc) {
		YSFUserInfo userInfo = new YSFUserInfo();
		userInfo.userId = UserAccountManager.getUid();
		userInfo.authToken = "auth-token-from-user-server";
		//来自开放渠道，没有别名的渠道，取自定义描述
		String qyDescLocal = OpenChannelEnum.getOpenChannelName(qydesc);
		qyDescLocal = TextUtils.isEmpty(qyDescLocal) ? qydesc : qyDescLocal;
		// Several fields of the JSON are passed as empty strings, and the current time is stamped
		// in yyyy-MM-dd HH:mm:ss form.
		userInfo.data = YServiceBean.getJson(UserAccountManager.getNickName(),
				UserAccountManager.getMobile(), qyDescLocal,
				"", userInfo.userId, "",

				"", TimeUtils.getCurDate("yyyy-MM-dd HH:mm:ss"));
		Unicorn.setUserInfo(userInfo);
	}


	//弹出提示框 初步设置
	private static Dialog showLoginHelpDialog(final Context context, final View.OnClickListener okListener) {
		// Back press and outside touches close the dialog; OK runs the listener and then
		// dismisses, the phone text dials the service number and dismisses, and the close icon
		// only dismisses.
		final Dialog dialog = new Dialog(context, R.style.common_dialog);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_help, null);
		dialog.setContentView(view);

		Button okButton = (Button) view.findViewById(R.id.ok);

		okButton.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onClick(v);
            }
            dialog.dismiss();
        });

		TextView service_phone = (TextView) view.findViewById(R.id.service_phone);
		service_phone.setOnClickListener(v -> {
            call(context);
            dialog.dismiss();
        });

		// The prompt and the dash-formatted number are styled in two different colors within the
		// same TextView.
		SpanUtils.with(service_phone).append("无法登录请电联: ").setForegroundColor(ContextCompat.getColor(context, R.color.color_e80d19_e80d19)).append(formatCusPhone()).setForegroundColor(ContextCompat.getColor(context, R.color.color_048ec9_3399ff)).create();
		ImageView closeIv = (ImageView) view.findViewById(R.id.iv_close);
		closeIv.setOnClickListener(v -> dialog.dismiss());


		// Width is the screen width minus a margin on each side, and height keeps the title
		// image's aspect ratio, e.g. a 1080 px screen with 40 px margins gives 1000, and a 600x300
		// image gives a height of 500.
		final int margin = context.getResources().getDimensionPixelSize(R.dimen.dialog_width_margin);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		final int width = dm.widthPixels - 2 * margin;

		RelativeLayout layout = view.findViewById(R.id.content_layout);
		ViewGroup.LayoutParams lp = layout.getLayoutParams();
		lp.width = width;
		int[] wh = ImageUtil.getImageWidthHeight(context, R.drawable.icon_dialog_title);
		lp.height = (int) (width * ((float) wh[1] / (float) wh[0]));

		layout.setLayoutParams(lp);

		// The window gets the same width with wrapped height, so it matches the sized content
		// layout.
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.width = width;
		window.setAttributes(params);

		dialog.show();
		return dialog;
	}
}
