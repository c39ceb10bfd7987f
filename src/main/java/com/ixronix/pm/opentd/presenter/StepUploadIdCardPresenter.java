/*
 * Presents the ID-card step: it shows and saves the cached identity data, submits card details for
 * the user given to the constructor, and checks an ID number and name against the server. userId
 * and scene are passed up to BaseUploadIdCardPresenter and read from there. uploadIdCardInfo opens
 * a progress dialog itself but closes it only on failure, so the success path leaves the dialog to
 * the view. verifyIdCardInfo goes through the trade-account service and gives one server error
 * code its own dialog instead of the default handling.
 */
package com.ixronix.pm.opentd.presenter;


import com.ixronix.pm.R;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;
import com.ixronix.pm.opentd.ui.contract.StepUploadIdCardContract;
import com.tendcloud.tenddata.TCAgent;

/**
 * 上传身份证
 */
public class StepUploadIdCardPresenter extends BaseUploadIdCardPresenter<StepUploadIdCardContract.View> implements StepUploadIdCardContract.Presenter {

    /**
     * Shared opening cache, captured once at construction and used by getCache and saveCache.
     */
    private OpenCacheManager cacheManager;

    public StepUploadIdCardPresenter(String userId, int scene) {
        super(userId, scene);
        cacheManager = OpenCacheManager.getInstance();
    }

    @Override
    public void onLoadDefault() {

    }

    @Override
    public void getCache() {
        // Hands the cached entity to the view as is, with no null check.
        UserOpenEntity entity = cacheManager.getUserOpenEntity();
        view.showCache(entity);
    }

    @Override
    public void uploadIdCardInfo(String idCard, String userName, String address) {
        // The progress dialog opens before the request. In this presenter only onFail hides it;
        // showUploadIdCardInfoSuccess is called without hiding it.
        view.showProgressDialog(null);
        JsonObject json = new JsonObject();
        // Sends the userId given to the constructor, not UserAccountManager.getUid() as
        // verifyIdCardInfo does.
        json.addProperty("uid", userId);
        json.addProperty("cust_name",userName);
        json.addProperty("cert_type","s");
        json.addProperty("cert_num",idCard);
        json.addProperty("addr",address);
        String jsonParams = json.toString();
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).uploadIdCardInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ID_CARD_SUBMIT, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(view, 0) {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        view.showUploadIdCardInfoSuccess();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // Runs after the base failure handling so the dialog opened above is
                        // closed on every failure.
                        view.hideProgressDialog();
                    }
                }));
    }

    @Override
    public void saveCache(String frontSide, String reverseSide, String name,  String idNumber, String address, String startTime, String endTime) {
        // Writes the image paths, name, ID number, address and validity dates into the cached
        // entity and persists it with updateUserOpenEntity. No network call is made.
        UserOpenEntity entity = cacheManager.getUserOpenEntity();
        entity.setFrontSidePath(frontSide);
        entity.setBackSidePath(reverseSide);
        entity.setName(name);
        entity.setIdCard(idNumber);
        entity.setAddress(address);
        entity.setExpiredStartDate(startTime);
        entity.setExpiredEndDate(endTime);
        cacheManager.updateUserOpenEntity(entity);
        LogUtil.d("上传成功，缓存身份信息");
    }

    /**
     * 校验身份信息
     */
    @Override
    public void verifyIdCardInfo(String idNumber, String realName) {
        // Built with the fastjson JSONObject and serialized with toJSONString, unlike the Gson
        // bodies elsewhere in these presenters.
        JSONObject json = new JSONObject();
        json.put("uid", UserAccountManager.getUid());
        json.put("cert_type", "s");
        json.put("cert_num", idNumber);
        json.put("user_name", realName);
        String jsonParams = json.toJSONString();
        // Uses TradeAccountService with the CHANGE_BANK_VERIFY_ID_CARD request code; success only
        // notifies the view.
        disposables.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .verifyChangeBankIdCardInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.CHANGE_BANK_VERIFY_ID_CARD, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Object>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<Object> objectResultBean) {
                        view.showVerifyIdCardInfoSuccess();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // For a ServerErrorStatusException, code KG1039 shows a fixed dialog in
                        // place of the base handling, and any other code falls back to
                        // super.onFail. Exceptions of other types get neither.
                        if (e instanceof ServerErrorStatusException) {
                            ServerErrorStatusException exception = (ServerErrorStatusException) e;
                            String errorCode = exception.getCode();
                            if ("KG1039".equals(errorCode)) {//与交易账户信息不匹配
                                DialogUtil.showDialog(context, null, "抱歉，您的身份证信息与交易账户信息不匹配", "确定", null);
                            }else {
                                super.onFail(e);
                            }
                        }
                        // The log line and the scene-4 failure event run for every failure,
                        // whatever the exception type or code.
                        LogUtil.d("身份信息校验失败");
                        if(scene == 4){
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_add_open_info), ApplicationProvider.provide().getString(R.string.add_open_info_id_card_submit_fail));
                        }
                    }
                }));
    }
}
