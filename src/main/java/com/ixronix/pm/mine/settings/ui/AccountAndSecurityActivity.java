/*
 * Account-and-security screen with one close-account row. Tapping it opens CloseAccountActivity
 * for a logged-in user, or the login screen otherwise. The activity registers with EventBus in
 * objectInject and unregisters in onDestroy. While registered, an ApplyCancelAccountSucceedEvent
 * finishes it, so a completed close request also removes this screen.
 */
package com.ixronix.pm.mine.settings.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.settings.event.ApplyCancelAccountSucceedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 账户与安全
 * </pre>
 */
public class AccountAndSecurityActivity extends BaseActivity {

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.account_and_security);
    }

    @Override
    protected void objectInject() {
        // EventBus holds registered subscribers strongly, so this registration must be paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onApplyCancelAccountSucceedEvent(ApplyCancelAccountSucceedEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_account_and_security;
    }

    @OnClick({R.id.layout_close_account})
    public void onViewClicked(View view) {
        //双击过滤
        if (ClickFilter.isDoubleClick(view)) {
            // Taps that ClickFilter reports as a double click are dropped, so the next screen is
            // not started twice.
            return;
        }
        switch (view.getId()) {
            case R.id.layout_close_account:
                // Closing an account needs a logged-in user; otherwise the login screen opens and
                // the user has to tap the row again afterwards.
                if (UserAccountManager.isLogin()) {
                    startActivity(new Intent(this, CloseAccountActivity.class));
                } else {
                    LoginJYOnlineActivity.start(mContext);
                }
                break;
        }
    }
}
