/*
 * Screen for a trade account that is not yet open. It sets its title, adds a ServiceView to the
 * title bar, inflates its layout, and sends a tap on tv_open_trade_account to OpenAccountActivity.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.opentd.ui.OpenAccountActivity;

@Route(path = "/mine/trade_account_unopen_td")
public class TradeAccountUnopenTDActivity extends BaseActivity {
    public static void start(Context context) {
        ARouter.getInstance().build("/mine/trade_account_unopen_td").navigation(context);
    }

    @OnClick({R.id.tv_open_trade_account})
    public void onViewClicked() {
        OpenAccountActivity.start(this);
    }

    @Override
    protected void objectInject() {
    }

    @Override
    protected void initView() {
        this.titleBar.setTitle(R.string.mine_trade_account_info);
        this.titleBar.addRightMenu(new ServiceView(this));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_trade_account_unopen_td;
    }
}
