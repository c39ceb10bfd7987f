package com.ixronix.pm.trade.order.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 下单页请求service
 *
 */
public interface PlaceOrderService {

    /**
     * 查询手续费率信息
     *
     * @param map 请求参数
     * @return 手续费率信息
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TradingRateBean>> getRate(@FieldMap Map<String, String> map);

    /**
     * 委托撤销
     *
     * @param map 请求参数
     * @return 委托撤销信息
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> revokeDeclaration(@FieldMap Map<String, String> map);

}
