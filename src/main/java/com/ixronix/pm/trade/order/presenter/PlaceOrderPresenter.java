/*
 * Drives an order-entry screen: it fetches account assets and trading rates over HTTP, submits
 * orders, and keeps quotes for one product fresh through a shared socket connection. Assets arrive
 * either once through reqAsset or repeatedly through startAssetRefresh, and both paths reshape
 * positions with splitPositionsByDirection before handing them to the view. Quotes come from a
 * periodic socket request plus a push registration, and socketListener picks out the replies
 * tagged with this presenter's channel. Each start method is paired with a stop method that
 * removes the scheduled task and, where present, the listener or subscription. Every callback
 * checks or uses mView, so results that land after the view detaches are dropped or stop their
 * timer.
 */
package com.ixronix.pm.trade.order.presenter;


import com.ixronix.pm.R;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.market.data.MarketEntity;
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
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.contract.PlaceOrderContract;
import com.ixronix.pm.trade.order.data.PlaceOrderService;
import com.ixronix.pm.trade.order.data.entity.TradeTypeBean;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;
import com.ixronix.pm.trade.order.event.PlaceOrderPageRefreshEvent;
import com.ixronix.pm.trade.util.TradeRateManager;
import com.tendcloud.tenddata.TCAgent;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;

public class PlaceOrderPresenter extends BasePresenterImpl<PlaceOrderContract.View> implements PlaceOrderContract.Presenter {

    /**
     * Handle of the repeating quote request; scheduleMarketRequest replaces it and
     * stopMarketRefresh removes it, so only one quote timer runs per presenter.
     */
    private ScheduledFuture<?> marketTask;
    /**
     * Serialized quote request built once per scheduleMarketRequest call; the timer resends these
     * same bytes on each tick, so changing the product requires rescheduling.
     */
    private RequestBean requestBean;
    /**
     * Channel tag written into every outgoing socket message and checked on every reply; it must
     * be initialized before the two market services below, which take it in their constructors,
     * and field initializers run in textual order.
     */
    private int requestChannel = 300;
    /**
     * Handle of the repeating asset query, replaced by each startAssetRefresh call and removed by
     * stopAssetRefresh or by the task itself once the view is gone.
     */
    private ScheduledFuture<?> assetTask;
    /**
     * Subscription of the most recent periodic asset request, kept so stopAssetRefresh can dispose
     * the one still in flight.
     */
    private Disposable assetDisposable;

