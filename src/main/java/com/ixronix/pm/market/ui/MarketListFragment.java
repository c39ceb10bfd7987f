/*
 * Shows the market quotes for one category, passed in the arguments, and keeps them current while
 * the page is visible. The category picks where the list comes from: a built-in or cached list
 * through loadMarketsByCategory, the cached option list, or futures markets taken from the cache
 * or the presenter and filtered by category. Every source ends by rebuilding productCodes, and
 * startMarketRefresh uses it to add the socket listener, schedule a repeating 9203 request and
 * register push. Most list changes call stopMarketRefresh and then startMarketRefresh. Responses
 * that match requestId go through onQuoteUpdate into both displayedMarkets and allMarkets, and
 * filtering and the default sort rebuild the shown rows from allMarkets.
 */
package com.ixronix.pm.market.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.interf.IMarketPushFragment;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MarketType;
import com.ixronix.pm.market.data.ProductType;
import com.ixronix.pm.market.presenter.MarketListPresenter;
import com.ixronix.pm.market.ui.adapter.MarketListAdapter;
import com.ixronix.pm.market.ui.contract.MarketListContract;
import com.ixronix.pm.market.utils.MarketFloatWindowManager;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.market.utils.SortComparator;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.business.M9414Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.transfer.req.MobileReq9203;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.settings.utils.MarketFlashSettingManager;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.uikit.magicindicator.FragmentContainerHelper;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.ixronix.pm.widget.ArrowSortView;
import com.ixronix.pm.widget.popupwindow.OptionalPPW;
import com.ixronix.pm.widget.ptrrefresh.PtrClassicFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrDefaultHandler;
import com.ixronix.pm.widget.ptrrefresh.PtrFrameLayout;
import com.ixronix.pm.widget.ptrrefresh.PtrHandler;
import com.tendcloud.tenddata.TCAgent;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * @desc: 行情列表页面，按栏目显示行情并定时刷新
 */
