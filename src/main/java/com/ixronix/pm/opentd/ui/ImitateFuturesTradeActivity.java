/*
 * Hosts the simulated futures screen. initView wires the two tab titles and the registration
 * button, registers with EventBus and asks the presenter to look up the mobile number. The
 * contract callbacks showRegistry, hideRegistry and initFragment then drive what is visible. Both
 * fragments are created once in initFragment and kept in a map keyed "placeOrder" and "asset".
 * Every tab change, whether from a title tap or from ImitateSwitchAssetOrPlaceOrderEvent, goes
 * through switchTab, which swaps the fragment in R.id.container and recolours both titles.
 */
package com.ixronix.pm.opentd.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.opentd.event.ImitateChangePlaceOrderProductEvent;
import com.ixronix.pm.opentd.event.ImitateSwitchAssetOrPlaceOrderEvent;
import com.ixronix.pm.opentd.presenter.ImitateFuturesTradePresenter;
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Simulated futures trading (deep link 80102, ActionUtil.gotoImitateFuturesTrade). The user's
 * mobile number is looked up at the simulation service; an unknown one is offered registration
 * first. Once logged in there, the page holds two tabs like the real futures trade page:
 * "placeOrder" and "asset", switched by the tab titles and by ImitateSwitchAssetOrPlaceOrderEvent.
 */
public class ImitateFuturesTradeActivity extends LoadBaseActivity<ImitateFuturesTradePresenter>
        implements ImitateFuturesTradeContract.View {

    private TextView tvTitleOrder;
    private TextView tvTitleFunds;
    private View registryLayout;
    /**
     * Null until initFragment. Each entry point checks it first, because switchTab calls
     * fragmentsByTab.get and would throw on a null map.
     */
    private Map<String, Fragment> fragmentsByTab;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_imitate_futures_trade;
    }

    @Override
    protected void objectInject() {
        mPresenter = new ImitateFuturesTradePresenter();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.imitate_trade_title);
        tvTitleOrder = findViewById(R.id.tv_title_order);
        tvTitleFunds = findViewById(R.id.tv_title_funds);
        registryLayout = findViewById(R.id.ll_imitate_registry);
        tvTitleOrder.setOnClickListener(this::onTabClicked);
        tvTitleFunds.setOnClickListener(this::onTabClicked);
        findViewById(R.id.btn_imitate_registry).setOnClickListener(v -> mPresenter.regitstry());
        // Pairs with the unregister in onDestroy. Without that unregister, the bus would keep this
        // activity subscribed after it is destroyed.
        EventBus.getDefault().register(this);
        mPresenter.queryMobile();
    }

    /** Logged in at the simulation service: the tabs are built once, the order tab first. */
    @Override
    public void initFragment() {
        // Returns early on a second call. Otherwise the call would replace both fragments and
        // reset the page to the order tab.
        if (fragmentsByTab != null) {
            return;
        }
        fragmentsByTab = new HashMap<>();
        fragmentsByTab.put("placeOrder", ImitateFuturesPlaceOrderFragment.newInstance());
        fragmentsByTab.put("asset", ImitateFuturesAssetFragment.Companion.newInstance());
        switchTab("placeOrder");
    }

    @Override
    public void showRegistry() {
        registryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRegistry() {
        registryLayout.setVisibility(View.GONE);
    }

    /**
     * Left empty; nothing on this screen reacts to the default load result.
     */
    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    private void onTabClicked(View v) {
        // ClickFilter drops rapid repeat taps on the same view. Taps that arrive before
        // initFragment are dropped as well.
        if (ClickFilter.isDoubleClick(v) || fragmentsByTab == null) {
            return;
        }
        // Any view other than the funds title maps to the order tab.
        switchTab(v.getId() == R.id.tv_title_funds ? "asset" : "placeOrder");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitateSwitchAssetOrPlaceOrderEvent event) {
        if (fragmentsByTab == null) {
            return;
        }
        // Only the exact string "asset" opens the asset tab. TextUtils.equals treats null as
        // unequal, so null or any other value falls back to the order tab.
        if (TextUtils.equals(event.asset, "asset")) {
            switchTab("asset");
        } else {
            switchTab("placeOrder");
            if (event.marketEntity != null) {
                // Posted sticky after the order tab is shown. A sticky event reaches a subscriber
                // even if it registers after the post.
                EventBus.getDefault().postSticky(new ImitateChangePlaceOrderProductEvent(event.marketEntity));
            }
        }
    }

    private void switchTab(String tab) {
        switchFragment(R.id.container, fragmentsByTab.get(tab));
        // The two titles are styled as a mirrored pair. For tab "asset", funds is selected and
        // jade while order is white; for "placeOrder" it is the reverse.
        boolean asset = TextUtils.equals(tab, "asset");
        tvTitleFunds.setSelected(asset);
        tvTitleOrder.setSelected(!asset);
        tvTitleFunds.setTextColor(ContextCompat.getColor(this, asset ? R.color.jade : R.color.white));
        tvTitleOrder.setTextColor(ContextCompat.getColor(this, asset ? R.color.white : R.color.jade));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
