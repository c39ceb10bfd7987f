/*
 * Shows the account security screen, reachable through the router path /trade/security_center. Its
 * layout holds one tappable item, and tapping it opens a web page whose address is read from
 * CacheManager.
 */
package com.ixronix.pm.mine.tradeaccount;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.web.WebActivity;

/**
 * @function:安全中心
 */

@Route(path = "/trade/security_center")
public class SecurityCenterActivity extends BaseActivity {

    /**
     * Overrides a base-class hook but does no work here.
     */
    @Override
    protected void objectInject() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_security_center;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.string_account_security);
    }

    public static void start(Context mContext) {
        ARouter.getInstance().build("/trade/security_center").navigation(mContext);
    }

    @OnClick(R.id.tv_item_bank_accountchange)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_item_bank_accountchange:
                // Reads the URL from CacheManager at tap time, so the current cached value is
                // used, and passes null as the second argument.
                WebActivity.startWebActivity(mContext, null, CacheManager.getInstance().getCloseGoldAccountUrl());
                break;
        }
    }
}
