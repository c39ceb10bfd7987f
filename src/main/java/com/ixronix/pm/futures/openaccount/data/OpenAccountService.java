/*
 * Declares the Retrofit endpoints for the futures account-opening flow. Each method posts a
 * form-encoded body built from the caller's field map to the same relative path "login/", and
 * returns the decoded ResultBean as an RxJava Observable. The fragment builds each map with a
 * different HttpRequestCodeEnum code.
 */
package com.ixronix.pm.futures.openaccount.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.openaccount.data.entity.AppointmentStateResponse;
import com.ixronix.pm.futures.openaccount.data.entity.CompanyInfoResponse;
import com.ixronix.pm.futures.openaccount.data.entity.ReserveAccountOpeningResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Callers pass the map from RequestParamsCreator.getParamsMap, which pairs a request code with a
 * JSON parameter string.
 */
public interface OpenAccountService {
    @POST("login/")
    @FormUrlEncoded
    Observable<ResultBean<CompanyInfoResponse>> queryCompanyInfo(@FieldMap Map<String, String> map);

    @POST("login/")
    @FormUrlEncoded
    Observable<ResultBean<AppointmentStateResponse>> queryAppointmentState(@FieldMap Map<String, String> map);

    @POST("login/")
    @FormUrlEncoded
    Observable<ResultBean<ReserveAccountOpeningResponse>> queryReserveAccountOpening(@FieldMap Map<String, String> map);

    /**
     * The Void type means the ResultBean carries no data payload, only the wrapper's own fields.
     */
    @POST("login/")
    @FormUrlEncoded
    Observable<ResultBean<Void>> makeAppointmentNow(@FieldMap Map<String, String> map);
}
