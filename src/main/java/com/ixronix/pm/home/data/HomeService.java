/*
 * Retrofit interface in which every method posts a form-encoded field map to the same relative
 * path "cloudapi" and returns an RxJava Observable of a ResultBean that wraps the expected body
 * type. Because all calls share the path, the contents of the caller's map and the declared return
 * type are all that set one call apart. With Retrofit's RxJava adapter, the request is sent when
 * the Observable is subscribed to.
 */
package com.ixronix.pm.home.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.settings.data.entity.VersionInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {

    /**
     * 检查更新
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<VersionInfo>> checkUpdate(@FieldMap Map<String, String> params);

    /**
     * Each entry of the params map becomes one form field of the POST body; the response body is
     * decoded into DialogAdListEntity.
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<DialogAdListEntity>> getDialogAd(@FieldMap Map<String, String> params);

    /**
     * Same path as the others; the response is decoded into HeadLineNewsListEntity, whose items
     * sit under the "list" key.
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<HeadLineNewsListEntity>> queryHeadLineNews(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<NoticeListEntity>> getNoticeList(@FieldMap Map<String, String> params);

    /**
     * 查询论敏帖子列表
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<DissertationDiscussListEntity>> queryDissertationDiscussList(@FieldMap Map<String, String> params);

    /**
     * 投票
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<VoteResultEntity>> vote(@FieldMap Map<String,String> params);

    /**
     * 查询投票状态
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<VoteStatusEntity>> queryVoteStatus(@FieldMap Map<String,String> params);

    /**
     * 查询论敏大师信息
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<MasterCommunityEntity>> queryMasterInfo(@FieldMap Map<String,String> params);

    /**
     * The response is decoded into HomeNewsEntity, which splits the home page data into blocks by
     * JSON key.
     */
    @FormUrlEncoded
    @POST("cloudapi")
    Observable<ResultBean<HomeNewsEntity>> getHomeNews(@FieldMap Map<String,String> params);
}
