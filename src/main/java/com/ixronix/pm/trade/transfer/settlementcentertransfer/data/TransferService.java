package com.ixronix.pm.trade.transfer.settlementcentertransfer.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.JudgeChangeCardEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.StatisticsTheDurationTransferMoneyEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Settlement-centre transfers between the bank card and the gold account. Like the other gateway
 * services, every call posts the request map (exch code and body) to "webgate/json".
 */
public interface TransferService {

    /**
     * 客户出入金时间及限额查询 (312401)
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TransferTimeAndQuotaEntity>> getTransferTimeAndQuota(@FieldMap Map<String, String> map);

    /**
     * 转入/转出资金 (302101)
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<FundsTransferResultEntity>> transfer(@FieldMap Map<String, String> map);

    /**
     * 今日资金查询 (102001)，出金时取可转资金
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TodayFundsEntity>> getTodayFundsQuery(@FieldMap Map<String, String> map);

    /**
     * 资金转账流水 (600292)
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<FundsTransferSeriesListBean>> getFundsTransferSeries(@FieldMap Map<String, String> map);

    /**
     * 出入金总额统计 (3134)
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<StatisticsTheDurationTransferMoneyEntity>> statisticsTheDurationTransferMoney(@FieldMap Map<String, String> map);

    /**
     * 判断是否需要更换银行卡 (U02703)
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<JudgeChangeCardEntity>> judgeNeedChangeBankCard(@FieldMap Map<String, String> map);
}
