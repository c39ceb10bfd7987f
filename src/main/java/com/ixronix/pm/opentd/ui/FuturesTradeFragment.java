/*
 * Hosts a two-tab futures screen, place order and asset. It swaps the matching child fragment into
 * one container and restyles the two header buttons. Tab changes come from header clicks, from a
 * sticky SwitchAssetOrPlaceOrderEvent, and 50 ms after a LoginFuturesSucceedEvent. switchTab
 * always records the requested tab in currentTab, but returns early while fragmentsByTab is null.
 * initView then opens the recorded tab, or place order if none was requested. EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.utils.StatusBarUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.futures.account.event.LoginFuturesSucceedEvent;
import com.ixronix.pm.futures.asset.ui.FuturesAssetFragment;
import com.ixronix.pm.futures.order.event.ChangePlaceOrderProductEvent;
import com.ixronix.pm.futures.order.event.SwitchAssetOrPlaceOrderEvent;
import com.ixronix.pm.futures.order.ui.FuturesPlaceOrderFragment;
import com.ixronix.pm.trade.TradePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/futures/trade_fragment")
public class FuturesTradeFragment extends LoadBaseFragment<LoadBaseContract.Presenter> implements LoadBaseContract.View {
    @BindView(R2.id.tv_title_order) TextView mTvTitleOrder;
    @BindView(R2.id.tv_title_funds) TextView mTvTitleFunds;
    @BindView(R2.id.ll_guide_tips) LinearLayout mLlGuideTips;

    /**
     * Created once in objectInject; the tab map reuses these same instances on every switch.
     */
    private FuturesAssetFragment assetFragment;
    private FuturesPlaceOrderFragment placeOrderFragment;
    /**
     * Null until initView; switchTab treats null as "views not ready yet".
     */
    private Map<String, Fragment> fragmentsByTab;
    /**
     * Last requested tab code, "asset" or "placeOrder"; it survives requests made before initView.
     */
    private String currentTab;

    public static FuturesTradeFragment newInstance() {
        return (FuturesTradeFragment)ARouter.getInstance().build("/futures/trade_fragment").navigation();
    }

    @Override
    protected void objectInject() {
        presenter = new TradePresenter();

        placeOrderFragment = FuturesPlaceOrderFragment.newInstance();
        assetFragment = FuturesAssetFragment.newInstance();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_futures_trade;
    }


    @Override
    public <T> void onLoadDefaultSuccess(T object) {
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    protected void initView() {
        // Keys are the tab codes used by clicks, events and updateTabStyle.
        fragmentsByTab = new HashMap<>();
        fragmentsByTab.put("asset", assetFragment);
        fragmentsByTab.put("placeOrder", placeOrderFragment);
        // If the sticky event delivered on registration already asked for "asset", currentTab
        // holds it here and the asset tab opens first.
        switchTab(currentTab != null ? currentTab : "placeOrder");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering a sticky subscriber delivers the latest sticky SwitchAssetOrPlaceOrderEvent
        // right away, which can be before initView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread; any code other than "asset" falls through to the place order
     * tab.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEventBus(SwitchAssetOrPlaceOrderEvent event) {
        switch (event.assetCode) {
            case "asset": switchTab("asset"); break; //资产&账户
            case "placeOrder":
            default: {
                switchTab("placeOrder");
                //切换产品
                if (event.marketEntity != null) {
                    // Re-posted as sticky, so a subscriber that registers later still receives the
                    // chosen product.
                    EventBus.getDefault().postSticky(new ChangePlaceOrderProductEvent(event.marketEntity));
                }
                break;
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.initStatusBar(mActivity);
    }

    @OnClick({R2.id.tv_title_order, R2.id.tv_title_funds})
    public void onViewClicked(View v) {
        // Ignores a repeated click that the filter treats as a double click.
        if (ClickFilter.isDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_title_funds) { //资产
            switchTab("asset");
        } else if (id == R.id.tv_title_order) { //下单
            switchTab("placeOrder");
        }
    }

    private void switchTab(String tabCode) {
        // Stored before the readiness check, so an early request is kept until initView applies
        // it.
        currentTab = tabCode;
        if (fragmentsByTab == null) {
            return;
        }
        switchFragment(R.id.container, fragmentsByTab.get(tabCode));
        updateTabStyle(tabCode);
    }

    private void updateTabStyle(String tabCode) {
        // "asset" highlights the funds button; any other code styles the order button as active,
        // matching the default tab.
        if (TextUtils.equals(tabCode, "asset")) {
            mTvTitleOrder.setTextColor( getResources().getColor(R.color.white));
            mTvTitleOrder.setBackground(getResources().getDrawable(R.drawable.shape_futures_tab_off));

            mTvTitleFunds.setTextColor(getResources().getColor(R.color.jade));
            mTvTitleFunds.setBackground(getResources().getDrawable(R.drawable.shape_futures_tab_on));
        } else {
            mTvTitleOrder.setTextColor(getResources().getColor(R.color.jade));
            mTvTitleOrder.setBackground(getResources().getDrawable(R.drawable.shape_futures_tab_on_left));

            mTvTitleFunds.setTextColor( getResources().getColor(R.color.white));
            mTvTitleFunds.setBackground(getResources().getDrawable(R.drawable.shape_futures_tab_off_right));
        }
    }

    @Subscribe
    public void onEventBus(LoginFuturesSucceedEvent event) {
        // Defers the switch to place order by 50 ms through a Handler on the calling thread's
        // looper.
        new Handler().postDelayed(this::switchToPlaceOrder, 50);
    }

    private void switchToPlaceOrder() {
        switchTab("placeOrder");
    }
}
