/*
 * Declares the two Retrofit form POSTs used by the trade screen. Both go to the same webgate/json
 * endpoint, and the request code inside the field map selects the operation. Each returns an
 * RxJava Observable of a ResultBean.
 */
package com.ixronix.pm.trade;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TradeSerivce {

    /**
     * 二次确认框提交
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> afterConfirmedHintConfirm(@FieldMap Map<String, String> map);

    /**
     * 查询二次提示状态
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AfterConfirmedStatusEntity>> queryAfterConfirmedStatus(@FieldMap Map<String, String> map);
}
