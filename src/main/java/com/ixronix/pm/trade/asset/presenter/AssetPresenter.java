/*
 * Drives the asset screen: it loads account funds and positions over HTTP, polls quotes over the
 * shared market socket, submits orders and checks take-profit/stop-loss condition bills, passing
 * results to the view. Quote requests go out through SocketManager tagged with request id 310
 * (polling and push) or 311 (one-off quick-close quote), and every reply comes back through the
 * single marketListener, which routes by request id and message type. Three ScheduledFuture fields
 * hold the periodic quote, asset and condition bill jobs; each start method replaces its job, each
 * stop method cancels it, and every job also removes itself once view is null. The HTTP calls
 * share one pattern: a JSON body with the trade account number is wrapped by RequestParamsCreator
 * under a request code, sent through an AssetService or TradeSerivce call, and delivered to an
 * HttpObserver. One-off calls are kept in compositeDisposable, while the periodic ones are held in
 * their own Disposable fields.
 */
package com.ixronix.pm.trade.asset.presenter;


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
import com.ixronix.pm.marketsevice.socket.RspListMarket;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.AfterConfirmedStatusEntity;
import com.ixronix.pm.trade.TradeSerivce;
import com.ixronix.pm.trade.asset.contract.AssetContract;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.data.entity.RiskStatusEntity;
import com.ixronix.pm.trade.order.data.entity.TradeTypeBean;
import com.tendcloud.tenddata.TCAgent;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public class AssetPresenter extends BasePresenterImpl<AssetContract.View> implements AssetContract.Presenter{
    /**
     * Request id stamped on the polling request built in scheduleMarketRequest and on the push
     * registration; marketListener uses it, together with the message type, to tell those replies
     * from quick-close replies, so it must stay different from quickCloseMsgId.
     */
    private int marketMsgId = 310;
    /**
     * Request id for the one-off quote fetched by queryNewestFiveRange; replies carrying it go to
     * showQuickClosePosition instead of showMarket.
     */
    private int quickCloseMsgId = 311;
    /**
     * Encoded polling request, rebuilt on each scheduleMarketRequest call; the timer resends these
     * same bytes on every tick, so new product codes only take effect after scheduleMarketRequest
     * runs again.
     */
    private RequestBean marketRequest;
    //行情定时请求中心
    private ScheduledFuture<?> marketRefreshFuture;
    //资金定时刷新
    private ScheduledFuture<?> assetRefreshFuture;
    //条件单状态定时刷新
    private ScheduledFuture<?> conditionBillRefreshFuture;
    /**
     * The only socket listener for this presenter's quote traffic, added in startMarketRefresh and
     * removed in stopMarketRefresh. It reads marketService, quickCloseService and service9414 only
     * when a response arrives, so their being declared below it does no harm. A response matching
     * none of the three id and type pairs is ignored.
     */
    private SocketManager.OnCompletedListener marketListener = new SocketManager.OnCompletedListener() {
        @Override
        public void completed(ResponseBean response) {
            // Polling reply: request id 310 with message type 9203 is parsed by marketService and
            // shown as the market list.
            if(response.msgId.requestId == marketMsgId && response.msgId.msgType == 9203){
                marketService.rsp9203(response.body, new RspListMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> marketEntities) {
                        if(view!=null){
                            view.showMarket(marketEntities);
                        }
                    }
                });
            }else if(response.msgId.requestId == quickCloseMsgId && response.msgId.msgType == 9203){
                // The progress dialog opened by queryNewestFiveRange is closed before parsing, so
                // it goes away even when parsing ends in rspException, whose handler does nothing.
                view.hideProgressDialog();
                quickCloseService.rsp9203(response.body, new RspListMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> marketEntities) {
                        if(view!=null){
                            view.showQuickClosePosition(marketEntities);
                        }
                    }

                    @Override
                    public void rspException(Exception e) {

                    }
                });
            }else if(response.msgId.requestId == marketMsgId && response.msgId.msgType == 9414 ) {
                // Request id 310 with message type 9414 is parsed by service9414 and goes to the
                // same showMarket call as the polling reply.
                service9414.response_9414(response.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> marketEntities) {
                        if(view!=null){
                            view.showMarket(marketEntities);
                        }
                    }
                });
            }
        }
    };
    //五档服务
    private M9203Service marketService = new M9203Service(marketMsgId);
    //平仓行情
    private M9203Service quickCloseService = new M9203Service(quickCloseMsgId);
    //单品种行情服务
    private M9414Service service9414 = new M9414Service(marketMsgId);
    /**
     * Field list sent with both the polling request and the push registration, fetched once when
     * the presenter is created.
     */
    private ArrayListMsg viewFields = MarketServiceUtil.getFields();
    //定时刷新资金
    private Disposable assetDisposable;
    //定时刷新条件单状态
    private Disposable conditionBillDisposable;

    //同时持有多、空的持仓拆分为多、空两条分别显示
    private ResultBean<AssetEntity> splitPositionsByDirection(ResultBean<AssetEntity> result){
        // Works on result.data in place and returns the same ResultBean, so callers see the split
        // list either way; result.data must not be null when this is called.
        List<PositionListEntity.PositionEntity> positions = result.data.query_value_defer;
        if(positions == null){
            return  result;
        }
        List<PositionListEntity.PositionEntity> splitPositions = new ArrayList<>();
        int count = positions.size();
        // Each source row yields zero, one or two rows, long before short: long_amt 3 and
        // short_amt 2 gives a long row then a short row, long_amt 5 and short_amt 0 gives only a
        // long row, and a row with neither amount above zero is dropped.
        for(int i = 0;i < count;i++){
            PositionListEntity.PositionEntity temp = positions.get(i);
            int longAmt = MathUtil.convertToInt(temp.long_amt);
            int shortAmt = MathUtil.convertToInt(temp.short_amt);
            if(longAmt > 0){
                PositionListEntity.PositionEntity longPosition = new PositionListEntity.PositionEntity();
                // The flag 1 is passed for the long copy and 0 for the short copy below, each
                // matching the amount tested just above it.
                longPosition.setData(1,temp);
                splitPositions.add(longPosition);
            }
            if(shortAmt > 0){
                PositionListEntity.PositionEntity shortPosition = new PositionListEntity.PositionEntity();
                shortPosition.setData(0,temp);
                splitPositions.add(shortPosition);

            }
        }
        // Clearing and refilling the original list keeps result.data pointing at the same list
        // object instead of a new one.
        positions.clear();
        positions.addAll(splitPositions);
        return result;
    }

    @Override
    public void declaration(String prodCode,String exchType,String entrPrice,String entrAmount,String clientSerialNo,
                            TradeTypeBean tradeTypeBean,final PositionListEntity.PositionEntity positionEntity) {
        // Builds the order body from the given strings as they are; cov_type is added only when
        // set, so orders without it carry no such key rather than a JSON null.
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        object.addProperty("prod_code",prodCode);
        object.addProperty("exch_type",exchType);
        object.addProperty("entr_price",entrPrice);
        object.addProperty("entr_amount",entrAmount);
        object.addProperty("client_serial_no",clientSerialNo);
        object.addProperty("b_market_id", tradeTypeBean.b_market_id);
        object.addProperty("bs", tradeTypeBean.bs);
        object.addProperty("offset_flag", tradeTypeBean.offset_flag);
        if (tradeTypeBean.cov_type != null) {
            object.addProperty("cov_type", tradeTypeBean.cov_type);
        }
        String params = object.toString();
        // RequestParamsCreator wraps the JSON text under the DECLARATION request code into the map
        // that the service call sends.
        Map<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.DECLARATION, params);
        // The response passes through RxResultUtil.handleResult and then RxUtil.rxSchedulerHelper
        // before reaching the observer; the subscription is kept in compositeDisposable with the
        // other one-off calls.
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).declaration(paramsMap)
                .compose(RxResultUtil.<DeclarationBean>handleResult())
                .compose(RxUtil.<ResultBean<DeclarationBean>>rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<DeclarationBean>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<DeclarationBean> result) {
                        // The view is told first; the analytics event after it records the
                        // product, the order direction and a success result.
                        view.showDeclarationSuccess(result.data);
                        HashMap<String, Object> params = new HashMap<>();
                        // exchType is compared with six ExchTypeEnum codes: both opening
                        // directions log under ta_submit_open, both closing directions under
                        // ta_submit_close, spot buy and spot sell each have their own label, and a
                        // code matching none of them logs nothing.
                        if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            params.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), params);
                        }else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向",  ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            params.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), params);
                        }else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            params.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy), params);
                        }else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            params.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell), params);
                        }else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            params.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), params);
                        }else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            params.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), params);
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Default failure handling runs first, then the same six-way mapping as
                        // onSuccess records the attempt with a failure result.
                        super.onFail(e);
                        HashMap<String, Object> params = new HashMap<>();
                        // Mirrors the success branches key for key and differs only in the result
                        // value, so a change to one chain needs the same change in the other.
                        if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            params.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), params);
                        }else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向",  ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            params.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_open), params);
                        }else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            params.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy), params);
                        }else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            params.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell), params);
                        }else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            params.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), params);
                        }else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchType)) {
                            params.put("品种名称", prodCode);
                            params.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            params.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_submit_close), params);
                        }
                    }
                }));
    }

    private void registerPush9402(String prodCodes){
        // Registers server push for the joined product code string under marketMsgId, with the
        // same viewFields that polling uses.
        SocketManager.getInstance().reqRegister9402Push(prodCodes,viewFields,marketMsgId);
    }

    private void scheduleMarketRequest(final String prodCode){
        try {
            // Only one polling job is kept: a live earlier one is removed before the new one is
            // scheduled, so repeated calls switch products rather than stacking timers.
            if(marketRefreshFuture!=null&&!marketRefreshFuture.isCancelled()){
                ThreadPoolManager.getInstance().removeTask(marketRefreshFuture);
            }
            // marketService.req is changed in place; the same service object parses polling
            // replies in marketListener, and reqMsgToBytes encodes the request as it stands at
            // this moment.
            marketService.req.prod_code = prodCode;
            marketService.req.alm_view_field = viewFields;
            MsgID msgID = new MsgID(marketService.getExchCode(),marketService.getType(),
                    marketMsgId);
            marketRequest = new RequestBean(marketService.reqMsgToBytes(),msgID);
            // The second argument, 5, is the period handed to ThreadPoolManager.
            marketRefreshFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Once the view is gone the job removes itself, so the timer stops even if
                    // stopMarketRefresh was never called.
                    if(view == null){
                        ThreadPoolManager.getInstance().removeTask(marketRefreshFuture);
                        return;
                    }
                    try {
                        // A send failure is only printed; the next tick tries again with the same
                        // request.
                        SocketManager.getInstance().sendRequest(marketRequest);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, 5);
        } catch (Exception e) {
            // Reached when encoding or scheduling throws; no new job is then running and the view
            // gets no signal.
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    @Override
    public void startMarketRefresh(List<String> prodCodes) {
        // The listener is registered before the first request is scheduled so no reply arrives
        // unhandled; it is also what delivers replies for queryNewestFiveRange.
        SocketManager.getInstance().addOnCompletedListener(marketListener);
        // StringUtils joins the codes into one string, used both for polling and for push
        // registration.
        String prodCodeStr = StringUtils.getProdCodeString(prodCodes);
        scheduleMarketRequest(prodCodeStr);
        registerPush9402(prodCodeStr);
    }

    @Override
    public void stopMarketRefresh() {
        // Undoes startMarketRefresh: after this, replies for request ids 310 and 311 no longer
        // reach the view, including a pending quick-close quote.
        SocketManager.getInstance().removeListener(marketListener);
        ThreadPoolManager.getInstance().removeTask(marketRefreshFuture);
        //取消9414请求
        SocketManager.getInstance().cancel9414();
    }

    @Override
    public void queryAsset() {
        // One-off asset query; positions are split by direction before showAsset sees them.
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String params = object.toString();
        Map<String, String>  paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRADE_ASSET, params);
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryAsset(paramsMap)
                .compose(RxResultUtil.<AssetEntity>handleResult())
                .compose(RxUtil.<ResultBean<AssetEntity>>rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<AssetEntity>>(view, 2) {
                    @Override
                    public void onSuccess(ResultBean<AssetEntity> result) {
                        // result1 is the same object as result, with query_value_defer replaced by
                        // the split list.
                        ResultBean<AssetEntity> result1 = splitPositionsByDirection(result);
                        view.showAsset(result1);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Server code HJ4008 shows the clearing state instead of an error. Other
                        // server error codes and other failures use the default handling.
                        if (e instanceof ServerErrorStatusException) {
                            ServerErrorStatusException exception = (ServerErrorStatusException) e;
                            switch (exception.getCode()) {
                                case "HJ4008":
                                    view.showAssetClearing();
                                    break;
                                default:
                                    super.onFail(e);
                            }
                        } else {
                            super.onFail(e);
                        }

                    }
                }));
    }

    @Override
    public void stopAssetRefresh() {
        // Removes the timer first so no new query starts, then disposes only the request started
        // by the latest tick, since assetDisposable is overwritten on each tick.
        ThreadPoolManager.getInstance().removeTask(assetRefreshFuture);
        if(assetDisposable != null){
            assetDisposable.dispose();
        }
    }

    @Override
    public void startAssetRefresh() {
        // Same rule as scheduleMarketRequest: a live earlier job is replaced, not stacked.
        if(assetRefreshFuture != null && !assetRefreshFuture.isCancelled()){
            ThreadPoolManager.getInstance().removeTask(assetRefreshFuture);
        }
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String params = object.toString();
        // The request map is built once, so every tick sends the account number read at start;
        // after an account change the refresh must be restarted to query the new account.
        final Map<String, String>  paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRADE_ASSET, params);

        try {
            // Called with two numeric arguments, 5 and 5, unlike the single-argument form used for
            // quotes and condition bills; their meaning is ThreadPoolManager's.
            assetRefreshFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if(view == null){
                        ThreadPoolManager.getInstance().removeTask(assetRefreshFuture);
                        return;
                    }
                    // Not added to compositeDisposable, so only the newest subscription is
                    // reachable through assetDisposable. It observes on the Android main thread,
                    // so the view calls in the callbacks run there.
                    assetDisposable = HttpAppGoldvClient.getService(AssetService.class).queryAsset(paramsMap)
                            .compose(RxResultUtil.<AssetEntity>handleResult())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new HttpObserver<ResultBean<AssetEntity>>() {
                                @Override
                                public void onSuccess(ResultBean<AssetEntity> result) {
                                    // Both view and data are checked because the view may be gone
                                    // by the time the response arrives; a response without data is
                                    // dropped silently.
                                    if(view != null && result.data != null){
                                        ResultBean<AssetEntity> result1 = splitPositionsByDirection(result);
                                        if(result1.data != null){
                                            // The timed refresh uses its own view method and
                                            // passes only the AssetEntity, whereas showAsset
                                            // receives the whole ResultBean.
                                            view.showTimingRefreshAssetSuccess(result1.data);
                                        }
                                    }
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    // HJ4008 and any error that is not a
                                    // ServerErrorStatusException are swallowed without calling
                                    // super, so background refresh shows nothing for clearing or
                                    // for other failures; any other server code uses the default
                                    // handling.
                                    if (e instanceof ServerErrorStatusException) {
                                        ServerErrorStatusException exception = (ServerErrorStatusException) e;
                                        switch (exception.getCode()) {
                                            case "HJ4008":
                                                break;
                                            default:
                                                super.onFail(e);
                                        }
                                    }

                                }
                            });
                }
            }, 5, 5);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void stopConditionBillStatusRefresh() {
        // Same order as stopAssetRefresh: cancel the timer, then dispose the last query it
        // started.
        ThreadPoolManager.getInstance().removeTask(conditionBillRefreshFuture);
        if(conditionBillDisposable != null){
            conditionBillDisposable.dispose();
        }
    }

    //刷新条件单订单状态
    @Override
    public void startConditionBillStatusRefresh() {
        // Replaces any live earlier job, as the other start methods do.
        if(conditionBillRefreshFuture != null && !conditionBillRefreshFuture.isCancelled()){
            ThreadPoolManager.getInstance().removeTask(conditionBillRefreshFuture);
        }
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // Asks for page 1 with up to 9999 rows per page, so in practice the whole list arrives in
        // one response; the same seven fields are repeated verbatim in the three one-off condition
        // bill queries below and must be kept in step.
        object.addProperty("paginal_num", String.valueOf(9999));
        object.addProperty("oper_flag", "4");
        object.addProperty("days", String.valueOf(1));
        object.addProperty("query_type", String.valueOf(1));
        object.addProperty("curr_page", String.valueOf(1));
        object.addProperty("query_state","1");
        String params = object.toString();
        final Map<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, params);
        try {
            conditionBillRefreshFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if(view == null){
                        ThreadPoolManager.getInstance().removeTask(conditionBillRefreshFuture);
                        return;
                    }
                    // The query is skipped on a tick when either account flag is false, but the
                    // timer keeps running, so querying starts on its own once both become true.
                    if(TradeAccountManager.isTakeProfitStopLossValid()&&
                            TradeAccountManager.hasAgreeTakeProfitStopLossNotification()){
                        // conditionBillDisposable is replaced on each tick that sends a query;
                        // ticks that skip leave the previous one in place.
                        conditionBillDisposable = HttpAppGoldvClient.getService(AssetService.class).queryConditionBillList(paramsMap)
                                .compose(RxResultUtil.<ConditionBillListEntity>handleResult())
                                .compose(RxUtil.<ResultBean<ConditionBillListEntity>>rxSchedulerHelper())
                                .subscribeWith(new HttpObserver<ResultBean<ConditionBillListEntity>>() {
                                    @Override
                                    public void onSuccess(ResultBean<ConditionBillListEntity> result) {
                                        if(view != null){
                                            // The bill list is passed on as received and may be
                                            // null.
                                            view.refreshConditionBillStatus(result.data.query_value);
                                        }
                                    }
                                });
                    }

                }
            }, 5);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void refreshConditionBillStatus() {
        // One-off version of the timed condition bill query with the same fields; the result goes
        // to the same refreshConditionBillStatus view method.
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        object.addProperty("paginal_num", String.valueOf(9999));
        object.addProperty("oper_flag", "4");
        object.addProperty("days", String.valueOf(1));
        object.addProperty("query_type", String.valueOf(1));
        object.addProperty("curr_page", String.valueOf(1));
        object.addProperty("query_state","1");
        String params = object.toString();
        final Map<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, params);
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryConditionBillList(paramsMap)
                .compose(RxResultUtil.<ConditionBillListEntity>handleResult())
                .compose(RxUtil.<ResultBean<ConditionBillListEntity>>rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<ConditionBillListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ConditionBillListEntity> result) {
                        view.refreshConditionBillStatus(result.data.query_value);
                    }
                }));
    }

    @Override
    public void queryConditionBillListWhenConditionClose() {
        // Same query as refreshConditionBillStatus; only the view callback differs, showing the
        // list in a dialog.
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        object.addProperty("paginal_num", String.valueOf(9999));
        object.addProperty("oper_flag", "4");
        object.addProperty("days", String.valueOf(1));
        object.addProperty("query_type", String.valueOf(1));
        object.addProperty("curr_page", String.valueOf(1));
        object.addProperty("query_state","1");
        String params = object.toString();
        final Map<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, params);
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryConditionBillList(paramsMap)
                .compose(RxResultUtil.<ConditionBillListEntity>handleResult())
                .compose(RxUtil.<ResultBean<ConditionBillListEntity>>rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<ConditionBillListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ConditionBillListEntity> result) {
                        view.showConditionBillDialog(result.data.query_value);
                    }
                }));
    }

    @Override
    public void queryConditionBillListWhenClose(final String  occupiedAmount, final PositionListEntity.PositionEntity positionEntity) {
        // Checks whether closing occupiedAmount of positionEntity would leave too little for an
        // active condition bill on the same product; the query fields match the other condition
        // bill queries.
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        object.addProperty("paginal_num", String.valueOf(9999));
        object.addProperty("oper_flag", "4");
        object.addProperty("days", String.valueOf(1));
        object.addProperty("query_type", String.valueOf(1));
        object.addProperty("curr_page", String.valueOf(1));
        object.addProperty("query_state","1");
        String params = object.toString();
        final Map<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, params);
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryConditionBillList(paramsMap)
                .compose(RxResultUtil.<ConditionBillListEntity>handleResult())
                .compose(RxUtil.<ResultBean<ConditionBillListEntity>>rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<ConditionBillListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ConditionBillListEntity> result) {
                        // With no bills there is nothing to warn about.
                        if (result.data.query_value == null) {
                            return;
                        }
                        ConditionBillListEntity.ConditionBillEntity entity = null;
                        // The last matching bill wins: a sell bill ("s") matches when the position
                        // has a long amount, a buy bill ("b") when it has a short amount, and
                        // bills for other products are skipped.
                        for (ConditionBillListEntity.ConditionBillEntity entity1 : result.data.query_value) {
                            if (TextUtils.equals(entity1.prod_code, positionEntity.prod_code)) { //同一品种
                                if (TextUtils.equals(entity1.bs, "s") && MathUtil.convert2Int(positionEntity.long_amt) > 0) {
                                    entity = entity1; //卖出条件单，对应多头持仓
                                }
                                if (TextUtils.equals(entity1.bs, "b") && MathUtil.convert2Int(positionEntity.short_amt) > 0) {
                                    entity = entity1; //买入条件单，对应空头持仓
                                }
                            }
                        }
                        // Only states "0" and "4" go on to the amount check; any other state, or
                        // no match, ends here with no view call.
                        if (entity == null || (!TextUtils.equals("0", entity.state) && !TextUtils.equals("4", entity.state))) { //没有条件单，或条件单状态不是0或4时不提示
                            return;
                        }
                        int occupied  = MathUtil.convert2Int(occupiedAmount);
                        int conditionAmount = MathUtil.convert2Int(entity.entr_amount);
                        // available uses can_use_long when the position has a long amount and
                        // can_use_short otherwise, matching the side used to pick the bill.
                        int available = MathUtil.convert2Int(positionEntity.long_amt) > 0 ? MathUtil.convert2Int(positionEntity.can_use_long): MathUtil.convert2Int(positionEntity.can_use_short);
                        // Alerts when the bill needs more than what remains after occupiedAmount:
                        // with can_use_long 10 and occupiedAmount 4, a bill for 7 gives 7 > 6 and
                        // triggers the alert, while a bill for 6 does not.
                        if (conditionAmount > available - occupied) {
                            view.showConditionBillForAlertSucceeded(positionEntity, entity);
                        }
                    }
                }));
    }

    @Override
    public void queryNewestFiveRange(String prodCode) {
        // The dialog is closed by the quick-close branch of marketListener when the reply arrives,
        // or by either catch block below; since the listener is only registered between
        // startMarketRefresh and stopMarketRefresh, a call outside that window gets no reply
        // handling.
        view.showProgressDialog(null);
        try {
            // quickCloseService is separate from marketService, so this request uses detail fields
            // and request id 311 without altering the polling request.
            quickCloseService.req.prod_code = prodCode;
            quickCloseService.req.alm_view_field = MarketServiceUtil.getDetailFields();
            MsgID msgID = new MsgID(quickCloseService.getExchCode(),quickCloseService.getType(),
                    quickCloseMsgId);
            final RequestBean request = new RequestBean(quickCloseService.reqMsgToBytes(),msgID);
            // Sent once on the pool rather than scheduled; a send failure closes the dialog from
            // inside this runnable.
            ThreadPoolManager.getInstance().sumbit(new Runnable() {
                @Override
                public void run() {
                    try {
                        SocketManager.getInstance().sendRequest(request);
                    }catch (Exception e){
                        e.printStackTrace();
                        view.hideProgressDialog();
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building or encoding the request throws; the dialog is closed here so
            // it does not stay open.
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
            view.hideProgressDialog();
        }
    }

    @Override
    public void queryRiskStatus(){
        // Risk degree query with only the account number; the whole ResultBean is handed to
        // showRiskStatus.
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String params = object.toString();
        Map<String, String>  paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RISK_DEGREE, params);
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryRiskDegree(paramsMap)
                .compose(RxResultUtil.<RiskStatusEntity>handleResult())
                .compose(RxUtil.<ResultBean<RiskStatusEntity>>rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<RiskStatusEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<RiskStatusEntity> result) {
                        view.showRiskStatus(result);
                    }

                }));
    }

    @Override
    public void onRefresh(boolean isCheckTaskIfNeeded){
        // Assets are always reloaded; risk status only when AccountUtil reports the settlement
        // center channel. isCheckTaskIfNeeded is not read.
        queryAsset();
        if (AccountUtil.currentAccIsSettlementCenterChannel()) {
            queryRiskStatus();
        }
    }
    /**
     * 查询确认后提示的状态
     */
    @Override
    public void queryAfterConfirmedStatus(){
        // The view is called only when the response carries data.
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String params = object.toString();
        Map<String, String>  paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_AFTER_CONFIRMED, params);
        // Here rxSchedulerHelper is composed before handleResult, the reverse of most other calls
        // in this class.
        compositeDisposable.add(HttpAppGoldvClient.getService(TradeSerivce.class).queryAfterConfirmedStatus(paramsMap)
                .compose(RxUtil.<ResultBean<AfterConfirmedStatusEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<AfterConfirmedStatusEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AfterConfirmedStatusEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<AfterConfirmedStatusEntity> result) {
                        AfterConfirmedStatusEntity data = result.data;
                        if (data!=null) {
                            view.showAfterConfirmedHint(data);
                        }

                    }
                }));
    }
    /**
     * 确认后提示 确认
     */
    @Override
    public void afterConfirmedHintConfirm(){
        // Sends the account's confirmation of the hint; success needs no view update, and failures
        // get HttpObserver's default handling since onFail is not overridden.
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String params = object.toString();
        Map<String, String>  paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.AFTER_CONFIRMED_HIT_CONFIRM, params);
        compositeDisposable.add(HttpAppGoldvClient.getService(TradeSerivce.class).afterConfirmedHintConfirm(paramsMap)
                .compose(RxUtil.<ResultBean<Void>>rxSchedulerHelper())
                .compose(RxResultUtil.<Void>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> result) {

                    }
                }));
    }


    @Override
    public void onLoadDefault() {

    }

    @Override
    public void onLoadMore() {

    }
}
