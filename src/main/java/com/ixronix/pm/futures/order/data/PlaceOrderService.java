/*
 * Declares five Retrofit calls that all POST form-encoded fields to the same relative path
 * "webgate/json", so the URL does not tell them apart; only the field map sent and the entity type
 * parsed from the reply differ. Each call returns an RxJava Observable of ResultBean wrapping that
 * entity. With Retrofit's Rx adapter, the request is made when the Observable is subscribed, not
 * when the method is called.
 */
package com.ixronix.pm.futures.order.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.order.data.entity.CommRateListEntity;
import com.ixronix.pm.futures.order.data.entity.InstrumentEntity;
import com.ixronix.pm.futures.order.data.entity.MarginRateListEntity;
import com.ixronix.pm.futures.order.data.entity.TradingRateBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlaceOrderService {

    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<MarginRateListEntity>> getMarginRate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<CommRateListEntity>> getCommRate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<TradingRateBean>> getRate(@FieldMap Map<String, String> params);

    /**
     * Unlike the other four calls, this payload type is the shared BaseRspBean rather than an
     * entity from this package.
     */
    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<BaseRspBean>> revokeDeclaration(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("webgate/json")        //RXRetrofit 异步请求
    Observable<ResultBean<InstrumentEntity>> queryInstrument(@FieldMap Map<String, String> params);
}
