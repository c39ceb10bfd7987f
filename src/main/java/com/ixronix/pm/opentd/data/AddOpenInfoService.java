/*
 * Retrofit interface with two form-encoded POSTs to the shared webgate/json endpoint. The
 * operation is chosen only by the fields in the caller's map, and each reply arrives as an RxJava
 * Observable of ResultBean.
 */
package com.ixronix.pm.opentd.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.opentd.data.entity.SubmitVerifyFaceErrorInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddOpenInfoService {

    /**
     * 添加开户资料时OCR
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> submitAuthFaceInfo(@FieldMap Map<String,String> paramsMap);

    /**
     * 开户信息修改时扫描内联错误信息上传
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<SubmitVerifyFaceErrorInfoEntity>> submitVerifyFaceErrorInfo(@FieldMap Map<String,String> paramsMap);
}
