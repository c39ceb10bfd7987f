/*
 * Declares Retrofit endpoints that POST multipart parts to "upload/" relative to the client's base
 * URL. The Observable variants are for Rx subscription, and the Call variant is executed
 * synchronously by FileUploadManager.
 */
package com.ixronix.pm.dataaccesslib.network.http.fileupload;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileUploadService {

    @Multipart
    @POST("upload/")
    Observable<ResultBean<BaseRspBean>> uploadFile(@Part List<MultipartBody.Part> file);

    /**
     * Sends the same request as uploadFile but returns a Call, so it can be executed on the
     * current thread.
     */
    @Multipart
    @POST("upload/")
    Call<ResultBean<BaseRspBean>> uploadFileCall(@Part List<MultipartBody.Part> file);

    @Multipart
    @POST("upload/")
    Observable<ResultBean<BaseRspBean>> uploadFile(@Part MultipartBody.Part file);
}
