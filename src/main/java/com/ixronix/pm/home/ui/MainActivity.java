/*
 * Holds the five bottom tabs. Each tab's fragment is made on first choice and kept in fragments,
 * and currentTab is saved so a recreated activity returns to it. initView shows the restored tab,
 * then runs the push that opened the app, then starts the presenter's loading. Other screens
 * switch tabs by posting ToMain*PageEvent on EventBus. When another screen is in front, showTab
 * brings this one back with CLEAR_TOP and SINGLE_TOP. The trade event can also pass a sticky
 * SwitchAssetOrPlaceOrderEvent on to the trade page.
 */
package com.ixronix.pm.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.event.ToMainHomePageEvent;
import com.ixronix.pm.home.event.ToMainMarketPageEvent;
import com.ixronix.pm.home.event.ToMainNewsPageEvent;
import com.ixronix.pm.home.event.ToMainTradePageEvent;
import com.ixronix.pm.home.presenter.MainPresenter;
import com.ixronix.pm.market.ui.MarketFragment;
import com.ixronix.pm.mine.AccountFragment;
import com.ixronix.pm.news.ui.NewsFragment;
import com.ixronix.pm.push.PushMessageReceiver;
import com.ixronix.pm.futures.order.event.SwitchAssetOrPlaceOrderEvent;
import com.ixronix.pm.opentd.ui.FuturesTradeFragment;
import com.ixronix.pm.home.ui.contract.MainContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：底部五个标签（首页、行情、交易、资讯、我的）切换各自的页面。
 * 其它页面通过 ActionUtil 发出的 ToMain*PageEvent 切换标签。
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View, IMyPageAd {

    /**
     * These values index both fragments and tabViews and must follow the order of ids in initView.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MARKET = 1;
    public static final int TAB_TRADE = 2;
    public static final int TAB_NEWS = 3;
    public static final int TAB_MINE = 4;

    private static final String KEY_CURRENT_TAB = "current_tab";

    /**
     * Bundle of the push that opened the app: "link" (a deep link) or "title" and "extras" (the
     * notification), see PushMessageReceiver.clickNotificationCompat; run once the tabs are up.
     */
    @Autowired(name = "push_parameter")
    Bundle mPushBundle;

    /**
     * Each page is made once and reused for the life of this activity, so switching back keeps its
     * state.
     */
    private final Fragment[] fragments = new Fragment[5];
    private final TextView[] tabViews = new TextView[5];
    /**
     * Stays -1 until the first switchTab; onSaveInstanceState saves -1 as TAB_HOME.
     */
    private int currentTab = -1;
    private int restoredTab = TAB_HOME;
    private LinearLayout activityContainer;
    /**
     * True between onResume and onPause; showTab reads it to tell whether another screen covers
     * this one.
     */
    private boolean resumed;

    public static void start(Context context) {
        start(context, null);
    }

    /**
     * A null bundle is allowed, and handlePush then does nothing.
     */
    public static void start(Context ctx, Bundle pushBundle) {
        ARouter.getInstance()
                .build("/main/main")
                .withBundle("push_parameter", pushBundle)
                .navigation(ctx);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected boolean canSwipeBack() {
        return false;
    }

    @Override
    protected void onRestoreInstanceStateNullable(Bundle savedInstanceState) {
        // Only takes effect if this runs before initView calls switchTab(restoredTab).
        if (savedInstanceState != null) {
            restoredTab = savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_HOME);
        }
    }

    @Override
    protected void objectInject() {
        mPresenter = new MainPresenter();
    }

    @Override
    protected void initView() {
        // Makes this screen count in ActivityManager, which RefreshService checks before each
        // refresh.
        ActivityManager.getInstance().addActivity(this);
        // Registered before the first switchTab so tab events are not missed; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        activityContainer = findViewById(R.id.activity_container);
        int[] ids = {R.id.tab_home, R.id.tab_market, R.id.tab_trade, R.id.tab_news, R.id.tab_mine};
        for (int i = 0; i < ids.length; i++) {
            final int tab = i;
            tabViews[i] = findViewById(ids[i]);
            tabViews[i].setOnClickListener(v -> switchTab(tab));
        }
        // Shows a tab before the push is handled, so a push link that switches tabs has tabViews
        // and a shown page to work with.
        switchTab(restoredTab);
        handlePush();

        mPresenter.onLoadDefault();
        mPresenter.requestPermissions();
        // The login-way query is made only for a logged-in user.
        if (UserAccountManager.isLogin()) {
            mPresenter.queryLoginWay();
        }
    }

    private void handlePush() {
        if (mPushBundle == null) {
            return;
        }
        // A link wins; the notification path runs only when there is no link and extras is
        // non-null.
        String link = mPushBundle.getString("link");
        if (!TextUtils.isEmpty(link)) {
            ActionManager.action(this, link);
        } else if (mPushBundle.getString("extras") != null) {
            PushMessageReceiver.clickNotification(this, mPushBundle.getString("title"), mPushBundle.getString("extras"));
        }
        // Clears the field and the intent extra, so the push cannot be handled a second time from
        // the same intent.
        mPushBundle = null;
        getIntent().removeExtra("push_parameter");
    }

    /**
     * Shows the page of a tab, made the first time it is chosen.
     */
    public void switchTab(int tab) {
        // Out-of-range values such as -1 or 5 are ignored, which also keeps createTabFragment from
        // returning null.
        if (tab < 0 || tab >= fragments.length) {
            return;
        }
        if (fragments[tab] == null) {
            fragments[tab] = createTabFragment(tab);
        }
        currentTab = tab;
        // Marks only the chosen tab as selected, so its view draws in the active style.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
        }
        // Always passes the kept instance, so a tab's page is never recreated by switching.
        switchFragment(R.id.fl_main_container, fragments[tab]);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private Fragment createTabFragment(int tab) {
        switch (tab) {
            case TAB_HOME:
                return createHomeFragment();
            case TAB_MARKET:
                return createMarketFragment();
            case TAB_TRADE:
                return createTradeFragment();
            case TAB_NEWS:
                return createNewsFragment();
            case TAB_MINE:
                return createMineFragment();
            default:
                // Not reached from switchTab, which range-checks the tab first.
                return null;
        }
    }

    private Fragment createHomeFragment() {
        return HomeFragment.newInstance();
    }

    private Fragment createMarketFragment() {
        return new MarketFragment();
    }

    /** The trade tab is the futures trade page; gold trading has its own screen (GoldActivity). */
    private Fragment createTradeFragment() {
        return FuturesTradeFragment.newInstance();
    }

    private Fragment createNewsFragment() {
        return NewsFragment.newInstance();
    }

    private Fragment createMineFragment() {
        return new AccountFragment();
    }

    /**
     * 活动悬浮窗容器，由首页填充，首页不可见时隐藏
     */
    public LinearLayout getActivityContainer() {
        return activityContainer;
    }

    @Override
    public void setMyPageAd(BannerAdEntity bannerAdEntity) {
        mPresenter.setMyPageAd(bannerAdEntity);
    }

    @Override
    public BannerAdEntity getMyPageAd() {
        return mPresenter.getMyPageAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ToMainHomePageEvent event) {
        showTab(TAB_HOME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ToMainMarketPageEvent event) {
        showTab(TAB_MARKET);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ToMainNewsPageEvent event) {
        showTab(TAB_NEWS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ToMainTradePageEvent event) {
        showTab(TAB_TRADE);
        if (event.pageArg != null) { // the page's tab and product, sticky for a page not made yet
            // A new trade page takes the sticky event on registering in onCreate, before its tabs
            // exist, and loses it; so it is made first.
            getSupportFragmentManager().executePendingTransactions();
            // Sticky, so the trade page gets the event when it registers, whether it was just
            // created or already existed.
            EventBus.getDefault().postSticky(new SwitchAssetOrPlaceOrderEvent(event.pageArg, event.market));
        }
    }

    /**
     * Switches the tab and, when another screen is on top, brings the main screen back to the
     * front, closing the screens above it.
     */
    private void showTab(int tab) {
        switchTab(tab);
        // When not resumed, as with an event posted from a screen on top, the screens above are
        // cleared. Because of SINGLE_TOP this instance is reused rather than recreated, and the
        // new intent carries no push_parameter.
        if (!resumed) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves TAB_HOME when no tab was ever shown, so the restore never gets -1.
        outState.putInt(KEY_CURRENT_TAB, currentTab < 0 ? TAB_HOME : currentTab);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity goes away, so no event reaches a destroyed screen;
        // removing it from ActivityManager lets RefreshService stop once no screens remain.
        EventBus.getDefault().unregister(this);
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
