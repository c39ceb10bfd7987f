/*
 * Shows the full-screen landscape chart for one market in a list, on top of BaseMarketFragment.
 * newInstance packs the list, the index and the chart type into arguments, and onCreateView
 * restores chartType before the base class builds the view. initView then wires the name, the
 * prev/next and restore buttons, and a tab strip of chart periods. It also forwards chart taps to
 * the host activity and does the first refresh. The host may implement OnLandscapeListener and
 * OnLandscapeChartGestureListener; initView picks these up and onDestroy drops them. The host must
 * be a MarketDetailActivity for the position-date casts to succeed.
 */
package com.ixronix.pm.market.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.data.ChartTab;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.uikit.magicindicator.FragmentContainerHelper;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.ixronix.pm.widget.popupwindow.SelectDayPopupWindow;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 横屏fragment
 */
public class MarketLandscapeFragment extends BaseMarketFragment {

    /**
     * Ordered tab list whose positions, not chart types, are the indexes passed to
     * indicatorHelper; types skip 1, so "日K" is index 1 but type 2, and "月K" (type 4) is index 3.
     */
    private List<ChartTab> chartTabs;
    /**
     * Drives which tab is highlighted through handlePageSelected, since no pager is attached to
     * move the indicator.
     */
    private FragmentContainerHelper indicatorHelper;
    /**
     * One listener shared by the minute and K-line charts, so both relay taps to the same host
     * callbacks.
     */
    private OnChartClickListener chartClickListener;
    private TextView marketTimeView;//行情时间
    /**
     * Popup for picking a multi-day minute chart; its picks are handled by onMinuteSelected2.
     */
    private SelectDayPopupWindow dayPopupWindow;
    private TextView dayLabelView;

