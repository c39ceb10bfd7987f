/*
 * Hosts a swipeable three-tab pager for transferring funds in, out and for the series tab, plus a
 * result fragment that replaces the tab area while a transfer is processing, has failed or has
 * succeeded. The starting tab comes from the "index" extra written by start and injected into
 * mIndex. objectInject builds the fragments, titles and pager adapter, and initView uses all of
 * them. The TransferCallback methods and the back key switch between the tab area (llTransfer) and
 * the result fragment. An EventBus event with flag 3 rebuilds the tab fragments in place.
 */
package com.ixronix.pm.futures.transfer.ui;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.base.ComFPAdapter;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/futures/trade/funds_transfer")
public class FundsTransferActivity extends LoadBaseActivity implements
        TransferCallback {
    /**
     * Tab indices follow the order in which initFragments adds fragments and objectInject lists
     * titles. They are passed as the "index" extra.
     */
    public static final int TRANSFER_IN = 0;
    public static final int TRANSFER_OUT = 1;
    public static final int TRANSFER_SERIES = 2;
    /**
     * Filled from the "index" extra and left at 0 (TRANSFER_IN) when the extra is absent. The
     * injector in this package assigns it directly, so it cannot be private.
     */
    @Autowired(name = "index")
    int mIndex;
    /**
     * Final and refilled in place rather than replaced, so anything holding this list reference
     * sees the rebuilt fragments after onEventBus.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private ComFPAdapter pagerAdapter;
    private List<String> titles;
    @BindView(R2.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private FundsTransferInFragment inFragment;
    private FundsTransferOutFragment outFragment;
    private FundsTransferSeriesFragment seriesFragment;
    /**
     * Created at field initialisation, unlike the tab fragments, so it exists before initView adds
     * it to R.id.view_deal.
     */
    private TransferDealFragment dealFragment = new TransferDealFragment();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_funds_quick_transfer;
    }

    @Override
    protected void objectInject() {
        mCompositeDisposable = new CompositeDisposable();
        initFragments();
        // Title order must match fragment order. getCount uses titles.size(), so a mismatch would
        // give tabs without pages or pages without tabs.
        titles = Arrays.asList(getString(R.string.transfer_in),
                getString(R.string.transfer_out),
                getString(R.string.title_serias_contract_buy)
        );

        pagerAdapter = new ComFPAdapter(getSupportFragmentManager(), fragments);
    }

    /**
     * Only appends and never clears, so a rebuild must clear fragments first, as onEventBus does,
     * or every tab would appear twice.
     */
    private void initFragments() {
        inFragment = FundsTransferInFragment.newInstance();
        fragments.add(inFragment);

        outFragment = FundsTransferOutFragment.newInstance();
        fragments.add(outFragment);

        seriesFragment = FundsTransferSeriesFragment.newInstance();
        fragments.add(seriesFragment);
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.title_funds_transfer);
        titleBar.addRightMenu(new ServiceView(this));
        // The result fragment is added once, already hidden, and after that it is only shown or
        // hidden. commitAllowingStateLoss avoids an exception if state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.view_deal,
                dealFragment).hide(dealFragment).commitAllowingStateLoss();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sends an analytics event for each tab selection, labelled "Tab" plus that tab's
                // title, for example the transfer-in title at position 0.
                TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.funds_transfer_page),"Tab" + titles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set before initIndicator so the navigator and ViewPagerHelper see the
        // pages. It is also set before setCurrentItem, because ViewPager ignores setCurrentItem
        // while it has no adapter.
        viewPager.setAdapter(pagerAdapter);
        initIndicator();
        // ViewPager clamps an out-of-range index to the nearest page, so an mIndex of 5 opens page
        // 2.
        viewPager.setCurrentItem(mIndex);

    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            private void selectTab(int i, View v) {
                viewPager.setCurrentItem(i);
            }

            @Override
            public int getCount() {
                // The tab count follows titles, not fragments.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
                pagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.baseui_tab_indicator_color));
                pagerIndicator.setLineWidth(SizeUtils.dp2px(14.0f));
                pagerIndicator.setLineHeight(SizeUtils.dp2px(3.0f));
                pagerIndicator.setRoundRadius(SizeUtils.dp2px(14.0f));
                pagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return pagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(mContext);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        16.0f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext,
                        R.color.color_pagetitle));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,
                        R.color.color_pagetitle_selected));
                simplePagerTitleView.setBoldOnSelected(true);
                // Each title captures its own index, so a tap pages straight to that tab.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }
        });
        // Adjust mode spreads the three titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        magicIndicator.setNavigator(commonNavigator);
        // Links the pager's scrolling and selection to the indicator so the line follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * Hides the tab area and shows the result fragment in its place. Every show method goes
     * through here before filling in the fragment.
     */
    private void showDealFragment() {
        llTransfer.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().show(dealFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes the result fragment and restores the tabs, and only leaves the screen
        // when the fragment is not showing.
        if (dealFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(dealFragment).commit();
            llTransfer.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void hideResult() {
        getSupportFragmentManager().beginTransaction().hide(dealFragment).commit();
        llTransfer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDealing(String content, String time) {
        // The fragment is made visible before its content is set, and showError and showSucceed
        // follow the same order.
        showDealFragment();
        dealFragment.showDealing(content, time);
    }

    @Override
    public void showError(String title, String content, String reviseTip) {
        showDealFragment();
        dealFragment.showError(title, content, reviseTip);
    }

    @Override
    public void showSucceed(FundsTransferResultEntity result) {
        showDealFragment();
        dealFragment.showSucceed();
    }

    /**
     * Opens on the transfer-in tab.
     */
    public static void start(Context context) {
        start(context, TRANSFER_IN);
    }

    public static void start(Context context, int pos) {
        ARouter.getInstance()
                .build("/futures/trade/funds_transfer")
                .withInt("index", pos)
                .navigation(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes right after creation and unsubscribes in onDestroy, so the default bus stops
        // holding this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public <T> void onLoadDefaultSuccess(T result) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    /**
     * No threadMode is given, so EventBus delivers on the posting thread. The adapter notification
     * below therefore needs events posted from the main thread.
     */
    @Subscribe
    public void onEventBus(TradeAccountInfoEvent event) {
        // Only flag 3 triggers a rebuild, and all other flags are ignored. The list is cleared
        // first because initFragments only appends, and new fragment instances replace the old
        // ones before the adapter is notified.
        if (event.getFlag() == 3) {
            fragments.clear();
            initFragments();
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
