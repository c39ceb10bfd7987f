/*
 * Hosts the funds transfer screen: a transfer-in page, a transfer-out page and a transfer record
 * page in a ViewPager, switched through a MagicIndicator tab strip. objectInject builds the
 * fragment list, the tab titles and the pager adapter, and initView depends on those already
 * existing when it attaches the adapter, binds the indicator, moves to the tab in mIndex and asks
 * the server whether the bank card must be verified again. The account's has_bank_sub_acct flag
 * decides which transfer-in page is used. While registered on EventBus, a TradeAccountInfoEvent
 * with flag 3 rebuilds the page list so the pager follows the updated account.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.base.ComFPAdapter;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardFourFactorActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.TransferService;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.JudgeChangeCardEntity;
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

/**
 * 出入金
 */
@Route(path = "/trade/funds_transfer")
public class FundsTransferActivity extends LoadBaseActivity {

    /**
     * Tab positions, in the same order that initFragments adds pages and that tabTitles lists
     * titles; start(context, index) passes one of these as the "index" extra.
     */
    public static final int TRANSFER_IN = 0;
    public static final int TRANSFER_OUT = 1;
    public static final int TRANSFER_SERIES = 2;
    /**
     * Pages shown by the pager; pagerAdapter is given this list in objectInject, and onEventBus
     * refills it in place before notifying the adapter.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Only one of inFragment and inHxFragment is in mFragments at a time, chosen on each
     * initFragments call.
     */
    private FundsTransferInFragment inFragment;
    private FundsTransferInHXFragment inHxFragment;
    private FundsTransferOutFragment outFragment;
    private FundsTransferSeriesFragment seriesFragment;
    private List<String> tabTitles;
    private ComFPAdapter pagerAdapter;
    /**
     * Tab opened first, filled from the "index" extra by the autowired injector; stays 0, the
     * transfer-in tab, when the extra is missing.
     */
    @Autowired(name = "index")
    int mIndex;

    @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
    @BindView(R.id.trade_transfer_vp) ViewPager viewPager;