    /**
     * The list must be an ArrayList of serializable entities to go into the Bundle; "chartType" is
     * read back in onCreateView and "index" names the starting entity.
     */
    public static MarketLandscapeFragment newInstance(ArrayList<MarketEntity> marketList, int marketIndex, int chartType) {
        MarketLandscapeFragment fragment = new MarketLandscapeFragment();
        Bundle args = new Bundle();
        args.putSerializable("quotationList", marketList);
        args.putInt("index", marketIndex);
        args.putInt("chartType", chartType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_market_landscape;
    }

    @Override
    protected void objectInject() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before delegating to the base class, so chartType already holds the requested
        // type when base view creation runs.
        chartType = getArguments().getInt("chartType");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the host activity references taken in initView so the destroyed fragment no
        // longer points at the activity.
        landscapeListener = null;
        gestureListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after the base class so getView() returns the inflated layout before the
        // portrait-only blocks are hidden.
        super.onViewCreated(view, savedInstanceState);
        // 横屏状态下隐藏其它元素
        getView().findViewById(R.id.rlInfoLeft).setVisibility(View.GONE);
        getView().findViewById(R.id.clMainOuIndicator).setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // Load flags start cleared on every view initialisation; switchMarketAndChartType clears
        // refreshPending again when the fragment is reused.
        this.chartLoaded = false;
        this.refreshPending = false;

        // Both host interfaces are optional; if the activity lacks one, the field stays null and
        // the matching buttons or taps do nothing.
        if (mActivity instanceof OnLandscapeListener) {
            landscapeListener = (OnLandscapeListener) mActivity;
        }

        if (mActivity instanceof OnLandscapeChartGestureListener) {
            gestureListener = (OnLandscapeChartGestureListener) mActivity;
        }

        nameText = rootView.findViewById(R.id.tv_name);
        // 判断是否为期货
        if (MarketUtil.isFutures(marketEntity.instID)) {
            // 期货显示行情名称
            nameText.setText(marketEntity.name);
        } else {
            // 其它按品种代码显示名称
            nameText.setText(ProdCodeEnum.getEnumByProdCode(marketEntity.instID).mProdCodeName);
        }

        tradeStatusText = rootView.findViewById(R.id.tv_code);
        prevButton = rootView.findViewById(R.id.iv_prev_product);
        nextButton = rootView.findViewById(R.id.iv_next_product);

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousMarket();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextMarket();
            }
        });

        // 如果行情数据大于1
        if (marketEntities.size() > 1) {
            // Paging needs at least two entities; with zero or one, both arrows are removed from
            // layout rather than left disabled.
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }
        marketTimeView = rootView.findViewById(R.id.tv_market_time);


        // 关闭横屏模式
        ((ImageButton) rootView.findViewById(R.id.ib_restore)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (landscapeListener != null) {
                    // Hands back the current list, index and chart type so the host can reopen the
                    // normal view at the same market and period.
                    landscapeListener.closeLandscapeMode(marketEntities, currentIndex, chartType);
                }
            }
        });

        // Tab order fixes the tab indexes; multi-day minute types 12–15 have no tab and are
        // reached only through dayPopupWindow.
        chartTabs = new ArrayList<>();
        chartTabs.add(new ChartTab(0, "分时"));
        chartTabs.add(new ChartTab(2, "日K"));
        chartTabs.add(new ChartTab(3, "周K"));
        chartTabs.add(new ChartTab(4, "月K"));
        chartTabs.add(new ChartTab(5, "1分"));
        chartTabs.add(new ChartTab(6, "5分"));
        chartTabs.add(new ChartTab(7, "15分"));
        chartTabs.add(new ChartTab(8, "30分"));
        chartTabs.add(new ChartTab(9, "60分"));
        chartTabs.add(new ChartTab(10, "120分"));
        chartTabs.add(new ChartTab(11, "240分"));

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return chartTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line indicator in uikit_blue, 30dp long, 3dp thick, corners rounded by 1.5dp.
                IPagerIndicator indicator = new LinePagerIndicator(context);
                int color = ContextCompat.getColor(mActivity, R.color.uikit_blue);
                ((LinePagerIndicator) indicator).setColors(color);
                ((LinePagerIndicator) indicator).setLineWidth(mActivity.getResources().getDimensionPixelOffset(R.dimen.dp30));
                ((LinePagerIndicator) indicator).setLineHeight(mActivity.getResources().getDimensionPixelOffset(R.dimen.dp3));
                ((LinePagerIndicator) indicator).setRoundRadius(mActivity.getResources().getDimensionPixelSize(R.dimen.dp1_5));
                ((LinePagerIndicator) indicator).setMode(2);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_simple_tab_item, null);
                final TextView titleText = contentView.findViewById(R.id.tv_title);
                // Captured per tab so the click handler below compares against this tab's own
                // chart type.
                final ChartTab chartTab = chartTabs.get(index);
                titleText.setText(chartTab.getTitle());

                commonPagerTitleView.setContentView(contentView);

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab that is already active does nothing: no redraw, no
                        // reselect and no analytics event.
                        if (chartType != chartTab.getChartType()) {
                            // chartType is updated before drawing so later reads of the field,
                            // such as the restore button, see the new period.
                            chartType = chartTab.getChartType();
                            commonPagerTitleView.setSelected(true);
                            showChartView(chartTab.getChartType());
                            // 选中TAB
                            selectTabByChartType(chartTab.getChartType());
                            // 统计事件
                            TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.event_stock_detail_main_page), "横屏_" + chartTab.getTitle());
                        }
                    }
                });

                // Called by the navigator when the highlight moves; it sets selected state and
                // fake-bold text, while onLeave and onEnter stay empty, so there is no transition
                // effect.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        commonPagerTitleView.setSelected(true);
                        titleText.getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        commonPagerTitleView.setSelected(false);
                        titleText.getPaint().setFakeBoldText(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                });

                return commonPagerTitleView;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the fixed set of titles across the strip's width instead of
        // scrolling them.
        commonNavigator.setAdjustMode(true);
        this.indicatorHelper = new FragmentContainerHelper();
        // The helper is attached to the same tabIndicator that receives the navigator, so
        // handlePageSelected calls reach these titles.
        this.indicatorHelper.attachMagicIndicator(tabIndicator);
        this.tabIndicator.setNavigator(commonNavigator);
        // Single and double taps on either chart go straight to the host; with no gesture host
        // they are ignored.
        this.chartClickListener = new OnChartClickListener() {

            @Override
            public void onSingleClick() {
                if (gestureListener != null) {
                    gestureListener.onLandscapeSingleClick();
                }
            }

            @Override
            public void onDoubleClick() {
                if (gestureListener != null) {
                    gestureListener.onLandscapeDoubleClick();
                }
            }
        };

        minuteView.setOnChartClickListener(chartClickListener);
        klineView.setOnChartClickListener(chartClickListener);

        // 刷新行情数据
        updateView();
        // 选中TAB
        selectTabByChartType(this.chartType);
        //显示K线图
        showChartView(this.chartType);
        // 设置持仓记录
        this.minuteView.setPositionDates(((MarketDetailActivity) this.getActivity()).getPositionDates(), marketEntity);
        // Like the minute chart above, this casts getActivity() to MarketDetailActivity, so any
        // other host fails here with ClassCastException.
        this.klineView.setPositionDates(((MarketDetailActivity) this.getActivity()).getPositionDates());


        // 初始化弹框:需要选择天的弹框
        dayPopupWindow = new SelectDayPopupWindow(mActivity);
        // Forwards all three popup values; onMinuteSelected2 uses only item.
        dayPopupWindow.setOnMinuteSelectListener((group, item, content) -> {
            onMinuteSelected2(group, item, content);
        });
    }

    /**
     * Records the pick in the popup, labels it, and shows the chart for that type. It then calls
     * selectTabByChartType(-2), which no tab has, so the strip highlight is left as it was. For
     * example, item 14 shows the "四日" chart.
     */
    private void onMinuteSelected2(int group, int item, String content) {
        dayPopupWindow.setSelectedMinute(item);
        String dateText = getPeriodTitle(item);
        dayLabelView.setText(dateText);
        //显示K线图
        showChartView(item);
        selectTabByChartType(-2);
    }


    /**
     * Maps 0 to "分时" and 12–15 to two- to five-day labels (13 gives "三日"); any other value returns
     * null.
     */
    private String getPeriodTitle(int period) {
        String content = null;
        switch (period) {
            case 0:
                content = "分时";
                break;
            case 12:
                content = "两日";
                break;
            case 13:
                content = "三日";
                break;
            case 14:
                content = "四日";
                break;
            case 15:
                content = "五日";
                break;
        }
        return content;
    }

    /**
     * Linear search that highlights the first tab whose type matches; for example, type 4 selects
     * index 3. Unknown types such as -2 or 12–15 leave the highlight unchanged.
     */
    private void selectTabByChartType(int type) {
        for (int i = 0; i < this.chartTabs.size(); ++i) {
            ChartTab chartTab = this.chartTabs.get(i);
            if (type == chartTab.getChartType()) {
                this.indicatorHelper.handlePageSelected(i, false);
                break;
            }
        }
    }

    /**
     * Reuses this fragment for a new list, index and chart type without recreating it; the fields
     * are set before reloadData so the reload works from the new market and period.
     */
    public void switchMarketAndChartType(ArrayList<MarketEntity> marketList, int marketIndex, int chartType) {
        this.marketEntities = marketList;
        this.currentIndex = marketIndex;
        this.chartType = chartType;
        this.refreshPending = false;
        selectTabByChartType(this.chartType);
        reloadData();
    }

    @Override
    protected void updateQuoteTime() {
        super.updateQuoteTime();
        // The shown time comes from the entity's quoteTime, formatted by TransformManager, after
        // the base class has done its own update.
        marketTimeView.setText(TransformManager.getMarketTime(marketEntity.quoteTime));
    }

    @Override
    protected void updateColors() {
        // Falls back to the primary font colour when no entity is loaded; otherwise the colour
        // follows the sign of upDown as converted by MathUtil.
        int upDownColor = ContextCompat.getColor(mActivity, R.color.uikit_font_primary);
        if (marketEntity != null) {
            upDownColor = colorForChange(MathUtil.convertToDouble(marketEntity.upDown));
        }
        // Day mode paints the whole header in the up/down colour with white text; night mode keeps
        // a neutral block background and colours the prices instead.
        if (!NightModeManager.getInstance().isNightMode()) {
            // 正常模式
            container.setBackgroundColor(upDownColor);
            lastPriceText.setTextColor(Color.WHITE);
            changeText.setTextColor(Color.WHITE);
            changeRateText.setTextColor(Color.WHITE);
            openText.setTextColor(Color.WHITE);
            lastCloseText.setTextColor(Color.WHITE);
            highText.setTextColor(Color.WHITE);
            lowText.setTextColor(Color.WHITE);
            // Ask and bid views are checked for null, unlike the other text fields.
            if (askView != null) {
                askView.setTextColor(Color.WHITE);
            }
            if (bidView != null) {
                bidView.setTextColor(Color.WHITE);
            }
            marketTimeView.setTextColor(Color.WHITE);
        } else {
            // 夜间模式
            container.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.uikit_bg_block));
            lastPriceText.setTextColor(upDownColor);
            changeText.setTextColor(upDownColor);
            changeRateText.setTextColor(upDownColor);
            // useLastClose picks whether high, low and open are compared with the previous close
            // or with the previous settlement price.
            if (useLastClose) {
                highText.setTextColor(colorForCompare(marketEntity.high, marketEntity.lastClose));
                lowText.setTextColor(colorForCompare(marketEntity.low, marketEntity.lastClose));
                openText.setTextColor(colorForCompare(marketEntity.open, marketEntity.lastClose));
            } else {
                highText.setTextColor(colorForCompare(marketEntity.high, marketEntity.lastSettle));
                lowText.setTextColor(colorForCompare(marketEntity.low, marketEntity.lastSettle));
                openText.setTextColor(colorForCompare(marketEntity.open, marketEntity.lastSettle));
            }
            // Reference price, ask, bid and time share one fixed white tone in night mode.
            int settleColor = ContextCompat.getColor(mActivity, R.color.uikit_font_white);
            lastCloseText.setTextColor(settleColor);
            if (askView != null) {
                askView.setTextColor(settleColor);
            }
            if (bidView != null) {
                bidView.setTextColor(settleColor);
            }
            marketTimeView.setTextColor(settleColor);
        }
    }

    /**
     * <p>
     * 横屏模式下监听用
     */
    public interface OnLandscapeListener {
        /**
         * Receives the state the landscape view ended in, when the restore button is tapped.
         */
        void closeLandscapeMode(ArrayList<MarketEntity> marketList, int marketIndex, int chartType);
    }

    /**
     * Lets the host react to taps on either chart while in landscape.
     */
    public interface OnLandscapeChartGestureListener {
        void onLandscapeSingleClick();

        void onLandscapeDoubleClick();
    }

    /**
     * Set from the host in initView when it implements the interface, and nulled in onDestroy.
     */
    private OnLandscapeListener landscapeListener;

    private OnLandscapeChartGestureListener gestureListener;
}
