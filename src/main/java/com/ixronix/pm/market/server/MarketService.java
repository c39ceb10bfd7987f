/*
 * Declares two Retrofit calls that POST form-encoded fields to the same relative path cloudapi and
 * return RxJava Observables; because path and method are identical, only the contents of the field
 * map can tell the server which operation is meant.
 */
package com.ixronix.pm.market.server;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.market.data.MarketRemindEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MarketService {
    /**
     * 获取行情预警信息
     */
    @POST("cloudapi")
    @FormUrlEncoded
    Observable<ResultBean<MarketRemindEntity>> getMarketRemindInfo(@FieldMap Map<String, String> map);

    /**
     * 保存行情预警信息
     */
    @POST("cloudapi")
    @FormUrlEncoded
    Observable<ResultBean<BaseRspBean>> saveMarketRemind(@FieldMap Map<String, String> map);
}
