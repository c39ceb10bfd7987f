/*
 * Shows a trade account menu with two entries, a gold account and a futures account, under a
 * transparent status bar. initView pads the content below the status bar and inserts a hand-built
 * title bar at the top, which is why hasTitleBar returns false. Clicks on either entry first pass
 * a double-tap filter and then a login check. After that they route to an account info screen or
 * to an opening or guide screen, depending on the account state.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.futures.openaccount.ui.FuturesOpenGuideActivity;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.trade.util.TradeUtil;
import com.ixronix.pm.uikit.TitleBar;

/**
 * 交易账户管理
 */

public class TradeAccountActivity extends BaseActivity {

  @BindView(R.id.ll_content) LinearLayout llContent;
  @BindView(R.id.iv_gold) ImageView ivGold;
  @BindView(R.id.iv_futures) ImageView ivFutures;

  @Override protected void initStatusBar() {
    // Transparent with light status bar text, so the layout draws behind the status bar; initView
    // compensates with top padding.
    immersionBar = ImmersionBar.with(mContext)
        .statusBarColor(android.R.color.transparent)
        .statusBarDarkFont(false)
        .fitsSystemWindows(false)
        .keyboardEnable(false, 32);
    immersionBar.init();
  }

  @Override protected int attachLayoutRes() {
    return R.layout.activity_trade_account;
  }

  @Override protected void initView() {
    //沉浸式
    llContent.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

    titleBar = new TitleBar(this);
    titleBar.setNavigationIcon(R.mipmap.ic_title_back_dark);
    titleBar.setTitle(R.string.trade_account);
    titleBar.setTitleTextColor(ContextCompat.getColor(this, R.color.white_F2F5FF));
    ServiceView serviceView = new ServiceView(this);
    serviceView.setResourceDrawable(R.drawable.trade_accout_service_icon, 24, 22);
    titleBar.addRightMenu(serviceView);

    titleBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    // Index 0 places the title bar above all of the layout's existing children.
    llContent.addView(titleBar,0);
  }

  @Override protected void objectInject() {

  }

  @Override protected boolean hasTitleBar() {
    return false;
  }

  @OnClick({R.id.iv_gold, R.id.iv_futures})
  public void onViewClicked(View view) {
    if (ClickFilter.isDoubleClick(view)) return;
    // A user who is not logged in is sent to login, and neither account screen opens.
    if(!UserAccountManager.isLogin()) {
      LoginJYOnlineActivity.start(mContext);
      return;
    }
    switch (view.getId()) {
      case R.id.iv_gold:
        // The result arrives through the callback: notOpen leads to the unopened gold account
        // screen, and opened leads to the account info screen.
        TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
          @Override public void notOpen() {
            TradeAccountUnopenTDActivity.start(mContext);
          }

          @Override public void opened() {
            TradeAccountInfoActivity.start(mContext);
          }
        },false);
        break;
      case R.id.iv_futures://期货账户信息
        // Futures uses its own login state, separate from the user login checked above; without it
        // the user goes to the opening guide.
        if (FuturesTradeAccountManager.isLogin()) {
          FuturesAccountInfoActivity.start(mContext);
        } else {
          FuturesOpenGuideActivity.start(mContext);
        }
        break;
    }
  }
}
