/*
 * Declares the Retrofit calls for a trading session: sign-in, settlement statement query and
 * confirmation, the after-confirmation status and its hint acknowledgement, and the list of
 * signed-in trade accounts. All seven POST form-encoded fields to "webgate/json" and return an
 * RxJava Observable of ResultBean. The request therefore starts only on subscription, and the
 * field map alone decides what is asked for.
 */
package com.ixronix.pm.futures.order.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.order.data.entity.AfterConfirmedStatusEntity;
import com.ixronix.pm.futures.order.data.entity.LoginEntity;
import com.ixronix.pm.futures.order.data.entity.SettleConfirmInfoEntity;
import com.ixronix.pm.futures.order.data.entity.SettleInfoEntity;
import com.ixronix.pm.futures.order.data.entity.UserTradeAccountInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TradeSerivce {
    /**
     * 交易系统签到接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<LoginEntity>> login(@FieldMap Map<String, String> params);

    /**
     * 结算确认接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<Void>> confirmSettleInfo(@FieldMap Map<String, String> params);


    /**
     * 查询结算单是否已确认接口
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<SettleConfirmInfoEntity>> querySettleConfirmInfo(@FieldMap Map<String, String> params);

    /**
     * 签到用户交易账户列表信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<UserTradeAccountInfo>> querySignInfo(@FieldMap Map<String, String> params);

    /**
     * The payload is parsed into AfterConfirmedStatusEntity, whose snake_case keys are bound to
     * its fields by JSONField names.
     */
    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<AfterConfirmedStatusEntity>> queryAfterConfirmedStatus(@FieldMap Map<String, String> paramsMap);

    /**
     * The statement comes back as a single content string in SettleInfoEntity, with no structure
     * parsed on this side.
     */
    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<SettleInfoEntity>> getSettleInfo(@FieldMap Map<String, String> paramsMap);

    /**
     * Declared with Void like confirmSettleInfo, so a subscriber can only inspect the ResultBean
     * wrapper, never a body entity.
     */
    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<Void>> afterConfirmedHintConfirm(@FieldMap Map<String, String> paramsMap);
}