public class MarketListFragment extends LoadBaseFragment<MarketListContract.Presenter>
        implements IMarketPushFragment, MarketListContract.View {

    /**
     * Row that holds the product type tabs; hidden when no product types arrive and for the
     * "FUTURES_TOP" category.
     */
    @BindView(R2.id.ll_market_type)
    LinearLayout llMarketType;
    /**
     * Tab strip whose navigator is built in showProductType from the presenter's product types.
     */
    @BindView(R2.id.mi_product_type)
    MagicIndicator miProductType;
    /**
     * Price column header; onViewBound makes it not sortable, though its callback still handles
     * sort types 0, 1 and 2.
     */
    @BindView(R2.id.arrow_price)
    ArrowSortView arrowPrice;
    /**
     * Change column header; its title switches with sortReversed, and its sort type drives
     * sortByType and applySort.
     */
    @BindView(R2.id.arrow_up_down_or_rate)
    ArrowSortView arrowUpDownOrRate;
    @BindView(R2.id.lv_trade)
    ListView lvTrade;
    /**
     * Pull-to-refresh container, also returned as the view where load status is shown.
     */
    @BindView(R2.id.ptr_classic_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    /**
     * Compared with fixed strings such as "option", "FUTURES_TOP" and "24832" to choose the data
     * source, the footer and the padding.
     */
    private String marketCategory;          // 从上一个界面传过来的分类
    /**
     * List the adapter was built with; the code only changes it in place (clear, addAll, remove,
     * sort) and then calls notifyDataSetChanged.
     */
    private ArrayList<MarketEntity> displayedMarkets;    // 行情列表
    /**
     * Full list for the category in load order; the source for filterByMarketType and for
     * restoring the default order.
     */
    private ArrayList<MarketEntity> allMarkets;    // 所有行情列表
    /**
     * Field list from MarketServiceUtil.getFields, sent both in the 9203 request and in the push
     * registration.
     */
    private ArrayListMsg viewFields;
    private M9414Service service9414;
    private M9203Service service9203;
    /**
     * Request built once per scheduleQuoteRequest call and resent as-is by each run of the
     * scheduled task.
     */
    private RequestBean pendingRequest;// 待发送的请求
    /**
     * Replaced on each scheduleQuoteRequest call and removed in stopMarketRefresh.
     */
    private ScheduledFuture<?> refreshTask; // 行情的定时任务
    /**
     * The 101 is overwritten in objectInject with a value from 0 to 9999, which is then shared by
     * both services, the MsgID, push registration and the response filter.
     */
    private int requestId = 101; // 消息序号，初始化时随机生成
    private MarketListAdapter adapter;
    /**
     * Built in objectInject with indices 0 to 5: the first two serve the price header, the third
     * and fourth serve the change header when sortReversed is true, and the fifth and sixth serve
     * it when sortReversed is false.
     */
    private SortComparator
            primarySortComparator,
            secondarySortComparator,
            tertiarySortComparator,
            quaternarySortComparator,
            quinarySortComparator,
            senarySortComparator;
    /**
     * Keyed by row index in displayedMarkets and shared with the adapter; onQuoteUpdate sets
     * entries for rows whose price changed.
     */
    private SparseBooleanArray flashChanged;    //这里在行情单元格显示颜色闪烁效果
    /**
     * Never set back to true, so only the fragment's first quote batch skips the flash check.
     */
    private boolean firstLoad = true;
    /**
     * Picks the comparator pair in sortByType and applySort and the title of the change header.
     */
    private boolean sortReversed = false;

    /**
     * Created in showProductType; a tab click calls handlePageSelected to move the indicator.
     */
    private FragmentContainerHelper indicatorHelper;
    /**
     * Null until showProductType receives a non-empty list, which the arrow buttons rely on.
     */
    private CommonNavigator navigator;
    /**
     * Last type passed to filterByMarketType; sortByType case 0 filters by it again instead of
     * showing every market.
     */
    private String selectedMarketType;
    /**
     * Inflated only for category "24832"; tapping it appends the folded entries and hides it.
     */
    private View footerView;

    /**
     * Added to SocketManager in startMarketRefresh and removed in stopMarketRefresh. Replies with
     * code 9203 and 9414 are parsed by their service and passed to onQuoteUpdate; empty or failed
     * 9203 replies do nothing, so the list keeps its last values.
     */
    private SocketManager.OnCompletedListener responseListener =
            new SocketManager.OnCompletedListener() {
                @Override
                public void completed(ResponseBean bean) {
                    // The serial number check drops replies meant for another page, since each
                    // instance draws its own requestId.
                    if (bean.msgID.serialNo == requestId && bean.msgID.code == 9203) {
                        service9203.response_9203(bean.body, new RspMarket<MarketEntity>() {
                            @Override
                            public void rspSucceed(List<MarketEntity> list) {
                                onQuoteUpdate(list);
                            }

                            @Override
                            public void rspEmpty() {
                                //若行情为空
                            }

                            @Override
                            public void rspException(Exception e) {
                                // 若行情有异常
                            }
                        });
                    } else if (bean.msgID.serialNo == requestId && bean.msgID.code == 9414) {
                        service9414.response_9414(bean.body, new RspMarket<MarketEntity>() {
                            @Override
                            public void rspSucceed(List<MarketEntity> list) {
                                onQuoteUpdate(list);
                            }
                        });
                    }

                }
            };

    /**
     * The category goes into the arguments under "marketCategory", which objectInject reads back.
     */
    public static MarketListFragment newInstance(String marketLevelOneCategory) {
        Bundle bundle = new Bundle();
        bundle.putString("marketCategory", marketLevelOneCategory);
        MarketListFragment fragment = new MarketListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_list;
    }

    @Override
    protected void objectInject() {
        // Reads the value stored by newInstance; a fragment built another way has no such
        // argument.
        marketCategory = getArguments().getString("marketCategory");
        // Math.random returns a value in [0, 1), so for example 0.12345 gives 1234; it is set
        // before the services below so they get the same number.
        requestId = (int) (Math.random() * 10000);
        presenter = new MarketListPresenter();
        displayedMarkets = new ArrayList<>();
        allMarkets = new ArrayList<>();
        primarySortComparator = new SortComparator(0);
        secondarySortComparator = new SortComparator(1);
        tertiarySortComparator = new SortComparator(2);
        quaternarySortComparator = new SortComparator(3);
        quinarySortComparator = new SortComparator(4);
        senarySortComparator = new SortComparator(5);
        // Both services take requestId here, so it must already be drawn.
        service9414 = new M9414Service(requestId);
        service9203 = new M9203Service(requestId);
        viewFields = MarketServiceUtil.getFields();
    }

    /**
     * Scrolls the product type tabs left or right.
     */
    @OnClick({R2.id.iv_arrow_left, R2.id.iv_arrow_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_arrow_left) {
            navigator.smoothScrollByLeft();
        } else if (id == R.id.iv_arrow_right) {
            navigator.smoothScrollByRight();
        }
    }

    @Override
    protected void initView() {
        // Padding is cleared for "FUTURES_TOP" and all non-futures categories; other futures
        // categories keep the layout padding.
        if (TextUtils.equals(marketCategory, "FUTURES_TOP") || !MarketType.isFuturesType(marketCategory)) {
            ptrClassicFrameLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected View onAttachLoadStatusView() {
        return ptrClassicFrameLayout;
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        arrowPrice.setTitle(R.string.price_cn);
        // Sort type 0 is the unsorted state; the same reset is used when the other header is
        // chosen.
        arrowPrice.setSortType(0);
        arrowPrice.setSortable(false);
        arrowPrice.setOnSortSelectedCallback(new ArrowSortView.OnSortSelectedCallback() {
            @Override
            public void onSortSelected(int sortType) {
                // Clears the other header so only one column shows an active sort.
                arrowUpDownOrRate.setSortType(0);
                switch (sortType) {
                    case 0:
                        // Case 0 rebuilds the rows from allMarkets in load order, dropping any
                        // current sort.
                        displayedMarkets.clear();
                        displayedMarkets.addAll(allMarkets);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        Collections.sort(displayedMarkets, primarySortComparator);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        Collections.sort(displayedMarkets, secondarySortComparator);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        arrowUpDownOrRate.setTitle(R.string.up_down_or_rate_cn);
        arrowUpDownOrRate.setSortType(0);
        arrowUpDownOrRate.setOnSortSelectedCallback(new ArrowSortView.OnSortSelectedCallback() {
            @Override
            public void onSortSelected(int sortType) {
                // Resets the price header, then sorts by the change column.
                arrowPrice.setSortType(0);
                sortByType(sortType);
            }
        });
        // Created before the adapter because the adapter takes it with the shared row list.
        flashChanged = new SparseBooleanArray();
        adapter = new MarketListAdapter(getActivity(), displayedMarkets, sortReversed, flashChanged);
        // The adapter reports a switch between change and rate; setSortReversed stores it,
        // retitles the header and sorts again.
        adapter.setCallback(isReverse -> setSortReversed(isReverse));
        lvTrade.setAdapter(adapter);
        // Only this category gets the footer that loads the remaining entries from
        // getFoldShangHaiGoldMarkets.
        if (TextUtils.equals(marketCategory, "24832")) {
            footerView = LayoutInflater.from(mActivity).inflate(R.layout.market_foot_view, null);
            footerView.setOnClickListener(v -> appendFoldShangHaiGold(v));
            lvTrade.addFooterView(footerView);
        }
        lvTrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Ignores a repeat tap on the same view.
                if (ClickFilter.isDoubleClick(view)) {
                    return;
                }

                // Passes the whole displayed list with the tapped position, then records an
                // analytics event keyed by the product's instID.
                MarketDetailActivity.start(mActivity, displayedMarkets, position);
                HashMap<String, Object> map = new HashMap<>();
                map.put("品种名称", displayedMarkets.get(position).instID);
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.TD_Label_able_to_view_market), ApplicationProvider.provide().getString(R.string.TD_Label_able_to_product_name), map);
            }
        });
        lvTrade.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's entity is read once for the button choice; the callbacks below read
                // displayedMarkets.get(position) again when they run.
                MarketEntity marketEntity = displayedMarkets.get(position);

                // The popup drops the remind button for futures and for products TransformManager
                // flags as international gold or foreign exchange.
                OptionalPPW ppw;
                //期货合约、国际黄金和外汇不显示"提醒"按钮
                if (MarketUtil.isFutures(marketEntity.instID) || TransformManager.isInternationGoldOrForeignExchange(marketEntity.instID)) {
                    ppw = new OptionalPPW.Builder(mActivity).remindBtn(false).create();
                } else {
                    ppw = new OptionalPPW.Builder(mActivity).create();
                }

                ppw.setiOption(new OptionalPPW.IOption() {
                    @Override
                    public void addOption(MarketEntity entity) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", entity.instID);

                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.TD_Label_able_to_view_market), ApplicationProvider.provide().getString(R.string.TD_Label_join_optional_list), map);

                    }

                    @Override
                    public void deleteOption(String instID) {
                        // Removal only changes this page in the "option" category. The first
                        // allMarkets entry with the row's instID is removed before the row itself,
                        // because the loop reads displayedMarkets.get(position). Then productCodes
                        // is rebuilt and polling restarted so requests stop including the removed
                        // code.
                        if (TextUtils.equals(marketCategory, "option")) {
                            Iterator<MarketEntity> itr = allMarkets.iterator();
                            while (itr.hasNext()) {
                                MarketEntity marketEntity = itr.next();
                                if (marketEntity.instID.equals(displayedMarkets.get(position).instID)) {
                                    itr.remove();
                                    break;
                                }
                            }

                            displayedMarkets.remove(position);
                            adapter.notifyDataSetChanged();
                            productCodes = MarketUtil.getProductCodes(displayedMarkets);
                            stopMarketRefresh();
                            startMarketRefresh();
                        }
                    }

                    @Override
                    public void onRemind() {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", displayedMarkets.get(position).instID);
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.TD_Label_able_to_view_market), ApplicationProvider.provide().getString(R.string.TD_Label_set_up_reminders), map);

                        // Without a login the user is sent to the login page instead of the
                        // reminder page.
                        if (!UserAccountManager.isLogin()) {
                            LoginJYOnlineActivity.start(mActivity);
                        } else {
                            MarketEntity entity = displayedMarkets.get(position);
                            MarketRemindActivity.start(mActivity, entity);
                        }
                    }
                });

                // Pinning is offered only in the "option" category and not for the first row,
                // which is already at the top.
                if (position != 0 && TextUtils.equals(marketCategory, "option")) {
                    ppw.showDown(true, view, displayedMarkets.get(position), v -> {
                        // Pins in the cache, then moves the entry to index 0 in allMarkets and in
                        // displayedMarkets. The lookup reads displayedMarkets.get(position) before
                        // that row is moved, and the loop stops at the first match.
                        CacheManager.getInstance().toppingOptionMarket(displayedMarkets.get(position));
                        Iterator<MarketEntity> itr = allMarkets.iterator();
                        while (itr.hasNext()) {
                            MarketEntity optionEntity = itr.next();
                            if (optionEntity.instID.equals(displayedMarkets.get(position).instID)) {
                                itr.remove();
                                allMarkets.add(0, optionEntity);

                                MarketEntity entity = displayedMarkets.get(position);
                                displayedMarkets.remove(position);
                                displayedMarkets.add(0, entity);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        ppw.dismiss();
                    }, (originalEntity, currentEntity) -> {
                        // Replaces the original entity at its current index with the new one, then
                        // rebuilds productCodes and restarts polling for the new set of codes.
                        displayedMarkets.set(displayedMarkets.indexOf(originalEntity), currentEntity);
                        adapter.notifyDataSetChanged();
                        productCodes = MarketUtil.getProductCodes(displayedMarkets);
                        stopMarketRefresh();
                        startMarketRefresh();
                    });
                } else {
                    // Rows that do not get the pin action pass no pin listener, while still
                    // telling the popup whether this is the option category.
                    ppw.showDown(TextUtils.equals(marketCategory, "option"), view, displayedMarkets.get(position), null, (originalEntity, currentEntity) -> {
                        displayedMarkets.set(displayedMarkets.indexOf(originalEntity), currentEntity);
                        adapter.notifyDataSetChanged();
                        productCodes = MarketUtil.getProductCodes(displayedMarkets);
                        stopMarketRefresh();
                        startMarketRefresh();
                    });
                }
                // Returning true marks the long press as handled, so no item click follows it.
                return true;
            }
        });
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull restarts polling; the spinner is closed after a fixed 1000 ms whether or
                // not a reply has arrived.
                stopMarketRefresh();
                startMarketRefresh();
                ptrClassicFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrClassicFrameLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        LogUtil.e("marketlist onLazyInitView " + marketCategory);
        //判断如果本地有数据，则直接加载，如果没有，则先请求后台，后加载
        if (MarketType.isPreciousMetalType(marketCategory)) {
            loadMarketsByCategory();
            LogUtil.e("marketlist onLazyInitView 进来了" + marketCategory);
        } else if (MarketType.isFuturesType(marketCategory)) {
            List<MarketEntity> futuresMarkets = CacheManager.getInstance().getFuturesMarkets();
            // An empty or missing cache triggers a presenter request; otherwise the cached list is
            // filtered right away.
            if (CollectionUtil.isEmpty(futuresMarkets)) {
                presenter.getFuturesMarketList();
            } else {
                applyFuturesMarkets(futuresMarkets);
            }

            if (TextUtils.equals(marketCategory, "FUTURES_TOP")) {
                llMarketType.setVisibility(View.GONE);
                adapter.setShowTop(false);
            } else {
                presenter.getProductType(marketCategory);
            }
        }

        // The footer exists only for category "24832".
        if (footerView != null) {
            footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSupportInvisible() {
        LogUtil.e("marketlist onSupportInvisible " + marketCategory);
        stopMarketRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        LogUtil.e("marketlist onSupportVisible " + marketCategory);
        // The option list is reloaded from the cache each time the page is shown, before polling
        // starts, so productCodes matches it.
        if (TextUtils.equals(marketCategory, "option")) {
            loadOptionMarkets();
        }
        // Does nothing while productCodes is empty, for example before the first list has loaded.
        startMarketRefresh();
    }

    @Override
    public <T> void onLoadDefaultSuccess(T response) {
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public void showDeletedProducts(List<String> deletedInstIds) {
        //根据删除品种的id，更新列表，
        if (CollectionUtil.isEmpty(deletedInstIds)) {
            return;
        }
        boolean hasDeletedProduct = false;

        // 更新列表和本地缓存
        Iterator<MarketEntity> itr = displayedMarkets.iterator();
        while (itr.hasNext()) {
            String instID = itr.next().instID;
            boolean deleted = false;
            Iterator<String> itr2 = deletedInstIds.iterator();
            while (itr2.hasNext()) {
                String id = itr2.next();
                if (TextUtils.equals(id, instID)) {
                    deleted = true;
                    break;
                }
            }

            if (deleted) {
                hasDeletedProduct = true;
                itr.remove();
                CacheManager.getInstance().deleteOptionMarket(instID);

                //还需要遍历全部列表，删除品种，否则切换到全部栏目是，有品种显示。
                Iterator<MarketEntity> itrAll = allMarkets.iterator();
                while (itrAll.hasNext()) {
                    MarketEntity marketEntity = itrAll.next();
                    if (TextUtils.equals(instID, marketEntity.instID)) {
                        itrAll.remove();
                        break;
                    }
                }

                //清除悬浮窗口
                if (MarketFloatWindowManager.getInstance().isFloatMarket(instID)) {
                    MarketFloatWindowManager.getInstance().clearFloatMarket();
                }
            }
        }

        //更新界面
        if (hasDeletedProduct) {
            adapter.notifyDataSetChanged();
            productCodes = MarketUtil.getProductCodes(displayedMarkets);
            stopMarketRefresh();
            startMarketRefresh();
        }
    }

    @Override
    public void showFuturesMarketList(List<MarketEntity> futuresMarketList) {
        applyFuturesMarkets(futuresMarketList);
    }

    @Override
    public void showProductType(List<ProductType> productTypes) {
        if (!CollectionUtil.isEmpty(productTypes)) {
            llMarketType.setVisibility(View.VISIBLE);
            navigator = new CommonNavigator(mActivity);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return productTypes.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setColors(ContextCompat.getColor(mActivity, R.color.color_main));
                    indicator.setLineWidth(SizeUtils.dp2px(8f));
                    indicator.setLineHeight(SizeUtils.dp2px(2f));
                    indicator.setRoundRadius(SizeUtils.dp2px(15f));
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(mActivity);
                    simplePagerTitleView.setText(productTypes.get(index).name);
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.s3));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_main));
                    TextPaint paint = simplePagerTitleView.getPaint();
                    paint.setFakeBoldText(true);
                    simplePagerTitleView.setOnClickListener(v -> {
                        String id = productTypes.get(index).id;
                        // Tapping the tab that is already selected does nothing; any other tab
                        // moves the indicator and filters by that type's id.
                        if (!TextUtils.equals(selectedMarketType, productTypes.get(index).id)) {
                            indicatorHelper.handlePageSelected(index, true);
                            filterByMarketType(id);
                        }
                    });
                    return simplePagerTitleView;
                }
            });
            miProductType.setNavigator(navigator);
            // 通过FragmentContainerHelper控制指示器的选中状态
            indicatorHelper = new FragmentContainerHelper();
            indicatorHelper.attachMagicIndicator(miProductType);
            filterByMarketType("-1");
        } else {
            llMarketType.setVisibility(View.GONE);
        }
    }

    /**
     * 根据期货栏目，请求期货栏目的行情
     *
     * @param markets 市场列表信息
     */
    private void applyFuturesMarkets(List<MarketEntity> markets) {
        List<MarketEntity> dataList = MarketUtil.getMarketByType(marketCategory, markets);
        setMarkets(dataList);
        stopMarketRefresh();
        startMarketRefresh();
    }

    /**
     * 根据栏目，切换不同品种
     */
    @SuppressWarnings("ConstantConditions")
    private void loadMarketsByCategory() {
        List<MarketEntity> marketEntityDatas = null;
        switch (marketCategory) {
            case "24832":
                marketEntityDatas = MarketUtil.getShangHaiGoldMarkets();
                break;
            case "253441":
                marketEntityDatas = MarketUtil.getCharacteristicDataMarkets();
                break;
            case "25344":
                //国际黄金
                marketEntityDatas = MarketUtil.getInternationalGoldMarkets();
                break;
            case "option":
                marketEntityDatas = CacheManager.getInstance().getOptionMarket();
                break;
            case "33024":
                //外汇合约
                marketEntityDatas = MarketUtil.getForeignExchangeMarkets();
                break;
            default:
                break;
        }

        setMarkets(marketEntityDatas);
    }

    /**
     * Product codes built from the current list by MarketUtil.getProductCodes; an empty value
     * stops startMarketRefresh from sending anything.
     */
    public String productCodes;

    /**
     * 对行情列表进行显示和刷新
     *
     * @param entities 要显示的行情
     */
    private void setMarkets(List<MarketEntity> entities) {
        // Codes are built before the null check, so a null input still replaces productCodes while
        // both lists stay as they were.
        productCodes = MarketUtil.getProductCodes(entities);

        if (entities != null) {
            // Both lists get the same entries; allMarkets keeps this order for later filtering and
            // default sorting.
            allMarkets.clear();
            allMarkets.addAll(entities);
            displayedMarkets.clear();
            displayedMarkets.addAll(entities);
        }
        adapter.notifyDataSetChanged();
        stopMarketRefresh();
        startMarketRefresh();
    }

    /**
     * 按市场类型筛选显示的品种，"-1" 表示只显示置顶品种
     */

    private void filterByMarketType(@NonNull final String marketType) {
        selectedMarketType = marketType;
        displayedMarkets.clear();

        if (allMarkets != null) {
            if (TextUtils.equals(marketType, "-1")) {
                for (MarketEntity marketEntity : allMarkets) {
                    if (marketEntity.isTop()) {
                        displayedMarkets.add(marketEntity);
                    }
                }

                adapter.setShowTop(false);
            } else {
                Iterator<MarketEntity> itr = allMarkets.iterator();
                while (itr.hasNext()) {
                    MarketEntity marketEntity = itr.next();
                    if (TextUtils.equals(marketEntity.marketType, marketType)) {
                        displayedMarkets.add(marketEntity);
                    }
                }

                adapter.setShowTop(true);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Called by the adapter callback; the header title shows rate when true and change when false,
     * and the current sort is applied again.
     */
    private void setSortReversed(boolean sortReverse) {
        sortReversed = sortReverse;
        arrowUpDownOrRate.setTitle(sortReversed ? R.string.rate_cn : R.string.up_down_cn);
        applySort();
    }

    /**
     * 显示所有上海黄金
     */
    private void appendFoldShangHaiGold(View view) {
        stopMarketRefresh();
        allMarkets.addAll(MarketUtil.getFoldShangHaiGoldMarkets());
        displayedMarkets.addAll(MarketUtil.getFoldShangHaiGoldMarkets());
        adapter.notifyDataSetChanged();
        productCodes = MarketUtil.getProductCodes(displayedMarkets);
        startMarketRefresh();
        view.setVisibility(View.GONE);
    }

    /**
     * 按照指定的条件排序行情的列表
     *
     * @param sortType 排序的标准，0 为默认顺序，1、2 为两种排序方向
     */
    private void sortByType(int sortType) {
        switch (sortType) {
            case 0:
                if (selectedMarketType != null) {
                    filterByMarketType(selectedMarketType);
                    break;
                }
                displayedMarkets.clear();
                displayedMarkets.addAll(allMarkets);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                Collections.sort(displayedMarkets, sortReversed ? tertiarySortComparator : quinarySortComparator);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                Collections.sort(displayedMarkets, sortReversed ? quaternarySortComparator : senarySortComparator);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 依据显示的行情列表排序栏目，进行排序
     */
    private void applySort() {
        int sortType = arrowUpDownOrRate.getSortType();
        switch (sortType) {
            case 0:
                adapter.notifyDataSetChanged();
                break;
            case 1:
                Collections.sort(displayedMarkets, sortReversed ? tertiarySortComparator : quinarySortComparator);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                Collections.sort(displayedMarkets, sortReversed ? quaternarySortComparator : senarySortComparator);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Registers push for the same codes, fields and requestId as the polling request.
     */
    private void registerPush(String prodCodes) {
        SocketManager.getInstance().reqRegister9402Push(prodCodes, viewFields, requestId);
    }

    /**
     * 定时发送行情请求
     *
     * @param prodCodes 行情的产品代码，即标识一笔行情
     */
    private void scheduleQuoteRequest(String prodCodes) {
        // Any earlier task is removed first, so at most one repeating request per instance comes
        // from this method.
        try {
            if (refreshTask != null && !refreshTask.isCancelled()) {
                ThreadPoolManager.getInstance().removeTask(refreshTask);
            }
            // The service's own request object is filled in and encoded once; each run then
            // resends the same bytes.
            MobileReq9203 quoteRequest = service9203.request;
            quoteRequest.prod_code = prodCodes;
            quoteRequest.alm_view_field = viewFields;
            MsgID msgID = new MsgID(service9203.getExchCode(), service9203.getType(), requestId);
            pendingRequest = new RequestBean(service9203.reqMsgToBytes(), msgID);

            // 定时发送
            refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Send failures are caught and printed on each run.
                    try {
                        SocketManager.getInstance().sendRequest(pendingRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /**
     * 更新行情列表的显示
     *
     * @param prodQuotesArrayList 行情列表集合
     */
    private void onQuoteUpdate(List<MarketEntity> prodQuotesArrayList) {
        if (firstLoad) {
            firstLoad = false;
        } else {
            //如果行情闪烁开关打开时
            if (MarketFlashSettingManager.getInstance().isMarketFlashOpen()) {
                for (int i = 0; i < prodQuotesArrayList.size(); i++) {
                    for (int j = 0; j < displayedMarkets.size(); j++) {
                        //新的行情价格有变化
                        if (prodQuotesArrayList.get(i).instID.equals(displayedMarkets.get(j).instID)
                                && !MarketUtil.getFormatRealPriceStr(prodQuotesArrayList.get(i).last, prodQuotesArrayList.get(i).accuracy)
                                .equals(MarketUtil.getFormatRealPriceStr(displayedMarkets.get(j).last, prodQuotesArrayList.get(i).accuracy))) {
                            flashChanged.put(j, true);
                            break;
                        }
                    }
                }
            }
        }

        //更新行情列表
        CommonUtil.updateMarketList(prodQuotesArrayList, displayedMarkets);
        adapter.notifyDataSetChanged();
        CommonUtil.updateMarketList(prodQuotesArrayList, allMarkets);
    }

    /**
     * Loads both lists from the option cache and rebuilds productCodes, but does not start
     * polling; onSupportVisible calls startMarketRefresh right after.
     */
    private void loadOptionMarkets() {
        List<MarketEntity> optionMarkets = CacheManager.getInstance().getOptionMarket();
        displayedMarkets.clear();
        allMarkets.clear();
        displayedMarkets.addAll(optionMarkets);
        allMarkets.addAll(optionMarkets);
        productCodes = MarketUtil.getProductCodes(displayedMarkets);
        adapter.setShowTop(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 该页面需要行情推送
     */
    @Override
    public boolean getMarketPush() {
        return true;
    }

    /**
     * Adds the listener first so replies to the request scheduled next are not missed, then
     * schedules polling and registers push for the same codes.
     */
    public void startMarketRefresh() {
        if (TextUtils.isEmpty(productCodes)) {
            return;
        }
        //请求行情时同时注册推送
        SocketManager.getInstance().addOnCompletedListener(responseListener);
        scheduleQuoteRequest(productCodes);
        registerPush(productCodes);
    }

    /**
     * Removes the listener, the repeating task and any 9414 request, so no replies reach this page
     * until startMarketRefresh runs again.
     */
    public void stopMarketRefresh() {
        SocketManager.getInstance().removeListener(responseListener);
        ThreadPoolManager.getInstance().removeTask(refreshTask);
        SocketManager.getInstance().cancel9414();
    }
}
