package com.ixronix.pm.opentd.data;

import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractSmsBean;
import com.ixronix.pm.opentd.data.entity.IdCardFrontSide.IdCardFrontSideEntity;
import com.ixronix.pm.opentd.data.entity.OpenChannelListEntity;
import com.ixronix.pm.opentd.data.entity.RiskVerifyCodeEntity;
import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 开户资料上传接口
 */
public interface OpenTDService {

    /**
     * IdCardOCR
     */
    @Multipart
    @POST("face/orc/cert")
    Call<IdCardFrontSideEntity> idCardOCR(@Part List<MultipartBody.Part> partList);

    /**
     * getFaceIdToken
     */
    @FormUrlEncoded
    @POST("face/meglive/get_biz_token")
    Observable<String> getFaceIdToken(@Field("idcard_name") String idCardName, @Field("idcard_number")String idCardNo);

    /**
     * verifyFace
     */
    @Multipart
    @POST("face/meglive/verify")
    Observable<String> verifyFace(@Part List<MultipartBody.Part> partList);

    /**
     * verifyIdCardPictureUpload
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> verifyIdCardPictureUpload(@FieldMap Map<String,String> paramsMap);

    /**
     * verifyHandIdCardPictureUpload
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> verifyHandIdCardPictureUpload(@FieldMap Map<String,String> paramsMap);

    /**
     * queryTradeChannel
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<OpenChannelListEntity>> queryTradeChannel(@FieldMap Map<String,String> paramsMap);

    /**
     * getAvailableBanks
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<AvailableBankBean>> getAvailableBanks(@FieldMap Map<String,String> paramsMap);

    /**
     * 开户信息录入接口
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> uploadIdCardInfo(@FieldMap Map<String,String> paramsMap);

    /**
     * uploadPersonalBaseInfo
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> uploadPersonalBaseInfo(@FieldMap Map<String,String> paramsMap);

    /**
     * uploadRiskResult
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> uploadRiskResult(@FieldMap Map<String,String> paramsMap);

    /**
     * getContract
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ContractEntity>> getContract(@FieldMap Map<String,String> paramsMap);

    /**
     * getContractSms
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<ContractSmsBean>> getContractSms(@FieldMap  Map<String,String> paramsMap);

    /**
     * signedContract
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> signedContract(@FieldMap Map<String,String> paramsMap);

    /**
     * getRiskVerifyCode
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<RiskVerifyCodeEntity>> getRiskVerifyCode(@FieldMap Map<String,String> paramsMap);

    /**
     * verifyRiskCode
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> verifyRiskCode(@FieldMap Map<String,String> paramsMap);

    /**
     * recordOpenTDStep
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<String>> recordOpenTDStep(@FieldMap Map<String,String> paramsMap);

    /**
     * getTDOpenBusi
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<TDOpenBusiBean>> getTDOpenBusi(@FieldMap Map<String,String> paramsMap);

    /**
     * getAcceptCertiNum
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> getAcceptCertiNum(@FieldMap Map<String,String> paramsMap);

    /**
     * getAddBank
     */
    @FormUrlEncoded
    @POST("webgate/json")
    Observable<ResultBean<BaseRspBean>> getAddBank(@FieldMap Map<String,String> paramsMap);
}
