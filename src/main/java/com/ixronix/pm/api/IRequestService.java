/*
 * Declares the Retrofit endpoints of the trading gateway. Each method posts a URL-encoded form
 * built from one Map, and all except getEventCollect share the webgate/json path. The fields
 * therefore tell the operations apart, while the generic inside ResultBean tells Gson which
 * payload type to parse. Methods that return Call fit DealReqMethod.callMethod, and those that
 * return Observable fit its observableMethod overloads.
 */
package com.ixronix.pm.api;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.login.data.entity.BindFingerBean;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;
import com.ixronix.pm.mine.login.data.entity.ExchangeLoginEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.RetrievePasswordBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.CanTakeProfitStopLossEntity;
import com.ixronix.pm.trade.asset.data.entity.CheckDayListBean;
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopMaxNumListBean;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.DeferredDirectionListBean;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.trade.asset.data.entity.DelegationImproveListBean;
import com.ixronix.pm.trade.asset.data.entity.FundsStatementQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsCityListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsWarehousesListBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.data.entity.RiskStatusEntity;
import com.ixronix.pm.trade.asset.data.entity.SetCheckFullStopBean;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import com.ixronix.pm.trade.asset.data.entity.TradeStabilityListEntity;
import com.ixronix.pm.trade.asset.data.entity.TransactionQueryListBean;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossNotificationSMSBean;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossQuestionResultEntity;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossTestResultEntity;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;
import com.ixronix.pm.trade.order.data.entity.TransactionImproveListBean;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.web.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述：请求接口
 */
public interface IRequestService {

