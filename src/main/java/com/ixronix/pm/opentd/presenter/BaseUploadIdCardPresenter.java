/*
 * Drives ID card capture for a view: it checks or fetches the OCR quality license before opening
 * the detector, compresses a chosen photo and sends it to an OCR endpoint, uploads a hand-held
 * photo, and confirms uploads with the server. Each asynchronous job is added to the inherited
 * disposables and reports back to the inherited view on the main thread. The view receives
 * progress per upload type as 0 when work starts, 1 on success and -1 on any failure, so it can
 * track the front, back and hand-held slots separately. The scene value given at construction
 * switches a request field and which analytics events are sent.
 */
package com.ixronix.pm.opentd.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.megvii.demo.utils.Configuration;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.wrapper.CrashHelper;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.HttpJYOnlineClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.http.fileupload.FileUploadManager;
import com.ixronix.pm.dataaccesslib.network.http.fileupload.callback.FileUploadObserver;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.R;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.entity.IdCardFrontSide.Address;
import com.ixronix.pm.opentd.data.entity.IdCardFrontSide.IdCardFrontSideEntity;
import com.ixronix.pm.opentd.data.entity.IdCardFrontSide.Idcard_number;
import com.ixronix.pm.opentd.data.entity.IdCardFrontSide.Name;
import com.ixronix.pm.opentd.data.entity.IdCardFrontSide.Valid_date_end;
import com.ixronix.pm.opentd.data.entity.IdCardFrontSide.Valid_date_start;
import com.ixronix.pm.opentd.ui.contract.UploadIdCardContract;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Generic over the view type so subclasses can require a richer view, but every view call here
 * casts to UploadIdCardContract.View.
 */
public class BaseUploadIdCardPresenter<T extends UploadIdCardContract.View> extends BasePresenterImpl<T> implements UploadIdCardContract.Presenter {

    /**
     * These texts are also used as exception messages, and onFail compares the message against
     * recognizeFailMsg, so both sides must keep using the field rather than a copied literal.
     */
    private final String recognizeFailMsg = "身份证识别失败";
    private final String readFailMsg = "图片读取失败";
    private final String compressFailMsg = "图片压缩失败";
    private final String imageNotFoundMsg = "找不到要上传的图片";
    /**
     * Created anew on every startScan call and then read by fetchLicense, so getLicense relies on
     * startScan having run first; otherwise licenseManager is still null.
     */
    private IDCardQualityLicenseManager licenseManager;

    /**
     * Sent with the hand-held upload and in the expiry confirmation JSON; the OCR request instead
     * takes its uid from UserAccountManager.getUid().
     */
    protected String userId;

    /**
     * Scene 1 sends sign-up OCR analytics events, scene 3 adds a "type=card" form field to the OCR
     * request, and scene 4 sends bank card binding events; any other value triggers none of these.
     */
    protected int scene;

    /**
     * Upload type keys handed to the view with each progress update; ocrAndUploadIdCard picks
     * front or back, while uploadHandIdCard takes its type from the caller.
     */
    public static String frontType = "A";

    public static String backType = "B";

    public static String handType = "C";

    public BaseUploadIdCardPresenter(String userId, int scene) {
        this.userId = userId;
        this.scene = scene;
    }

