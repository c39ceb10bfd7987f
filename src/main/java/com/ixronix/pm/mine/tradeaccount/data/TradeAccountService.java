/*
 * Declares the Retrofit endpoints for trade-account work: contract and SMS codes, changing or
 * binding bank cards, passwords, mobile number and bank lists. Every method posts form-encoded
 * fields to the same relative path webgate/json, so the server can only tell the requests apart by
 * the contents of the params map. Each call returns an RxJava Observable that wraps the reply in
 * ResultBean with a typed payload. Retrofit sends nothing until that Observable is subscribed. A
 * null key or value in a @FieldMap map makes Retrofit throw when the request is built.
 */
package com.ixronix.pm.mine.tradeaccount.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.settings.data.entity.UpdateMobileEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ChangeBankCardEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractSmsBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ResetTradeLoginPwdTokenEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SubAccountEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TradeAccountService {
    /**
     *  签约获取短信
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ContractSmsBean>> getContractVerifyCode(@FieldMap Map<String, String> params);
    /**
     * 四要素获取短信
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<SmsBean>> getFourElementsVerifyCode(@FieldMap Map<String, String> params);

    /**
     * 获取合约
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ContractEntity>> getChangeBank(@FieldMap Map<String, String> params);

    /**
     * 签约换卡
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ChangeBankCardEntity>> signingContractAndChangeBankCard(@FieldMap Map<String, String> params);



    /**
     * 验证身份参数
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> verifyChangeBankIdCardInfo(@FieldMap Map<String, String> params);

    /**
     * 设置资金授权登录密码有效时间
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> setTradeLoginValidTime(@FieldMap Map<String, String> params);

    /**
     * 获取资金授权登录密码有效时间
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> getTradeLoginValidTime(@FieldMap Map<String, String> params);

    /**
     * 修改资金密码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> modifyFundsPassword(@FieldMap Map<String, String> params);

    /**
     * 修改交易账号登录密码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> modifyLoginPassword(@FieldMap Map<String, String> params);

    /**
     * 修改交易账号手机号
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<UpdateMobileEntity>> changeMobileOfHasTradeAccount(@FieldMap Map<String, String> params);

    /**
     * 获取绑定银行列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AvailableBankBean>> getPayBankList(@FieldMap Map<String, String> params);

    /**
     * 获取可交易存管银行列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AvailableBankBean>> getAvailableBanks(@FieldMap Map<String, String> params);

    /**
     * 查询工行银行卡
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<SubAccountEntity>> querySubAccount(@FieldMap Map<String, String> params);

    /**
     * reset login password by four elements and sms verify code.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> resetTradeLoginPwdByFourElements(@FieldMap Map<String, String> params);

    /**
     * Like the four-elements reset, the payload is untyped Object; the params map decides which
     * reset flow the server runs.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> resetTradeLoginPwdByAuthFace(@FieldMap Map<String, String> params);

    /**
     * 获取资金账号自主受理码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> getAcceptCertiNum(@FieldMap Map<String, String> params);

    /**
     * 获取重置登陆密码的biz_token
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ResetTradeLoginPwdTokenEntity>> getBizTokenOfResetTradeLoginPwd(@FieldMap Map<String, String> params);

    /**
     * 绑定工行
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> bindIcbcBankCard(@FieldMap Map<String, String> params);

    /**
     * 解绑工行
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> unbindIcbcBankCard(@FieldMap Map<String, String> params);

    /**
     * ResultBean<Void> carries no payload, so only the wrapper itself is meaningful to the caller.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> getIcbcBindBankCardVerifyCode(@FieldMap Map<String, String> params);

    /**
     * 用户换卡资格校验
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> verifyChangeBankQualifications(@FieldMap Map<String, String> params);
}
