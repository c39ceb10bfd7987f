/*
 * Handles the final face-recognition step by sending the account-opening request and, on success,
 * moving the user into the opened state. openTDBusi hashes both passwords before they enter the
 * body and sends the request through the shared Rx pipeline. When the response carries data, it
 * calls saveCache. saveCache stores the returned account number, marks the status opened, posts an
 * OpenTDEvent, logs out of the trade account and clears the opening cache. Analytics events record
 * whether the call succeeded or failed.
 */
package com.ixronix.pm.opentd.presenter;


import com.ixronix.pm.R;
import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.enums.OpenStatus;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;
import com.ixronix.pm.opentd.event.OpenTDEvent;
import com.ixronix.pm.opentd.ui.contract.StepFaceRecognitionContract;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸识别
 */
public class StepFaceRecognitionPresenter extends FaceRecognitionPresenter<StepFaceRecognitionContract.View> implements StepFaceRecognitionContract.Presenter {

    /**
     * Passes 1 to the FaceRecognitionPresenter constructor.
     */
    public StepFaceRecognitionPresenter(){
        super(1);
    }

    @Override
    public void onLoadDefault() {

    }

    /**
     * 平台开通交易账户
     */
    @Override
    public void openTDBusi(String bankNo, String bankAccount, String phone, String transactionPwd, String fundPwd) {
        // Opening body: uid, bank number, account number, a fixed busi_type, and the two password
        // digests.
        JsonObject json = new JsonObject();
        json.addProperty("uid", UserAccountManager.getUid());
        json.addProperty("bank_no", bankNo);
        json.addProperty("account_no", bankAccount);
        json.addProperty("open_bank_name", phone);
        json.addProperty("busi_type", "1");
        // The two passwords are hashed differently: the transaction password as an MD5 string via
        // encryptMD5ToString, the fund password via get16ByteMD5. Neither plain password is put
        // into the JSON.
        json.addProperty("password", EncryptUtils.encryptMD5ToString(transactionPwd));
        json.addProperty("fund_pwd", EncryptUtils.get16ByteMD5(fundPwd));
        String jsonParams = json.toString();
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).getTDOpenBusi(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TD_OPEN_BUSI, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TDOpenBusiBean>>(view, 1) {
                    @Override
                    public void onFail(Throwable e) {
                        // Base failure handling runs first, then a log line and the failure event;
                        // no state changes.
                        super.onFail(e);
                        LogUtil.i("开户失败");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("返回结果", "失败");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_open_account_success_interface), ApplicationProvider.provide().getString(R.string.open_step_success), map);
                    }

                    @Override
                    public void onSuccess(ResultBean<TDOpenBusiBean> resultBean) {
                        TDOpenBusiBean data = resultBean.data;
                        // With null data the view is still told of success, but with null.
                        // saveCache is skipped, so the account number, status and cache stay as
                        // they were.
                        if (data != null) {
                            saveCache(data.acct_no);
                            view.showOpenTDBusiSucceeded(data);
                        } else {
                            view.showOpenTDBusiSucceeded(null);
                        }
                        // The success event is sent on both branches, after the view has been
                        // notified.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("返回结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_open_account_success_interface), ApplicationProvider.provide().getString(R.string.open_step_success), map);

                    }
                }));
    }

    /**
     * 清空开户信息缓存
     *
     * @param acctNo 交易账户
     */
    @Override
    public void saveCache(String acctNo){
        // The steps run in order: the trade code is stored and the status set to opened before the
        // OpenTDEvent is posted. The trade-account logout and the cache clear come after the post.
        UserAccountManager.setTradeCode(acctNo);
        UserAccountManager.setOpenStatus(OpenStatus.OPENED.getStatus());//更改开户状态
        EventBus.getDefault().post(new OpenTDEvent(1));
        TradeAccountManager.logout(null);
        OpenCacheManager.getInstance().clear();//清除缓存
    }

}
