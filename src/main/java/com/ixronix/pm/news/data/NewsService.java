/*
 * Retrofit interface whose four methods each post form-encoded fields to the same relative path
 * "cloudapi" and return an RxJava Observable of a ResultBean. The methods differ only in the
 * entity type the response is parsed into, so the fields in the supplied map are the only request
 * data the interface carries.
 */
package com.ixronix.pm.news.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.news.data.entity.ImportantNewsFrontPageEntity;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.news.data.entity.NewsListEntity;
import com.ixronix.pm.news.data.entity.NewsTypeResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewsService {

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map and null keys or values
     * with an IllegalArgumentException.
     */
    @POST("cloudapi")
    @FormUrlEncoded
    Observable<ResultBean<NewsTypeResult>> getNewsType(@FieldMap Map<String, String> params);

    @POST("cloudapi")
    @FormUrlEncoded
    Observable<ResultBean<NewsListEntity>> getNewsList(@FieldMap Map<String, String> params);

    @POST("cloudapi")
    @FormUrlEncoded
    Observable<ResultBean<NewsEntity>> getNewsDetail(@FieldMap Map<String, String> params);

    @POST("cloudapi")
    @FormUrlEncoded
    Observable<ResultBean<ImportantNewsFrontPageEntity>> getImportantNewsFrontPage(@FieldMap Map<String, String> params);
}
