/*
 * Declares the Retrofit account-settings calls, each returning an RxJava Observable of a
 * ResultBean. Every method posts form-encoded fields to the same relative path, so the URL never
 * tells the operations apart and the caller's field map must carry whatever selects one. Methods
 * typed ResultBean<Void> carry no data payload inside the wrapper.
 */
package com.ixronix.pm.mine.settings.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.login.data.entity.ThirdPartyBindStatusListEntity;
import com.ixronix.pm.mine.settings.data.entity.ModifyHeaderPicEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SettingsService {

    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> modifyNickName(@FieldMap Map<String, String> fields);

    /**
     * This call's wrapper holds data besides the bind query: the head picture value, read through
     * ModifyHeaderPicEntity's headpic key mapping.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ModifyHeaderPicEntity>> modifyHeaderPic(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> verifyCurrentMobile(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> changeMobileOfSettings(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> closeAccount(@FieldMap Map<String, String> fields);

    /**
     * The result type comes from the login package's entities rather than this package's.
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ThirdPartyBindStatusListEntity>> bindThirdAccountQuery(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> alreadyLoginBindThird(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<Void>> alreadyLoginUnbindThird(@FieldMap Map<String, String> fields);

}
