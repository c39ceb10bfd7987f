/*
 * Drives the futures order-entry screen for one selected product: a five-level quote, a minute
 * chart and position, order and fill tabs, plus price and hand inputs whose confirmed orders go to
 * the presenter. The product lives in mSelectProduct, which can come from the route argument, the
 * product picker, event-bus events or the first held position; refreshProductView resets the
 * inputs and restarts quote refresh each time it changes. Quote updates pass through showMarket
 * into updateView, which refills the price box according to priceMode. Rates load as a chain
 * (product code info, then commission rate, then margin rate), each fetched only when not cached.
 * The chain ends in refreshTradeRate, which computes margin and maximum hands on a worker thread
 * and posts the result back to the UI thread.
 */
package com.ixronix.pm.futures.order.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.ixronix.pm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.activityresult.ActivityResult;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.ViewsUtils;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.PositionList2Entity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.openaccount.ui.CommonUsedHandsSettingActivity;
import com.ixronix.pm.futures.order.contract.PlaceOrderContract;
import com.ixronix.pm.futures.order.data.FuturesTradeStatus;
import com.ixronix.pm.futures.order.data.entity.CalcTradeRateBean;
import com.ixronix.pm.futures.order.data.entity.CommRateEntity;
import com.ixronix.pm.futures.order.data.entity.MarginRateEntity;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.data.entity.TradingRateBean;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.event.ChangeOrderInfoEvent;
import com.ixronix.pm.futures.order.event.ChangePlaceOrderProductEvent;
import com.ixronix.pm.futures.order.event.ClosePositionEvent;
import com.ixronix.pm.futures.order.event.DeclarationEvent;
import com.ixronix.pm.futures.order.event.FuturesCommonHandSetChangedEvent;
import com.ixronix.pm.futures.order.event.MessageEvent;
import com.ixronix.pm.futures.order.event.PlaceOrderMarketEvent;
import com.ixronix.pm.futures.order.presenter.PlaceOrderPresenter;
import com.ixronix.pm.futures.order.ui.adapter.MarketPriceOrderAdapter;
import com.ixronix.pm.futures.order.util.AnimateUtil;
import com.ixronix.pm.futures.order.util.CalcTradeRate;
import com.ixronix.pm.futures.order.util.CommonHandsHelper;
import com.ixronix.pm.futures.order.util.DialogUtils;
import com.ixronix.pm.futures.order.util.ProdCodeManager;
import com.ixronix.pm.futures.order.util.RateCacheManager;
import com.ixronix.pm.futures.order.util.TradeRateManager;
import com.ixronix.pm.futures.order.util.TradeUtil;
import com.ixronix.pm.futures.order.util.UIUtil;
import com.ixronix.pm.futures.transfer.ui.FundsTransferActivity;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.mine.settings.data.entity.CommonHandsEntity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.tools.tab.TabLayout;
import com.ixronix.pm.widget.AutoTextView;
import com.ixronix.pm.widget.CloseFuturesPositionPopView;
import com.ixronix.pm.widget.MinuteViewForOrderLayout;
import com.tendcloud.tenddata.TCAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the same path that newInstance builds, so newInstance gets this fragment from
 * ARouter with the product passed as the serializable "market" argument.
 */
