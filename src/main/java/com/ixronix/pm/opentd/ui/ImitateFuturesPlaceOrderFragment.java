/*
 * Keeps one selected contract and paints its quote, best bid and ask, and the margin for the typed
 * price and lots. Choosing a contract resets the price and asks the presenter for instrument info,
 * margin rate and fee rate; each reply repaints the margin through refreshMargin, which reads the
 * results from the shared ImitateProdCodeManager and ImitateRateCacheManager caches. Quotes arrive
 * on any thread and are merged on the main thread into tradeMarkets, which feeds both this header
 * and the holdings tab. Polling of quotes and assets runs only while the page is visible, and
 * every EventBus subscriber relies on register in onCreate and unregister in onDestroy.
 */
package com.ixronix.pm.opentd.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.futures.asset.data.entity.PositionList2Entity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.data.entity.TradingRateBean;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.util.DialogUtils;
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateMarginRateResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountResponse;
import com.ixronix.pm.opentd.event.ImitateChangeOrderInfoEvent;
import com.ixronix.pm.opentd.event.ImitateChangePlaceOrderProductEvent;
import com.ixronix.pm.opentd.event.ImitateClosePositionEvent;
import com.ixronix.pm.opentd.event.ImitateDeclarationEvent;
import com.ixronix.pm.opentd.event.ImitatePlaceOrderMarketEvent;
import com.ixronix.pm.opentd.event.ImitatePlaceOrderPageRefreshEvent;
import com.ixronix.pm.opentd.presenter.ImitateFuturesPlaceOrderPresenterImp;
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.opentd.util.ImitateRateCacheManager;
import com.ixronix.pm.opentd.util.ImitateTradeUtil;
import com.ixronix.pm.opentd.widget.ImitateCloseFuturesPositionPopView;
import com.ixronix.pm.tools.tab.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 模拟交易下单页：选择合约，看最新价和买一卖一，输入价格、手数后开多或开空（限价单），下方的持仓、当日委托、
 * 当日成交三个页签是模拟账户的列表；持仓页点平仓时在这里弹出平仓窗口。行情走9209列表、9203轮询和9414推送，
 * 资产、合约、费率和报单走模拟交易服务。
 */