    @Override
    public void startScan(boolean isFront) {
        // The scanner settings are written before the license check so that the detector opened by
        // showIDCardDetect already has the orientation and card type: 1 for the front side, 2 for
        // the back.
        Configuration.setIsVertical(context, false);
        if (isFront) {
            Configuration.setCardType(context, 1);
        } else {
            Configuration.setCardType(context, 2);
        }

        licenseManager = new IDCardQualityLicenseManager(context);

        // Stays 0 if checkCachedLicense throws, so a failed read falls through to the network
        // fetch instead of aborting.
        long time = 0;
        try {
            time = licenseManager.checkCachedLicense();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Only a positive value counts as a usable cached license; 0 or a negative value starts
        // getLicense.
        if (time > 0) {
            LogUtil.i("身份证OCR识别，授权成功");
            view.showIDCardDetect();
        } else {
            LogUtil.i("身份证OCR识别，没有缓存的授权信息，开始授权");
            getLicense();
        }
    }

    /**
     * Runs on an io thread inside Observable.create: registers the license manager, requests a
     * license from the network using the stored UUID, then emits a fresh checkCachedLicense value
     * so onNext applies the same positive-value rule as startScan. Any exception thrown here
     * reaches onError.
     */
    private void fetchLicense(ObservableEmitter emitter) throws Exception {
        Manager manager = new Manager(context);
        manager.registerLicenseManager(licenseManager);
        String uuid = Configuration.getUUID(context);
        manager.takeLicenseFromNetwork(licenseManager.getContext(uuid));
        emitter.onNext(licenseManager.checkCachedLicense());
    }

    @Override
    public void getLicense() {

        // Emits at most one value and never calls onComplete; the disposable is kept so it can be
        // cleared with the presenter.
        disposables.add(Observable.<Long>create(emitter -> fetchLicense(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long time) {
                        // A fetch that succeeded over the network but still left no positive
                        // cached value is reported to the user the same way as an error.
                        if (time > 0) {
                            LogUtil.i("身份证OCR识别，授权成功");
                            ((UploadIdCardContract.View) view).showIDCardDetect();
                        } else {
                            LogUtil.i("身份证OCR识别，授权失败");
                            ToastUtil.showToast("未授权或者授权已过期");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("身份证OCR识别，授权失败");
                        ToastUtil.showToast("未授权或者授权已过期");
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Validates the path, shows progress 0, compresses the image on a background thread, posts it
     * synchronously to the OCR service, then on the main thread checks that the recognised side
     * matches isFront before passing the fields to the view.
     */
    @Override
    public void ocrAndUploadIdCard(String pathUrl, boolean isFront) {

        // The try also covers a null path, since new File(null) throws NullPointerException; that
        // case gets the same toast.
        try {
            File targetFile = new File(pathUrl);
            if (!targetFile.exists()) {
                ToastUtil.showToast(imageNotFoundMsg);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(imageNotFoundMsg);
            return;
        }

        String type;
        if (isFront) {
            type = frontType;
        } else {
            type = backType;
        }
        ((UploadIdCardContract.View) view).showUploadProgress(type, 0);

        // Copied into a final local so the anonymous observer classes below can use it.
        final String uploadType = type;
        disposables.add(Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                try {
                    // Luban skips compression for images under 500 KB; only the first result is
                    // taken because exactly one path is loaded.
                    File compressFile = Luban.with(context).load(pathUrl).ignoreBy(500).get().get(0);
                    emitter.onNext(compressFile);
                    emitter.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(new Exception(compressFailMsg));
                }
            }
        })
                .subscribeOn(Schedulers.computation())
                .map(new Function<File, IdCardFrontSideEntity>() {
                    @Override
                    public IdCardFrontSideEntity apply(File file) throws Exception {
                        // The multipart body carries uid, an optional type field for scene 3, and
                        // the compressed image under the part name "image".
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.addFormDataPart("uid", UserAccountManager.getUid());

                        if (scene == 3) {
                            builder.addFormDataPart("type", "card");
                        }

                        RequestBody boBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        builder.addFormDataPart("image", "image", boBody);
                        // Only the parts list is passed because the service method takes parts
                        // rather than a whole body.
                        List<MultipartBody.Part> parts = builder.build().parts();
                        Call<IdCardFrontSideEntity> call = null;
                        Response<IdCardFrontSideEntity> response = null;
                        try {
                            // execute() is a blocking call, which is acceptable here because this
                            // map runs off the main thread.
                            call = HttpJYOnlineClient.getService(OpenTDService.class).idCardOCR(parts);
                            response = call.execute();
                        } catch (IOException e) {
                            e.printStackTrace();
                            CrashHelper.postCatchedException(e);
                            // Network failures surface as readFailMsg and non-2xx replies as
                            // recognizeFailMsg; both reach onFail, which sets progress to -1.
                            throw new Exception(readFailMsg);
                        }
                        if (response.isSuccessful()) {
                            IdCardFrontSideEntity entity = response.body();
                            return entity;
                        } else {
                            LogUtil.i(recognizeFailMsg + " : code=" + response.code() + " message=" + response.message());
                            throw new Exception(recognizeFailMsg);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpObserver<IdCardFrontSideEntity>() {
                    @Override
                    public void onFail(Throwable e) {
                        // The base handling runs first, then the scene 1 failure event is
                        // recorded.
                        super.onFail(e);
                        if (scene == 1) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("识别结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_key_mine), ApplicationProvider.provide().getString(R.string.sign_up_ocr), map);
                        }
                        e.printStackTrace();
                        if (TextUtils.equals(e.getMessage(), recognizeFailMsg)) {
                            ((UploadIdCardContract.View) view).showUploadProgress(uploadType, -1);
                        } else {
                            ((UploadIdCardContract.View) view).showUploadProgress(uploadType, -1);
                        }
                    }

                    @Override
                    public void onSuccess(IdCardFrontSideEntity idCardFrontSideEntity) {
                        if (scene == 1) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("识别结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_key_mine), ApplicationProvider.provide().getString(R.string.sign_up_ocr), map);
                        }

                        String nameText = "";
                        String idNumber = "";
                        String address = "";
                        // A 2xx reply can still carry an error text; it is shown as-is and the
                        // slot is marked failed before any field is read.
                        if (!TextUtils.isEmpty(idCardFrontSideEntity.getError())) {
                            ToastUtil.showToast(idCardFrontSideEntity.getError());
                            ((UploadIdCardContract.View) view).showUploadProgress(uploadType, -1);
                            return;
                        }
                        // The returned side must match the requested one; for example, a front
                        // request answered with side 1 shows the "portrait side" toast and
                        // progress -1 instead of filling the form.
                        if (isFront) {
                            // side 0 is the portrait side
                            if (idCardFrontSideEntity.getSide() == 0) {
                                Address addressEntity = idCardFrontSideEntity.getAddress();
                                if (addressEntity != null) {
                                    address = addressEntity.getResult();
                                }
                                // The address is required, while name and ID number may fall back
                                // to empty strings when their entities are missing.
                                if (TextUtils.isEmpty(address)) {
                                    ToastUtil.showToast("身份证信息识别失败，请重新上传清晰的身份证图片");
                                    ((UploadIdCardContract.View) view).showUploadProgress(uploadType, -1);
                                    return;
                                }

                                Name name = idCardFrontSideEntity.getName();
                                if (name != null) {
                                    nameText = name.getResult();
                                }

                                Idcard_number idcard_number = idCardFrontSideEntity.getIdcard_number();
                                if (idcard_number != null) {
                                    idNumber = idcard_number.getResult();
                                }

                                ((UploadIdCardContract.View) view).showIdCardFrontSideInfo(pathUrl, nameText, idNumber, address);
                            } else {
                                ToastUtil.showToast("请上传身份证人像面");
                                ((UploadIdCardContract.View) view).showUploadProgress(uploadType, -1);
                                return;
                            }
                        } else {
                            // side 1 is the national emblem side
                            if (idCardFrontSideEntity.getSide() == 1) {
                                // Either validity date stays an empty string when its entity is
                                // absent; the view receives it without further checks.
                                Valid_date_start valid_date_start = idCardFrontSideEntity.getValid_date_start();
                                String validDateStart = "";
                                String validDateEnd = "";
                                if (valid_date_start != null) {
                                    validDateStart = valid_date_start.getResult();
                                }

                                Valid_date_end valid_date_end = idCardFrontSideEntity.getValid_date_end();
                                if (valid_date_end != null) {
                                    validDateEnd = valid_date_end.getResult();
                                }
                                ((UploadIdCardContract.View) view).showIdCardBackSideInfo(pathUrl, validDateStart, validDateEnd);
                            } else {
                                ToastUtil.showToast("请上传身份证国徽面");
                                ((UploadIdCardContract.View) view).showUploadProgress(uploadType, -1);
                                return;
                            }
                        }
                        ((UploadIdCardContract.View) view).showUploadProgress(uploadType, 1);
                    }
                }));
    }

    /**
     * Uploads a hand-held photo with no OCR step: checks the file, shows progress 0, compresses
     * with Luban's async listener, then hands the result to FileUploadManager under the caller's
     * upload type.
     */
    @Override
    public void uploadHandIdCard(String uploadType, String pathUrl) {
        try {
            File targetFile = new File(pathUrl);
            if (!targetFile.exists()) {
                ToastUtil.showToast(imageNotFoundMsg);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(imageNotFoundMsg);
            return;
        }

        ((UploadIdCardContract.View) view).showUploadProgress(uploadType, 0);
        // A lower 100 KB threshold than the OCR path, so more hand-held photos get compressed
        // before upload.
        Luban.with(context).load(pathUrl).ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload disposable is added from inside the compression callback, so
                        // it is tracked only once compression has finished.
                        disposables.add(FileUploadManager.getInstance().uploadIdCardPicture(userId, uploadType, file, new FileUploadObserver<ResultBean<BaseRspBean>>() {

                            // Intermediate progress is ignored; the view sees only 0, 1 or -1 for
                            // this slot.
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onUpLoadSuccess(ResultBean<BaseRspBean> result) {
                                ((UploadIdCardContract.View) view).showUploadProgress(uploadType, 1);
                            }

                            @Override
                            public void onUpLoadFail(Throwable e) {
                                ((UploadIdCardContract.View) view).showUploadProgress(uploadType, -1);
                            }
                        }));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((UploadIdCardContract.View) view).showUploadProgress(uploadType, -1);
                        // A compression error marks the slot failed and tells the user why, while
                        // upload errors only update progress.
                        ToastUtil.showToast(compressFailMsg);
                    }
                }).launch();
    }

    /**
     * Asks the server to confirm the hand-held photo upload with an empty payload; the
     * HttpObserver gets the view with 0 as its second argument, while verifyPictureUpLoad passes
     * 1.
     */
    @Override
    public void verifyHandIdCardPictureUpload() {

        // The request code alone tells this confirmation apart from verifyPictureUpLoad, since
        // both call the same service method.
        Map<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap
                (HttpRequestCodeEnum.ENSURE_UP_LOAD_HAND_ID_CARD_SUCCESS, "");
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).verifyIdCardPictureUpload(paramsMap)
                .compose
                        (RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>((LoadBaseContract.View) view, 0) {

                    @Override
                    public void onFail(Throwable e) {
                        // Base failure handling runs before the view is told the check failed.
                        super.onFail(e);
                        ((UploadIdCardContract.View) view).showVerifyPictureUploadResult(false);
                    }

                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> result) {
                        ((UploadIdCardContract.View) view).showVerifyPictureUploadResult(true);
                    }
                }));
    }

    /**
     * Sends the user's ID card expiry and change dates as a JSON string inside the common request
     * parameters, then maps server error codes to specific user feedback.
     */
    @Override
    public void verifyPictureUpLoad(String IDCardEffectiveTime, String loadDate) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", userId);
        jsonObject.addProperty("cert_expired", IDCardEffectiveTime);
        jsonObject.addProperty("change_cert_expired", loadDate);
        String json = jsonObject.toString();
        // Same endpoint as verifyHandIdCardPictureUpload, distinguished by the
        // ENSURE_UP_LOAD_SUCCESS request code.
        Map<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap
                (HttpRequestCodeEnum.ENSURE_UP_LOAD_SUCCESS, json);
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).verifyIdCardPictureUpload(paramsMap)
                .compose
                        (RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>((LoadBaseContract.View) view, 1) {

                    @Override
                    public void onFail(Throwable e) {
                        // KG1001 shows the server's own message, KG2039 asks for a new photo,
                        // KG2075 lets the view handle an expired card, and any other code falls
                        // back to the base handling.
                        if (e instanceof ServerErrorStatusException) {
                            ServerErrorStatusException exception = (ServerErrorStatusException) e;
                            switch (exception.getCode()) {
                                case "KG1001":
                                    ToastUtil.showToast(e.getMessage());
                                    break;

                                case "KG2039":
                                    ToastUtil.showToast("未检测到身份证照片，请重新上传");
                                    break;

                                case "KG2075":
                                    ((UploadIdCardContract.View) view).showIdCardPastDate();

                                    break;

                                default:
                                    super.onFail(e);
                                    break;
                            }
                        }
                        // In scene 4 the bind attempt event is recorded on every failure, whatever
                        // the error, while success records a separate success event.
                        if (scene == 4) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_key_banking), ApplicationProvider.provide().getString(R.string.bind_bank_card));
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> result) {
                        ((UploadIdCardContract.View) view).showVerifyPictureUploadResult(true);
                        if (scene == 4) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_key_banking), ApplicationProvider.provide().getString(R.string.bind_bank_card_success));
                        }
                    }
                }));
    }

    /**
     * Nothing is loaded by default; all work starts from the explicit contract calls above.
     */
    @Override
    public void onLoadDefault() {

    }

}
