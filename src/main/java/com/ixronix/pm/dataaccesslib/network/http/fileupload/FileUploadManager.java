/*
 * Builds multipart uploads of an identity card picture and sends them through the upload service
 * from HttpJYOnlineClient. Both overloads post the form fields uid, cert_img_no and upload_type
 * "2" plus a file part. The blocking overload returns the decoded body or throws. The Rx overload
 * wraps the file so that written bytes are reported to the caller's observer, which also receives
 * the result.
 */
package com.ixronix.pm.dataaccesslib.network.http.fileupload;

import com.ixronix.pm.dataaccesslib.network.http.HttpJYOnlineClient;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.fileupload.body.UploadFileRequestBody;
import com.ixronix.pm.dataaccesslib.network.http.fileupload.callback.FileUploadObserver;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class FileUploadManager {

    /**
     * volatile lets threads that read the field outside the lock in getInstance see a fully
     * constructed instance.
     */
    private static volatile FileUploadManager instance = null;

    private FileUploadManager() {
    }

    public static FileUploadManager getInstance() {
        if (instance == null) {
            synchronized (FileUploadManager.class) {
                // Two threads can both pass the first check, so this second check under the lock
                // lets only the first thread to enter create the instance.
                if (instance == null) {
                    instance = new FileUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 个人类用户认证上传身份证照片（同步）
     * @param filepath 待上传的文件
     */
    public ResultBean<BaseRspBean> uploadIdCardPicture(String uid, String certImgNo, File filepath) throws Exception {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", uid)
                .addFormDataPart("cert_img_no", certImgNo)
                .addFormDataPart("upload_type", "2");
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), filepath);
        builder.addFormDataPart("file", filepath.getName(), fileBody);
        // The body is built only to take its parts, and Retrofit's @Multipart method puts them
        // back together into a new form body.
        List<MultipartBody.Part> parts = builder.build().parts();
        try {
            // execute() blocks the calling thread until the response arrives. A non-2xx status and
            // an I/O failure both end in an Exception with the same message.
            Response<ResultBean<BaseRspBean>> response = HttpJYOnlineClient.getService(FileUploadService.class)
                    .uploadFileCall(parts).execute();
            if (response.isSuccessful()) {
                return response.body();
            } else {
                throw new Exception("上传图片失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new Exception("上传图片失败");
        }
    }

    /**
     * 个人类用户认证上传身份证照片（异步）
     * @param filepath 待上传的文件
     * @param observer rx回调
     */
    public Disposable uploadIdCardPicture(String uid, String certImgNo, File filepath,
                                           FileUploadObserver<ResultBean<BaseRspBean>> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("uid", uid);
        builder.addFormDataPart("cert_img_no", certImgNo);
        builder.addFormDataPart("upload_type", "2");

        // Wrapping the file here sends each chunk written to the connection into
        // observer.onProgressChange.
        UploadFileRequestBody requestBody = new UploadFileRequestBody(filepath, observer);
        builder.addFormDataPart("file", filepath.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        RequestBody.create(MediaType.parse("multipart/form-data"), "这是一张图片");
        // subscribeWith returns the observer it subscribes, so the returned Disposable is the
        // caller's own observer. That observer gets progress from the body and the result after
        // handleResult.
        return HttpJYOnlineClient.getService(FileUploadService.class)
                .uploadFile(parts)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult()) //handle the result
                .subscribeWith(observer);
    }
}
