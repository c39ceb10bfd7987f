/*
 * Shows the futures trade account's user id and offers three actions: change the trade password,
 * change the funds password, or log the futures account out. The two password rows open
 * ModifyPasswordActivity with a type constant. Logout clears the account, posts an event and
 * closes the page. Whenever the page resumes and finds the futures account logged out, it closes
 * itself.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.futures.account.ui.ModifyPasswordActivity;
import com.ixronix.pm.futures.order.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 期货交易账户：资金账号，修改交易密码、资金密码，退出期货账户。
 */
@Route(path = "/futures/trade_account_info")
public class FuturesAccountInfoActivity extends BaseRxActivity {

    /**
     * Starts with a plain Intent; the page reads nothing from it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FuturesAccountInfoActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_futures_account_info;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar.setTitle(getString(R.string.futures_trade_account));
        TextView tvAccount = findViewById(R.id.tv_account);
        // The id is read once here; on a later resume the page only checks the login state.
        tvAccount.setText(FuturesTradeAccountManager.getUserId());
        findViewById(R.id.rl_modify_trade_pwd).setOnClickListener(
                v -> ModifyPasswordActivity.start(this, ModifyPasswordActivity.TYPE_MODIFY_TRADE_PASSWORD));
        findViewById(R.id.rl_modify_funds_pwd).setOnClickListener(
                v -> ModifyPasswordActivity.start(this, ModifyPasswordActivity.TYPE_MODIFY_FUNDS_PASSWORD));
        findViewById(R.id.btn_logout).setOnClickListener(v -> logout());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a password change or session timeout elsewhere logs the futures account out
        if (!FuturesTradeAccountManager.isLogin()) finish();
    }

    /**
     * The account is logged out before the LogoutUnregister event is posted, and the page closes
     * last.
     */
    private void logout() {
        FuturesTradeAccountManager.logout();
        EventBus.getDefault().post(new MessageEvent.LogoutUnregister(1));
        finish();
    }
}
