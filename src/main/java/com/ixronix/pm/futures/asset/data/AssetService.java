/*
 * Declares the Retrofit calls for account assets, orders, positions, risk, income and statements.
 * Every method is a form-encoded POST to the same webgate/json path, so the server can tell calls
 * apart only by the fields in the params map. Each map entry becomes one form field. Each call
 * yields an RxJava Observable that emits a ResultBean wrapping that call's response type, and
 * Retrofit builds the implementation from these annotations.
 */
package com.ixronix.pm.futures.asset.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.trade.asset.data.entity.CanTakeProfitStopLossEntity;
import com.ixronix.pm.futures.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.futures.asset.data.entity.DayStatementDetailEntity;
import com.ixronix.pm.futures.asset.data.entity.DayStatementListEntity;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import com.ixronix.pm.futures.asset.data.entity.IncomeListEntity;
import com.ixronix.pm.futures.asset.data.entity.PositionList2Entity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.asset.data.entity.RiskStatusEntity;
import com.ixronix.pm.futures.asset.data.entity.TermEndBenefitListEntity;
import com.ixronix.pm.futures.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.futures.asset.data.entity.TradeConditionListEntity;
import com.ixronix.pm.futures.asset.data.entity.TradeDateBean;
import com.ixronix.pm.futures.asset.data.entity.TradeStabilityListEntity;
import com.ixronix.pm.futures.asset.data.entity.TransactionListEntity;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.data.entity.TakeProfitStopLossNotificationSMSBean;
import com.ixronix.pm.futures.order.data.entity.TakeProfitStopLossQuestionResultEntity;
import com.ixronix.pm.futures.order.data.entity.TakeProfitStopLossTestResultEntity;
import com.ixronix.pm.futures.order.data.entity.TradeInventoryListEntity;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * To add a call, add one more method with the same two annotations and its own response type; the
 * URL cannot carry the distinction.
 */
public interface AssetService {

    /**
     * Response arrives as Asset2Entity; the caller's map must supply every field the server needs
     * for this query.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Asset2Entity>> queryAsset(@FieldMap Map<String, String> params);

    /**
     * Delegation list, parsed into DelegationImproveList2Bean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DelegationImproveList2Bean>> getDelegationList(@FieldMap Map<String, String> params);

    /**
     * Transaction list, parsed into TransactionImproveList2Bean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TransactionImproveList2Bean>> getTransactionList(@FieldMap Map<String, String> params);

    /**
     * Parses into PositionList3Entity, while queryPositionList below uses PositionList2Entity; the
     * two are not interchangeable even though both are position lists.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<PositionList3Entity>> getPositionList(@FieldMap Map<String, String> params);

    /**
     * Product code details, parsed into ProdCodeManagerBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ProdCodeManagerBean>> getProdCodeInfo(@FieldMap Map<String,String> params);

    /**
     * Same signature and BaseRspBean result as getRevoke, so only the map contents decide which
     * server operation runs.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> reqRevoke(@FieldMap Map<String, String> params);

    /**
     * Same form as reqRevoke; callers must not swap the two, because nothing in the type
     * distinguishes them.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> getRevoke(@FieldMap Map<String, String> params);

    /**
     * Submits a declaration and returns the DeclarationBean the server produces.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DeclarationBean>> declaration(@FieldMap Map<String, String> params);

    /**
     * Declaration list, parsed into DelegateListEntity.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DelegateListEntity>> queryDeclarationList(@FieldMap Map<String, String> params);

    /**
     * 查询风险状态
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<RiskStatusEntity>> queryRiskStatus(@FieldMap Map<String, String> params);

    /**
     * Void payload: the caller can read only the ResultBean envelope to learn whether the
     * confirmation succeeded.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> confirmTakeProfitStopLossNotification(@FieldMap Map<String, String> params);

    /**
     * Requests a verification code for the take-profit/stop-loss notification, returned inside
     * TakeProfitStopLossNotificationSMSBean.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TakeProfitStopLossNotificationSMSBean>> getTakeProfitStopLossNotificationVerifyCode(@FieldMap Map<String, String> params);

    /**
     * 获取顺位止盈止损问卷调查信息接口
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TakeProfitStopLossQuestionResultEntity>> queryTakeProfitStopLossQuestion(@FieldMap Map<String,String> params);

    /**
     * 提交顺起止盈止损问卷调查答案
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TakeProfitStopLossTestResultEntity>> submitTakeProfitStopLossAnswer(@FieldMap Map<String,String> params);

    /**
     * 查询风险等级
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<RiskStatusEntity>> queryRiskDegree(@FieldMap Map<String, String> params);

    /**
     * Today's funds, parsed into TodayFundsEntity.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TodayFundsEntity>> queryTodayFunds(@FieldMap Map<String, String> params);

    /**
     * The period is presumably one of the TermEndBenefitDateType strings placed in the map; the
     * result is TermEndBenefitListEntity.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TermEndBenefitListEntity>> queryTermEndBenefitList(@FieldMap Map<String, String> params);

    /**
     * Income list, parsed into IncomeListEntity; granularity values come from
     * IncomeAnalysisDateType.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<IncomeListEntity>> queryIncomeList(@FieldMap Map<String, String> params);

    /**
     * 获取顺位止盈止损，持仓列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<PositionList2Entity>> queryPositionList(@FieldMap Map<String, String> params);

    /**
     * 查询止盈止损订单设置能力
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<CanTakeProfitStopLossEntity>> getCanSetTakeProfitStopLoss(@FieldMap Map<String, String> params);

    /**
     * 日结单列表查询
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DayStatementListEntity>> getDayStatementList(@FieldMap Map<String, String> params);

    /**
     * 日结单详情查询
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DayStatementDetailEntity>> queryDayStatementDetail(@FieldMap Map<String, String> params);

    /**
     * 查询交易稳定性列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradeStabilityListEntity>> queryTradeStability(@FieldMap Map<String, String> params);

    /**
     * 查询交易纪律疑点列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradeConditionListEntity>> queryTradeConditionList(@FieldMap Map<String, String> params);

    /**
     * 查询条件单列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ConditionBillListEntity>> queryConditionBillList(@FieldMap Map<String, String> params);

    /**
     * 查询账户交易库存列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradeInventoryListEntity>> queryInventoryList(@FieldMap Map<String, String> params);

    /**
     * 查询交易日结单
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TransactionListEntity>> queryTransactionList(@FieldMap Map<String, String> params);

    /**
     * 查询账户交割日期
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradeDateBean>> queryTradeDate(@FieldMap Map<String, String> params);


}
