/*
 * Declares the Retrofit endpoints for asset, funds, inventory, position, order, statement and
 * take-profit/stop-loss queries. Every endpoint is a form-encoded POST to the same relative path,
 * webgate/json. The path and encoding never change, so requests from different methods differ only
 * in the form fields the caller puts in the map. The method chosen decides which entity type the
 * response body is parsed into. Each call returns an RxJava 2 Observable of ResultBean wrapping
 * that entity, and with the usual Retrofit RxJava adapter nothing is sent until something
 * subscribes.
 */
package com.ixronix.pm.trade.asset.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.CanTakeProfitStopLossEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DayStatementDetailEntity;
import com.ixronix.pm.trade.asset.data.entity.DayStatementListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.trade.asset.data.entity.IncomeListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.data.entity.RiskStatusEntity;
import com.ixronix.pm.trade.asset.data.entity.TermEndBenefitListEntity;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.asset.data.entity.TradeConditionListEntity;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import com.ixronix.pm.trade.asset.data.entity.TradeStabilityListEntity;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossNotificationSMSBean;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossQuestionResultEntity;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossTestResultEntity;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AssetService {

    //资管账户资产查询
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AssetEntity>> queryAsset (@FieldMap Map<String, String> params);


    //当日资金查询
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TodayFundsEntity>> queryTodayFunds(@FieldMap Map<String, String> params);

    //查询即时库存
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradeInventoryListEntity>> queryInventoryList(@FieldMap Map<String, String> params);


    //查询盈亏列表
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<IncomeListEntity>> queryIncomeList(@FieldMap Map<String, String> params);

    //当日委托
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DelegateListEntity>> queryDeclarationList(@FieldMap Map<String, String> params);


    //当日成交查询
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TransactionListEntity>> queryTransactionList(@FieldMap Map<String, String> params);


    //闭市单查询
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TermEndBenefitListEntity>> queryTermEndBenefitList(@FieldMap Map<String, String> params);


    //获取最新持仓查询
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<PositionListEntity>> queryPositionList(@FieldMap Map<String, String> params);

    /**
     * 查询条件单
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ConditionBillListEntity>> queryConditionBillList(@FieldMap Map<String, String> params);


    //查询风险度
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<RiskStatusEntity>> queryRiskDegree(@FieldMap Map<String, String> params);



    /**
     * 查询日结单
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DayStatementListEntity>> getDayStatementList(@FieldMap Map<String, String> params);

    /**
     * 查询日结单(一天)明细
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DayStatementDetailEntity>> queryDayStatementDetail(@FieldMap Map<String, String> params);


    /**
     * 报单
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<DeclarationBean>> declaration(@FieldMap Map<String, String> params);

    /**
     * 查询是否可以设置止盈止损
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<CanTakeProfitStopLossEntity>> getCanSetTakeProfitStopLoss(@FieldMap Map<String, String> params);

    /**
     * 查询止盈止损题目
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TakeProfitStopLossQuestionResultEntity>> queryTakeProfitStopLossQuestion(@FieldMap Map<String, String> params);


    /**
     * 回答止盈止损问题
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TakeProfitStopLossTestResultEntity>> submitTakeProfitStopLossAnswer(@FieldMap Map<String, String> params);


    /**
     * 获取止盈止损通知短信验证码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TakeProfitStopLossNotificationSMSBean>> getTakeProfitStopLossNotificationVerifyCode(@FieldMap Map<String, String> map);
    /**
     * 确定止盈止损通知
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> confirmTakeProfitStopLossNotification(@FieldMap Map<String, String> map);

    /**
     * 获取风险等级
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<RiskStatusEntity>>queryRiskStatus(@FieldMap Map<String, String> map);


    /**
     * 巡检所需各种状态
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradeStabilityListEntity>>queryTradeStability(@FieldMap Map<String, String> map);



    /**
     * 查询交易状态
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradeConditionListEntity>>queryTradeConditionList(@FieldMap Map<String, String> map);


    /**
     * 查询交易日历
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradeDateBean>>queryTradeDate(@FieldMap Map<String, String> map);


}