    // 监听行情刷新
    private SocketManager.OnCompletedListener socketListener = new SocketManager.OnCompletedListener() {
        @Override
        public void completed(ResponseBean data) {
            if (data.msgId.channel == requestChannel && data.msgId.msgCode == 9203) {
                marketService9203.response_9203(data.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> data) {
                        // The reply can arrive after the view has detached, so a null view simply
                        // drops the quote.
                        if (mView == null) return;
                        mView.showMarket(data);
                    }

                    // Empty and failed parses are deliberately ignored, leaving the last quote
                    // shown on screen.
                    @Override
                    public void rspEmpty() {

                    }

                    @Override
                    public void rspException(Exception e) {

                    }
                });
            } else if (data.msgId.channel == requestChannel && data.msgId.msgCode == 9414) {
                marketService9414.response_9414(data.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> data) {
                        if (mView == null) return;
                        mView.showMarket(data);
                    }
                });
            }
        }
    };

    /**
     * Both services are bound to the same channel, so their requests and the replies filtered by
     * socketListener line up.
     */
    private M9414Service marketService9414 = new M9414Service(requestChannel);
    private M9203Service marketService9203 = new M9203Service(requestChannel);
    /**
     * Field list sent with both the periodic request and the push registration, so both return the
     * same quote columns.
     */
    private ArrayListMsg tradeFields = MarketServiceUtil.getTradeFields();


    @Override
    public void onLoadDefault() {
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * A refresh re-queries assets and rates and then broadcasts a page-refresh event with the
     * value 1, so other components on the page can reload their own data; the user flag is not
     * used.
     */
    @Override
    public void onRefresh(boolean fromUser) {
        reqAsset();
        reqRate();
        EventBus.getDefault().post(new PlaceOrderPageRefreshEvent(1));
    }

    /**
     * One-shot asset query for the current trading account. On success the positions are split by
     * direction, shown, and their long/short margin is saved to TradeRateManager; a null data
     * payload shows nothing and saves nothing.
     */
    @Override
    public void reqAsset() {
        String params;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        params = jsonObject.toString();

        HashMap paramsMap = RequestParamsCreator.getInstance().getParamsMap
                (HttpRequestCodeEnum.TRADE_ASSET, params);
        // handleResult turns the raw reply into a ResultBean or an error, and rxSchedulerHelper
        // sets the threads; adding the subscription to mCompositeDisposable lets the base
        // presenter dispose it on detach.
        mCompositeDisposable.add((Disposable) HttpAppGoldvClient.getService(AssetService.class).queryAsset(paramsMap)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<AssetEntity>>(mView, 2) {
                    @Override
                    public void onSuccess(ResultBean<AssetEntity> response) {
                        if (mView == null) return;
                        AssetEntity data = splitPositionsByDirection(response).data;
                        if (data != null) {
                            mView.showAsset(data);
                            TradeRateManager.getInstance().saveLsMargin(data.query_value_ls_margin);
                        }
                    }

                    @Override
                    public void onFail(Throwable t){
                        // A server status error with code HJ4008 is swallowed silently, while any
                        // other server code falls back to the default HttpObserver handling.
                        if (t instanceof ServerErrorStatusException) {
                            String message = ((ServerErrorStatusException) t).getCode();
                            switch (message) {
                                default:
                                    super.onFail(t);
                                    break;
                                case "HJ4008":
                                    break;
                            }
                        }
                    }
                }));
    }

    // 将持仓按多空方向拆分为单独的条目
    private ResultBean<AssetEntity> splitPositionsByDirection(ResultBean<AssetEntity> resultBean) {
        AssetEntity data = resultBean.data;
        if (data == null) return resultBean;
        List<PositionListEntity.PositionEntity> query_value_defer = data.query_value_defer;

        if (query_value_defer == null) return resultBean;
        List<PositionListEntity.PositionEntity> processedDataList = new ArrayList<>();
        int size = query_value_defer.size();
        for (int i = 0; i < size; i++) {
            PositionListEntity.PositionEntity positionEntity = query_value_defer.get(i);
            int long_amt = MathUtil.convertToInt(positionEntity.long_amt);
            int short_amt = MathUtil.convertToInt(positionEntity.short_amt);
            if (long_amt > 0) {
                PositionListEntity.PositionEntity longPositionEntity = new PositionListEntity.PositionEntity();
                longPositionEntity.setData(1, positionEntity);
                processedDataList.add(longPositionEntity);
            }
            if (short_amt > 0) {
                PositionListEntity.PositionEntity shortPositionEntity = new PositionListEntity.PositionEntity();
                shortPositionEntity.setData(0, positionEntity);
                processedDataList.add(shortPositionEntity);
            }
        }
        // Clearing and refilling the original list, rather than swapping it, keeps the same list
        // object inside the AssetEntity that is then shown.
        query_value_defer.clear();
        query_value_defer.addAll(processedDataList);
        return resultBean;
    }

    @Override
    public void startAssetRefresh() {
        if (assetTask != null && !assetTask.isCancelled()) {
            ThreadPoolManager.getInstance().removeTask(assetTask);
        }
        String params;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        params = jsonObject.toString();

        // The request map is built once, here, so every tick reuses the account number that was
        // current when the refresh started.
        final HashMap paramsMap = RequestParamsCreator.getInstance().getParamsMap
                (HttpRequestCodeEnum.TRADE_ASSET, params);
        try {
            assetTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The task stops itself once the view has detached, so a forgotten
                    // stopAssetRefresh does not poll forever.
                    if (mView == null) {
                        ThreadPoolManager.getInstance().removeTask(assetTask);
                        return;
                    }
                    // Each tick starts a new request and keeps only its subscription; the timer
                    // runs on a pool thread, so results are moved to the Android main thread
                    // before they touch the view.
                    assetDisposable = (Disposable) HttpAppGoldvClient.getService(AssetService.class).queryAsset(paramsMap)
                            .compose(RxResultUtil.handleResult())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new HttpObserver<ResultBean<AssetEntity>>() {
                                @Override
                                public void onSuccess(ResultBean<AssetEntity> response) {
                                    if (mView == null) return;
                                    AssetEntity data = splitPositionsByDirection(response).data;
                                    if (data != null) {
                                        mView.showAsset(data);
                                        TradeRateManager.getInstance().saveLsMargin(data.query_value_ls_margin);
                                    }
                                }
                                @Override
                                public void onFail(Throwable t){
                                    // Same handling as reqAsset: HJ4008 is ignored, and other
                                    // server codes get the default handling.
                                    if (t instanceof ServerErrorStatusException) {
                                        String message = ((ServerErrorStatusException) t).getCode();
                                        switch (message) {
                                            default:
                                                super.onFail(t);
                                                break;
                                            case "HJ4008":
                                                break;
                                        }
                                    }
                                }
                            });
                }
            }, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopAssetRefresh() {
        // Removes the timer first so no new request starts, then disposes whichever request is
        // still in flight.
        ThreadPoolManager.getInstance().removeTask(assetTask);
        if (assetDisposable != null) {
            assetDisposable.dispose();
        }
    }

    @Override
    public void startMarketRefresh(String prodCode) {
        SocketManager.getInstance().addOnCompletedListener(socketListener);
        scheduleMarketRequest(prodCode);
        register9402Push(prodCode);
    }

    @Override
    public void stopMarketRefresh() {
        SocketManager.getInstance().removeListener(socketListener);
        ThreadPoolManager.getInstance().removeTask(marketTask);
        SocketManager.getInstance().cancel9414();
    }

    @Override
    public void reqDeclaration(String prodCode, String exchType, String entr_price, String entr_amount,
                               String clientSerialNo, final TradeTypeBean tradeTypeBean) {

        String params;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.addProperty("prod_code", prodCode);
        jsonObject.addProperty("exch_type", exchType);
        jsonObject.addProperty("entr_price", entr_price);
        jsonObject.addProperty("entr_amount", entr_amount);
        jsonObject.addProperty("client_serial_no", clientSerialNo);
        jsonObject.addProperty("b_market_id", tradeTypeBean.b_market_id);
        jsonObject.addProperty("bs", tradeTypeBean.bs);
        jsonObject.addProperty("offset_flag", tradeTypeBean.offset_flag);
        if (tradeTypeBean.cov_type != null) { // cov_type 为空时不传
            jsonObject.addProperty("cov_type", tradeTypeBean.cov_type);
        }
        params = jsonObject.toString();

        final HashMap paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.DECLARATION, params);
        mCompositeDisposable.add((Disposable) HttpAppGoldvClient.getService(AssetService.class).declaration(paramsMap)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<DeclarationBean>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<DeclarationBean> response) {
                        // The result is passed to the view before analytics is recorded, so the
                        // screen updates even if event logging fails later. Opening long and
                        // opening short share the ta_submit_open label, and both closing codes
                        // share ta_submit_close.
                        mView.showDeclarationSuccess(response.data);
                        HashMap<String, Object> map = new HashMap<>();
                        if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_open),
                                    map);
                        } else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_open),
                                    map);
                        } else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy),
                                    map);
                        } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell),
                                    map);
                        } else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_close),
                                    map);
                        } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_close),
                                    map);
                        }
                    }
                    @Override
                    public void onFail(Throwable t){
                        if (t instanceof ServerErrorStatusException) {
                            String code = ((ServerErrorStatusException) t).getCode();

                            switch (code) {
                                default:
                                    super.onFail(t);
                                    break;

                                // HJ9998 shows the add-open info dialog with the server's message
                                // instead of the default error handling.
                                case "HJ9998":
                                    mView.showAddOpenInfoDialog(t.getMessage());
                                    break;
                            }
                        }

                        // Failure analytics is recorded for every error type, not only server
                        // status errors, with the same direction mapping used on success.
                        HashMap<String, Object> map = new HashMap<>();
                        if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_open),
                                    map);
                        } else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_open),
                                    map);
                        } else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy),
                                    map);
                        } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell),
                                    map);
                        } else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_close),
                                    map);
                        } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchType)) {
                            map.put("品种名称", prodCode);
                            map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),
                                    ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_close),
                                    map);
                        }
                    }
                }));

    }

    @Override
    public void reqRate() {
        String params;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        params = jsonObject.toString();

        final HashMap paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RATE_QUERY, params);
        mCompositeDisposable.add((Disposable) HttpAppGoldvClient.getService(PlaceOrderService.class).getRate(paramsMap)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<TradingRateBean>>() {
                    @Override
                    public void onSuccess(ResultBean<TradingRateBean> response) {
                        mView.showTradingRate(response.data);
                    }
                }));
    }

    @Override
    public void queryConditionBillListWhenClose(final String amount, final PositionListEntity.PositionEntity position) {
        String params;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.addProperty("paginal_num", String.valueOf(9999));
        jsonObject.addProperty("oper_flag", "4");

        jsonObject.addProperty("days", String.valueOf(1));
        jsonObject.addProperty("query_type", String.valueOf(1));
        jsonObject.addProperty("curr_page", String.valueOf(1));
        jsonObject.addProperty("query_state", "1");
        params = jsonObject.toString();

        RequestManager.getInstance().reqCheckFullStop(params, new ObservableCallBack<ResultBean<ConditionBillListEntity>>() {
            @Override
            public void loadSucceeded(final ResultBean<ConditionBillListEntity> response) {
                if (mView == null) return;
                // A response whose condition-order list is null produces no alert, and neither
                // does a missing match.
                final List<ConditionBillListEntity.ConditionBillEntity> query_value = response.data.query_value;
                if (query_value == null) return;

                // 获取持仓的信息，根据条件单品种代码和多空方向匹配
                ConditionBillListEntity.ConditionBillEntity matchedConditionBill = findMatchingConditionBill(position, query_value);
                if (matchedConditionBill != null) { //如果找到了满足条件的条件单，那就判断状态和委托数量
                    // Only condition orders in state "0" or "4" are checked; bills in any other
                    // state never trigger the alert.
                    if (TextUtils.equals("0", matchedConditionBill.state) || TextUtils.equals("4", matchedConditionBill.state)) {
                        // Example: closing amount "2", condition order entr_amount "5",
                        // can_use_long "6" on a long position gives 5 > 6 − 2 = 4, so the alert is
                        // shown. With entr_amount "4", 4 > 4 is false and nothing happens.
                        int sellAmount = MathUtil.convert2Int(amount);
                        int entrAmount = MathUtil.convert2Int(matchedConditionBill.entr_amount);
                        int assetAmount;
                        // The side is taken from long_amt alone, so a position that has any long
                        // amount uses can_use_long even if it also holds a short amount.
                        if (MathUtil.convert2Int(position.long_amt) > 0) { // 多持仓用can_use_long，空持仓用can_use_short
                            assetAmount = MathUtil.convert2Int(position.can_use_long);
                        } else {
                            assetAmount = MathUtil.convert2Int(position.can_use_short);
                        }
                        if (entrAmount > assetAmount - sellAmount) { //条件单委托数量超过平仓后剩余可用数量时弹框
                            mView.rspConditionBillForAlert(position, matchedConditionBill);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the first condition order, in list order, whose product matches and whose side would
     * close this position: a sell-side bill for a long position, or a buy-side bill for a short
     * one. Returns null when nothing matches, including for an empty list.
     */
    private ConditionBillListEntity.ConditionBillEntity findMatchingConditionBill(PositionListEntity.PositionEntity position, List<ConditionBillListEntity.ConditionBillEntity> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ConditionBillListEntity.ConditionBillEntity item = list.get(i);
            // 找到品种代码匹配的条件单
            if (TextUtils.equals(item.prod_code, position.prod_code)) {
                // 判断当前委托是属于多条件单还是空条件单，分别处理，因为bs有值的是b或s
                if (TextUtils.equals(item.bs, "s") && MathUtil.convert2Int(position.long_amt) > 0) {
                    // 如果当前持仓是多，在后台它对应空方向，因为做多卖出平仓
                    return item;
                } else if (TextUtils.equals(item.bs, "b") && MathUtil.convert2Int(position.short_amt) > 0) {
                    // 如果当前持仓是空，在后台它对应多方向，因为做空买入平仓
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Subscribes to pushed quotes for the product on this presenter's channel with the same field
     * list as the polled request, so pushes reach socketListener as well.
     */
    private void register9402Push(String prodCode) {
        SocketManager.getInstance().reqRegister9402Push(prodCode, tradeFields, requestChannel);
    }

    /**
     * Fills the 9203 service's shared request with the product and fields, serializes it once, and
     * schedules it to be resent with a period argument of 5. Any existing quote timer is removed
     * first so only one product is polled.
     */
    private void scheduleMarketRequest(String prodCode) {
        try {
            //取消定时器
            if (marketTask != null && !marketTask.isCancelled()) {
                ThreadPoolManager.getInstance().removeTask(marketTask);
            }
            // This writes into the request object owned by marketService9203, so the bytes
            // produced on the next line reflect this product; later edits to it do not affect
            // requestBean.
            MobileReq9203 req = marketService9203.req;
            req.prod_code = prodCode;
            req.alm_view_field = tradeFields;
            //定时发送请求
            MsgID msgId = new MsgID(marketService9203.getExchCode(), marketService9203.getType(), requestChannel);
            requestBean = new RequestBean(marketService9203.reqMsgToBytes(), msgId);
            marketTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // As with the asset timer, the task removes itself once the view has detached.
                    if (mView == null) {
                        ThreadPoolManager.getInstance().removeTask(marketTask);
                        return;
                    }
                    // A send failure on one tick is only printed, so the timer keeps running and
                    // tries again on the next tick.
                    try {
                        SocketManager.getInstance().sendRequest(requestBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5);
        } catch (Exception e) {
            // Reached when building or serializing the request fails; in that case no new timer is
            // scheduled, although any previous one has already been removed.
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
    }
}
