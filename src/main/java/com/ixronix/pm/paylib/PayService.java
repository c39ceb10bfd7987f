/*
 * Retrofit endpoints for payment. Both post form-encoded fields from the caller's map to the same
 * relative cloudapi path and wrap the response in ResultBean.
 */
package com.ixronix.pm.paylib;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.paylib.alipay.AlipayOrderInfoEntity;
import com.ixronix.pm.paylib.alipay.TruePayResultEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayService {

    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<AlipayOrderInfoEntity>> getAlipayPayOrder(@FieldMap Map<String, String> map);

    /**
     * Returns a Call, not an Observable, so the caller runs it with execute() or enqueue().
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Call<ResultBean<TruePayResultEntity>> verifyPayResult(@FieldMap Map<String, String> map);

}
