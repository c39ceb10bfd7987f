/*
 * Presenter for a futures asset screen that loads account assets and positions over HTTP, submits
 * orders, and shows market quotes received over a shared socket. Market quotes work in three
 * steps: startMarketRefresh adds a socket listener, schedules a repeating 9203 request on channel
 * 310, and registers 9402 push for the same product codes. The listener then routes each response
 * to the view by channel and exchange code. Quick-close quotes use a one-off 9203 request on
 * channel 311 and reach the view through the same listener. Asset refresh repeats the asset query
 * on a timer and splits each position into long and short rows. The stop methods take down the
 * tasks and the listener, and each scheduled task also removes itself once the view is gone.
 */
package com.ixronix.pm.futures.asset.presenter;


import com.ixronix.pm.R;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.futures.asset.contract.AssetContract;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.PositionList2Entity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.business.M9414Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.RspListMarket;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.transfer.req.MobileReq9203;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.tendcloud.tenddata.TCAgent;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class AssetPresenter extends BasePresenterImpl<AssetContract.View> implements AssetContract.Presenter {

    /**
     * Channel number stamped on the repeating quote request and its 9402 push registration; the
     * listener compares replies against it to tell the periodic feed apart from quick-close
     * replies.
     */
    private int marketChannel = 310;
    /**
     * Separate channel for the one-off quick-close query, so its 9203 reply goes to
     * showQuickClosePosition rather than showMarket even though both use exchange code 9203.
     */
    private int quickCloseChannel = 311;
    /**
     * Handle of the repeating quote send; scheduleMarketRequest replaces it and stopMarketRefresh
     * removes it.
     */
    private ScheduledFuture<?> marketTask;
    private ScheduledFuture<?> assetRefreshTask;
    /**
     * Holds only the subscription from the most recent asset refresh tick, because each tick
     * overwrites it; stopAssetRefresh can therefore dispose only that one.
     */
    private Disposable assetRefreshDisposable;
    /**
     * Built once per scheduleMarketRequest and resent unchanged on every tick, so its bytes
     * reflect the product codes at build time.
     */
    private RequestBean marketRequest;

    /**
     * Receives every socket response while registered. Only three (channel, exchange code) pairs
     * are handled: 310/9203 and 310/9414 update the quote list, and 311/9203 fills the quick-close
     * view. Any other response, such as a 9414 on channel 311, is ignored.
     */
    private SocketManager.OnCompletedListener socketCompletedListener = new SocketManager.OnCompletedListener() {
        @Override
        public void completed(ResponseBean responseBean) {
            if (responseBean.msgID.channel == marketChannel && responseBean.msgID.exchCode == 9203) {
                //行情查询应答处理
                marketService.rsp9203(responseBean.body, new RspListMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> datas) {
                        if (AssetPresenter.this.view != null)
                            AssetPresenter.this.view.showMarket(datas);
                    }
                });
            } else if (responseBean.msgID.channel == quickCloseChannel && responseBean.msgID.exchCode == 9203) {
                // The progress dialog opened by queryNewestFiveRange is hidden as soon as a reply
                // arrives on the quick-close channel, before the body is parsed.
                if (AssetPresenter.this.view != null)
                    AssetPresenter.this.view.hideProgressDialog();
                quickCloseService.rsp9203(responseBean.body, new RspListMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> datas) {
                        if (AssetPresenter.this.view != null)
                            AssetPresenter.this.view.showQuickClosePosition(datas);
                    }

                    // Parse failures of the quick-close reply are dropped; the dialog has already
                    // been hidden above.
                    @Override
                    public void rspException(Exception e) {
                    }
                });
            } else if (responseBean.msgID.channel == marketChannel && responseBean.msgID.exchCode == 9414) {
                // 9414 replies on the market channel go to the same showMarket view method as the
                // 9203 replies, only through the 9414 parser.
                service9414.response_9414(responseBean.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> datas) {
                        if (AssetPresenter.this.view != null)
                            AssetPresenter.this.view.showMarket(datas);
                    }
                });
            }
        }
    };
    /**
     * The listener above reads these fields only when it is invoked, which happens after
     * construction, so their declaration order does not matter. Each of the two 9203 services has
     * its own channel and its own req9203 fields, so building a quick-close request does not touch
     * the periodic request's settings.
     */
    private M9203Service marketService = new M9203Service(marketChannel);
    private M9203Service quickCloseService = new M9203Service(quickCloseChannel);
    private M9414Service service9414 = new M9414Service(marketChannel);
    /**
     * One field set, fetched once, shared by the periodic 9203 request and the 9402 push
     * registration so both carry the same columns.
     */
    private ArrayListMsg marketFields = MarketServiceUtil.getFields();

    /**
     * 持仓 数据解析，按照多空，展示
     */
    private ResultBean<Asset2Entity> splitPositionEntries(ResultBean<Asset2Entity> result) {
        // A result without data, or data without a position list, is returned unchanged.
        if (result.data == null)
            return result;
        List<PositionList2Entity.PositionEntity> queryList = result.data.query_value_defer;
        if (queryList == null)
            return result;
        // Each source entry yields zero, one or two rows: one built with flag 1 when long_amt is
        // above 0, and one built with flag 0 when short_amt is above 0. For example long_amt "3"
        // and short_amt "2" give two rows, while 0 and 0 give none and the entry disappears.
        List<PositionList2Entity.PositionEntity> tempList = new ArrayList<>();
        int count = queryList.size();
        int longAmt, shortAmt;
        for (int x = 0; x < count; x++) {
            PositionList2Entity.PositionEntity p = queryList.get(x);
            longAmt = MathUtil.convertToInt(p.long_amt);
            shortAmt = MathUtil.convertToInt(p.short_amt);
            if (longAmt > 0) {
                PositionList2Entity.PositionEntity pe = new PositionList2Entity.PositionEntity();
                pe.setData(1, p);
                tempList.add(pe);
            }
            if (shortAmt > 0) {
                PositionList2Entity.PositionEntity pe = new PositionList2Entity.PositionEntity();
                pe.setData(0, p);
                tempList.add(pe);
            }
        }
        // The list is replaced in place, so the returned result is the same object that was passed
        // in and its list now holds the split rows.
        queryList.clear();
        queryList.addAll(tempList);
        return result;
    }

    /**
     * Uses the market channel and the shared field set, so pushed quotes come back under the same
     * channel the listener checks.
     */
    private void register9402Push(String code) {
        //注册9402推送
        SocketManager.getInstance().reqRegister9402Push(code, marketFields, marketChannel);
    }

    /**
     * Cancels any earlier polling task, then sets the product codes and fields on the shared
     * marketService request and serializes it once. It then schedules a task that resends those
     * bytes with argument 5. Each tick first checks the view and removes its own task when the
     * view is null.
     */
    private void scheduleMarketRequest(String code) {
        try {
            // Removing the old task first keeps a single poller running; without it, calling this
            // again would leave the previous product list polling as well.
            if (marketTask != null && !marketTask.isCancelled())
                ThreadPoolManager.getInstance().removeTask(marketTask);
            //处理 行情数据请求
            M9203Service service9203 = marketService;
            MobileReq9203 mobileReq9203 = service9203.req9203;
            //存入商品代码
            mobileReq9203.prod_code = code;
            //存入字段集
            mobileReq9203.alm_view_field = marketFields;
            MsgID msgID = new MsgID(service9203.getExchCode(), service9203.getType(), marketChannel);
            // Bytes are captured here, so later changes to req9203 do not affect what each tick
            // sends.
            marketRequest = new RequestBean(service9203.reqMsgToBytes(), msgID);
            marketTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if (view == null) {
                        ThreadPoolManager.getInstance().removeTask(marketTask);
                        return;
                    }
                    try {
                        // A failed send on one tick is only printed and does not stop the
                        // schedule; the next tick tries again.
                        SocketManager.getInstance().sendRequest(marketRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5);
        } catch (Exception e) {
            // If building or scheduling the request throws, nothing is scheduled and marketTask
            // keeps its earlier value.
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /**
     * Builds the order JSON from the exchange, instrument, direction (bs), offset flag, volume and
     * limit price, posts it, and passes the result to showDeclarationSuccess. Both outcomes also
     * send an analytics event whose label depends on exchCode. An exchCode that matches none of
     * the six ExchTypeEnum codes sends no event.
     */
    @Override
    public void declaration(String exchanngeId, String instrumentID, String exchCode, String volumeTotalOriginal, TradeTypeBean tradeTypeBean, MarketPriceOrder marketPriceOrder) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("exchangeID", exchanngeId);
        jsonObject.addProperty("instrumentID", instrumentID);
        jsonObject.addProperty("direction", tradeTypeBean.bs);
        jsonObject.addProperty("combOffsetFlag", tradeTypeBean.offset_flag);
        jsonObject.addProperty("volumeTotalOriginal", volumeTotalOriginal);
        // limitPrice is always sent; the three market-order fields below are added only when
        // non-empty, so an absent value is omitted rather than sent as an empty string.
        jsonObject.addProperty("limitPrice", marketPriceOrder.limitPrice);
        //市价单相关字段，有值时才上送
        if (!TextUtils.isEmpty(marketPriceOrder.orderPriceType))
            jsonObject.addProperty("orderPriceType", marketPriceOrder.orderPriceType);
        if (!TextUtils.isEmpty(marketPriceOrder.timeCondition))
            jsonObject.addProperty("timeCondition", marketPriceOrder.timeCondition);
        if (!TextUtils.isEmpty(marketPriceOrder.volumeCondition))
            jsonObject.addProperty("volumeCondition", marketPriceOrder.volumeCondition);
        String json = jsonObject.toString();
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_DECLARATION, json);
        Disposable disposable = HttpFuturesClient.getService(AssetService.class)
                .declaration(map)
                .compose(RxResultUtil.<DeclarationBean>handleFuturesResult())
                .compose(RxUtil.<ResultBean<DeclarationBean>>rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<DeclarationBean>>(view, 1) {
                    @Override
                    public void onFail(Throwable throwable) {
                        // Base failure handling runs first, then the analytics event marks the
                        // submission as failed.
                        super.onFail(throwable);
                        HashMap<String, Object> map = new HashMap<>();
                        // Both open directions share the ta_submit_open label, spot buy and spot
                        // sell each have their own label, and both close directions share
                        // ta_submit_close. The map records the instrument, the direction name and
                        // the result.
                        if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                        } else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                        } else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy), map);
                        } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell), map);
                        } else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                        } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<DeclarationBean> resultBean) {
                        // The view is told of success before the analytics event is recorded.
                        AssetPresenter.this.view.showDeclarationSuccess(resultBean.data);
                        HashMap<String, Object> map = new HashMap<>();
                        if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                        } else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                        } else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy), map);
                        } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell), map);
                        } else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                        } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                        }
                    }
                });
        // Kept in the inherited disposables collection alongside the other one-shot requests.
        disposables.add(disposable);
    }

    @Override
    public void onRefresh(boolean isFirst) {
        // isFirst is not used; both requests start independently, so their replies may arrive in
        // either order.
        queryAsset();
        reqPositionList();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onLoadDefault() {
    }

    @Override
    public void queryAsset() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String json = jsonObject.toString();
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_TRADE_ASSET, json);
        Disposable disposable = HttpFuturesClient.getService(AssetService.class)
                .queryAsset(map)
                .compose(RxResultUtil.<Asset2Entity>handleFuturesResult())
                .compose(RxUtil.<ResultBean<Asset2Entity>>rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<Asset2Entity>>(view, 2) {
                    @Override
                    public void onFail(Throwable throwable) {
                        // Server code HJ4008 shows the clearing state, and other server error
                        // codes fall back to base handling. A throwable that is not a
                        // ServerErrorStatusException gets no handling here.
                        if (throwable instanceof ServerErrorStatusException) {
                            ServerErrorStatusException ex = (ServerErrorStatusException) throwable;
                            String code = ex.getCode();
                            switch (code) {
                                case "HJ4008":
                                    AssetPresenter.this.view.showAssetClearing();
                                    break;
                                default:
                                    super.onFail(throwable);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<Asset2Entity> result) {
                        AssetPresenter.this.view.showAsset(result);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void queryNewestFiveRange(String prodCode) {
        view.showProgressDialog(null);
        try {
            M9203Service service9203 = quickCloseService;
            MobileReq9203 mobileReq9203 = service9203.req9203;
            //存入商品代码
            mobileReq9203.prod_code = prodCode;
            //存入字段集
            mobileReq9203.alm_view_field = MarketServiceUtil.getDetailFields();
            MsgID msgID = new MsgID(service9203.getExchCode(), service9203.getType(), quickCloseChannel);
            final RequestBean requestBean = new RequestBean(service9203.reqMsgToBytes(), msgID);
            ThreadPoolManager.getInstance().sumbit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the pool; if the send throws, the dialog is hidden from here
                        // because no reply will come.
                        SocketManager.getInstance().sendRequest(requestBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.hideProgressDialog();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
            // Failure to build or serialize the request also hides the dialog, since nothing was
            // sent.
            view.hideProgressDialog();
        }
    }

    @Override
    public void reqPositionList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instrumentID", "");
        String json = jsonObject.toString();
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_POSITION_LIST, json);
        Disposable disposable = HttpFuturesClient.getService(AssetService.class)
                .getPositionList(map)
                .compose(RxResultUtil.<PositionList3Entity>handleFuturesResult())
                .compose(RxUtil.<ResultBean<PositionList3Entity>>rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<PositionList3Entity>>() {
                    @Override
                    public void onSuccess(ResultBean<PositionList3Entity> resultBean) {
                        //展示持仓列表
                        AssetPresenter.this.view.rspPositionListSucceeded(resultBean.data.list);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void startAssetRefresh() {
        if (assetRefreshTask != null && !assetRefreshTask.isCancelled())
            ThreadPoolManager.getInstance().removeTask(assetRefreshTask);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String json = jsonObject.toString();
        final HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_TRADE_ASSET, json);
        try {
            assetRefreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if (view == null) {
                        ThreadPoolManager.getInstance().removeTask(assetRefreshTask);
                        return;
                    }

                    // Each tick starts a new subscription whose results are delivered on the
                    // Android main thread. It is not added to disposables; only the latest one is
                    // reachable through assetRefreshDisposable.
                    assetRefreshDisposable = HttpFuturesClient.getService(AssetService.class)
                            .queryAsset(map)
                            .compose(RxResultUtil.<Asset2Entity>handleFuturesResult())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new HttpObserver<ResultBean<Asset2Entity>>() {
                                @Override
                                public void onFail(Throwable throwable) {
                                    if (throwable instanceof ServerErrorStatusException) {
                                        ServerErrorStatusException ex = (ServerErrorStatusException) throwable;
                                        String code = ex.getCode();
                                        switch (code) {
                                            // Unlike queryAsset, HJ4008 is ignored silently on the
                                            // timed path, so the clearing state is not shown again
                                            // every period.
                                            case "HJ4008":
                                                break;
                                            default:
                                                super.onFail(throwable);
                                                break;
                                        }
                                    }
                                }

                                @Override
                                public void onSuccess(ResultBean<Asset2Entity> resultBean) {
                                    if (AssetPresenter.this.view != null) {
                                        // 持仓按多空拆分，一个品种可有两条
                                        ResultBean<Asset2Entity> bean = splitPositionEntries(resultBean);
                                        if (bean.data != null)
                                            AssetPresenter.this.view.showTimingRefreshAssetSuccess(bean.data);
                                    }
                                }
                            });
                }
            }, 5, 30);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startMarketRefresh(List<String> setCodes) {
        //添加行情服务
        SocketManager.getInstance().addOnCompletedListener(socketCompletedListener);
        //处理prod_code
        String prodStr = StringUtils.getProdCodeString(setCodes);
        scheduleMarketRequest(prodStr);
        register9402Push(prodStr);
    }

    @Override
    public void stopAssetRefresh() {
        // Removes the timer and disposes the most recent in-flight query; earlier tick
        // subscriptions are not reachable from here.
        ThreadPoolManager.getInstance().removeTask(assetRefreshTask);
        if (assetRefreshDisposable != null)
            assetRefreshDisposable.dispose();
    }

    @Override
    public void stopMarketRefresh() {
        // With the listener removed, replies still pending, including a quick-close reply, no
        // longer reach the view. The 9414 stream is also cancelled.
        SocketManager.getInstance().removeListener(socketCompletedListener);
        ThreadPoolManager.getInstance().removeTask(marketTask);
        SocketManager.getInstance().cancel9414();
    }
}