@Route(path = "/futures/trade/place_order_fragment")
public class FuturesPlaceOrderFragment extends PullBaseFragment<PlaceOrderContract.Presenter> implements PlaceOrderContract.View {
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_buy1_price)
    TextView tvBuy1Price;
    @BindView(R.id.tv_buy1_quantity)
    AutoTextView tvBuy1Quantity;
    @BindView(R.id.tv_sell1_price)
    TextView tvSell1Price;
    @BindView(R.id.tv_sell1_quantity)
    AutoTextView tvSell1Quantity;
    @BindView(R.id.tv_buy2_price)
    TextView tvBuy2Price;
    @BindView(R.id.tv_buy2_quantity)
    AutoTextView tvBuy2Quantity;
    @BindView(R.id.tv_sell2_price)
    TextView tvSell2Price;
    @BindView(R.id.tv_sell2_quantity)
    AutoTextView tvSell2Quantity;
    @BindView(R.id.tv_buy3_price)
    TextView tvBuy3Price;
    @BindView(R.id.tv_buy3_quantity)
    AutoTextView tvBuy3Quantity;
    @BindView(R.id.tv_sell3_price)
    TextView tvSell3Price;
    @BindView(R.id.tv_sell3_quantity)
    AutoTextView tvSell3Quantity;
    @BindView(R.id.tv_buy4_price)
    TextView tvBuy4Price;
    @BindView(R.id.tv_buy4_quantity)
    AutoTextView tvBuy4Quantity;
    @BindView(R.id.tv_sell4_price)
    TextView tvSell4Price;
    @BindView(R.id.tv_sell4_quantity)
    AutoTextView tvSell4Quantity;
    @BindView(R.id.tv_buy5_price)
    TextView tvBuy5Price;
    @BindView(R.id.tv_buy5_quantity)
    AutoTextView tvBuy5Quantity;
    @BindView(R.id.tv_sell5_price)
    TextView tvSell5Price;
    @BindView(R.id.tv_sell5_quantity)
    AutoTextView tvSell5Quantity;
    @BindView(R.id.tv_up_down)
    TextView tvUpDown;
    @BindView(R.id.tv_up_down_rate)
    TextView tvUpDownRate;
    @BindView(R.id.tv_trade_status)
    TextView tvTradeStatus;
    @BindView(R.id.tv_limit_up_price)
    TextView tvLimitUpPrice;
    @BindView(R.id.tv_limit_down_price)
    TextView tvLimitDownPrice;
    @BindView(R.id.ll_sell5)
    LinearLayout llSell5;
    @BindView(R.id.ll_sell4)
    LinearLayout llSell4;
    @BindView(R.id.ll_sell3)
    LinearLayout llSell3;
    @BindView(R.id.ll_sell2)
    LinearLayout llSell2;
    @BindView(R.id.ll_sell1)
    LinearLayout llSell1;
    @BindView(R.id.ll_buy1)
    LinearLayout llBuy1;
    @BindView(R.id.ll_buy2)
    LinearLayout llBuy2;
    @BindView(R.id.ll_buy3)
    LinearLayout llBuy3;
    @BindView(R.id.ll_buy4)
    LinearLayout llBuy4;
    @BindView(R.id.ll_buy5)
    LinearLayout llBuy5;
    @BindView(R.id.ll_sell_buy)
    LinearLayout llSellBuy;
    @BindView(R.id.ll_prod_code)
    LinearLayout llProdCode;
    @BindView(R.id.tv_prod_code)
    TextView tvProdCode;
    @BindView(R.id.tv_prod_code_name)
    TextView tvProdCodeName;
    @BindView(R.id.iv_prodCodeArrow)
    ImageView ivProdCodeArrow;
    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_num_reduce)
    LinearLayout llNumReduce;
    @BindView(R.id.ll_num_add)
    LinearLayout llNumAdd;
    @BindView(R.id.ll_price_reduce)
    LinearLayout llPriceReduce;
    @BindView(R.id.ll_price_add)
    LinearLayout llPriceAdd;
    @BindView(R.id.et_input_num)
    EditText etInputNum;
    @BindView(R.id.label_open_more_position)
    TextView labelOpenMorePosition;
    @BindView(R.id.ll_open_more_position)
    LinearLayout llOpenMorePosition;
    @BindView(R.id.label_open_empty_position)
    TextView labelOpenEmptyPosition;
    @BindView(R.id.ll_open_empty_position)
    LinearLayout llOpenEmptyPosition;
    @BindView(R.id.tv_open_more_price)
    TextView tvOpenMorePrice;
    @BindView(R.id.tv_open_empty_price)
    TextView tvOpenEmptyPrice;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_common_hands)
    LinearLayout llCommonHands;
    @BindView(R.id.tv_common_hand1)
    TextView tvCommonHand1;
    @BindView(R.id.tv_common_hand2)
    TextView tvCommonHand2;
    @BindView(R.id.tv_common_hand3)
    TextView tvCommonHand3;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_fak)
    TextView tvFak;
    @BindView(R.id.tv_fok)
    TextView tvFok;
    @BindView(R.id.iv_market_price_arrow)
    ImageView ivMarketPriceArrow;
    @BindView(R.id.et_input_price)
    EditText etInputPrice;
    @BindView(R.id.ll_market_price)
    LinearLayout llMarketPrice;
    @BindView(R.id.ll_high_light_add)
    LinearLayout llHighLightAdd;
    @BindView(R.id.tv_market_price_label)
    TextView tvMarketPriceLabel;
    @BindView(R.id.ll_delay_calc)
    LinearLayout llDelayCalc;
    @BindView(R.id.tv_max_open_num)
    TextView tvMaxOpenNum;
    @BindView(R.id.mRlFundsInfo)
    RelativeLayout mRlFundsInfo;
    /**
     * Full futures market list, from the cache or the presenter. Until it is set, onSupportVisible
     * does not restart quote refresh. selectDefaultProduct and showPositionData search it to pick
     * a product.
     */
    private ArrayList<MarketEntity> futuresMarkets;
    @BindColor(R.color.baseui_text_market_up)
    int colorRed;
    @BindColor(R.color.baseui_text_market_down)
    int colorGreen;
    @BindColor(R.color.baseui_text_market_middle)
    int colorBlack;

    @BindView(R.id.tv_margin)
    TextView tvMargin;
    @BindView(R.id.iv_calc_info)
    ImageView ivCalcInfo;
    private PopupWindow calcInfoPopup;

    private PopupWindow marketPricePopup;
    /**
     * Market-price order choices shown in the popup. onMarketPriceItemSelected indexes this list
     * by the clicked row position, so the adapter must be built from this same list.
     */
    private List<MarketPriceOrder> marketPriceOrders = MarketPriceOrder.getChineseFinanceMarketPriceList();
    /**
     * Latest account asset from showAsset. refreshTradeRate does nothing while it is null, and the
     * calc popup then shows "--" for available funds.
     */
    private Asset2Entity asset;
    /**
     * Most recent confirmation dialog, kept so confirmDeclaration can dismiss it before sending
     * the order; each showOrderConfirmDialog call replaces it.
     */
    private Dialog confirmDialog;

    // 0：手动输入，行情刷新时不再回填价格
    // 1：点击了价格
    // 2：跟随最新价
    private int priceMode = 2;
    /**
     * Values for priceMode. updateView refills the price box only in MODE_PRICE_CLICKED or
     * MODE_NEW_PRICE_CLICKED. Focusing the box, the plus and minus buttons and tapping a quote
     * level all switch to MODE_MANUAL_INPUT.
     */
    private static final int MODE_MANUAL_INPUT = 0;
    private static final int MODE_PRICE_CLICKED = 1;
    private static final int MODE_NEW_PRICE_CLICKED = 2;

    /**
     * 点击了买卖那一边的价格
     * 0：点击输入框
     * 1：点击的买的那边
     * 2：卖的那边
     */
    private int numClickSide;
    /**
     * Chooses which quote updateView copies into the price box in MODE_PRICE_CLICKED: buy 1 for
     * CLICK_SIDE_BUY and CLICK_SIDE_BUY_OR_SELL, sell 1 for CLICK_SIDE_SELL. clearNumInput resets
     * it to CLICK_SIDE_ETINPUT, which copies nothing.
     */
    private int priceClickSide;

    private static final int CLICK_SIDE_ETINPUT = 0;
    private static final int CLICK_SIDE_BUY = 1;
    private static final int CLICK_SIDE_SELL = 2;
    private static final int CLICK_SIDE_BUY_OR_SELL = 3;


    //分时图
    @BindView(R.id.mv_fol)
    MinuteViewForOrderLayout mvFol;
    @BindView(R.id.main_view)
    LinearLayout mMainView;
    @BindView(R.id.el_kLine)
    ExpandableLayout elKLine;
    @BindView(R.id.iv_el_arrow)
    ImageView ivElArrow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Product the page trades, set from the "market" route argument by the generated syringe and
     * replaced by the picker and by events. Many methods read its instID, marketCode or accuracy
     * without a null check, so they expect a product to be selected.
     */
    @Autowired(name = "market")
    MarketEntity mSelectProduct;

    /**
     * Index into tabTitles and tabFragments. It is saved in onSaveInstanceState and read back in
     * onCreate, so initTabs reselects the same tab after recreation.
     */
    private int currentTab;
    private List<String> tabTitles;
    private List<Fragment> tabFragments;
    private ArrayList<TabLayout.Tab> tabs;
    private FuturesTradePositionFragment positionFragment;  // 持仓
    private FuturesTradeDelegateFragment delegateFragment;   // 委托
    private FuturesTradeTransactionFragment transactionFragment;   //成交

    /**
     * Comma-separated instrument ids from PlaceOrderMarketEvent that are refreshed along with the
     * selected product; mergeInstIds combines them each time refresh starts.
     */
    private String extraProCodes;

    /**
     * Accumulated quotes that TradeUtil.amendmentMarketData merges each update into. showMarket
     * renders the selected product's entry from it and hands the whole list to the position tab.
     */
    private List<MarketEntity> tradeMarkets = new ArrayList<>();  //市场行情

    /**
     * Creates the page with mSelectProduct null, so a product is later picked in showPositionData,
     * from held positions or the default.
     */
    public static FuturesPlaceOrderFragment newInstance() {
        return newInstance(null);
    }

    /**
     * Builds the fragment through ARouter, not a constructor, so the product travels in the
     * arguments bundle under "market". The cast expects the route to resolve to this class.
     */
    public static FuturesPlaceOrderFragment newInstance(MarketEntity market) {
        return (FuturesPlaceOrderFragment) ARouter.getInstance()
                .build("/futures/trade/place_order_fragment")
                .withSerializable("market", market)
                .navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_futures_place_order;
    }

    @Override
    protected void objectInject() {
        presenter = new PlaceOrderPresenter();
    }

    /**
     * Tabs are built before listeners, so adding the initially selected tab cannot reach
     * onTabSelected. The product view is drawn here only if a product already came through
     * arguments or the sticky event.
     */
    @Override
    protected void initView() {
        initTabs();
        initListener();
        if (mSelectProduct != null) {
            refreshProductView();
        }
        initMarketsAndGuide();
    }

    /**
     * Only pull-to-refresh is used on this page; load-more is switched off.
     */
    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T data) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T data) {

    }

    /**
     * Registration happens here, before views are bound, which is why the sticky product event
     * handler checks for bound views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // After recreation the child FragmentManager already holds restored tab fragments.
        // Scanning from the end, the first instance found of each tab type is kept for initTabs to
        // reuse instead of adding a duplicate, and every other child fragment is removed.
        // commitAllowingStateLoss lets the commit go through even if state was already saved.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt("mCurrentTab");
            FragmentManager fragmentManager = getChildFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof FuturesTradePositionFragment && positionFragment == null) {
                    positionFragment = (FuturesTradePositionFragment) fragment;
                } else if (fragment instanceof FuturesTradeDelegateFragment && delegateFragment == null) {
                    delegateFragment = (FuturesTradeDelegateFragment) fragment;
                } else if (fragment instanceof FuturesTradeTransactionFragment && transactionFragment == null) {
                    transactionFragment = (FuturesTradeTransactionFragment) fragment;
                } else {
                    ft.remove(fragments.get(i));
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so events stop reaching a destroyed page, then releases the minute chart.
        EventBus.getDefault().unregister(this);
        mvFol.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DeclarationEvent declarationEvent) {
        // Flag 2 reloads the asset for accounts with a max-open-hand limit. This page itself posts
        // flag 1 after a successful order, which this handler ignores.
        if (declarationEvent.getFlag() == 2) {
            if (AccountUtil.hasMaxOpenHand()) {
                presenter.reqAsset();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Quote and asset polling stop whenever the page pauses; onSupportVisible and
        // refreshProductView restart quote refresh.
        if (presenter != null) {
            presenter.stopMarketRefresh();  //停止市场行情刷新
            presenter.stopAssetRefresh();  //停止资产刷新
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the chart and order data on every resume, but only while a product is selected.
        refreshMinViewAndPlaceOrder();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mCurrentTab", currentTab);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Needs both the market list and a product. Until the list arrives, the first refresh is
        // started by refreshProductView instead.
        if (futuresMarkets != null && mSelectProduct != null) {
            presenter.startMarketRefresh(mergeInstIds(mSelectProduct.instID, extraProCodes));
        }
    }

    @OnClick({R.id.ll_prod_code, R.id.ll_price_reduce, R.id.ll_price_add, R.id.ll_num_reduce, R.id.ll_num_add,
            R.id.ll_sell5, R.id.ll_sell4, R.id.ll_sell3, R.id.ll_sell2, R.id.ll_sell1, R.id.ll_buy1, R.id.ll_buy2,
            R.id.ll_buy3, R.id.ll_buy4, R.id.ll_buy5, R.id.ll_open_more_position, R.id.ll_open_empty_position,
            R.id.tv_common_hand1, R.id.tv_common_hand2, R.id.tv_common_hand3, R.id.iv_common_hand_setting, R.id.iv_funds_info, R.id.mRlFundsInfo,
            R.id.ll_funds_info, R.id.tv_max_open_num, R.id.tv_margin, R.id.iv_calc_info, R.id.ll_market_price, R.id.iv_el_arrow})
    public void onViewClicked(View view) {
        // Price and hand steppers skip the double-click filter so rapid taps each move the value
        // one step. Every other control ignores a quick second tap.
        if (view.getId() != R.id.ll_price_reduce && view.getId() != R.id.ll_price_add && view.getId() != R.id.ll_num_add
                && view.getId() != R.id.ll_num_reduce) {
            if (ClickFilter.isDoubleClick(view)) {
                return;
            }
        }

        switch (view.getId()) {
            case R.id.ll_prod_code: {
                Intent intent = new Intent(mActivity, ProductListActivity.class);
                // The picker result returns through onProductSelected, which ignores a cancel and
                // a pick of the current product.
                ActivityResult.of(mActivity).forResult(intent, (resultCode, data) -> onProductSelected(resultCode, data));
                break;
            }
            // Tapping a quote level animates its price into the price box and switches to manual
            // mode, so later quote updates no longer overwrite it.
            case R.id.ll_sell5:
                animateToPrice(tvSell5Price);
                break;
            case R.id.ll_sell4:
                animateToPrice(tvSell4Price);
                break;
            case R.id.ll_sell3:
                animateToPrice(tvSell3Price);
                break;
            case R.id.ll_sell2:
                animateToPrice(tvSell2Price);
                break;
            case R.id.ll_sell1:
                animateToPrice(tvSell1Price);
                break;
            case R.id.ll_buy1:
                animateToPrice(tvBuy1Price);
                break;
            case R.id.ll_buy2:
                animateToPrice(tvBuy2Price);
                break;
            case R.id.ll_buy3:
                animateToPrice(tvBuy3Price);
                break;
            case R.id.ll_buy4:
                animateToPrice(tvBuy4Price);
                break;
            case R.id.ll_buy5:
                animateToPrice(tvBuy5Price);
                break;
            case R.id.ll_price_add:
                addPrice();
                break;
            case R.id.ll_price_reduce:
                reducePrice();
                break;
            case R.id.ll_num_reduce:
                reduceNum();
                break;
            case R.id.ll_num_add:
                addNum();
                break;
            case R.id.ll_open_empty_position: {
                if (mSelectProduct == null) {
                    return;
                }
                // Both open buttons only validate and open a confirmation dialog through
                // submitOrder; the order itself goes out later from confirmDeclaration. The
                // keyboard is hidden and focus cleared first.
                hideKeyboard();
                HashMap<String, Object> map = new HashMap<>();
                map.put("品种名称", mSelectProduct.instID);
                submitOrder(ExchTypeEnum.OPEN_EMPTY.getExchCode());
                // The analytics event fires after submitOrder whether or not validation passed.
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order),
                        ApplicationProvider.provide().getString(R.string.ta_place_order_click), map);
                break;
            }
            case R.id.ll_open_more_position: {
                if (mSelectProduct == null) {
                    return;
                }
                hideKeyboard();
                HashMap<String, Object> map = new HashMap<>();
                map.put("品种名称", mSelectProduct.instID);
                submitOrder(ExchTypeEnum.OPEN_MORE.getExchCode());
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order),
                        ApplicationProvider.provide().getString(R.string.ta_place_order_confirm), map);

                break;
            }
            case R.id.tv_common_hand1: {
                String text = tvCommonHand1.getText().toString();
                // The common-hand buttons show a count followed by the hand unit. deleteLastChar
                // drops that unit, so only the number lands in the hand box.
                deleteLastChar(text);
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order),
                        ApplicationProvider.provide().getString(R.string.ta_common_hand));
                break;
            }
            case R.id.tv_common_hand2: {
                String text = tvCommonHand2.getText().toString();
                deleteLastChar(text);
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order),
                        ApplicationProvider.provide().getString(R.string.ta_common_hand));
                break;
            }
            case R.id.tv_common_hand3: {
                String text = tvCommonHand3.getText().toString();
                deleteLastChar(text);
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order),
                        ApplicationProvider.provide().getString(R.string.ta_common_hand));
                break;
            }
            case R.id.iv_common_hand_setting:
                // Opens the common-hands settings. The three buttons are refreshed when a
                // FuturesCommonHandSetChangedEvent arrives.
                CommonUsedHandsSettingActivity.start(mActivity, mSelectProduct);
                break;
            case R.id.iv_calc_info:
            case R.id.tv_margin:
            case R.id.tv_max_open_num:
                // The margin text, the max-hands text and the info icon all open the same
                // calculation popup.
                showCalcInfoPopup();
                break;
            case R.id.ll_market_price:        //行情
                MarketDetailActivity.start(mActivity, mSelectProduct);
                break;
            case R.id.iv_el_arrow:    // 展开分时图
                elKLine.toggle();
                // Expansion is read after toggle. The two angle arguments are 0 and 180 when the
                // chart is now expanded, and swap to 180 and 0 when it is collapsed.
                AnimateUtil.Companion.rotationCenter(ivElArrow, 500L, elKLine.isExpanded() ? 0f : 180f, !elKLine.isExpanded() ? 0f : 180f);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshMinView() {
        refreshMinViewAndPlaceOrder();
    }

    /**
     * Shared by onResume, refreshMinView and a successful order: it redraws the minute chart and
     * asks the presenter for order data, and does nothing while no product is selected.
     */
    public void refreshMinViewAndPlaceOrder() {
        if (mSelectProduct != null) {
            mvFol.showMinuteView(mSelectProduct, 0, getActivity());
            presenter.queryPlaceOrderData();
        }
    }

    @Override
    public void rspConditionBillForAlert(PositionList2Entity.PositionEntity positionEntity, ConditionBillListEntity.ConditionBillEntity conditionBillEntity) {
        ToastUtil.showToast("当前平仓会导致该笔持仓的条件平仓单手数不足而失效哦。");
    }

    @Override
    public void showAddOpenInfoDialog(String msg) {
        AccountUtil.showAddOpenInfoDialog(mActivity, msg);
    }

    @Override
    public void showAsset(Asset2Entity bean) {
        // Stores the asset, then recomputes margin and max hands from both boxes' current text.
        // refreshTradeRate returns early without an asset, so no figures are computed before one
        // arrives.
        asset = bean;
        refreshTradeRate(etInputPrice.getText().toString().trim(), etInputNum.getText().toString().trim());
        if (positionFragment != null) {
            positionFragment.isVisible();
        }
    }

    @Override
    public void showCommRate(CommRateEntity bean) {
        // Second step of the rate chain: cache the commission rate, then load the margin rate.
        RateCacheManager.getInstance().setCommRate(bean);
        loadMarginRate();
    }

    @Override
    public void showDeclarationSuccess(DeclarationBean data) {
        showAlert(getString(R.string.trade_declaration_success));
        // After a declaration the hand box is cleared and other listeners get DeclarationEvent(1).
        // For settlement-center accounts, the asset is requested again two seconds later on the
        // thread whose looper the no-argument Handler binds to.
        clearNumInput();
        if (AccountUtil.currentAccIsSettlementCenterChannel()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.reqAsset();
                }
            }, 2000L);
        }
        EventBus.getDefault().post(new DeclarationEvent(1));
        refreshMinViewAndPlaceOrder();
    }

    @Override
    public void showFuturesMarketList(ArrayList<MarketEntity> markets) {
        futuresMarkets = markets;
        // With no product yet, order data is queried again now that the list that showPositionData
        // and selectDefaultProduct search is set.
        if (mSelectProduct == null) {
            presenter.queryPlaceOrderData();
        }
    }

    @Override
    public void showMarginRate(MarginRateEntity bean) {
        // Last step of the rate chain: cache the margin rate and recompute the trade figures.
        RateCacheManager.getInstance().setMarginRate(bean);
        refreshTradeRate(etInputPrice.getText().toString().trim(), etInputNum.getText().toString().trim());
    }

    @Override
    public void showMarket(List<MarketEntity> data) {
        // Merges the update into tradeMarkets, then redraws the quote only for entries whose
        // instID matches the selected product, which must be set. The full list reaches the
        // position tab only while that tab is visible.
        TradeUtil.amendmentMarketData(tradeMarkets, data);
        for (MarketEntity market : tradeMarkets) {
            if (TextUtils.equals(market.instID, mSelectProduct.instID)) {
                updateView(market);
            }
        }
        //向FuturesPositionFragment传递参数
        if (positionFragment != null && positionFragment.isVisible()) {
            positionFragment.queryMarketSuccess(tradeMarkets);
        }
    }

    @Override
    public void showPositionData(List<PositionList3Entity.PositionEntity> positions) {
        String message = "展示持仓数据" + mSelectProduct;
        // With no product selected, the market whose instID equals the first position's instrument
        // is chosen; with no positions, selectDefaultProduct picks one. The chart is then loaded
        // and gets the positions. With a product already chosen, the positions are only passed on.
        if (mSelectProduct == null) {
            if (positions.size() > 0) {
                PositionList3Entity.PositionEntity positionEntity = positions.get(0);
                for (MarketEntity market : futuresMarkets) {
                    boolean equals = positionEntity.instrumentID.equals(market.instID);
                    if (equals) {
                        mSelectProduct = market;
                        break;
                    }
                }
                refreshProductView();
            } else {
                selectDefaultProduct();
            }
            mvFol.showMinuteView(mSelectProduct, 0, getActivity());
            mvFol.showPositionData(positions, mSelectProduct);
        } else {
            mvFol.showPositionData(positions, mSelectProduct);
        }
    }

    @Override
    public void showProdCodeInfo(ProdCodeManagerBean.ProdCodeBean bean) {
        // Product code info is now present, so the chain moves on to the commission rate.
        loadCommRate();
    }

    @Override
    public void showTradingRate(TradingRateBean bean) {
        TradeRateManager.getInstance().saveTradingRate(bean);
    }

    @Override
    public void updateInfoByChoose(MarketEntity marketEntity) {
        // Switches only when the chosen product differs from the current one, so a repeat choice
        // does not reset the inputs; a current product is expected.
        if (marketEntity != null && !(TextUtils.equals(marketEntity.instID, mSelectProduct.instID))) {
            mSelectProduct = marketEntity;
            refreshProductView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PlaceOrderMarketEvent event) {
        // Flag 1 replaces the extra ids. Refresh is stopped and restarted so the new id list takes
        // effect, which needs a selected product.
        if (event.getFlag() == 1) {
            presenter.stopMarketRefresh();  //停止市场行情刷新
            extraProCodes = event.getProCodes();
            presenter.startMarketRefresh(mergeInstIds(mSelectProduct.instID, extraProCodes));
        }
    }

    /**
     * 接受常用手数更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(FuturesCommonHandSetChangedEvent event) {
        // Skipped while no product is chosen; refreshProductView fills the buttons once one is.
        if (mSelectProduct != null) {
            updateCommonHands(mSelectProduct.instID);
        }
    }


    /* 选择产品事件 */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBus(ChangePlaceOrderProductEvent event) {
        // Stored before the view check, so a product that arrives early is still the one initView
        // shows.
        mSelectProduct = event.marketEntity;
        if (tvProdCode == null) {
            // Views are not bound yet; initView shows the product once they are.
            return;
        }
        refreshProductView();
    }

    /* 平仓事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ClosePositionEvent event) {
        // 类型为3时只切换到该品种（与当前品种不同时），否则弹出平仓窗口
        if (event.type == 3) {
            // Only a different instrument switches. If several cached markets share the id, the
            // last one wins because the loop does not break; an id missing from the cache keeps
            // the current product.
            if (!TextUtils.equals(mSelectProduct.instID, event.instanceId)) {
                MarketEntity marketEntity = null;
                ArrayList<MarketEntity> marketEntities = CacheManager.getInstance().getFuturesMarkets();
                if (!CollectionUtil.isEmpty(marketEntities)) {
                    for (int i = 0; i < marketEntities.size(); i++) {
                        if (TextUtils.equals(marketEntities.get(i).instID, event.instanceId)) {
                            marketEntity = marketEntities.get(i);
                        }
                    }
                }
                if (marketEntity != null) {
                    mSelectProduct = marketEntity;
                    refreshProductView();
                }
            }
        } else {
            // Any other type opens the close-position pop-up for that instrument. Its callback
            // goes to submitClosePosition, which uses the same confirmation dialog as opening
            // orders.
            String instanceId = event.instanceId;
            String direction = event.direction;
            String defaultUnit = event.defaultUnit;
            String marketCode = TradeUtil.getMarketCode(instanceId);
            CloseFuturesPositionPopView closeFuturesPositionPopView = new CloseFuturesPositionPopView(mActivity, instanceId, direction, defaultUnit, marketCode, (instanceId1, exchCode, price, num, order) -> {
                submitClosePosition(marketCode, instanceId1, exchCode, price, num, order);
            }, 1);
            closeFuturesPositionPopView.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent.LogoutUnregister logoutUnregister) {
        // Unregisters at logout so no further events reach this page before it is destroyed.
        if (logoutUnregister.flag == 1) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChangeOrderInfoEvent event) {
        // Only forwards the instrument id to the presenter; this handler does not change
        // mSelectProduct itself.
        presenter.showInfoByInstrumentID(event.getInstrumentID());
    }

    private void submitOrder(String exchCode) {
        if (mSelectProduct == null) {
            return;
        }
        String price = etInputPrice.getText().toString().trim();
        // Price is validated only when market price is not selected, since a market order carries
        // no typed price.
        if (!tvMarketPrice.isSelected()) {
            if (TextUtils.isEmpty(price)) {
                showAlert(getString(R.string.trade_input_price));
                return;
            } else if ("--".equals(price) || "-".equals(price)) {
                showAlert(getString(R.string.trade_input_valid_price));
                return;
            }
        }

        String num = etInputNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            showAlert(getString(R.string.trade_input_num));
            return;
        } else if ("--".equals(num) || "-".equals(num) || "0".equals(num)) {
            showAlert(getString(R.string.trade_input_valid_num));
            return;
        }
        // The order type is built from the price text and the selected states of the market-price,
        // FAK and FOK views. showOrderConfirmDialog later reads its limitPrice for the cost
        // estimate.
        MarketPriceOrder marketPriceOrder = TradeUtil.getMarketPriceOrder(mSelectProduct.marketCode, price, tvMarketPrice, tvFak, tvFok);
        showOrderConfirmDialog(mSelectProduct.marketCode, exchCode, mSelectProduct.instID, num, marketPriceOrder);
    }

    private void selectDefaultProduct() {
        // Takes the first market flagged top whose variety code is "ag". If none qualifies,
        // mSelectProduct keeps its earlier value when refreshProductView runs.
        for (MarketEntity futuresMarket : futuresMarkets) {
            if (futuresMarket.isTop() && TextUtils.equals(futuresMarket.varietiesCode, "ag")) {
                mSelectProduct = futuresMarket;
                break;
            }
        }
        refreshProductView();
    }

    /**
     * Builds the comma-separated id list for market refresh. For example, "a1,b2" with "c3" gives
     * "a1,b2,c3". An id that is already one of the listed ids is not added again.
     */
    private String mergeInstIds(String instId, String extraInstIds) {
        if (TextUtils.isEmpty(extraInstIds)) {
            return instId;
        }
        // Matching is on whole comma-separated pieces, so instId "a1" with extras "a10" still
        // appends and gives "a10,a1".
        if (Arrays.asList(extraInstIds.split(",")).contains(instId)) {
            return extraInstIds;
        }
        return extraInstIds + "," + instId;
    }

    private void initMarketsAndGuide() {
        // Uses the cached market list when present, otherwise asks the presenter for it.
        ArrayList<MarketEntity> markets = CacheManager.getInstance().getFuturesMarkets();
        if (CollectionUtil.isEmpty(markets)) {
            presenter.getFuturesMarketList();
        } else {
            showFuturesMarketList(markets);
        }

        // The guide highlights ivElArrow and llMarketPrice, so it waits for a layout pass when
        // their positions are known. The listener is removed first so the guide is shown once.
        ivElArrow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                ivElArrow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                showNewbieGuide();
            }
        });
    }

    /**
     * Returns the view's price formatted to the product's accuracy. It returns an empty string for
     * "--", for empty text, or for text that parses to zero, so updateView never writes a
     * placeholder or zero into the price box.
     */
    private String formatViewPrice(TextView textView) {
        String viewPrice = "";
        if (mActivity != null && textView != null) {
            String price = textView.getText().toString().trim();
            if (!price.equals("--") && !price.equals("")) {
                price = MarketUtil.getFormatRealPriceStr(price, mSelectProduct.accuracy);

                float numPrice = MathUtil.convert2Float(price);
                if (numPrice != 0) {
                    viewPrice = price;
                }
            }
        }

        return viewPrice;
    }

    private void showCalcInfoPopup() {
        // Builds a new popup on every open, dims the window behind it and restores full alpha on
        // dismiss. The popup is shown before its fields are filled, so with no product it keeps
        // the layout's own text.
        setBackgroundAlpha(0.7f);
        calcInfoPopup = new PopupWindow(mActivity);
        calcInfoPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        calcInfoPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_calc_info, null);
        calcInfoPopup.setContentView(contentView);
        calcInfoPopup.setBackgroundDrawable(new ColorDrawable(0));
        calcInfoPopup.setOutsideTouchable(true);
        calcInfoPopup.setFocusable(true);
        // 设置popupWindow的动画格式
        calcInfoPopup.setAnimationStyle(R.style.CustomAlphaPopWindowStyle);
        calcInfoPopup.showAsDropDown(ivCalcInfo, 55, 50);
        calcInfoPopup.setOnDismissListener(()-> {
            resetWindowAlpha();
        });

        ImageView ivLook = contentView.findViewById(R.id.iv_look);
        TextView longMarginRate = contentView.findViewById(R.id.tv_long_margin_rate);
        TextView shortMarginRate = contentView.findViewById(R.id.tv_short_margin_rate);
        TextView commRate = contentView.findViewById(R.id.tv_comm_rate);
        TextView tvAvailable = contentView.findViewById(R.id.tv_available);

        if (mSelectProduct == null) {
            return;
        }
        String instID = mSelectProduct.instID;
        MarginRateEntity marginRate = RateCacheManager.getInstance().getMarginRate(instID);
        if (marginRate == null) {
            longMarginRate.setText("--");
            shortMarginRate.setText("--");
        } else {
            // Long and short margin ratios by money are shown separately; without a cached margin
            // rate both show "--".
            String longByMoney = MathUtil.subZeroAndDotPercent(marginRate.longMarginRatioByMoney);
            String shortByMoney = MathUtil.subZeroAndDotPercent(marginRate.shortMarginRatioByMoney);
            longMarginRate.setText(longByMoney);
            shortMarginRate.setText(shortByMoney);
        }

        // The commission rate is shown only when product code info is also cached.
        if (ProdCodeManager.getInstance().getProdCodeInfo(instID) == null) {
            commRate.setText("--");
        } else {
            CommRateEntity commRateEntity = RateCacheManager.getInstance().getCommRate(instID);
            if (commRateEntity == null) {
                commRate.setText("--");
            }  else {
                // The by-money ratio is multiplied by 10000 before subZeroAndDot; for example
                // 0.00005 becomes 0.50000. A positive by-volume amount is appended after a yuan
                // sign, or used alone when there is no by-money part. If neither is positive, the
                // text is set to null.
                BigDecimal openByMoney = new BigDecimal(commRateEntity.openRatioByMoney);
                BigDecimal openByVolume = new BigDecimal(commRateEntity.openRatioByVolume);
                String openStr = null;
                if (openByMoney.doubleValue() > 0) {
                    openStr =
                            MathUtil.subZeroAndDot(openByMoney.multiply(new BigDecimal("10000")).toPlainString())
                                    + "%%";
                }
                if (openByVolume.doubleValue() > 0) {
                    if (openStr == null) {
                        openStr = commRateEntity.openRatioByVolume;
                    } else {
                        openStr += " + \u00A5" + commRateEntity.openRatioByVolume;
                    }
                }
                commRate.setText(openStr);
            }
        }

        if (asset == null) {
            tvAvailable.setText("--");
        } else {
            tvAvailable.setText(FormatUtils.formatFundsPrice(asset.available));
        }

        // The look icon opens funds transfer and closes this popup.
        ivLook.setOnClickListener(v -> openFundsTransfer(v));
    }

    /**
     * Copies a quote view's price into the box, formatted to the product's accuracy; "--" or empty
     * text leaves the box as it was. Writing the box fires its watcher, which mirrors the price to
     * both open buttons and clears the market-price selection.
     */
    private void fillPriceFromView(TextView textView, EditText editText) {
        if (mActivity == null || textView == null || editText == null) {
            return;
        }
        hideKeyboard();

        String price = textView.getText().toString().trim();
        if (price.equals("--") || price.equals("")) {
            return;
        }

        editText.setText(MarketUtil.getFormatRealPriceStr(price, mSelectProduct.accuracy));
    }

    private void showNewbieGuide() {
        // Two-page guide under the label "futures_place". Neither page can be closed by tapping
        // elsewhere, so the user moves on only through the ok buttons.
        NewbieGuide.with(mActivity)
                .setLabel("futures_place")
                .anchor(mActivity.getWindow().getDecorView())
                .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false).addHighLight(ivElArrow,
                        HighLight.Shape.ROUND_RECTANGLE, 10, 0, new RelativeGuide(R.layout.guide_place_order, Gravity.BOTTOM, 0) {
                            // Places page one beside its highlight. For a highlight at left 300
                            // and width 40 with content 200 wide, marginInfo.a becomes 300 - 100 =
                            // 200 and the arrow's left margin 20.
                            @Override protected void b(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                                RectF hightLightRectF = a.getRectF(viewGroup);
                                view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                int contentWidth = view.getMeasuredWidth();
                                marginInfo.a = (int) hightLightRectF.left - contentWidth / 2;
                                View content = view.findViewById(R.id.view_arrow);
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) content.getLayoutParams();
                                lp.leftMargin = (int) hightLightRectF.width() / 2;
                            }

                            @Override protected void d(View view, Controller controller) {
                                TextView okTv = view.findViewById(R.id.tv_ok);
                                TextView contentTv = view.findViewById(R.id.tv_content);
                                contentTv.setText("点击此处可在交易页面看该品种分时图了");
                                // OK on page one calls showPage(1), the second page added below.
                                okTv.setOnClickListener(v -> controller.showPage(1));
                            }
                        })
                .setBackgroundColor(Color.parseColor("#99000000")))
                .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false).addHighLight(llMarketPrice,
                        HighLight.Shape.ROUND_RECTANGLE, 10, 0, new RelativeGuide(R.layout.guide_place_order, Gravity.BOTTOM, 0) {
                            // For a highlight at left 500 and width 100 with content 300 wide,
                            // marginInfo.a becomes 500 - 200 = 300 and the arrow's left margin
                            // (300 - 100) / 2 = 100.
                            @Override protected void b(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                                RectF hightLightRectF = a.getRectF(viewGroup);
                                view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                int contentWidth = view.getMeasuredWidth();
                                marginInfo.a = (int) hightLightRectF.left - (contentWidth - (int) hightLightRectF.width());
                                View content = view.findViewById(R.id.view_arrow);
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) content.getLayoutParams();
                                lp.leftMargin = (contentWidth - (int) hightLightRectF.width()) / 2;
                            }

                            @Override protected void d(View view, Controller controller) {
                                TextView okTv = view.findViewById(R.id.tv_ok);
                                TextView contentTv = view.findViewById(R.id.tv_content);
                                TextView stepTv = view.findViewById(R.id.tv_position);
                                contentTv.setText("点击此处可跳转至行情页面");
                                okTv.setText("知道了");
                                stepTv.setText("2/2");
                                // On the last page the button removes the guide.
                                okTv.setOnClickListener(v -> {
                                    controller.remove();
                                });
                            }
                        })
                        .setBackgroundColor(Color.parseColor("#99000000")))
                .show();
    }

    private int getTradeStatusColor(String tradeStatus) {
        // Continuous trading and the three auction phases show in blue; any other status,
        // including an unknown one, is gray.
        if (TextUtils.equals(tradeStatus, FuturesTradeStatus.CONTINOUS_TRADING.code)
                || TextUtils.equals(tradeStatus, FuturesTradeStatus.AUCTION_ORDERING.code)
                || TextUtils.equals(tradeStatus, FuturesTradeStatus.AUCTION_BALANCE.code)
                || TextUtils.equals(tradeStatus, FuturesTradeStatus.AUCTION_MATCH.code)) {
            return ContextCompat.getColor(mActivity, R.color.blue_4D7BFE);
        }

        return ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999);
    }

    // 弹出市价单
    private void showMarketPricePopup() {
        // The arrow rotates while the popup is open; onMarketPricePopupDismiss rotates it back and
        // undims the window. Only CFFEX products reach this popup, through onMarketPriceClick.
        AnimUtils.startRotateAnim(ivMarketPriceArrow);

        setBackgroundAlpha(0.7f);
        marketPricePopup = new PopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_market_price, null);
        marketPricePopup.setContentView(contentView);
        marketPricePopup.setBackgroundDrawable(new ColorDrawable(0));
        marketPricePopup.setOutsideTouchable(true);
        marketPricePopup.setFocusable(true);
        // 设置popupWindow的动画格式
        marketPricePopup.setAnimationStyle(R.style.CustomPopWindowStyle);
        marketPricePopup.setOnDismissListener(()-> {
            onMarketPricePopupDismiss();
        });

        ListView lv = contentView.findViewById(R.id.list_view);
        MarketPriceOrderAdapter marketPriceOrderAdapter = new MarketPriceOrderAdapter(mActivity, marketPriceOrders);
        lv.setAdapter(marketPriceOrderAdapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            onMarketPriceItemSelected(parent, view, position, id);
        });

        // Fixed 200dp square, anchored below the order-type row.
        marketPricePopup.setWidth(SizeUtils.dp2px(200));
        marketPricePopup.setHeight(SizeUtils.dp2px(200));
        marketPricePopup.showAsDropDown(llOrder, 30, -20);
    }

    private void updateCommonHands(String instId) {
        CommonHandsEntity commonHandsEntity = CommonHandsHelper.getCommonHandEntity(instId);
        // Shows the first three saved hand counts for the instrument, each followed by the hand
        // unit that deleteLastChar strips again on tap; the entity must hold at least three.
        tvCommonHand1.setText(commonHandsEntity.integers.get(0) + "手");
        tvCommonHand2.setText(commonHandsEntity.integers.get(1) + "手");
        tvCommonHand3.setText(commonHandsEntity.integers.get(2) + "手");
    }

    private void resetMarketPriceSelection() {
        // Called when FAK or FOK is switched on. For CFFEX a selected market price is cancelled,
        // its tag cleared and a limit price refilled; other exchanges keep their market-price
        // state.
        if (TextUtils.equals(mSelectProduct.marketCode, "CFFEX") && tvMarketPrice.isSelected()) {
            tvMarketPrice.setText(R.string.market_price);
            tvMarketPrice.setSelected(false);
            tvMarketPrice.setTag(null);
            ivMarketPriceArrow.setSelected(false);
            fillPriceWithTick();
        }
    }

    private void updateInputType() {
        // Accuracy 0 means whole-number prices, so the decimal key is withheld; any other accuracy
        // allows decimals.
        if (mSelectProduct.accuracy == 0) {
            etInputPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            etInputPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    private void loadCommRate() {
        if (mSelectProduct == null) {
            return;
        }
        // The commission rate comes from the cache when possible; on a miss the presenter is asked
        // and the chain resumes in showCommRate.
        CommRateEntity commRate = RateCacheManager.getInstance().getCommRate(mSelectProduct.instID);
        if (commRate == null) {
            presenter.getCommRate(mSelectProduct.instID);
        } else {
            loadMarginRate();
        }
    }

    private void refreshProductView() {
        // Central reset when the product changes. The price goes back to following the last price,
        // inputs and quote cells are cleared, and order-type controls and common hands are rebuilt
        // for the new exchange. Then the rate chain starts and quote refresh restarts with the
        // merged ids. mSelectProduct must be non-null.
        priceMode = MODE_NEW_PRICE_CLICKED;
        tvProdCode.setText(mSelectProduct.alternativeName);
        tvProdCodeName.setText(mSelectProduct.name);

        updateInputType();
        clearNumInput();
        // Clearing the price box fires its watcher, which sets the open buttons to "--" unless
        // market price is still selected; updateOrderTypeViews clears that selection afterwards.
        resetQuoteViews();
        hideKeyboard();
        updateOrderTypeViews();
        updateCommonHands(mSelectProduct.instID);

        loadProdCodeInfo();
        presenter.startMarketRefresh(mergeInstIds(mSelectProduct.instID, extraProCodes));  //开始市场行情刷新

        //分时图的加载
        mvFol.showMinuteView(mSelectProduct, 0, getActivity());
    }

    private void loadMarginRate() {
        if (mSelectProduct == null) {
            return;
        }

        // The margin rate comes from the cache when possible; otherwise the chain resumes in
        // showMarginRate.
        MarginRateEntity marginRate = RateCacheManager.getInstance().getMarginRate(mSelectProduct.instID);
        if (marginRate == null) {
            presenter.getMarginRate(mSelectProduct.instID);
        } else {
            refreshTradeRate(etInputPrice.getText().toString().trim(), etInputNum.getText().toString().trim());
        }
    }

    private void updateOrderTypeViews() {
        // The order-type row appears only where TradeUtil.hasOrder allows, with all toggles reset
        // on each product change. CFFEX gets the market-price popup, and other exchanges with
        // market price get a plain toggle. CZCE hides FOK with INVISIBLE, which keeps its space in
        // the row.
        if (TradeUtil.hasOrder(mSelectProduct.marketCode)) {
            llOrder.setVisibility(View.VISIBLE);
            tvFak.setSelected(false);
            tvFok.setSelected(false);
            tvMarketPrice.setSelected(false); //页面点击重置
            ivMarketPriceArrow.setSelected(false);

            if (TradeUtil.hasMarketPrice(mSelectProduct.marketCode)) {
                tvMarketPrice.setVisibility(View.VISIBLE);

                if (TextUtils.equals(mSelectProduct.marketCode, "CFFEX")) {
                    ivMarketPriceArrow.setVisibility(View.VISIBLE);
                    tvMarketPrice.setOnClickListener(v -> onMarketPriceClick(v));
                } else {
                    tvMarketPrice.setOnClickListener(v -> toggleMarketPrice(v));
                    ivMarketPriceArrow.setVisibility(View.GONE);
                }
            } else {
                tvMarketPrice.setVisibility(View.GONE);
                ivMarketPriceArrow.setVisibility(View.GONE);
            }

            tvFak.setOnClickListener(v -> toggleFak(v));
            if (TextUtils.equals(mSelectProduct.marketCode, "CZCE")) {
                tvFok.setVisibility(View.INVISIBLE);
            } else {
                tvFok.setVisibility(View.VISIBLE);
                tvFok.setOnClickListener(v -> toggleFok(v));
            }
        } else {
            llOrder.setVisibility(View.GONE);
        }
    }

    private void loadProdCodeInfo() {
        if (mSelectProduct == null) {
            return;
        }

        // Entry to the rate chain. Cached product code info goes straight to the commission rate;
        // a miss requests it and resumes in showProdCodeInfo.
        ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getProdCodeInfo(mSelectProduct.instID);
        if (prodCodeBean == null) {
            presenter.reqProdCodeInfo(mSelectProduct.instID);
        } else {
            loadCommRate();
        }
    }

    private void initTabs() {
        tabs = new ArrayList<>();
        tabTitles = Arrays.asList("持仓", "今日委托", "今日成交");

        // Reuses tab fragments restored in onCreate and creates only the missing ones.
        if (positionFragment == null) {
            positionFragment = FuturesTradePositionFragment.newInstance();
        }
        if (delegateFragment == null) {
            delegateFragment = FuturesTradeDelegateFragment.newInstance(0);
        }
        if (transactionFragment == null) {
            transactionFragment = FuturesTradeTransactionFragment.newInstance(0);
        }

        tabFragments = Arrays.asList(positionFragment, delegateFragment, transactionFragment);

        tabLayout.removeAllTabs();
        int size = tabTitles.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabs.add(tab);
            if (i == currentTab) {
                tabLayout.addTab(tabs.get(currentTab).setText(tabTitles.get(i)), true);
            } else {
                tabLayout.addTab(tab.setText(tabTitles.get(i)));
            }
        }
        // The selection listener is only registered later in initListener, so this direct call is
        // what shows the first fragment.
        switchFragment(R.id.fragment_container, tabFragments.get(currentTab));
    }

    private void initListener() {
        // Focusing the price box switches to manual mode.
        etInputPrice.setOnFocusChangeListener((v, hasFocus) -> onPriceFocusChanged(v, hasFocus));
        etInputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mSelectProduct != null) {
                    // fixPrice is given the product's accuracy as text changes, and is skipped
                    // while no product is set.
                    UIUtil.fixPrice(s, etInputPrice, mSelectProduct.accuracy);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etInputPrice == null) {
                    return;
                }
                // A non-empty price is mirrored into both open buttons and cancels market-price
                // mode, so typing or filling a price always turns the order back into a limit
                // order. An empty box shows "--" on the buttons unless market price is selected,
                // which lets showMarketPriceLabel blank the box without losing its label.
                String price = etInputPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    if (!tvMarketPrice.isSelected()) {
                        tvOpenMorePrice.setText("--");
                        tvOpenEmptyPrice.setText("--");
                    }
                } else {
                    tvOpenMorePrice.setText(price);
                    tvOpenEmptyPrice.setText(price);
                    tvMarketPriceLabel.setText(null);
                    tvMarketPrice.setSelected(false);
                    tvMarketPrice.setTag(null);
                    ivMarketPriceArrow.setSelected(false);
                }
                // Every price edit recomputes margin and max hands on a worker thread.
                refreshTradeRate(price, etInputNum.getText().toString().trim());
            }
        });

        etInputNum.setOnFocusChangeListener((v, hasFocus) -> onNumFocusChanged(v, hasFocus));
        etInputNum.setOnEditorActionListener((v, actionId, event) -> onNumEditorAction(v, actionId, event));
        etInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etInputPrice == null) {
                    return;
                }
                // Hand edits recompute with the current price as well, which is why the watcher
                // first checks that the price box is bound.
                refreshTradeRate(etInputPrice.getText().toString().trim(), etInputNum.getText().toString().trim());
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index is remembered for onSaveInstanceState, and the container's fragment is
                // swapped to match.
                currentTab = tab.getPosition();
                switchFragment(R.id.fragment_container, tabFragments.get(currentTab));
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order), "Tab" + tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showCalcTradeRate(CalcTradeRateBean tradeRate) {
        // The result is posted from a worker thread and may arrive after the views are unbound or
        // the page has left its screen; then nothing is shown.
        if (tvMaxOpenNum == null || !isAdded()) {
            return;
        }

        // Both labels use the open-long figures.
        tvMaxOpenNum.setText(String.format(getString(R.string.max_open_num_format), tradeRate.openMoreHandWithMargin));
        tvMargin.setText(String.format(getString(R.string.margin_format), tradeRate.openMorePriceWithMargin));
    }

    private void calcTradeRateAsync(String price, String num) {
        // Runs on a pool thread and reads mSelectProduct when it runs, not when refreshTradeRate
        // queued it. The commission rate is passed only when product code info is cached, as in
        // the calc popup.
        ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getProdCodeInfo(mSelectProduct.instID);
        CalcTradeRate calcTradeRate = new CalcTradeRate(
                mSelectProduct.instID,
                asset,
                RateCacheManager.getInstance().getMarginRate(mSelectProduct.instID),
                prodCodeBean == null ? null : RateCacheManager.getInstance().getCommRate(mSelectProduct.instID),
                prodCodeBean);
        CalcTradeRateBean calcTradeRateBean = calcTradeRate.calcTradeDelay(price, num);
        // Views may be touched only on the UI thread, so the result is posted back to it.
        mActivity.runOnUiThread(()-> showCalcTradeRate(calcTradeRateBean));
    }

    private void fillInputPrice(TextView rootView) {
        fillPriceFromView(rootView, etInputPrice);
    }

    private void onPriceFocusChanged(View v, boolean hasFocus) {
        // Only gaining focus matters. With text present, the cursor moves to the end for editing.
        if (hasFocus) {
            priceMode = MODE_MANUAL_INPUT;

            String price = etInputPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                etInputPrice.setText("");
            } else {
                etInputPrice.setSelection(etInputPrice.getText().toString().length());
            }
        }
    }

    private void onNumFocusChanged(final View v, final boolean hasFocus) {
        // Moves the cursor to the end on both gaining and losing focus.
        etInputNum.setSelection(etInputNum.getText().toString().length());
    }

    private boolean onNumEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the keyboard hides it and consumes the action; other actions return false and
        // get default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }

        return false;
    }

    private void onMarketPriceClick(View view) {
        showMarketPricePopup();
    }

    private void toggleMarketPrice(View view) {
        // Toggle for markets other than CFFEX. The old state is read first: if selected, a limit
        // price is refilled from the last price or a tick; otherwise the market-price label is
        // shown. The final setSelected overrides whatever the price watcher did meanwhile.
        boolean isMarkePrice = tvMarketPrice.isSelected();
        //当前已选中市价则恢复填价，否则显示市价
        if (tvMarketPrice.isSelected()) {
            fillPriceWithTick();
        } else {
            showMarketPriceLabel(getString(R.string.market_price), getString(R.string.market_price));
        }
        tvMarketPrice.setSelected(!isMarkePrice);
    }

    private void toggleFak(View view) {
        // FAK and FOK exclude each other. Turning one on clears the other and, on CFFEX, any
        // market-price choice; turning it off changes nothing else.
        if (!tvFak.isSelected()) {
            resetMarketPriceSelection();
            tvFok.setSelected(false);
        }
        tvFak.setSelected(!tvFak.isSelected());
    }

    private void toggleFok(View view) {
        if (!tvFok.isSelected()) {
            resetMarketPriceSelection();
            tvFak.setSelected(false);
        }
        tvFok.setSelected(!tvFok.isSelected());
    }

    private void submitClosePosition(String marketCode, String instance, String direction, String price, String defaultUnit,
                                     MarketPriceOrder marketPriceOrder) {
        // Close orders reuse the opening dialog, with direction passed as the exchange code and
        // the default unit as the hand count.
        showOrderConfirmDialog(marketCode, direction, instance, defaultUnit, marketPriceOrder);
    }

    private void onProductSelected(int resultCode, Intent data) {
        // Accepts only RESULT_OK with data, and only a product different from the current one.
        if (resultCode == Activity.RESULT_OK && data != null) {
            MarketEntity productSelected = (MarketEntity) data.getSerializableExtra("selectedProduct");
            //判断不是当前品种时才刷新
            if (productSelected != null && !TextUtils.equals(productSelected.instID, mSelectProduct.instID)) {
                mSelectProduct = productSelected;
                refreshProductView();
            }
        }
    }

    private void confirmDeclaration(String marketCode, String instId, String exchCode, String num, MarketPriceOrder marketPriceOrder) {
        // The dialog is dismissed before the declaration is sent, with the trade type derived from
        // the exchange code, and an analytics event recorded.
        confirmDialog.dismiss();
        presenter.reqDeclaration(marketCode, instId, exchCode, num, TradeTypeBean.getTypeBean(exchCode), marketPriceOrder);
        HashMap<String, Object> map = new HashMap<>();
        map.put("品种名称", instId);
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide()
                .getString(R.string.event_id_trade_place_order), ApplicationProvider.provide().getString(R.string.ta_stop_profit_loss), map);
    }


    private void resetWindowAlpha() {
        setBackgroundAlpha(1f);
    }

    private void openFundsTransfer(View v) {
        FundsTransferActivity.start(mActivity);
        if (calcInfoPopup != null) {
            calcInfoPopup.dismiss();
        }
    }

    private void onMarketPricePopupDismiss() {
        setBackgroundAlpha(1f);
        AnimUtils.endRotateAnim(ivMarketPriceArrow);
    }

    private void onMarketPriceItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A row choice marks market price, keeps the chosen order in the view's tag, cancels FAK
        // and FOK and shows the row's description. Selection is set before showMarketPriceLabel
        // blanks the box, so the watcher leaves the open-button labels alone.
        MarketPriceOrder marketPriceOrder = marketPriceOrders.get(position);
        tvMarketPrice.setSelected(true);
        tvMarketPrice.setTag(marketPriceOrder);
        tvMarketPrice.setTag(marketPriceOrders.get(position));
        ivMarketPriceArrow.setSelected(true);

        tvFak.setSelected(false);
        tvFok.setSelected(false);

        showMarketPriceLabel(marketPriceOrder.desc, getString(R.string.market_price));

        if (marketPricePopup != null) {
            marketPricePopup.dismiss();
        }
    }

    private void reduceNum() {
        // Never goes below 1: "3" becomes "2", "1" and "0" both give "1", and empty or placeholder
        // text also gives "1".
        priceMode = MODE_MANUAL_INPUT;
        hideKeyboard();
        String num = etInputNum.getText().toString();
        if (num.isEmpty() || num.equals("--") || num.equals("-")) {
            etInputNum.setText("1");
        } else {
            int doubleNum = MathUtil.convert2Int(num);
            if (doubleNum > 1) {
                num = String.valueOf(doubleNum - 1);
                etInputNum.setText(num);
            } else {
                etInputNum.setText("1");
            }
        }
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // Dims the activity window behind popups. An alpha of exactly 1 removes the dim flag, and
        // any other value adds it.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mActivity.getWindow().setAttributes(lp);
    }

    //减少价格
    private void reducePrice() {
        // Steps down one tick and never below one tick: with tick 0.5, 10.0 gives 9.5 and 0.8
        // gives 0.5. An empty box starts from the last price, and if that is a placeholder too the
        // box gets one tick. Nothing happens without product code info.
        if (mSelectProduct == null) {
            return;
        }
        ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(mSelectProduct.instID);
        if (prodCodeBean == null) {
            return;
        }

        priceMode = MODE_MANUAL_INPUT;
        hideKeyboard();
        String priceStr = etInputPrice.getText().toString();
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = tvNewPrice.getText().toString();
        }
        if (priceStr.isEmpty() || priceStr.equals("--") || priceStr.equals("-")) {
            double doublePrice = MathUtil.convert2Double(prodCodeBean.priceTick);
            priceStr = MarketUtil.getAccuracyDecimalFormat(mSelectProduct.accuracy).format(doublePrice);
            etInputPrice.setText(priceStr);
        } else {
            double doublePrice = MathUtil.convert2Double(priceStr);
            double doubleTick = MathUtil.convert2Double(prodCodeBean.priceTick);
            doublePrice -= doubleTick;
            if (doublePrice < doubleTick) {
                doublePrice = doubleTick;
            }
            priceStr = MarketUtil.getAccuracyDecimalFormat(mSelectProduct.accuracy).format(doublePrice);
            etInputPrice.setText(priceStr);
        }
    }

    //清除输入数量
    private void clearNumInput() {
        // Clears the hand count and both click sides, and is guarded against unbound views.
        if (etInputNum == null) {
            return;
        }
        etInputNum.setText("");
        numClickSide = CLICK_SIDE_ETINPUT;
        priceClickSide = CLICK_SIDE_ETINPUT;
    }

    //更新视图
    private synchronized void updateView(MarketEntity market) {
        // The update is given the selected product's accuracy, names and market fields before
        // formatting, so every MarketUtil call below formats with the selected product's settings.
        market.accuracy = mSelectProduct.accuracy;
        market.alternativeName = mSelectProduct.alternativeName;
        market.name = mSelectProduct.name;
        market.marketType = mSelectProduct.marketType;
        market.marketCode = mSelectProduct.marketCode;

        tvTradeStatus.setTextColor(getTradeStatusColor(market.tradeState));
        tvTradeStatus.setText(FuturesTradeStatus.getStatusDesc(market.tradeState));

        // Reference price for coloring the levels: the last settlement, or the last close when
        // settlement parses to zero.
        float lastSettle = MathUtil.convert2Float(market.lastSettle);
        if (lastSettle == 0) {
            lastSettle = MathUtil.convert2Float(market.lastClose);
        }

        MarketUtil.setPriceAndNumTVText(mActivity, tvSell1Price, market, market.ask1, lastSettle, tvSell1Quantity, market.askLot1);
        MarketUtil.setPriceAndNumTVText(mActivity, tvSell2Price, market, market.ask2, lastSettle, tvSell2Quantity, market.askLot2);
        MarketUtil.setPriceAndNumTVText(mActivity, tvSell3Price, market, market.ask3, lastSettle, tvSell3Quantity, market.askLot3);
        MarketUtil.setPriceAndNumTVText(mActivity, tvSell4Price, market, market.ask4, lastSettle, tvSell4Quantity, market.askLot4);
        MarketUtil.setPriceAndNumTVText(mActivity, tvSell5Price, market, market.ask5, lastSettle, tvSell5Quantity, market.askLot5);

        MarketUtil.setPriceAndNumTVText(mActivity, tvBuy1Price, market, market.bid1, lastSettle, tvBuy1Quantity, market.bidLot1);
        MarketUtil.setPriceAndNumTVText(mActivity, tvBuy2Price, market, market.bid2, lastSettle, tvBuy2Quantity, market.bidLot2);
        MarketUtil.setPriceAndNumTVText(mActivity, tvBuy3Price, market, market.bid3, lastSettle, tvBuy3Quantity, market.bidLot3);
        MarketUtil.setPriceAndNumTVText(mActivity, tvBuy4Price, market, market.bid4, lastSettle, tvBuy4Quantity, market.bidLot4);
        MarketUtil.setPriceAndNumTVText(mActivity, tvBuy5Price, market, market.bid5, lastSettle, tvBuy5Quantity, market.bidLot5);

        String newPriceStr = MarketUtil.getFormatRealPriceStr(market.last, market.accuracy);
        float newPrice = MathUtil.convert2Float(newPriceStr);
        String upDownStr = MarketUtil.getFormatRealPriceStr(market.upDown, market.accuracy);
        float upDown = MathUtil.convert2Float(upDownStr);

        int color = MarketUtil.getUpDownColor(mActivity, newPrice, upDown);
        tvNewPrice.setTextColor(color);
        tvUpDown.setTextColor(color);
        tvUpDownRate.setTextColor(color);

        String newPriceShow = MarketUtil.getFormatNewPriceStr(newPrice, newPriceStr);
        tvNewPrice.setText(newPriceShow);
        String upDownShow = MarketUtil.getFormatUpDownStr(newPrice, upDown, upDownStr);
        tvUpDown.setText(upDownShow);
        String upDownRateShow = MarketUtil.getFormatUpDownRateStr(newPrice, upDown, market.upDownRate,
                true);
        tvUpDownRate.setText(upDownRateShow);

        MarketUtil.setPriceTVText(mActivity, tvLimitDownPrice, market, market.lowLimit, lastSettle);
        MarketUtil.setPriceTVText(mActivity, tvLimitUpPrice, market, market.highLimit, lastSettle);

        // In MODE_PRICE_CLICKED the buy-1 or sell-1 price follows the clicked side, and in
        // MODE_NEW_PRICE_CLICKED the last price is used. Neither applies in manual mode or while
        // market price is selected. Each write fires the price watcher, which recomputes the trade
        // figures.
        if (priceMode == MODE_PRICE_CLICKED && !tvMarketPrice.isSelected()) {
            if (priceClickSide == CLICK_SIDE_BUY) {
                etInputPrice.setText(formatViewPrice(tvBuy1Price));
            } else if (priceClickSide == CLICK_SIDE_SELL) {
                etInputPrice.setText(formatViewPrice(tvSell1Price));
            }else if (priceClickSide == CLICK_SIDE_BUY_OR_SELL) {
                etInputPrice.setText(formatViewPrice(tvBuy1Price));
            }
        } else if (priceMode == MODE_NEW_PRICE_CLICKED && !tvMarketPrice.isSelected()) {
            etInputPrice.setText(formatViewPrice(tvNewPrice));
        }
    }

    private void addNum() {
        // Adds one hand, so "4" becomes "5". Empty or placeholder text becomes "1", and a negative
        // parse shows an error toast and leaves the box as it was.
        priceMode = MODE_MANUAL_INPUT;
        hideKeyboard();
        String num = etInputNum.getText().toString();
        if (num.isEmpty() || num.equals("--") || num.equals("-")) {
            num = String.valueOf(1);
            etInputNum.setText(num);
        } else {
            int doubleNum = MathUtil.convert2Int(num);
            if (doubleNum >= 0) {
                num = String.valueOf(doubleNum + 1);
                etInputNum.setText(num);
            } else {
                ToastUtil.showToast(getString(R.string.trade_price_invalid));
            }
        }
    }

    //重置视图
    private void resetQuoteViews() {
        // Puts every quote cell back to "--" in gray and clears the price box until the first
        // update for the new product arrives.
        if (mActivity == null || etInputPrice == null) {
            return;
        }

        etInputPrice.setText("");
        tvNewPrice.setText("--");
        tvUpDown.setText("--");
        tvUpDownRate.setText("--");
        tvLimitUpPrice.setText("--");
        tvLimitDownPrice.setText("--");
        tvNewPrice.setText("--");
        tvBuy1Quantity.setText("--");
        tvBuy2Quantity.setText("--");
        tvBuy3Quantity.setText("--");
        tvBuy4Quantity.setText("--");
        tvBuy5Quantity.setText("--");

        tvBuy1Price.setText("--");
        tvBuy2Price.setText("--");
        tvBuy3Price.setText("--");
        tvBuy4Price.setText("--");
        tvBuy5Price.setText("--");

        tvSell1Quantity.setText("--");
        tvSell2Quantity.setText("--");
        tvSell3Quantity.setText("--");
        tvSell4Quantity.setText("--");
        tvSell5Quantity.setText("--");

        tvSell1Price.setText("--");
        tvSell2Price.setText("--");
        tvSell3Price.setText("--");
        tvSell4Price.setText("--");
        tvSell5Price.setText("--");

        tvNewPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvUpDown.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvUpDownRate.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvBuy1Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvBuy2Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvBuy3Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvBuy4Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvBuy5Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvSell1Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvSell2Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvSell3Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvSell4Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
        tvSell5Price.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_2));
    }

    private void addPrice() {
        // Counterpart of reducePrice without a floor: with tick 0.2 and accuracy 1, 100.0 becomes
        // 100.2. A negative parsed price shows a toast instead.
        if (mSelectProduct == null) {
            return;
        }
        ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(mSelectProduct.instID);
        if (prodCodeBean == null) {
            return;
        }

        priceMode = MODE_MANUAL_INPUT;
        hideKeyboard();
        String priceStr = etInputPrice.getText().toString();
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = tvNewPrice.getText().toString();
        }
        if (priceStr.isEmpty() || priceStr.equals("--") || priceStr.equals("-")) {
            double doublePrice = MathUtil.convert2Double(prodCodeBean.priceTick);
            priceStr = MarketUtil.getAccuracyDecimalFormat(mSelectProduct.accuracy).format(doublePrice);
            etInputPrice.setText(priceStr);
        } else {
            double doublePrice = MathUtil.convert2Double(priceStr);
            if (doublePrice >= 0) {
                double doubleTick = MathUtil.convert2Double(prodCodeBean.priceTick);
                doublePrice += doubleTick;
                priceStr = MarketUtil.getAccuracyDecimalFormat(mSelectProduct.accuracy).format(doublePrice);
                etInputPrice.setText(priceStr);
            } else {
                ToastUtil.showToast(ResUtils.getString(R.string.trade_price_invalid));
            }
        }
    }

    //删除最后一个字符
    private void deleteLastChar(String str) {
        // Drops the final character, so "10手" becomes "10", and writes the result into the hand
        // box.
        str = str.substring(0, str.length() - 1);
        etInputNum.setText(str);
    }

    private void refreshTradeRate(String price, String num) {
        // Needs both an asset and a product. The work is queued on the shared pool so the UI
        // thread is not blocked.
        if (asset == null) {
            return;
        }

        if (mSelectProduct == null) {
            return;
        }

        ThreadPoolManager.getInstance().sumbit(()->calcTradeRateAsync(price, num));
    }

    private void fillPriceWithTick() {
        // Hides the market-price label and refills the box from the last price. If that is a
        // placeholder, the box gets one tick, or is cleared when product code info is not
        // available.
        tvMarketPriceLabel.setVisibility(View.GONE);
        String newPirceStr = tvNewPrice.getText().toString();
        if (newPirceStr.isEmpty() || newPirceStr.equals("--") || newPirceStr.equals("-")) {
            ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(mSelectProduct.instID);
            if (prodCodeBean != null) {
                double doublePrice = MathUtil.convert2Double(prodCodeBean.priceTick);
                newPirceStr = MarketUtil.getAccuracyDecimalFormat(mSelectProduct.accuracy).format(doublePrice);
            } else {
                newPirceStr = null;
            }
        }
        etInputPrice.setText(newPirceStr);
    }

    private void hideKeyboard() {
        // Clears focus on both boxes as well as hiding the keyboard, ending any edit session.
        KeyboardUtils.hideSoftInput(mActivity);
        etInputPrice.clearFocus();
        etInputNum.clearFocus();
    }

    private void showMarketPriceLabel(String marketPriceStr, String priceStr) {
        // Blanking the box first fires its watcher, which may write "--" to the open buttons. The
        // label and open-button texts set afterwards overwrite that, so this order must stay.
        etInputPrice.setText(null);
        etInputPrice.setHint(null);
        tvMarketPriceLabel.setVisibility(View.VISIBLE);
        tvMarketPriceLabel.setText(marketPriceStr);
        tvOpenMorePrice.setText(priceStr);
        tvOpenEmptyPrice.setText(priceStr);
    }

    private void animateToPrice(TextView rootView) {
        priceMode = MODE_MANUAL_INPUT;
        // Starts the jump animation from the quote view toward the price box, with fillInputPrice
        // as the callback that fills the box.
        ViewsUtils.setJumpAnim(mActivity, rootView, rootView, etInputPrice, () -> fillInputPrice(rootView));
    }

    private void showOrderConfirmDialog(String marketCode, String exchCode, String instId, String num,
                                        MarketPriceOrder marketPriceOrder) {
        // Closing exchange codes get a dialog with no cost estimate. Opening orders show "--" for
        // market price; otherwise they show the open-long or open-short cost, computed on the UI
        // thread from the order's limitPrice. Confirming calls confirmDeclaration.
        String exchName = TradeUtil.getExchTitle(exchCode);

        DialogUtils.DialogSureCallBack callBack = () -> confirmDeclaration(marketCode, instId, exchCode, num, marketPriceOrder);

        if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchCode)
                || ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchCode)
                || ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode.equals(exchCode)
                || ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode.equals(exchCode)) {
            confirmDialog = DialogUtils.getTradeImproveDialog(mActivity, exchName, instId, num,
                    TradeUtil.getDeclarationText(exchCode), null, marketPriceOrder, callBack);
            confirmDialog.show();
        } else {
            String rate;
            if (tvMarketPrice.isSelected()) {
                rate = "--";
            } else {
                ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getProdCodeInfo(instId);
                CalcTradeRate calcTradeRate = new CalcTradeRate(
                        instId,
                        asset,
                        RateCacheManager.getInstance().getMarginRate(instId),
                        RateCacheManager.getInstance().getCommRate(instId),
                        prodCodeBean);
                CalcTradeRateBean calcTradeRateBean = calcTradeRate.calcTradeDelay(marketPriceOrder.limitPrice, num);
                if (TextUtils.equals(exchCode, ExchTypeEnum.OPEN_MORE.mExchCode)) {
                    rate = calcTradeRateBean.openMorePrice;
                } else {
                    rate = calcTradeRateBean.openEmptyPrice;
                }
            }

            // The opening dialog shows mSelectProduct.name, while the close dialog above shows the
            // instrument id.
            confirmDialog = DialogUtils.getTradeImproveDialog(mActivity, exchName, mSelectProduct.name, num,
                    TradeUtil.getDeclarationText(exchCode), rate, marketPriceOrder, callBack);
            confirmDialog.show();
        }
    }
}
