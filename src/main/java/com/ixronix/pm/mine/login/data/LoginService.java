/*
 * Declares the Retrofit calls for SMS codes and login, login status, gesture passwords,
 * third-party login, trade account info, agreement records, trade account login, login-way queries
 * and logout. Every call is a form-encoded POST to the same webgate/json path, so the server
 * operation is chosen only by the entries the caller puts in params, never by the URL. Each
 * returns an RxJava Observable of ResultBean wrapping the typed payload, and no request goes out
 * until it is subscribed.
 */
package com.ixronix.pm.mine.login.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.login.data.entity.ExchangeLoginEntity;
import com.ixronix.pm.mine.login.data.entity.GetLoginSMSBackEntity;
import com.ixronix.pm.mine.login.data.entity.ThirdPartyLoginEntity;
import com.ixronix.pm.mine.login.data.entity.UserLoginEntity;
import com.ixronix.pm.mine.settings.data.entity.UserBaseInfoEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;
import com.ixronix.pm.opentd.data.entity.UserTradeAccountInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each params entry becomes one form field; Retrofit rejects a null key or value with an exception
 * before anything is sent.
 */
public interface LoginService {
    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<GetLoginSMSBackEntity>> getSMSLoginVerifyCode(@FieldMap Map<String, String> params);

    /**
     * 短信登录
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<UserLoginEntity>> verifySmsLogin(@FieldMap Map<String, String> params);


    /**
     * 用户登录状态验证
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<UserBaseInfoEntity>> checkLoginStatus(@FieldMap Map<String, String> params);

    /**
     * 设置手势密码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> setGesturePwd(@FieldMap Map<String, String> params);

    /**
     * 验证手势密码
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> verifyGesturePwd(@FieldMap Map<String, String> params);

    /**
     * Typed Void, so the response carries no payload and callers can only check the ResultBean
     * envelope.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> deleteGesturePwd(@FieldMap Map<String, String> params);

    /**
     * 第三方授权未绑定手机号,第三方登录
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ThirdPartyLoginEntity>> thirdLoginOfNotBind(@FieldMap Map<String, String> params);

    /**
     * 第三方授权已绑定手机号,第三方登录
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ThirdPartyLoginEntity>> thirdLoginOfAlreadyBind(@FieldMap Map<String, String> params);

    /**
     * 获取用户交易账号信息
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<UserTradeAccountInfo>> getUserTradeAccountInfo(@FieldMap Map<String, String> params);

    /**
     * Also Void: only the outcome held in the envelope reaches the caller.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> recordAgreement(@FieldMap Map<String, String> params);

    /**
     * 交易账号登录
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ExchangeLoginEntity>> loginExchange(@FieldMap Map<String, String> params);

    /**
     * 查询登录方式
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<LoginWayEntity>> queryLoginWay(@FieldMap Map<String, String> params);


    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> loginOut(@FieldMap Map<String, String> params);

}
