/*
 * Retrofit interface whose methods each send a form-encoded POST built from the given field map
 * and return the reply parsed as a ResultBean. getEventCollect returns a Call to execute or
 * enqueue, while the two event methods return Observables for RxJava.
 */
package com.ixronix.pm.dataaccesslib.network.http.commonapi;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 公用请求
 */
public interface CommonService
{
    @FormUrlEncoded
    @POST("UserOperLog/operlog")
    Call<ResultBean<BaseRspBean>> getEventCollect(@FieldMap Map<String, String> paramsMap);
    
    @FormUrlEncoded
    @POST("event")
    Observable<ResultBean<BaseRspBean>> eventReported(@FieldMap Map<String, String> paramsMap);
    @FormUrlEncoded
    @POST("event")
    Observable<ResultBean<BaseRspBean>> eventUpload(@FieldMap Map<String, String> paramsMap);
}
