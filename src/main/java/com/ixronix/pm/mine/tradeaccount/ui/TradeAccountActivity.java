package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.megvii.idcard.quality.R;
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
  @BindView(2131296860) ImageView ivGold;
  @BindView(2131296856) ImageView ivFutures;

  /**
   * Transparent status bar with light text, and no system-window fitting, so content draws under
   * the status bar; initView pads for that.
   */
  @Override protected void initStatusBar() {
    immersionBar = ImmersionBar.with(mContext)
        .statusBarColor(android.R.color.transparent)
        .statusBarDarkFont(false)
        .fitsSystemWindows(false)
        .keyboardEnable(false, 32);
    immersionBar.init();
  }

  @Override protected int attachLayoutRes() {
    return 2131492977;
  }

  /**
   * The title bar is built by hand and inserted at index 0 of llContent, because hasTitleBar
   * returns false. The top padding equals the status bar height, which keeps it below the
   * transparent status bar.
   */
  @Override protected void initView() {
    //沉浸式
    llContent.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

    titleBar = new TitleBar(this);
    titleBar.setNavigationIcon(2131624053);
    titleBar.setTitle(2131888155);
    titleBar.setTitleTextColor(ContextCompat.getColor(this, 2131100478));
    ServiceView serviceView = new ServiceView(this);
    serviceView.setResourceDrawable(2131231625, 24, 22);
    titleBar.addRightMenu(serviceView);

    titleBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    llContent.addView(titleBar,0);
  }

  @Override protected void objectInject() {

  }

  @Override protected boolean hasTitleBar() {
    return false;
  }

  /**
   * Login is checked before the id switch, so either tile opens the login screen first when the
   * user is logged out. Double clicks are dropped even though the binding already debounces.
   */
  @OnClick({2131296860, 2131296856})
  public void onViewClicked(View view) {
    if (ClickFilter.isDoubleClick(view)) return;
    if(!UserAccountManager.isLogin()) {
      LoginJYOnlineActivity.start(mContext);
      return;
    }
    switch (view.getId()) {
      case 2131296860:
        // The open-status check picks the screen: the unopened-account screen if no account is
        // open, otherwise account info. The false argument is passed as given.
        TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
          @Override public void notOpen() {
            TradeAccountUnopenTDActivity.start(mContext);
          }

          @Override public void opened() {
            TradeAccountInfoActivity.start(mContext);
          }
        },false);
        break;
      case 2131296856://期货账户信息
        // This branch checks the futures account's own login, which is separate from the user
        // login checked above.
        if (FuturesTradeAccountManager.isLogin()) {
          FuturesAccountInfoActivity.start(mContext);
        } else {
          FuturesOpenGuideActivity.start(mContext);
        }
        break;
    }
  }
}