    /**
     * Returns a one-shot Call that sends nothing until it is enqueued or executed. getLogin parses
     * the same ExchangeLoginEntity as an Observable.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Call<ResultBean<ExchangeLoginEntity>> login(
            @FieldMap Map<String, String> params);

    /**
     * With an Observable, the request is sent on each subscription, not when the method is called.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ExchangeLoginEntity>> getLogin(
            @FieldMap Map<String, String> params);

    /**
     * UserInfoBean comes from the web package but is parsed through the same ResultBean wrapper as
     * the trade entities.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<UserInfoBean>> getUserInfo(
            @FieldMap Map<String, String> params
    );

    /**
     * Given a map from DealReqMethod.getParamsMap, Retrofit sends exch_code, head, json and
     * verify_code as separate form fields.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取账户资产
    Observable<ResultBean<AssetEntity>> getAsset(
            @FieldMap Map<String, String> params
    );

    /**
     * At the Retrofit level, only the generic type separates this call from getAsset. The exchange
     * code inside the fields picks the operation.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //今日盈亏状况查询
    Observable<ResultBean<TodayFundsEntity>> getTodayFundsQuery(
            @FieldMap Map<String, String> params
    );

    /**
     * Each map entry becomes one form field, and Retrofit rejects a null map, a null key or a null
     * value with an exception.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取风险度
    Observable<ResultBean<RiskStatusEntity>> getRiskDegree(
            @FieldMap Map<String, String> params
    );

    /**
     * Subscribing again posts the fields again, so refreshing the positions means subscribing
     * again.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取持仓列表
    Observable<ResultBean<PositionListEntity>> getPositionQueryDelay(
            @FieldMap Map<String, String> params
    );

    /**
     * The Call form of the fee query, for callers of callMethod. getRate sends the same fields and
     * parses the same type.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取手续费
    Call<ResultBean<TradingRateBean>> getRateCall(
            @FieldMap Map<String, String> params
    );

    /**
     * The Observable form of getRateCall, sharing its TradingRateBean payload.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取手续费
    Observable<ResultBean<TradingRateBean>> getRate(
            @FieldMap Map<String, String> params
    );

    /**
     * When its map comes from getParamsMap with DEFERRED_DIRECTION, the head carries no
     * h_area_code.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //延期方向
    Observable<ResultBean<DeferredDirectionListBean>> getDeferredDirection(
            @FieldMap Map<String, String> params
    );

    /**
     * The payload type comes from the order package, unlike the asset-package list types around
     * it.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //当日现货成交查询
    Observable<ResultBean<TradeInventoryListEntity>> getTradeInventory(
            @FieldMap Map<String, String> params
    );

    /**
     * BaseRspBean is the shared payload type for the simple acknowledgements in this interface.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //撤单
    Observable<ResultBean<BaseRspBean>> getRevoke(
            @FieldMap Map<String, String> params
    );

    /**
     * The result is parsed as DelegateListEntity, the same entity family as the other asset
     * queries.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //撤单列表查询
    Observable<ResultBean<DelegateListEntity>> getRevokeDeclarationForm(
            @FieldMap Map<String, String> params
    );

    /**
     * The result is read as TradeDateBean and carries no list.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //交易日查询
    Observable<ResultBean<TradeDateBean>> getTradeDate(
            @FieldMap Map<String, String> params
    );

    /**
     * Every subscription posts the order again, so subscribe to one returned Observable only once.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //下单
    Observable<ResultBean<DeclarationBean>> getDeclaration(
            @FieldMap Map<String, String> params
    );

    /**
     * The result is parsed as a list entity, TradeStabilityListEntity.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //交易稳定性查询
    Observable<ResultBean<TradeStabilityListEntity>> getTradeOverview(
            @FieldMap Map<String, String> params
    );

    /**
     * A separate operation from getRevoke, although both parse BaseRspBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //条件单撤单
    Observable<ResultBean<BaseRspBean>> getDelCheckFullStop(
            @FieldMap Map<String, String> params
    );

    /**
     * The response is an acknowledgement only, with no payload beyond BaseRspBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //留言反馈
    Observable<ResultBean<BaseRspBean>> getFeedback(
            @FieldMap Map<String, String> params
    );

    /**
     * Paired with getDelegationImprove, and each has its own list bean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //交易力求优化
    Observable<ResultBean<TransactionImproveListBean>> getTransactionImprove(
            @FieldMap Map<String, String> params
    );

    /**
     * Parsed as DelegationImproveListBean, separate from the transaction variant.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //委托力求优化
    Observable<ResultBean<DelegationImproveListBean>> getDelegationImprove(
            @FieldMap Map<String, String> params
    );

    /**
     * Returns TransactionQueryListBean, unlike getTradeInventory, which returns an order-package
     * entity.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //成交查询
    Observable<ResultBean<TransactionQueryListBean>> getTransactionQuery(
            @FieldMap Map<String, String> params
    );

    /**
     * Funds movements come back as FundsStatementQueryListBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //资金流水
    Observable<ResultBean<FundsStatementQueryListBean>> getFundsStatementQuery(
            @FieldMap Map<String, String> params
    );

    /**
     * Shares AvailableBankBean with getAllBanksList, so both are read through one parser type.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //当日银期可用银行(判断账户绑定银行列表是否为0)
    Observable<ResultBean<AvailableBankBean>> getAvailableBanks(
            @FieldMap Map<String, String> params
    );

    /**
     * Same payload type and form shape as getAvailableBanks, so only the fields separate the two.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AvailableBankBean>> getAllBanksList(
            @FieldMap Map<String, String> params
    );

    /**
     * A single-field change that returns only an acknowledgement.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //修改昵称
    Observable<ResultBean<BaseRspBean>> getModifyNickName(
            @FieldMap Map<String, String> params
    );

    /**
     * Returns the ledger as ConditionBillListEntity, while getSetCheckFullStop and
     * getModifyCheckFullStop each work on a single condition order.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取条件会台账
    Observable<ResultBean<ConditionBillListEntity>> getCheckFullStop(
            @FieldMap Map<String, String> params
    );

    /**
     * The single condition order's details come back as SetCheckFullStopBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //条件单信息查询
    Observable<ResultBean<SetCheckFullStopBean>> getSetCheckFullStop(
            @FieldMap Map<String, String> params
    );

    /**
     * Acknowledged with BaseRspBean, like the cancel in getDelCheckFullStop.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //修改条件单
    Observable<ResultBean<BaseRspBean>> getModifyCheckFullStop(
            @FieldMap Map<String, String> params
    );

    /**
     * The only endpoint on UserOperLog/operlog instead of webgate/json. It returns a Call, so
     * nothing is sent until it is enqueued or executed.
     */
    @FormUrlEncoded
    @POST("UserOperLog/operlog")
    //单独的行为收集
    Call<ResultBean<BaseRspBean>> getEventCollect(
            @FieldMap Map<String, String> params
    );

