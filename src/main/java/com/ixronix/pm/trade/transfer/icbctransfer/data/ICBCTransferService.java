/*
 * Declares the Retrofit calls for the bank-transfer operations: transfer checks and transfers,
 * custody balance and signed-card lookups, transfer records, charge, withdraw, quota and today's
 * funds. Every method is a form-encoded POST to the same relative path webgate/json and sends all
 * of its parameters through one field map. The requests therefore differ only in the entries of
 * that map and in the type each response body is converted into. Each call returns an RxJava
 * Observable of a ResultBean envelope, so the Retrofit instance that builds this interface needs
 * an RxJava call adapter registered.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeWithdrawRecordListEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit rejects a null key or a null value in a FieldMap argument with an
 * IllegalArgumentException, so callers must put only non-null strings in the map.
 * verifyTransferTimeLimit is typed ResultBean<Void>, so its answer lies only in the envelope.
 * charge and withdraw share one result entity.
 */
public interface ICBCTransferService {

    /**
     * 查询是否允许使用银行转账
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> verifyTransferTimeLimit(@FieldMap Map<String, String> map);

    /**
     * 资金调拨
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<FundsTransferResultEntity>> transfer(@FieldMap Map<String, String> map);


    /**
     * 查询托管账户余额
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ICBCAccountBalanceEntity>> queryICBCAccountBalance(@FieldMap Map<String, String> map);

    /**
     * 工行——查询签约账号
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ICABIAccountBindBandCardEntity>> queryICBCIAccountBindBankcard(@FieldMap Map<String, String> map);

    /**
     * 工行——查询签约账号列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ICBCIIAccountBindBankcardListEntity>> queryICBCAccountBindBankcard(@FieldMap Map<String, String> map);

    /**
     * 工行——查询转账记录
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ChargeWithdrawRecordListEntity>> queryChargeWithdrawRecord(@FieldMap Map<String, String> map);


    /**
     * 工行——调拨系列
     */

    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<FundsTransferSeriesListBean>> getFundsTransferSeries(@FieldMap Map<String, String> map);


    /**
     * 工行-- 充值
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ChargeOrWithdrawSuccessEntity>> charge(@FieldMap Map<String, String> map);



    /**
     * 工行-- 提现
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ChargeOrWithdrawSuccessEntity>> withdraw(@FieldMap Map<String, String> map);



    /**
     * 获取调拨时间限制及限额
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TransferTimeAndQuotaEntity>> getTransferTimeAndQuota(@FieldMap Map<String, String> map);



    /**
     * 今日资金流水查询
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TodayFundsEntity>> getTodayFundsQuery(@FieldMap Map<String, String> map);

}
