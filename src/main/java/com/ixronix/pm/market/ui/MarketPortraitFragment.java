/*
 * Drives the portrait market-detail screen for one instrument picked from a list. On top of
 * BaseMarketFragment it adds a title bar with previous/next switching, a five-tab chart switcher
 * with minute and day pop-up pickers, and a pull-to-refresh frame. It also adds a bottom action
 * bar whose buttons updateViews shows or hides according to the kind of instrument. initView
 * builds the popups, tab views and listeners that every other method uses, so it must run first.
 * chartType is the shared state: tab clicks and picker selections write it, then showChartView and
 * selectChartTab keep the chart and the indicator in step. Float-window state also arrives as
 * main-thread events and is applied only when the event's product matches the one shown.
 */
package com.ixronix.pm.market.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.action.ActionUtil;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.BitmapUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FileUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.futures.account.ui.FuturesLoginActivity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.openaccount.ui.FuturesOpenGuideActivity;
import com.ixronix.pm.home.ui.widget.NightModeView;
import com.ixronix.pm.market.data.ChartTab;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.event.DismissMarketFloatWindowEvent;
import com.ixronix.pm.market.event.ShowMarketFloatWindowEvent;
import com.ixronix.pm.market.ui.widget.MarketMoreOptionPopupWindow;
import com.ixronix.pm.market.ui.widget.chart.MinuteView;
import com.ixronix.pm.market.utils.MarketFloatWindowManager;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketing.share.ShareHelper;
import com.ixronix.pm.marketing.share.ShareListener;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.opentd.ui.OpenAccountActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.GoldActivity;
import com.ixronix.pm.trade.util.TradeUtil;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.uikit.magicindicator.FragmentContainerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.popupwindow.MarketDetailPopupWindow;
import com.ixronix.pm.widget.popupwindow.SelectDayPopupWindow;
import com.ixronix.pm.widget.popupwindow.SelectMinutePopupWindow;
import com.ixronix.pm.widget.ptrrefresh.PtrClassicFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrDefaultHandler;
import com.ixronix.pm.widget.ptrrefresh.PtrFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrHandler;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class MarketPortraitFragment extends BaseMarketFragment implements View.OnClickListener {

    /**
     * Anchor for the detail popup; it is hidden while the popup is open and restored by the
     * popup's dismiss listener.
     */
    private ImageView detailIcon;

    /**
     * Created lazily on the first detail click and reused afterwards; onQuotationUpdate feeds it
     * live quotes only while it is showing.
     */
    private MarketDetailPopupWindow detailPopup;

    private PtrClassicFrameLayout refreshLayout;

    /**
     * Moves the tab indicator by index; selectChartTab translates a chart type into that index.
     */
    private FragmentContainerHelper fragmentContainerHelper;

    /**
     * Fixed list of five tabs built in initView; its order defines the indicator indices, and the
     * types -1 and -2 are placeholders for the minute and day pickers rather than chart types.
     */
    private List<ChartTab> chartTabs;

    private SelectMinutePopupWindow minutePopup;

    /**
     * Tab view, arrow and label of the minute tab, captured in getTitleView when that tab is
     * built; they stay null until the navigator has created its titles.
     */
    private View minuteTabView;
    private ImageView minuteArrow;
    private TextView minuteTitleText;

    private SelectDayPopupWindow dayPopup;

    /**
     * Same as the minute tab fields, but for the day tab, whose label is also rewritten by the
     * prev/next handlers and MinuteView's title callback.
     */
    private View dayTabView;
    private ImageView dayArrow;
    private TextView dayTitleText;

    /**
     * Shared by the K-line and minute charts so a double tap on either forwards to the hosting
     * activity.
     */
    private OnChartClickListener chartClickListener;

    /**
     * Stores the instrument list and the start position under the keys "quotationList" and "index"
     * in the arguments bundle.
     */
    public static MarketPortraitFragment newInstance(ArrayList<MarketEntity> list, int index) {
        MarketPortraitFragment fragment = new MarketPortraitFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("quotationList", list);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected boolean isStatusBarPaddingEnabled() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_chart_portrait;
    }

    @Override
    protected void objectInject() {

    }


    @Override
    protected void onQuotationUpdate(MarketEntity quotation) {
        super.onQuotationUpdate(quotation);
        if (detailPopup != null && detailPopup.isShowing()) {
            detailPopup.setQuotation(quotation);
        }
    }

    @Override
    protected void updateTextColors() {
        // Picks the price colour from the sign of upDown through colorForChange, or falls back to
        // item_title_color when no entity is set.
        container.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black));
        int defaultColor = ContextCompat.getColor(mActivity, R.color.item_title_color);
        int color = marketEntity != null
                ? colorForChange(MathUtil.convertToDouble(marketEntity.upDown))
                : defaultColor;
        lastPriceText.setTextColor(color);
        changeText.setTextColor(color);
        changeRateText.setTextColor(color);
        // High, low and open are coloured by comparing them with the previous close or the
        // previous settlement, depending on useLastClose.
        if (useLastClose) {
            highText.setTextColor(colorForCompare(marketEntity.high, marketEntity.lastClose));
            lowText.setTextColor(colorForCompare(marketEntity.low, marketEntity.lastClose));
            openText.setTextColor(colorForCompare(marketEntity.open, marketEntity.lastClose));
        } else {
            highText.setTextColor(colorForCompare(marketEntity.high, marketEntity.lastSettle));
            lowText.setTextColor(colorForCompare(marketEntity.low, marketEntity.lastSettle));
            openText.setTextColor(colorForCompare(marketEntity.open, marketEntity.lastSettle));
        }
        // Runs last so the status bar and title bar take the colour that was just worked out.
        updateStatusBar();
    }

    /**
     * Container of the "more" button; it is visible only when the share and float-window buttons
     * are hidden, and it anchors morePopup.
     */
    private LinearLayout moreLayout;

    private MarketMoreOptionPopupWindow morePopup;

    /**
     * Set in initView only when the host activity implements the interface, and cleared in
     * onDestroy; every use checks it for null.
     */
    private OnPortraitChartGestureListener gestureListener;

    private NightModeView nightModeView;

    /**
     * Info button in the title bar; updateViews shows it only when isFloatWindowSupported accepts
     * the current instrument.
     */
    private View introMenu;

    /**
     * 切换合约之后调用的
     */
    public void switchMarketAndChartType(ArrayList<MarketEntity> marketList, int index, int chartType) {
        // Replaces the list, position and chart type before anything reloads, so reloadData and
        // updateViews read the new instrument.
        this.marketEntities = marketList;
        this.currentIndex = index;
        this.chartType = chartType;
        dataLoaded = false;
        // Moves the indicator before the data arrives, so the tabs match the requested chart type.
        showChartTab(chartType);
        reloadData();
        updateViews();
        // Resets the day tab label, because a label left from a multi-day choice would no longer
        // match the new instrument.
        dayTitleText.setText("分时");
    }

    /**
     * Maps a chart type to a tab: 5 to 11 select the minute tab and set its label and picker
     * selection, 0 and 12 to 15 select the day tab, and any other value is looked up directly. For
     * example, 2 matches the second tab, while an unknown value such as 20 matches nothing and
     * leaves the indicator where it was.
     */
    public void showChartTab(int chartType) {
        switch (chartType) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                minuteTitleText.setText(getMinuteLabel(chartType));
                selectChartTab(-1);
                minutePopup.setSelectedMinute(chartType);
                break;
            case 0:
            case 12:
            case 13:
            case 14:
            case 15:
                selectChartTab(-2);
                break;
            default:
                selectChartTab(chartType);
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Marks the chart as ready and the data as not yet loaded before any view work, so later
        // loading starts from a clean state.
        chartReady = true;
        dataLoaded = false;

        if (mActivity instanceof OnPortraitChartGestureListener) {
            gestureListener = (OnPortraitChartGestureListener) mActivity;
        }

        titleBar.setNavigationIcon(R.mipmap.icon_title_back);

        nightModeView = new NightModeView(mActivity);
        nightModeView.setImageResource(R.mipmap.night_icon);
        nightModeView.setmOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.market), getString(R.string.night_mode));
            }
        });
        titleBar.addRightMenu(nightModeView, 0);

        // Opens the instrument's intro page in a web activity. Futures look up the URL by
        // varietiesCode, other products by instID, and a tap is ignored while marketEntity is
        // null.
        introMenu = titleBar.addRightImageMenu(R.mipmap.icon_title_info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (marketEntity != null) {
                    if (MarketUtil.isFutures(marketEntity.instID)) {
                        WebActivity.startWebActivity(mActivity, marketEntity.name, CacheManager.getInstance().getMarketIntroduceUrl(marketEntity.varietiesCode));
                    } else {
                        WebActivity.startWebActivity(mActivity, ProdCodeEnum.getEnumByProdCode(marketEntity.instID).mProdCodeName, CacheManager.getInstance().getMarketIntroduceUrl(marketEntity.instID));
                    }
                }
            }
        }, 0);

        // Builds the centre of the title bar: previous/next arrows around the name and
        // trade-status texts.
        View header = getLayoutInflater().inflate(R.layout.layout_chart_portrait_header, null);

        prevButton = header.findViewById(R.id.iv_prev);
        prevButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                previousMarket();
                updateViews();
                dayTitleText.setText("分时");
            }
        });

        nextButton = header.findViewById(R.id.iv_next);
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                nextMarket();
                updateViews();
                dayTitleText.setText("分时");
            }
        });

        // Switching only makes sense with at least two instruments, so a single-item list hides
        // both arrows.
        if (marketEntities.size() > 1) {
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }

        nameText = header.findViewById(R.id.tv_title);
        tradeStatusText = header.findViewById(R.id.tv_subtitle);

        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.setCenterView(header);

        // Futures show their own name; other products show the display name from ProdCodeEnum for
        // their code.
        if (MarketUtil.isFutures(marketEntity.instID)) {
            nameText.setText(marketEntity.name);
        } else {
            nameText.setText(ProdCodeEnum.getEnumByProdCode(marketEntity.instID).mProdCodeName);
        }

        refreshLayout = rootView.findViewById(R.id.ptrFrameLayout);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.setPtrHandler(new PtrHandler() {

            // Drops any queued periodic refreshTask before requesting fresh detail data, so the
            // two do not run together. The spinner is closed after a fixed second, whether or not
            // the request has finished.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ThreadPoolManager.getInstance().removeTask(refreshTask);
                requestDetailData();
                // 延迟一秒结束刷新动画
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                View subView = minutesDetailFragment != null && minutesDetailFragment.getRecyclerView() != null
                        ? minutesDetailFragment.getRecyclerView() : content;
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, subView, header);
            }
        });

        tradeLayout = rootView.findViewById(R.id.ll_trade);//交易
        remindLayout = rootView.findViewById(R.id.ll_remind);
        optionLayout = rootView.findViewById(R.id.ll_option);
        optionIcon = rootView.findViewById(R.id.iv_option);
        optionText = rootView.findViewById(R.id.tv_option);
        shareLayout = rootView.findViewById(R.id.ll_share);
        communityLayout = rootView.findViewById(R.id.ll_community);//社区
        detailIcon = rootView.findViewById(R.id.iv_detail);
        floatWindowLayout = rootView.findViewById(R.id.ll_float_window);
        floatWindowIcon = rootView.findViewById(R.id.iv_float_window);
        floatWindowText = rootView.findViewById(R.id.tv_float_window);
        moreLayout = rootView.findViewById(R.id.ll_more);
        // Every button in the bottom bar, and the detail icon, goes through this fragment's
        // onClick, which switches on the view id.
        floatWindowLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        communityLayout.setOnClickListener(this);
        remindLayout.setOnClickListener(this);
        optionLayout.setOnClickListener(this);
        tradeLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        detailIcon.setOnClickListener(this);

        // Labels are shown as they stand, and the order fixes the indicator index: 0 for the day
        // tab, 1 to 3 for the K-line tabs, 4 for the minute tab.
        chartTabs = new ArrayList<>();
        chartTabs.add(new ChartTab(-2, "分时"));
        chartTabs.add(new ChartTab(2, "日K"));
        chartTabs.add(new ChartTab(3, "周K"));
        chartTabs.add(new ChartTab(4, "月K"));
        chartTabs.add(new ChartTab(-1, "分钟"));

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        final CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return chartTabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView titleView = new CommonPagerTitleView(context);

                View view = LayoutInflater.from(context).inflate(R.layout.layout_chart_portrait_title, null);
                final TextView titleText = view.findViewById(R.id.tv_title);
                final ChartTab chartTab = chartTabs.get(index);
                titleText.setText(chartTab.getTitle());

                titleView.setContentView(view);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The minute and day tabs can never match chartType, because chartType
                        // only holds real types such as 5 to 11 or 0 and 12 to 15. A tap on either
                        // of them therefore always opens its picker, while a tap on the K-line tab
                        // that is already active does nothing.
                        if (chartType != chartTab.getChartType()) {
                            if (chartTab.getChartType() == -1) {
                                showMinutePopup();
                            } else if (chartTab.getChartType() == -2) {
                                showDayPopup();
                            } else {
                                // Switching to a plain K-line tab resets the minute tab's label
                                // and clears its picker selection, so no stale minute choice stays
                                // marked.
                                chartType = chartTab.getChartType();
                                showChartView(chartTab.getChartType());
                                minuteTitleText.setText("分钟");
                                minutePopup.unSelect();
                                selectChartTab(chartTab.getChartType());
                                // 统计
                                TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.market), "竖屏_" + chartTab.getTitle());
                            }
                        }
                    }
                });

                if (chartTab.getChartType() == -1) {
                    minuteTabView = titleView;
                    minuteArrow = view.findViewById(R.id.iv_arrow);
                    minuteTitleText = titleText;
                    minuteArrow.setVisibility(View.VISIBLE);
                } else if (chartTab.getChartType() == -2) {
                    dayTabView = titleView;
                    dayArrow = view.findViewById(R.id.iv_day_arrow);
                    dayTitleText = titleText;
                    dayArrow.setVisibility(View.VISIBLE);
                }

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection state shows as the view's selected flag plus fake-bold text,
                        // and onDeselected undoes both.
                        titleView.setSelected(true);
                        titleText.getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleView.setSelected(false);
                        titleText.getPaint().setFakeBoldText(false);
                    }

                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width line indicator in the theme colour; its width, height and corner
                // radius come from dimension resources.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.theme_red));
                indicator.setLineWidth(mActivity.getResources().getDimensionPixelOffset(R.dimen.market_portrait_switcher_indicator_line_width));
                indicator.setLineHeight(mActivity.getResources().getDimensionPixelOffset(R.dimen.market_portrait_switcher_indicator_line_height));
                indicator.setRoundRadius(mActivity.getResources().getDimensionPixelSize(R.dimen.tab_item_round_radius));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        };

        commonNavigator.setAdapter(adapter);

        // Adjust mode spreads the five titles across the full width.
        commonNavigator.setAdjustMode(true);

        fragmentContainerHelper = new FragmentContainerHelper();
        // Attaches the helper to the same indicator the navigator drives, so handlePageSelected
        // moves that indicator.
        fragmentContainerHelper.attachMagicIndicator(tabIndicator);

        tabIndicator.setNavigator(commonNavigator);

        minutePopup = new SelectMinutePopupWindow(mActivity);

        minutePopup.setOnMinuteSelectListener(new SelectMinutePopupWindow.OnMinuteSelectListener() {

            @Override
            public void OnMinuteSelect(int index, int minuteType, String title) {
                chartType = minuteType;
                minutePopup.setSelectedMinute(minuteType);
                String minuteText = getMinuteLabel(minuteType);
                minuteTitleText.setText(minuteText);
                showChartView(minuteType);
                selectChartTab(-1);
                // 统计
                TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.market), "竖屏_" + minuteText);
            }
        });


        minutePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        dayPopup = new SelectDayPopupWindow(mActivity);
        // The day picker reports through onDaySelected, which mirrors the minute handler for the
        // day tab.
        dayPopup.setOnMinuteSelectListener(this::onDaySelected);

        chartClickListener = new OnChartClickListener() {

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick() {
                if (gestureListener != null) {
                    gestureListener.onPortraitDoubleClick();
                }
            }

        };

        klineView.setOnChartClickListener(chartClickListener);
        minuteView.setOnChartClickListener(chartClickListener);
        // The minute chart can push its own title into the day tab label.
        minuteView.setmOnMinuteTitleSelectListener(new MinuteView.OnMinuteTitleSelectListener() {
            @Override
            public void showTitle(String title) {
                dayTitleText.setText(title);
            }
        });

        // Both full-screen icons trigger the same hand-off to the host activity as a double tap on
        // the chart.
        ImageView ivFullScreenLeft = rootView.findViewById(R.id.iv_full_screen_left);
        ivFullScreenLeft.setVisibility(View.VISIBLE);
        ivFullScreenLeft.setOnClickListener(this::onChartDoubleClick);

        ImageView ivFullScreenRight = rootView.findViewById(R.id.iv_full_screen_right);
        ivFullScreenRight.setVisibility(View.VISIBLE);
        ivFullScreenRight.setOnClickListener(this::onChartDoubleClickAlt);

        // updateViews fills in the bottom bar; then the base updateView runs, and the current
        // chartType is applied to both the tab indicator and the chart.
        updateViews();

        updateView();
        showChartTab(chartType);
        showChartView(chartType);

    }

    /**
     * Linear search for the tab whose type equals the argument; the first match moves the
     * indicator, and no match leaves it unchanged.
     */
    private void selectChartTab(int chartType) {
        for (int i = 0; i < chartTabs.size(); i++) {
            if (chartType == chartTabs.get(i).getChartType()) {
                fragmentContainerHelper.handlePageSelected(i, false);
                break;
            }
        }
    }

    /**
     * Same steps as the minute handler, for the day tab. getDayLabel returns null for types other
     * than 0 and 12 to 15, which leaves the tab label empty.
     */
    private void onDaySelected(int index, int minuteType, String title) {
        chartType = minuteType;
        dayPopup.setSelectedMinute(minuteType);
        String dayText;
        dayText = getDayLabel(minuteType);
        dayTitleText.setText(dayText);
        showChartView(minuteType);
        selectChartTab(-2);
    }

    /**
     * Hands the tap to the host activity, if it implements the listener, and logs an analytics
     * event either way.
     */
    private void onChartDoubleClick(View v) {
        if (gestureListener != null) {
            gestureListener.onPortraitDoubleClick();
        }
        // 统计
        TCAgent.onEvent(ApplicationProvider.provide(),
                ApplicationProvider.provide().getString(R.string.market),
                ApplicationProvider.provide().getString(R.string.goto_lhp));
    }

    private void onChartDoubleClickAlt(View v) {
        if (gestureListener != null) {
            gestureListener.onPortraitDoubleClick();
        }
        // 统计
        TCAgent.onEvent(ApplicationProvider.provide(),
                ApplicationProvider.provide().getString(R.string.market),
                ApplicationProvider.provide().getString(R.string.goto_lhp));
    }

    /**
     * In day mode the bar takes the rise/fall colour from marketEntity.upDown, or item_title_color
     * when the list slot is null. In night mode it is always black, and the title bar is painted
     * the same colour so the two blend.
     */
    private void updateStatusBar() {
        // 动态设置沉浸式状态栏
        int color;
        if (!NightModeManager.getInstance().isNightMode()) {
            if (marketEntities.get(currentIndex) != null) {
                color = colorForChange(MathUtil.convertToDouble(marketEntity.upDown));
            } else {
                color = ContextCompat.getColor(mActivity, R.color.item_title_color);
            }
        } else {
            color = ContextCompat.getColor(mActivity, R.color.black);
        }
        ImmersionBar.with(mActivity)
                .statusBarColorInt(color)
                .statusBarDarkFont(false, 0.5f)
                .fitsSystemWindows(false)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        titleBar.setBackgroundColor(color);
    }

    @Override
    public void onClick(View view) {
        // Drops a tap that ClickFilter flags as repeated, before any popup opens or a page starts.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_detail:
                // The popup is created once. Its dismiss listener brings back the icon that is
                // hidden below while the popup is open.
                if (detailPopup == null) {
                    detailPopup = new MarketDetailPopupWindow(mActivity);
                    detailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            restoreDetailIcon();
                        }
                    });
                }
                detailPopup.setQuotation(marketEntity);
                detailPopup.showAsDropDown(detailIcon);
                detailIcon.setVisibility(View.INVISIBLE);
                break;

            case R.id.ll_remind:
                HashMap<String, Object> map = new HashMap<>();
                // Analytics events carry the instrument code under a fixed key.
                map.put("品种名称", marketEntity.instID);

                TCAgent.onEvent(ApplicationProvider.provide(),
                        ApplicationProvider.provide().getString(R.string.market),
                        ApplicationProvider.provide().getString(R.string.remind), map);

                // Price alerts need a logged-in user; otherwise the login page opens instead.
                if (!UserAccountManager.isLogin()) {
                    LoginJYOnlineActivity.start(mActivity);
                } else {
                    MarketRemindActivity.start(mActivity, marketEntity);
                }
                break;

            case R.id.ll_option:
                // Removal is refused while the option list holds exactly one entry. For example,
                // with only this instrument in the list the user gets a hint toast and the list
                // stays as it is.
                if (CacheManager.getInstance().isOptionMarket(marketEntity.instID)) {
                    List<MarketEntity> marketList = CacheManager.getInstance().getOptionMarket();
                    if (marketList != null && marketList.size() == 1) {
                        ToastUtil.showToast(R.string.option_least_hint);
                        return;
                    }
                    CacheManager.getInstance().deleteOptionMarket(marketEntity.instID);
                    optionText.setText(R.string.market_option);
                    optionIcon.setImageResource(R.mipmap.icon_option);
                    ToastUtil.showToast(R.string.remove_option_success);
                } else {
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("品种名称", marketEntity.instID);
                    TCAgent.onEvent(ApplicationProvider.provide(),
                            ApplicationProvider.provide().getString(R.string.market),
                            ApplicationProvider.provide().getString(R.string.add_to_option), map1);

                    // Adding updates the cache first, then flips the label and icon to the
                    // "already added" state.
                    CacheManager.getInstance().addOptionMarket(marketEntity);
                    optionText.setText(R.string.market_already_option);
                    optionIcon.setImageResource(R.mipmap.icon_optioned);
                    ToastUtil.showToast(R.string.add_to_option_success);
                }
                break;

            case R.id.ll_share:
                shareScreenshot();
                break;

            case R.id.ll_trade:
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("品种名称", marketEntity.instID);
                TCAgent.onEvent(ApplicationProvider.provide(),
                        ApplicationProvider.provide().getString(R.string.market),
                        ApplicationProvider.provide().getString(R.string.market_trade_details), map2);
                openTradePage();
                break;

            case R.id.ll_more:
                // Created once with callbacks for float window and share; updateView refreshes it
                // for the current instrument each time before it is shown at the top right of the
                // button.
                if (morePopup == null) {
                    morePopup = new MarketMoreOptionPopupWindow(mActivity, new MarketMoreOptionPopupWindow.OnMoreOptionListener() {
                        @Override
                        public void onFloatWindow() {
                            toggleFloatWindow();
                        }

                        @Override
                        public void onShare() {
                            shareScreenshot();
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.market),
                                    ApplicationProvider.provide().getString(R.string.market_share));
                        }
                    });
                }
                morePopup.updateView(marketEntity.instID);
                morePopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP | Gravity.RIGHT);
                morePopup.showPopupWindow(moreLayout);
                break;

            case R.id.ll_community:
                HashMap<String, Object> map3 = new HashMap<>();
                map3.put("品种名称", marketEntity.instID);
                TCAgent.onEvent(ApplicationProvider.provide(),
                        ApplicationProvider.provide().getString(R.string.market),
                        ApplicationProvider.provide().getString(R.string.market_community), map3);
                // Community page address is built from the fixed base plus the instrument's
                // varietiesCode.
                String url = "https://m.market-community.example/master#/index/" + marketEntity.varietiesCode;
                WebActivity.startWebActivity(mActivity, "社区", url);
                break;

            case R.id.ll_float_window:
                toggleFloatWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Not logged in: login page for request code 16. Futures go to the order page when the futures
     * trade account is logged in. If it is not, a known user id leads to futures login and no id
     * leads to the account-opening guide. Other products ask TradeUtil for the open status and
     * continue in its callbacks.
     */
    private void openTradePage() {
        if (!UserAccountManager.isLogin()) {
            startActivityForResult(new Intent(mActivity, LoginJYOnlineActivity.class), 16);
        } else {
            if (MarketUtil.isFutures(marketEntity.instID)) {
                if (FuturesTradeAccountManager.isLogin()) {
                    ActionUtil.gotoMainTradePlaceOrderPage(marketEntity);
                } else {
                    if (!TextUtils.isEmpty(FuturesTradeAccountManager.getUserId())) {
                        FuturesLoginActivity.start(mActivity);
                    } else {
                        FuturesOpenGuideActivity.start(mActivity);
                    }
                }
            } else {
                TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
                    @Override
                    public void notOpen() {
                        OpenAccountActivity.start(mActivity);
                    }

                    @Override
                    public void opened() {
                        // An opened account still needs a trade login; without one the exchange
                        // login page opens for request code 17, otherwise startTradeOrder checks
                        // whether the product can be ordered.
                        if (TradeAccountManager.isLogin()) {
                            startTradeOrder();
                        } else {
                            startActivityForResult(new Intent(mActivity, LoginExchangeActivity.class), 17);
                        }
                    }
                },false);


            }

        }
    }

    /**
     * True only for futures or international gold/forex, and only when the code equals the
     * instrument on screen; float-window events for anything else are ignored.
     */
    private boolean isCurrentProduct(String productCode) {
        return (MarketUtil.isFutures(marketEntity.instID) || TransformManager.isInternationGoldOrForeignExchange(marketEntity.instID))
                && marketEntity.instID.equals(productCode);
    }

    /**
     * Accepts futures whose entity marketCode differs from the excluded code, plus three fixed
     * ProdCodeEnum codes. The market code is read from the current entity, not from the product
     * code passed in.
     */
    private boolean isFloatWindowSupported(String productCode) {
        return (MarketUtil.isFutures(productCode)
                && !TextUtils.equals(marketEntity.marketCode, "CFFEX"))
                || ProdCodeEnum.AU_TD.mProdCode.equals(productCode)
                || ProdCodeEnum.MAU_TD.mProdCode.equals(productCode)
                || ProdCodeEnum.AG_TD.mProdCode.equals(productCode);
    }

    private TextView floatWindowText;

    private ImageView floatWindowIcon;

    private LinearLayout floatWindowLayout;

    /**
     * Turning it off clears the float market and resets the icon at once. Turning it on only asks
     * the manager to show the window; the enabled icon is set later by onShowMarketFloatWindow
     * when the matching event arrives.
     */
    private void toggleFloatWindow() {
        if (MarketFloatWindowManager.getInstance().isFloatMarket(marketEntity.instID)) {
            MarketFloatWindowManager.getInstance().clearFloatMarket();
            floatWindowIcon.setImageResource(R.mipmap.icon_float_window_unenabled);
            floatWindowText.setText(R.string.market_float_window_unenabled);
            TCAgent.onEvent(ApplicationProvider.provide(),
                    ApplicationProvider.provide().getString(R.string.market),
                    ApplicationProvider.provide().getString(R.string.market_float_window_close));
        } else {
            MarketFloatWindowManager.getInstance().show(marketEntity);
            TCAgent.onEvent(ApplicationProvider.provide(),
                    ApplicationProvider.provide().getString(R.string.market),
                    ApplicationProvider.provide().getString(R.string.market_float_window_open));
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMarketFloatWindow(ShowMarketFloatWindowEvent event) {
        if (isCurrentProduct(event.getProductCode())) {
            floatWindowIcon.setImageResource(R.mipmap.icon_float_window_enabled);
            floatWindowText.setText(R.string.market_float_window_enabled);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissMarketFloatWindow(DismissMarketFloatWindowEvent event) {
        if (isCurrentProduct(event.getProductCode())) {
            floatWindowIcon.setImageResource(R.mipmap.icon_float_window_unenabled);
            floatWindowText.setText(R.string.market_float_window_unenabled);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the reference to the host activity so nothing calls back into it after destroy.
        super.onDestroy();
        gestureListener = null;
    }

    private LinearLayout remindLayout, optionLayout;

    //交易按钮
    private View tradeLayout;

    //分享 社区
    private LinearLayout shareLayout, communityLayout;

    private TextView optionText;

    private ImageView optionIcon;

    /**
     * Sets every bottom button for the current instrument and must run after each instrument
     * change. It reads the option cache and the float-window manager, so their state decides the
     * result.
     */
    private void updateViews() {
        if (CacheManager.getInstance().isOptionMarket(marketEntity.instID)) {
            optionText.setText(R.string.market_already_option);
            optionIcon.setImageResource(R.mipmap.icon_optioned);
        } else {
            optionText.setText(R.string.market_option);
            optionIcon.setImageResource(R.mipmap.icon_option);
        }


        // Trade is hidden for products that are neither futures nor tradable, and for Shanghai
        // gold even when it is tradable, because the operator precedence groups the first two
        // tests together.
        if (!MarketUtil.isFutures(marketEntity.instID)
                && !TradeUtil.isCanTradeProduct(marketEntity.instID)
                || TransformManager.isShangHaiGold(marketEntity.instID)) {
            // 如果是沪金  隐藏 交易
            tradeLayout.setVisibility(View.GONE);
        } else {
            tradeLayout.setVisibility(View.VISIBLE);
        }


        if (!isFloatWindowSupported(marketEntity.instID)) {
            introMenu.setVisibility(View.GONE);
        } else {
            introMenu.setVisibility(View.VISIBLE);
        }

        // Futures and international gold/forex first get share and float window instead of remind
        // and more. The block below then overrides this for futures, so in the end only gold/forex
        // keep share and float window.
        if ((MarketUtil.isFutures(marketEntity.instID)) || (TransformManager.isInternationGoldOrForeignExchange(marketEntity.instID))) {
            remindLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.VISIBLE);
            floatWindowLayout.setVisibility(View.VISIBLE);
            updateFloatWindowIcon();
            moreLayout.setVisibility(View.GONE);
        } else {
            remindLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.GONE);
            floatWindowLayout.setVisibility(View.GONE);
            moreLayout.setVisibility(View.VISIBLE);
        }


        // Net result for futures: remind, more and community are shown, and share and float window
        // are hidden. Community is shown only for futures.
        if (MarketUtil.isFutures(marketEntity.instID)) {
            remindLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.GONE);
            floatWindowLayout.setVisibility(View.GONE);
            moreLayout.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.VISIBLE);
        } else {
            communityLayout.setVisibility(View.GONE);
        }

        if (MarketUtil.isFutures(marketEntity.instID) || TransformManager.isShangHaiGold(marketEntity.instID)) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so neighbouring
            // views do not shift.
            detailIcon.setVisibility(View.VISIBLE);
        } else {
            detailIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void restoreDetailIcon() {
        detailIcon.setVisibility(View.VISIBLE);
    }

    private void shareScreenshot() {
        // Captures the whole root view, then cuts the status bar off the top and 53dp off the
        // bottom. For example, a 2000-pixel-tall capture with a 60-pixel status bar at 3x density
        // keeps 2000 − 60 − 159 = 1781 rows, starting at row 60.
        Bitmap source = BitmapUtil.loadBitmapFromView(rootView);
        if (source == null) {
            return;
        }

        int statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
        int statusBarHeight1 = SizeUtils.dp2px(53);
        source = Bitmap.createBitmap(
                source,
                0,
                statusBarHeight,
                source.getWidth(),
                source.getHeight() - statusBarHeight - statusBarHeight1
        );
        // Appends the share footer image below the cropped capture; if the merge returns null, no
        // dialog is shown.
        Bitmap bottom = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share);
        final Bitmap watermark = BitmapUtil.mergeBitmapTB(source, bottom, true);

        if (watermark == null) {
            return;
        }

        showShareDialog(mActivity, watermark, new ShareListener() {

            @Override
            public void onWechatShare() {
                new ShareHelper(mActivity, 1).shareImageToWeChat(watermark, true);
            }

            @Override
            public void onFriendCircleShare() {
                new ShareHelper(mActivity, 1).shareImageToWeChat(watermark, false);
            }

            @Override
            public void onQQShare() {
                // Sharing to QQ takes a file path, so the image is first saved into the image
                // cache with a millisecond timestamp as its name.
                ShareHelper shareHelper = new ShareHelper(mActivity, 2);
                String filePath = BitmapUtil.saveBitmapToLocal(FileUtils.getImageCachePath(), System.currentTimeMillis() + ".jpg", watermark);
                shareHelper.shareImageToQQ(mActivity, filePath);
            }
        });
    }

    /**
     * Places the picker so its arrow sits under the middle of the minute tab, with y measured from
     * the title bar. For example, tab x 300, width 120, arrow offset 40, arrow width 20 give x =
     * 300 + 60 − 40 − 10 = 310. Tab y 250, title bar y 50, height 100, arrow height 10 give y =
     * 290.
     */
    private void showMinutePopup() {
        int[] anchorLocation = new int[2];
        minuteTabView.getLocationOnScreen(anchorLocation);
        int[] rootLocation = new int[2];
        titleBar.getLocationOnScreen(rootLocation);
        minutePopup.setMargin(anchorLocation[0] + minuteTabView.getWidth() / 2
                - getResources().getDimensionPixelOffset(R.dimen.popupwindow_minute_arrow_position)
                - getResources().getDimensionPixelOffset(R.dimen.popupwindow_arrow_width) / 2, anchorLocation[1] - rootLocation[1] + minuteTabView.getHeight() - getResources().getDimensionPixelOffset(R.dimen.popupwindow_arrow_height));
        minutePopup.showAtLocation(minuteTabView, Gravity.NO_GRAVITY, 0, 0);
    }

    private void showDayPopup() {
        int[] anchorLocation = new int[2];
        dayTabView.getLocationOnScreen(anchorLocation);
        int[] rootLocation = new int[2];
        titleBar.getLocationOnScreen(rootLocation);
        // Same vertical placement as the minute picker, but x is simply the left edge of the day
        // tab.
        dayPopup.setMargin(anchorLocation[0], anchorLocation[1] - rootLocation[1] + dayTabView.getHeight() - getResources().getDimensionPixelOffset(R.dimen.popupwindow_arrow_height));
        dayPopup.showAtLocation(dayTabView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 已开启悬浮窗且有悬浮窗权限时才显示为开启状态
     */
    private void updateFloatWindowIcon() {
        // Shows the enabled state only when this instrument is the float market and the permission
        // is granted, so a window without permission still shows as off.
        if (MarketFloatWindowManager.getInstance().isFloatMarket(marketEntity.instID)
                && MarketFloatWindowManager.hasFloatWindowPermission()) {
            floatWindowIcon.setImageResource(R.mipmap.icon_float_window_enabled);
            floatWindowText.setText(R.string.market_float_window_enabled);
        } else {
            floatWindowIcon.setImageResource(R.mipmap.icon_float_window_unenabled);
            floatWindowText.setText(R.string.market_float_window_unenabled);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-checks the float-window icon each time the fragment becomes visible, for
        // international gold/forex only, so a permission changed elsewhere is picked up.
        if (TransformManager.isInternationGoldOrForeignExchange(marketEntity.instID)) {
            updateFloatWindowIcon();
        }
    }

    /**
     * 显示分享弹窗
     */
    private void showShareDialog(final Activity activity, final Bitmap bitmap, final ShareListener shareListener) {
        // Each share button calls its listener, when one is given, and then closes the dialog;
        // cancel only closes it. The captured image is previewed, and the window is stretched to
        // the full screen.
        final Dialog dialog = new Dialog(activity, R.style.share_dialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View view = inflater.inflate(R.layout.layout_share_container, null);
        TextView wechatShare = view.findViewById(R.id.wechat_share);
        TextView friendCircleShare = view.findViewById(R.id.friend_circle_share);
        TextView qqShare = view.findViewById(R.id.qq_share);
        TextView cancel = view.findViewById(R.id.cancel_share);
        ImageView imageView = view.findViewById(R.id.image);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onWechatShare();
                }
                dialog.dismiss();
            }
        });
        friendCircleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onFriendCircleShare();
                }
                dialog.dismiss();
            }
        });
        qqShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onQQShare();
                }
                dialog.dismiss();
            }
        });

        imageView.setImageBitmap(bitmap);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        dialog.show();
    }

    private void startTradeOrder() {
        // Deferred products can be ordered through the settlement-centre channel or when the code
        // is one of the three listed. Spot products need that channel. Every other product gets
        // the "not supported" alert.
        if (TransformManager.isContainDelayProdeCode(marketEntity.instID)) {
            if (!AccountUtil.currentAccIsSettlementCenterChannel()
                    && !TextUtils.equals("Ag(T+D)", marketEntity.instID)
                    && !TextUtils.equals("Au(T+D)", marketEntity.instID)
                    && !TextUtils.equals("mAu(T+D)", marketEntity.instID)) {
                showAlert("暂不支持现货品种的交易");
            } else {
                GoldActivity.startPlaceOrder(mActivity, marketEntity.instID);
            }

        } else if (TransformManager.isContainSpotProdeCode(marketEntity.instID)) {
            if (!AccountUtil.currentAccIsSettlementCenterChannel()) {
                showAlert("暂不支持现货品种的交易");
            } else {
                GoldActivity.startPlaceOrder(mActivity, marketEntity.instID);
            }
        } else {
            showAlert(StringUtil.getString(R.string.product_no_support));
        }
    }

    @Override
    protected void showAlert(String msg) {
        // Skips the dialog when the fragment has no activity to show it in.
        if (mActivity == null) {
            return;
        }
        DialogUtils.showMessage(mActivity, msg).show();
    }

    /**
     * Implemented by the host activity to receive chart taps; initView connects it only when the
     * activity implements it.
     */
    public interface OnPortraitChartGestureListener {

        /**
         * 单击事件
         */
        void onPortraitSingleClick();

        /**
         * 双击事件
         */
        void onPortraitDoubleClick();

    }


    /**
     * Maps 0 and 12 to 15 to the day-tab labels; any other type yields null.
     */
    private String getDayLabel(int minuteType) {
        String dayText = null;
        switch (minuteType) {
            case 0:
                dayText = "分时";
                break;
            case 12:
                dayText = "两日";
                break;
            case 13:
                dayText = "三日";
                break;
            case 14:
                dayText = "四日";
                break;
            case 15:
                dayText = "五日";
                break;
            default:
                break;
        }
        return dayText;
    }

    /**
     * Maps 5 to 11 to the minute-tab labels; any other type yields null, which showChartTab avoids
     * by calling this only for 5 to 11.
     */
    private String getMinuteLabel(int minuteType) {
        String minuteText = null;
        switch (minuteType) {
            case 5:
                minuteText = "1分";
                break;
            case 6:
                minuteText = "5分";
                break;
            case 7:
                minuteText = "15分";//15分钟
                break;
            case 8:
                minuteText = "30分";
                break;
            case 9:
                minuteText = "60分";//60分钟
                break;
            case 10:
                minuteText = "120分";//120分钟
                break;
            case 11:
                minuteText = "240分";//240分钟
                break;
            default:
                break;
        }

        return minuteText;
    }

    /**
     * Hands the same position list to both charts; the minute chart also gets the current entity
     * with it.
     */
    public void setPositionDates(List<PositionList3Entity.PositionEntity> list) {
        minuteView.setPositionDates(list, marketEntity);
        klineView.setPositionDates(list);
    }
}
