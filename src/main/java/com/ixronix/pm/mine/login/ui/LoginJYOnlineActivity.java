/*
 * Hosts the SMS login fragment and, once it reports success, sends the user on to the page they
 * were heading for. Callers pass a loginType and an optional bundle through the ARouter path.
 * ARouter injects them, objectInject builds the fragment, and initView adds it to the container.
 * On loginSuccess, the bundle's dest_page picks the next screen, the activity finishes with
 * RESULT_OK, and after a delay permissions are requested on whichever screen is then on top.
 * loginType 1 turns back and close into a cancel-login prompt.
 */
package com.ixronix.pm.mine.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.ActivityUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.MarketRemindActivity;
import com.ixronix.pm.mine.message.ui.MessageCenterActivity;
import com.ixronix.pm.mine.message.ui.MessageListActivity;
import com.ixronix.pm.opentd.ui.OpenGuideActivity;
import com.ixronix.pm.trade.util.TradeUtil;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * 交易登录页
 */
@Route(path = "/mine/login_jyonline_activity")
public class LoginJYOnlineActivity extends BaseActivity implements LoginSMSFragment.OnFragmentInteractionListener {

	@BindView(R.id.fragmentContainer)
	FrameLayout fragmentContainer;
	@BindColor(R.color.common_tv_color_secondary)
	int mNormalColor;
	@BindColor(R.color.common_select_color)
	int mSelectColor;

	private LoginSMSFragment fragment;
	/**
	 * Only the value 1 changes behaviour, in onBackPressedSupport; the start overloads without it
	 * pass 0.
	 */
	@Autowired(name = "loginType")
	int loginType;
	@Autowired(name = "delivery_parameter")
	Bundle mBundle;

	/**
	 * Bundle key naming the route to open after login; routeToDestPage matches its value against
	 * fixed cases.
	 */
	public static final String DEST_PAGE = "dest_page";
	public static final String DELIVERY_PARAMETER = "delivery_parameter";

	@BindView(R.id.ivClose)
	ImageView ivClose;

	public static void start(Context context) {
		start(context, 0, null);
	}

	public static void start(Context context, Bundle bundle) {
		start(context, 0, bundle);
	}

	public static void start(Context context, int loginType, Bundle bundle) {
		ARouter.getInstance().build("/mine/login_jyonline_activity")
				.withInt("loginType", loginType)
				.withBundle(DELIVERY_PARAMETER, bundle)
				.navigation(context);
	}

	@Override
	protected int attachLayoutRes() {
		return R.layout.activity_login_jyonline;
	}

	@Override
	protected void initView() {
		KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
			@Override
			public void onVisibilityChanged(boolean isOpen) {

			}
		});
		// Depends on objectInject having already set fragment.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fragmentContainer, fragment)
				.commit();
	}

	@Override
	protected boolean hasTitleBar() {
		return false;
	}

	@Override
	public void loginSuccess() {
		// The next page is started and the result set before finish, so a caller waiting on this
		// activity receives RESULT_OK.
		routeToDestPage();
		setResult(RESULT_OK);
		finish();
		//延迟后在栈顶页面请求权限
		new Handler().postDelayed(() -> {
			// The 1500 ms delay gives the routed page time to reach the top, so the permission
			// request runs on it rather than on the closing login screen.
			Activity topActivity = ActivityManager.getInstance().getTopActivity();
			// No screen may be left by then (all closed within the delay).
			if (topActivity != null && !ActivityUtil.isActivityDestroyed(topActivity)) {
				PermissionHelper.requestAllPermissions(topActivity);
			}
		}, 1500);
	}

	/**
	 * 登录成功后路由页面
	 */
	private void routeToDestPage() {
		// No bundle, or no dest_page in it, means login simply closes and nothing further opens.
		if (mBundle == null) {
			return;
		}
		String destPage = mBundle.getString(DEST_PAGE);
		if (destPage == null) {
			return;
		}
		// Unknown routes reach default and open nothing. For example, dest_page "/message/list"
		// reads the bundle's "type" and opens that message list.
		switch (destPage) {
			case "/message/category": //消息中心
				MessageCenterActivity.start(mContext);
				break;
			case "/message/list": //消息列表
				String type = mBundle.getString("type");
				MessageListActivity.start(mContext, type);
				break;
			case "/market/market_remind": //市场提醒页面
				MarketEntity entity = (MarketEntity) mBundle.getSerializable("marketEntity");
				MarketRemindActivity.start(mContext, entity);
				break;
			case "/mine/login_exchange_activity": //登录交易账户
				// Exchange login opens with its timeout flag true, so back there asks to cancel
				// the login instead of closing.
				LoginExchangeActivity.start(mContext, true);
				break;
			case "/trade/funds_transfer": //交易转账
			case "/trade/funds_transfer_series_detail": //转账系列流水详情页
			case "/trade/check_day_list": //对账单列表
			case "/trade/check_day_detail": {//对账单详情
				// All four trade routes share one path. If no account is open, the open guide is
				// shown; otherwise exchange login opens and receives the whole original bundle,
				// dest_page included.
				TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
					@Override
					public void notOpen() {
						OpenGuideActivity.start(mContext);
					}

					@Override
					public void opened() {
						LoginExchangeActivity.start(mContext, mBundle, false);
					}
				}, false);
				break;
			}
			case "/open/guide": //开户引导页
				// The open guide is shown only when no account is open yet; otherwise a toast says
				// the account is already open.
				TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
					@Override
					public void notOpen() {
						OpenGuideActivity.start(mContext);
					}

					@Override
					public void opened() {
						ToastUtil.showToast("您已开户");
					}
				}, false);
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressedSupport() {
		// For loginType 1 back does not leave directly and the dialog decides; any other value
		// uses the normal back handling.
		if(loginType == 1){
			CommonUtil.showIsCancelLoginDialog(this);
		}else{
			super.onBackPressedSupport();
		}


	}

	@OnClick(R.id.ivClose)
	public void onClick(View v) {
		// Repeated taps are filtered here as well, on top of the debounce in the binding.
		if (ClickFilter.isDoubleClick(v)) {
			return;
		}
		if (v.getId() == R.id.ivClose) {
			// Close goes through onBackPressed, so it is handled as a back press rather than a
			// plain finish.
			onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void objectInject() {
		// A new LoginSMSFragment is created each time objectInject runs, and it reports back
		// through this activity's loginSuccess.
		fragment = LoginSMSFragment.newInstance();
	}
}
