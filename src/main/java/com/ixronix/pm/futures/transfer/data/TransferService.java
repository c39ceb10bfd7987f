package com.ixronix.pm.futures.transfer.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisFundCalendarBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisIsSignBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisOtherBean;
import com.ixronix.pm.futures.transfer.data.entity.BankListEntity;
import com.ixronix.pm.futures.transfer.data.entity.CheckBankPwdEntity;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.futures.transfer.data.entity.TransferTimeAndQuotaEntity;
import com.ixronix.pm.home.data.IsFuturesEntity;
import com.ixronix.pm.home.data.OpenCommunityEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 银期转账、账户分析等期货资金接口。每个请求都把参数表（exch_code、head、json）post到"webgate/json"。
 */
public interface TransferService {

    /** 银期签约查询 (FQryAcctReg)：已签约的银行 */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BankListEntity>> queryBank(@FieldMap Map<String, String> map);

    /** 出入金时间及限额查询 (FQryFundLimit)，accessWay 1 入金，2 出金 */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TransferTimeAndQuotaEntity>> getTransferTimeAndQuota(@FieldMap Map<String, String> map);

    /** 入金 (FFundIn) / 出金 (FFundOut) */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<FundsTransferResultEntity>> transfer(@FieldMap Map<String, String> map);

    /** 银期转账参数 (FB0010)：转入、转出是否需要银行密码 */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<CheckBankPwdEntity>> queryBankPwd(@FieldMap Map<String, String> map);

    /** 银行转账流水 (FQryBankSerial) */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<FundsTransferSeriesListBean>> getFundsTransferSeries(@FieldMap Map<String, String> map);

    /** 资金日历 (FU0005) */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AccountAnalysisFundCalendarBean>> queryFundCalendar(@FieldMap Map<String, String> map);

    /** 账户分析其他数据 (FU0004)：品种结构、历史盈亏 */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AccountAnalysisOtherBean>> queryAccountAnalysisOther(@FieldMap Map<String, String> map);

    /** 是否已签署账户分析协议 (FU0006) */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AccountAnalysisIsSignBean>> getIsSignAgreement(@FieldMap Map<String, String> map);

    /** 签署账户分析协议 (FU0003) */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> signAgreement(@FieldMap Map<String, String> map);

    /** 是否开放社区 (FB0006) */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<OpenCommunityEntity>> queryIsOpenCommunity(@FieldMap Map<String, String> map);

    /** 是否是期货用户 (FU0001) */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<IsFuturesEntity>> queryFuturesInfo(@FieldMap Map<String, String> map);
}
