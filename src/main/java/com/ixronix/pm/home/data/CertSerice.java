/*
 * Retrofit interface that issues a GET to the relative path cloudapi, sending every map entry as a
 * query parameter. It emits the wrapped CertResultBean through an RxJava Observable.
 */
package com.ixronix.pm.home.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CertSerice {

    @GET("cloudapi")
    Observable<ResultBean<CertResultBean>> getCertKey(@QueryMap Map<String, String> map);
}
