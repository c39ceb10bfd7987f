package com.ixronix.pm.futures.account.data;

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

/**
 * @Description 期货交易账户相关接口
 *
 */

public interface TradeAccountService {

    /**
     * 查询已登录用户改绑手机前的身份验证信息
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<UpdateMobileEntity>> changeMobileOfHasTradeAccount(@FieldMap Map<String,String> args);


    /**
     * 获取用户可用的银行卡及符合的快捷银行卡
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AvailableBankBean>> getAvailableBanks(@FieldMap Map<String,String> args);

    /**
     * 获取支付银行卡列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AvailableBankBean>> getPayBankList(@FieldMap Map<String,String> args);

    /**
     * 期货返回账户真实信息
     * */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> getAcceptCertiNum(@FieldMap Map<String,String> args);

    /**
     * 查询解冻账户列表
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<SubAccountEntity>> querySubAccount(@FieldMap Map<String,String> args);


    /**
     * 设置登录有效时长
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> setTradeLoginValidTime(@FieldMap Map<String,String> args);


    /**
     * 修改资金密码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> modifyFundsPassword(@FieldMap Map<String,String> args);


    /**
     * 修改登录密码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> modifyLoginPassword(@FieldMap Map<String,String> args);

    /**
     * 获取变更银行卡用户信息接口
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ContractEntity>> getChangeBank(@FieldMap Map<String,String> args);


    /**
     * 签署协议并变更银行机构
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ChangeBankCardEntity>> signingContractAndChangeBankCard(@FieldMap Map<String,String> args);


    /**
     * 核对银行机构开户身份信息
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> verifyChangeBankIdCardInfo(@FieldMap Map<String,String> args);


    /**
     * 核对银行机构开户资料
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> verifyChangeBankQualifications(@FieldMap Map<String,String> args);


    /**
     * 合同短信验证码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ContractSmsBean>> getContractVerifyCode(@FieldMap Map<String,String> args);


    /**
     * 获取绑卡短信验证码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> getIcbcBindBankCardVerifyCode(@FieldMap Map<String,String> args);


    /**
     * 绑定交易银行卡
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> bindIcbcBankCard(@FieldMap Map<String,String> args);


    /**
     * 解绑定交易银行卡（卡退）
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> unbindIcbcBankCard(@FieldMap Map<String,String> args);


    /**
     * 获取四要素短信验证码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<SmsBean>> getFourElementsVerifyCode(@FieldMap Map<String,String> args);


    /**
     * 通过四要素重置登录密码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> resetTradeLoginPwdByFourElements(@FieldMap Map<String,String> args);


    /**
     * 查询登录有效时长
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> getTradeLoginValidTime(@FieldMap Map<String,String> args);

    /**
     * 获取重置登录密码的bizToken
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ResetTradeLoginPwdTokenEntity>> getBizTokenOfResetTradeLoginPwd(@FieldMap Map<String,String> args);

    /**
     * 通过人脸识别重置登录密码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Object>> resetTradeLoginPwdByAuthFace(@FieldMap Map<String,String> args);

}