    /**
     * 初始化 Fragment
     */
    private void initFragments() {
        // An account whose has_bank_sub_acct is exactly "1" gets the HX transfer-in page; any
        // other value, null included, gets the plain transfer-in page.
        if (TextUtils.equals(TradeAccountManager.getAccount().has_bank_sub_acct, "1")) {
            // Transfer-in page instances are created once and reused across rebuilds, while the
            // out and record pages below are new on every call.
            if (inHxFragment == null) {
                inHxFragment = FundsTransferInHXFragment.newInstance();
            }
            mFragments.add(inHxFragment);
        } else {
            if (inFragment == null) {
                inFragment = FundsTransferInFragment.newInstance();
            }
            mFragments.add(inFragment);
        }
        outFragment = FundsTransferOutFragment.newInstance();
        mFragments.add(outFragment);
        seriesFragment = FundsTransferSeriesFragment.newInstance();
        mFragments.add(seriesFragment);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // The clicked view is ignored; only the index decides which page is shown.
            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // tabTitles holds three titles, matching the three pages initFragments adds.
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.baseui_tab_indicator_color));
                // The indicator is a 14dp by 3dp line in the indicator color, with MODE_EXACTLY
                // using that fixed width.
                indicator.setLineWidth(SizeUtils.dp2px(14));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setRoundRadius(SizeUtils.dp2px(14));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(mContext);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.baseui_text_gray_999999_7));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.baseui_tab_selected_text_color));
                simplePagerTitleView.setBoldOnSelected(true);
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleView;
            }
        });
        // ViewPagerHelper.bind makes the strip follow swipes, and clicks on a title move the pager
        // through selectPage, so both directions stay in step.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Sends the trade account number under the JUDGE_NEED_CHANGE_BANK_CARD request code and, when
     * the answer asks for it, forces the user to verify the card again before using this screen.
     */
    private void checkBankCardChange() {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("acct_no", TradeAccountManager.getAccount().td_acct_no);

        String bizContent = jsonObject.toJSONString();
        // The subscription is held in mCompositeDisposable, which objectInject must have created
        // first.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TransferService.class)
                .judgeNeedChangeBankCard(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.JUDGE_NEED_CHANGE_BANK_CARD, bizContent))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<JudgeChangeCardEntity>>(this, 0) {
                    @Override
                    public void onSuccess(ResultBean<JudgeChangeCardEntity> cardEntityResultBean) {
                        final JudgeChangeCardEntity judgeEntity = cardEntityResultBean.data;
                        // A response without data is treated as no change needed.
                        if (judgeEntity == null) {
                            return;
                        }

                        final String shouldChangeType = judgeEntity.getShouldChangeType();
                        // The isEmpty check comes first so a null type never reaches equals; only
                        // "1" and "2" lead to the dialog, any other value leaves the screen
                        // usable.
                        if (!TextUtils.isEmpty(shouldChangeType) && (shouldChangeType.equals("1") || shouldChangeType.equals("2"))) {
                            DialogUtil.showDialog(FundsTransferActivity.this, "提示",
                                    "由于银行限制原因，您需重新进行信息认证才能出入金", "确定", new OnDialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, View view) {
                                            // Confirming opens the four-factor card change screen
                                            // with mode 1 and the server's channel number, then
                                            // closes this screen so the user cannot stay on it
                                            // without verifying.
                                            ChangeBankCardFourFactorActivity.start(FundsTransferActivity.this, 1, judgeEntity.getChannelNo());
                                            FundsTransferActivity.this.finish();
                                        }
                                    }, false);
                        }
                    }
                }));
    }

    //启动出入金界面（包括出入金记录）
    public static void start(Context context) {
        // Opens on the transfer-in tab.
        start(context, TRANSFER_IN);
    }


    /**
     * 启动出入金界面
     *
     * @param index 0 跳转到【入金】，1 跳转到【出金】，2 跳转到【出入金记录】
     */
    public static void start(Context context, int index) {
        // Uses the same path as the @Route annotation, so ARouter opens this activity and the
        // "index" extra reaches mIndex through the autowired injector.
        ARouter.getInstance()
                .build("/trade/funds_transfer")
                .withInt("index", index)
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_funds_transfer;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("出入金");

        // ServiceView is added as a menu item on the right of the title bar.
        titleBar.addRightMenu(new ServiceView(this));

        // Each tab selection is reported to TCAgent with the label "Tab" plus the title at that
        // position, for example position 1 sends "Tab" followed by the transfer-out title.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transfer),"Tab"+tabTitles.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter is set before initIndicator binds the strip and before setCurrentItem;
        // ViewPager clamps the item to the page count, so an index of 5 opens the record tab.
        viewPager.setAdapter(pagerAdapter);
        initIndicator();
        viewPager.setCurrentItem(mIndex);
        // The card check runs every time initView runs, independent of which tab was opened.
        checkBankCardChange();
    }

    @Override
    protected void objectInject() {
        // Created before anything is subscribed, because checkBankCardChange adds its request to
        // it.
        mCompositeDisposable = new CompositeDisposable();

        initFragments();

        // Title order must match the page order from initFragments: in, out, then record.
        tabTitles = Arrays.asList(getString(R.string.funds_transfer_fund_in), getString(R.string.funds_transfer_fund_out), getString(R.string.funds_transfer_fund_transfer_statement));
        pagerAdapter = new ComFPAdapter(getSupportFragmentManager(), mFragments);
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(TradeAccountInfoEvent event) {
        // Only flag 3 rebuilds the pages; every other flag is ignored here.
        if (event.getFlag() == 3) {
            // Clearing first is required because initFragments only appends; without it the list
            // would grow from three to six pages. The rebuild can also swap between the two
            // transfer-in pages if has_bank_sub_acct changed.
            mFragments.clear();
            initFragments();
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
