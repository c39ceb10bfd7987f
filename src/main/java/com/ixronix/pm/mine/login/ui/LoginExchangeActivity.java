/*
 * Hosts a LoginExchangeFragment as a full-screen page, opened through its ARouter path with an
 * optional bundle and a login-timeout flag. The start overloads default the bundle to null and the
 * flag to false. ARouter injects both into the @Autowired fields, objectInject builds the fragment
 * from them, and initView shows it. The timeout flag also decides whether back closes the page or
 * asks to cancel the login.
 */
package com.ixronix.pm.mine.login.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.common.CommonUtil;

/**
 * 登录交易账户中间页
 */
@Route(path = "/mine/login_exchange_activity")
public class LoginExchangeActivity extends BaseActivity {

	@Autowired(name = "logintimeout")
	boolean mLoginTimeOut;
	@Autowired(name = "delivery_parameter")
	Bundle mBundle;


	private LoginExchangeFragment fragment;

	public static void start(Context context) {
		start(context, null, false);
	}

	public static void start(Context context, boolean loginTimeOut) {
		start(context, null, loginTimeOut);
	}

	public static void start(Context context, Bundle bundle) {
		start(context, bundle, false);
	}

	public static void start(Context context, Bundle bundle, boolean loginTimeOut) {
		ARouter.getInstance().build("/mine/login_exchange_activity")
				.withBundle("delivery_parameter", bundle)
				.withBoolean("logintimeout", loginTimeOut)
				.navigation(context);
	}

	@Override
	protected int attachLayoutRes() {
		return R.layout.activity_login_exchange;
	}

	@Override
	protected void initView() {
		switchFragment(R.id.fragmentContainer, fragment);
	}

	@Override
	protected void objectInject() {
		// Position 0 is passed along with the injected bundle and flag; initView relies on this
		// having set fragment.
		fragment = LoginExchangeFragment.newInstance(0, mBundle, mLoginTimeOut);
	}

	@Override
	protected boolean hasTitleBar() {
		return false;
	}

	/**
	 * 手机返回键监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With the flag false, back just finishes. With it true, the page stays until the
			// cancel-login dialog is answered. True is returned either way, so the default back
			// handling never runs.
			if (!mLoginTimeOut) {
				this.finish();
			} else {
				CommonUtil.showIsCancelLoginDialog(this);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