    /**
     * The code request returns SmsBean, the check below returns BaseRspBean, and the reset returns
     * RetrievePasswordBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取绑定手机号验证码 (不检验验证)
    Observable<ResultBean<SmsBean>> getRetrievePswObtainVerifyCode(
            @FieldMap Map<String, String> params
    );

    /**
     * Unlike getCheckVerifyCode, this check parses no payload beyond BaseRspBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //检验验证码
    Observable<ResultBean<BaseRspBean>> getRetrievePswCheckVerifyCode(
            @FieldMap Map<String, String> params
    );

    /**
     * The only endpoint here that returns RetrievePasswordBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //重置资金密码
    Observable<ResultBean<RetrievePasswordBean>> getResetFundsPassword(
            @FieldMap Map<String, String> params
    );

    /**
     * Parsed as CanTakeProfitStopLossEntity from the asset package.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //平仓方式查询
    Observable<ResultBean<CanTakeProfitStopLossEntity>> getCanSetTakeProfitStopLoss(
            @FieldMap Map<String, String> params
    );

    /**
     * Returns an SmsBean payload rather than a bare acknowledgement.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //检验验证码
    Observable<ResultBean<SmsBean>> getCheckVerifyCode(
            @FieldMap Map<String, String> params
    );

    /**
     * Same form shape as getModifyLoginPassword; only the fields decide which password is changed.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //修改资金密码
    Observable<ResultBean<BaseRspBean>> getModifyFundsPassword(
            @FieldMap Map<String, String> params
    );

    /**
     * Acknowledged with BaseRspBean, like getModifyFundsPassword.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //修改登录密码
    Observable<ResultBean<BaseRspBean>> getModifyLoginPassword(
            @FieldMap Map<String, String> params
    );

    /**
     * The three pick-up endpoints each parse their own list bean: query, city and warehouse.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //提货查询
    Observable<ResultBean<PickUpGoodsQueryListBean>> getPickUpGoods(
            @FieldMap Map<String, String> params
    );

    /**
     * Parsed as PickUpGoodsCityListBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //可提货城市
    Observable<ResultBean<PickUpGoodsCityListBean>> getCanPickUpGoodsCity(
            @FieldMap Map<String, String> params
    );

    /**
     * Parsed as PickUpGoodsWarehousesListBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //可提货仓库
    Observable<ResultBean<PickUpGoodsWarehousesListBean>> getCanPickUpGoodsWarehouse(
            @FieldMap Map<String, String> params
    );

    /**
     * Moves funds, and like getDeclaration it posts again on every subscription.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //银期转帐
    Observable<ResultBean<BaseRspBean>> getFundsTransfer(
            @FieldMap Map<String, String> params
    );

    /**
     * Returns only an acknowledgement, with no phone data in the payload.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //绑定手机
    Observable<ResultBean<BaseRspBean>> getChangeMobile(
            @FieldMap Map<String, String> params
    );

    /**
     * The transfer history comes back as FundsTransferSeriesListBean from the settlement-center
     * transfer package.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //银期流水
    Observable<ResultBean<FundsTransferSeriesListBean>> getFundsTransferSeries(
            @FieldMap Map<String, String> params
    );

    /**
     * Parsed as CheckDayListBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<CheckDayListBean>> getCheckDay(
            @FieldMap Map<String, String> params
    );

    /**
     * Returns TakeProfitStopLossNotificationSMSBean from the order package.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取止盈止损通知验证码
    Observable<ResultBean<TakeProfitStopLossNotificationSMSBean>> getTakeProfitStopLossNotificationVerifyCode(
            @FieldMap Map<String, String> params
    );

    /**
     * ResultBean<Void> has no usable data part, so callers can read only the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //确认止盈止损通知
    Observable<ResultBean<Void>> confirmTakeProfitStopLossNotification(
            @FieldMap Map<String, String> params
    );

    /**
     * The token and bind requests are declared separately, each with its own login-package bean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取绑定手机指纹随机令牌
    Observable<ResultBean<BindFingerObtainTokenBean>> getBindFingerObtainToken(
            @FieldMap Map<String, String> params
    );

    /**
     * Parsed as BindFingerBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //获取绑定手机指纹签名请求
    Observable<ResultBean<BindFingerBean>> getBindFinger(
            @FieldMap Map<String, String> params
    );

    /**
     * Unbinding returns only an acknowledgement, unlike the two binding calls.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //解绑指纹
    Observable<ResultBean<BaseRspBean>> getUnBindFinger(
            @FieldMap Map<String, String> params
    );

    /**
     * Parsed as CheckFullStopMaxNumListBean from the asset package.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //查询个人盈亏设置情况
    Observable<ResultBean<CheckFullStopMaxNumListBean>> getCheckFullStopMaxNum(
            @FieldMap Map<String, String> params
    );

    /**
     * The questionnaire query and the answer submission each parse their own order-package result
     * entity.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //查询止盈止损问卷
    Observable<ResultBean<TakeProfitStopLossQuestionResultEntity>> queryTakeProfitStopLossQuestion(
            @FieldMap Map<String, String> params
    );

    /**
     * Parsed as TakeProfitStopLossTestResultEntity. Each subscription submits the answers again.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    //提交止盈止损问卷答案
    Observable<ResultBean<TakeProfitStopLossTestResultEntity>> submitTakeProfitStopLossAnswer(
            @FieldMap Map<String, String> params
    );
}