public class ImitateFuturesPlaceOrderFragment extends PullBaseFragment<ImitateFuturesTradeContract.ImitateFuturesPlaceOrderPresenter>
        implements ImitateFuturesTradeContract.ImitateFuturesPlaceOrderView {

    /**
     * Main-thread handler used to post quote updates and the delayed asset refresh; onDestroy
     * clears everything still pending on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SmartRefreshLayout refreshLayout;
    private TextView tvProdCode, tvProdCodeName, tvNewPrice, tvUpDown, tvUpDownRate;
    private TextView tvSell1Price, tvSell1Quantity, tvBuy1Price, tvBuy1Quantity;
    private TextView tvOpenMorePrice, tvOpenEmptyPrice, tvMargin;
    private EditText etInputPrice, etInputNum;
    private TabLayout tabLayout;

    private ImitateFuturesTradePositionFragment positionFragment;
    /**
     * Same order as the tab titles in initTabs, because the selected tab's position is used as the
     * index into this list.
     */
    private List<Fragment> tabFragments;

    /**
     * Contract list from the presenter, offered by chooseProduct; it stays null until the first
     * reply.
     */
    private List<MarketEntity> futuresMarkets;
    /** 已收到的行情（当前合约和持仓合约），按合约合并 */
    private final List<MarketEntity> tradeMarkets = new ArrayList<>();
    /**
     * Null until a contract is chosen; every price, stepping, margin and order action returns
     * early or shows a prompt while it is null.
     */
    private MarketEntity mSelectProduct;
    /** 持仓页要看行情的其他合约，逗号分隔 */
    private String extraProCodes;
    /**
     * Latest account reply; while it is null, the margin text leaves out the number of lots that
     * can be opened.
     */
    private ImitateQueryTradingAccountResponse asset;
    /**
     * Kept in a field so the confirm callback can dismiss the same dialog it belongs to.
     */
    private Dialog tradeDialog;

    public static ImitateFuturesPlaceOrderFragment newInstance() {
        return new ImitateFuturesPlaceOrderFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_imitate_futures_place_order;
    }

    @Override
    protected void objectInject() {
        presenter = new ImitateFuturesPlaceOrderPresenterImp();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        View v = rootView;
        refreshLayout = v.findViewById(R.id.refresh_layout);
        tvProdCode = v.findViewById(R.id.tv_prod_code);
        tvProdCodeName = v.findViewById(R.id.tv_prod_code_name);
        tvNewPrice = v.findViewById(R.id.tv_new_price);
        tvUpDown = v.findViewById(R.id.tv_up_down);
        tvUpDownRate = v.findViewById(R.id.tv_up_down_rate);
        tvSell1Price = v.findViewById(R.id.tv_sell1_price);
        tvSell1Quantity = v.findViewById(R.id.tv_sell1_quantity);
        tvBuy1Price = v.findViewById(R.id.tv_buy1_price);
        tvBuy1Quantity = v.findViewById(R.id.tv_buy1_quantity);
        tvOpenMorePrice = v.findViewById(R.id.tv_open_more_price);
        tvOpenEmptyPrice = v.findViewById(R.id.tv_open_empty_price);
        tvMargin = v.findViewById(R.id.tv_margin);
        etInputPrice = v.findViewById(R.id.et_input_price);
        etInputNum = v.findViewById(R.id.et_input_num);
        tabLayout = v.findViewById(R.id.tab_layout);
        for (int id : new int[]{R.id.ll_prod_code, R.id.ll_sell1, R.id.ll_buy1, R.id.ll_price_reduce, R.id.ll_price_add,
                R.id.ll_num_reduce, R.id.ll_num_add, R.id.ll_open_more_position, R.id.ll_open_empty_position}) {
            v.findViewById(id).setOnClickListener(this::onViewClicked);
        }
        initTabs();
        // The sticky subscriber ignores events that arrive before the views exist; registration in
        // onCreate delivers them too early, so a pending product change is replayed here by hand.
        ImitateChangePlaceOrderProductEvent stickyEvent = EventBus.getDefault().getStickyEvent(ImitateChangePlaceOrderProductEvent.class);
        if (stickyEvent != null) onEventBus(stickyEvent);
        // The reply calls showFuturesMarketList, which picks the first contract when nothing has
        // been chosen yet.
        presenter.getFuturesMarketList();
    }

    private void initTabs() {
        positionFragment = ImitateFuturesTradePositionFragment.newInstance();
        tabFragments = Arrays.asList(positionFragment, ImitateFuturesTradeDelegateFragment.newInstance(0),
                ImitateFuturesTradeTransactionFragment.newInstance(0));
        tabLayout.removeAllTabs();
        for (String title : new String[]{"持仓", "今日委托", "今日成交"}) {
            // Tabs are added without selecting them, so the listener fires only once, for the
            // select call below, which shows the holdings tab.
            tabLayout.addTab(tabLayout.newTab().setText(title), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchFragment(R.id.fragment_container, tabFragments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabLayout.getTabAt(0).select();
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        // The plus and minus steppers skip the double-click filter so that quick repeated taps
        // each count.
        boolean stepper = id == R.id.ll_price_reduce || id == R.id.ll_price_add || id == R.id.ll_num_reduce || id == R.id.ll_num_add;
        if (!stepper && ClickFilter.isDoubleClick(view)) {
            return;
        }
        if (id == R.id.ll_prod_code) {
            chooseProduct();
        } else if (id == R.id.ll_sell1) {
            etInputPrice.setText(priceText(tvSell1Price));
        } else if (id == R.id.ll_buy1) {
            etInputPrice.setText(priceText(tvBuy1Price));
        } else if (id == R.id.ll_price_reduce || id == R.id.ll_price_add) {
            stepPrice(id == R.id.ll_price_add ? 1 : -1);
        } else if (id == R.id.ll_num_reduce || id == R.id.ll_num_add) {
            // Lots never drop below one: "3" with minus gives 2, and "1" with minus gives max(1,
            // 0) = 1.
            int num = Math.max(1, MathUtil.convert2Int(etInputNum.getText().toString().trim()) + (id == R.id.ll_num_add ? 1 : -1));
            etInputNum.setText(String.valueOf(num));
            refreshMargin();
        } else if (id == R.id.ll_open_more_position) {
            submitOrder(ExchTypeEnum.OPEN_MORE.mExchCode);
        } else if (id == R.id.ll_open_empty_position) {
            submitOrder(ExchTypeEnum.OPEN_EMPTY.mExchCode);
        }
    }

    private static String priceText(TextView textView) {
        String text = textView.getText().toString();
        // Anything not read as a positive number, such as an empty quote, leaves the price field
        // blank rather than copying it.
        return MathUtil.convert2Double(text) > 0 ? text : "";
    }

    /** 选择合约：9209返回的期货合约列表 */
    private void chooseProduct() {
        // With no list yet, this only asks for it again; the user has to tap once more once it has
        // arrived.
        if (CollectionUtil.isEmpty(futuresMarkets)) {
            presenter.getFuturesMarketList();
            return;
        }
        String[] names = new String[futuresMarkets.size()];
        for (int i = 0; i < names.length; i++) {
            MarketEntity market = futuresMarkets.get(i);
            names[i] = market.name + "  " + market.instID;
        }
        new AlertDialog.Builder(mActivity).setTitle("选择合约")
                .setItems(names, (dialog, which) -> selectProduct(futuresMarkets.get(which)))
                .show();
    }

    /** 按最小变动价位加减价格；没有价格时从最新价开始 */
    private void stepPrice(int direction) {
        if (mSelectProduct == null) {
            return;
        }
        ImitateQueryInstrumentResponse info = ImitateProdCodeManager.getInstance().getProdCodeInfo(mSelectProduct.instID);
        // Without instrument info, or with a non-positive tick, the step falls back to one unit of
        // the last displayed digit: accuracy 2 gives 10^-2 = 0.01.
        double tick = info == null ? 0 : MathUtil.convert2Double(info.getPriceTick());
        if (tick <= 0) {
            tick = Math.pow(10, -mSelectProduct.accuracy);
        }
        String text = etInputPrice.getText().toString().trim();
        // An empty field starts from the last price without stepping; otherwise, for example,
        // "450.20" plus a 0.02 tick gives 450.22, rounded half-up to the contract's accuracy.
        double price = TextUtils.isEmpty(text) ? MathUtil.convert2Double(mSelectProduct.last) : MathUtil.convert2Double(text) + direction * tick;
        // A result at or below zero leaves the field unchanged, but the margin is still repainted.
        if (price > 0) {
            etInputPrice.setText(BigDecimal.valueOf(price).setScale(mSelectProduct.accuracy, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        refreshMargin();
    }

    private void submitOrder(String exchCode) {
        if (mSelectProduct == null) {
            ToastUtil.showToast("请选择合约");
            return;
        }
        hideSoftInput();
        String price = etInputPrice.getText().toString().trim();
        String num = etInputNum.getText().toString().trim();
        // Price and lots are checked separately, so a missing price is reported before missing
        // lots.
        if (MathUtil.convert2Double(price) <= 0) {
            ToastUtil.showToast("请输入委托价格");
            return;
        }
        if (MathUtil.convert2Int(num) <= 0) {
            ToastUtil.showToast("请输入委托手数");
            return;
        }
        MarketPriceOrder order = new MarketPriceOrder();
        // Only the normal (limit) price is set on the order; the same order object is carried
        // through the confirm dialog into the declaration request.
        order.setNormalPrice(price);
        showTradeConfirm(ImitateTradeUtil.getMarketCode(mSelectProduct.instID), exchCode, mSelectProduct.instID, num, order,
                TextUtils.equals(exchCode, ExchTypeEnum.OPEN_MORE.mExchCode) ? "开多" : "开空");
    }

    private void showTradeConfirm(String marketCode, String exchCode, String instrumentId, String amount, MarketPriceOrder order, String direction) {
        tradeDialog = DialogUtils.getTradeImproveDialog(mActivity, ImitateTradeUtil.getExchTitle(exchCode), instrumentId, amount,
                direction, null, order, () -> {
                    if (tradeDialog != null) tradeDialog.dismiss();
                    // The trade type bean is derived from the same exchange code, so open and
                    // close orders share this one path.
                    presenter.reqDeclaration(marketCode, instrumentId, exchCode, amount, TradeTypeBean.getTypeBean(exchCode), order);
                });
        tradeDialog.show();
    }

    private void selectProduct(MarketEntity market) {
        // Choosing the contract that is already selected does nothing, so the price field and
        // polling are left alone.
        if (market == null || (mSelectProduct != null && TextUtils.equals(market.instID, mSelectProduct.instID))) {
            return;
        }
        mSelectProduct = market;
        tvProdCode.setText(market.name);
        tvProdCodeName.setText(market.instID);
        // Clearing the price makes stepping and the margin start again from the new contract's
        // last price.
        etInputPrice.setText("");
        updateQuote(market);
        // A quote already merged in tradeMarkets for this contract repaints over the list entry,
        // so the header shows the most recent values on hand.
        for (MarketEntity m : tradeMarkets) {
            if (TextUtils.equals(m.instID, market.instID)) updateQuote(m);
        }
        // Each of these three replies calls refreshMargin, so the margin fills in once the
        // instrument info and margin rate have both arrived.
        presenter.reqProdCodeInfo(market.instID);
        presenter.getMarginRate(market.instID);
        presenter.getCommRate(market.instID);
        restartMarketRefresh();
    }

    private void restartMarketRefresh() {
        if (mSelectProduct == null) {
            return;
        }
        // Polling is stopped before it is restarted, so only one code list is ever being polled.
        presenter.stopMarketRefresh();
        String codes = mSelectProduct.instID;
        if (!TextUtils.isEmpty(extraProCodes)) {
            for (String code : extraProCodes.split(",")) {
                // Extra codes are appended without duplicates and empty pieces are skipped: with
                // the selection "au2406" and extras "ag2406,au2406", the codes become
                // "au2406,ag2406".
                if (!TextUtils.isEmpty(code) && !Arrays.asList(codes.split(",")).contains(code)) codes += "," + code;
            }
        }
        presenter.startMarketRefresh(codes);
    }

    private void updateQuote(MarketEntity market) {
        tvNewPrice.setText(market.last);
        tvUpDown.setText(market.upDown);
        tvUpDownRate.setText(market.upDownRate);
        double upDown = MathUtil.convert2Double(market.upDown);
        // Red for a rise, green for a fall, and dark grey when the change is zero or cannot be
        // read.
        int color = ContextCompat.getColor(mActivity, upDown > 0 ? R.color.c_red : upDown < 0 ? R.color.c_green : R.color.c_333333);
        tvNewPrice.setTextColor(color);
        tvUpDown.setTextColor(color);
        tvUpDownRate.setTextColor(color);
        tvSell1Price.setText(market.ask1);
        tvSell1Quantity.setText(market.askLot1);
        tvBuy1Price.setText(market.bid1);
        tvBuy1Quantity.setText(market.bidLot1);
        // 开多的对手价是卖一，开空的对手价是买一
        tvOpenMorePrice.setText(market.ask1);
        tvOpenEmptyPrice.setText(market.bid1);
    }

    /** 保证金 = 价格 × 手数 × 合约乘数 × 多头保证金率；可开手数按可用资金计算 */
    private void refreshMargin() {
        if (mSelectProduct == null || tvMargin == null) {
            return;
        }
        ImitateQueryInstrumentResponse info = ImitateProdCodeManager.getInstance().getProdCodeInfo(mSelectProduct.instID);
        ImitateMarginRateResponse rate = ImitateRateCacheManager.getInstance().getMarginRate(mSelectProduct.instID);
        String text = etInputPrice.getText().toString().trim();
        double price = TextUtils.isEmpty(text) ? MathUtil.convert2Double(mSelectProduct.last) : MathUtil.convert2Double(text);
        // The margin needs the instrument info, the margin rate and a positive price; if any is
        // missing the text shows "--" instead of a guess.
        if (info == null || rate == null || price <= 0) {
            tvMargin.setText("保证金：--");
            return;
        }
        // Per lot: price 450 × multiple 1000 × ratio 0.1 + 0 per lot = 45000; with 2 lots the
        // margin is 90000, and 100000 available gives floor(100000 / 45000) = 2 lots that can be
        // opened.
        double perHand = price * MathUtil.convert2Double(info.getVolumeMultiple()) * rate.getLongMarginRatioByMoney()
                + rate.getLongMarginRatioByVolume();
        // An empty or zero lot count is treated as one lot for this estimate only; the order
        // itself still rejects it.
        int num = Math.max(1, MathUtil.convert2Int(etInputNum.getText().toString().trim()));
        String margin = "保证金：" + FormatUtils.formatFundsPrice(perHand * num);
        if (asset != null && perHand > 0) {
            margin += "  可开：" + (int) Math.floor(asset.getAvailable() / perHand) + "手";
        }
        tvMargin.setText(margin);
    }

    @Override
    public void showFuturesMarketList(ArrayList<MarketEntity> markets) {
        futuresMarkets = markets;
        // Only the first list auto-selects a contract; later lists do not replace the user's
        // choice.
        if (mSelectProduct == null && !CollectionUtil.isEmpty(markets)) {
            selectProduct(markets.get(0));
        }
    }

    @Override
    public void updateInfoByChoose(@Nullable MarketEntity item) {
        selectProduct(item);
    }

    @Override
    public void showProdCodeInfo() {
        refreshMargin();
    }

    @Override
    public void showMarginRate() {
        refreshMargin();
    }

    @Override
    public void showCommRate() {
        refreshMargin();
    }

    @Override
    public void showPositionData(List<? extends PositionList3Entity.PositionEntity> entities) {
        if (positionFragment != null) positionFragment.showPosition(entities);
    }

    @Override
    public void rspConditionBillForAlert(PositionList2Entity.PositionEntity entity, ConditionBillListEntity.ConditionBillEntity list) {
        ToastUtil.showToast("当前平仓会导致该笔持仓的条件平仓单手数不足而失效哦。");
    }

    @Override
    public void refreshMinView() {
        if (mSelectProduct != null) restartMarketRefresh();
    }

    @Override
    public void showTradingRate(TradingRateBean entity) {
        refreshMargin();
    }

    @Override
    public void showAsset(ImitateQueryTradingAccountResponse asset) {
        this.asset = asset;
        refreshMargin();
    }

    @Override
    public void showDeclarationSuccess(ImitateOrderInsertResponse entity) {
        showAlert(getString(R.string.trade_declaration_success));
        etInputNum.setText("");
        // Flag 1 is the one this page posts itself; its own subscriber acts only on flag 2, so
        // this post does not trigger a second asset request here.
        EventBus.getDefault().post(new ImitateDeclarationEvent(1));
        EventBus.getDefault().post(new ImitatePlaceOrderPageRefreshEvent(1));
        // The asset is requested again after two seconds; isAdded skips the request if the page
        // has been removed in the meantime.
        mainHandler.postDelayed(() -> {
            if (isAdded()) presenter.reqAsset();
        }, 2000);
    }

    /** 行情回调可能来自行情线程，切到主线程处理 */
    @Override
    public void showMarket(List<? extends MarketEntity> entities) {
        // The list is copied on the calling thread so that the posted work reads the entries as
        // they were at the call.
        List<MarketEntity> copy = new ArrayList<>(entities);
        mainHandler.post(() -> {
            // Late posts after the page is detached or before the views exist are dropped.
            if (!isAdded() || tvNewPrice == null) return;
            // Merges by contract into tradeMarkets, so quotes for both the selected contract and
            // held contracts build up in one list.
            ImitateTradeUtil.amendmentMarketData(tradeMarkets, copy);
            for (MarketEntity market : tradeMarkets) {
                if (mSelectProduct != null && TextUtils.equals(market.instID, mSelectProduct.instID)) updateQuote(market);
            }
            // The holdings tab is fed only while it is visible.
            if (positionFragment != null && positionFragment.isVisible()) {
                positionFragment.queryMarketSuccess(tradeMarkets);
            }
        });
    }

    @Override
    public void showAddOpenInfoDialog(String instrumentId) {
        AccountUtil.showAddOpenInfoDialog(mActivity, instrumentId);
    }

    /** 持仓页点平仓 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitateClosePositionEvent event) {
        String marketCode = ImitateTradeUtil.getMarketCode(event.instanceId);
        // The close window's confirm reuses showTradeConfirm, so closing goes through the same
        // confirm dialog and declaration request as opening.
        new ImitateCloseFuturesPositionPopView(mActivity, event.instanceId, event.direction, event.defaultUnit, marketCode,
                (prodCode, exchType, price, num, order) -> showTradeConfirm(marketCode, exchType, prodCode, num, order,
                        ImitateTradeUtil.getDeclarationText(exchType)), 1).show();
    }

    /** 列表里选了一个合约 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitateChangeOrderInfoEvent event) {
        presenter.showInfoByInstrumentID(event.getInstrumentID());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitateChangePlaceOrderProductEvent event) {
        if (tvProdCode == null) return;
        // The sticky event is removed once consumed, so it is not replayed on the next
        // registration or the next initView.
        EventBus.getDefault().removeStickyEvent(event);
        selectProduct(event.marketEntity);
    }

    /** 持仓合约变化：行情同时订阅这些合约 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitatePlaceOrderMarketEvent event) {
        // Only flag 1 changes the extra codes; other flags are ignored here.
        if (event.getFlag() == 1) {
            extraProCodes = event.getProCodes();
            restartMarketRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ImitateDeclarationEvent event) {
        if (event.getFlag() == 2) presenter.reqAsset();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        presenter.startAssetRefresh();
        // Quote polling resumes only once a contract exists, since restartMarketRefresh needs the
        // selection for its code list.
        if (mSelectProduct != null) restartMarketRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Both polls stop while hidden and start again in onSupportVisible.
        presenter.stopMarketRefresh();
        presenter.stopAssetRefresh();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new events from arriving; clearing the handler then drops
        // pending quote and asset posts before polling is stopped.
        EventBus.getDefault().unregister(this);
        mainHandler.removeCallbacksAndMessages(null);
        presenter.stopMarketRefresh();
        presenter.stopAssetRefresh();
        super.onDestroy();
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    @Override
    public void onRefreshFail() {
    }

    @Override
    public <T> void onRefreshSuccess(T data) {
    }

    @Override
    public void onLoadMoreFail() {
    }

    @Override
    public <T> void onLoadMoreSuccess(T data) {
    }
}
