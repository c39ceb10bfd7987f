/*
 * Backs the bank-card step of account opening: it loads the bank list, requests an SMS code,
 * submits the card, and reads or writes the cached open-account data. The three network calls
 * share one pattern. Each builds a Gson body, tags the params map with a request code, and runs it
 * through the shared Rx scheduler and result composition. An HttpObserver then forwards success to
 * the view. Card submission also records analytics events marked with the outcome. The cache
 * methods work on the OpenCacheManager instance captured at construction, so data saved here is
 * what getCache later returns.
 */
package com.ixronix.pm.opentd.presenter;


import com.ixronix.pm.R;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;
import com.ixronix.pm.opentd.ui.contract.StepBankInfoContract;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;

/**
 * 绑定银行卡
 */
public class StepBankInfoPresenter extends BasePresenterImpl<StepBankInfoContract.View> implements StepBankInfoContract.Presenter {

    /**
     * Taken from the singleton once in the constructor; getCache and saveCache both read and write
     * this same instance.
     */
    private OpenCacheManager cacheManager;

    public StepBankInfoPresenter(){
        cacheManager = OpenCacheManager.getInstance();
    }

    @Override
    public void onLoadDefault() {

    }

    /**
     * 获取存量用户银行卡,银行列表
     *
     * @param uid 为空时不传
     */
    @Override
    public void getBankList(String uid) {
        // oper_flag is always sent, but uid is added only when TextUtils.isEmpty is false, so both
        // null and "" leave it out of the body.
        JsonObject json = new JsonObject();
        json.addProperty("oper_flag", "2");
        if(!TextUtils.isEmpty(uid)) {
            json.addProperty("uid", uid);
        }
        String jsonParams = json.toString();
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class)
                .getAvailableBanks(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.AVAILABLE_BANKS_RECOMMEND, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AvailableBankBean>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<AvailableBankBean> resultBean) {
                        view.showBankList(resultBean);
                    }
                }));
    }

    /**
     * 添加银行卡
     */
    @Override
    public void addBankCard(String bankNo, String bankAccount, String phone) {
        // The card body is keyed by the current account uid, not by an argument.
        JsonObject json = new JsonObject();
        json.addProperty("uid", UserAccountManager.getUid());
        json.addProperty("bank_no", bankNo);
        json.addProperty("account_no", bankAccount);
        json.addProperty("verify_code", phone);
        String jsonParams = json.toString();
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).getAddBank(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ADD_BANK_CARD, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(view, 1) {
                    @Override
                    public void onFail(Throwable e) {
                        // Base failure handling runs first. Two events follow: one with the
                        // outcome map set to failure and one with the same ids and no map. Success
                        // sends only the mapped event.
                        super.onFail(e);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("验证结果", "失败");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_open_bank_card), ApplicationProvider.provide().getString(R.string.open_step_bank_card_submit), map);
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_open_bank_card), ApplicationProvider.provide().getString(R.string.open_step_bank_card_submit));
                    }

                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        // On success the analytics event is recorded before the view is told, and
                        // only the version with the outcome map is sent.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("验证结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_open_bank_card), ApplicationProvider.provide().getString(R.string.open_step_bank_card_submit), map);
                        view.showAddBankCardSucceeded(resultBean);
                    }
                }));
    }

    /**
     * 获取签约短信/短信验证码
     */
    @Override
    public void getVerifyCode(String bankNo, String userName, String idCard, String bankAccount) {
        // Identity and card details go out together: userName as cust_name, idCard as cert_num
        // with a fixed cert_type, and bankAccount as account_no.
        JsonObject json = new JsonObject();
        json.addProperty("uid", UserAccountManager.getUid());
        json.addProperty("bank_no", bankNo);
        json.addProperty("cust_name", userName);
        json.addProperty("cert_type", "s");
        json.addProperty("cert_num", idCard);
        json.addProperty("account_no", bankAccount);
        String jsonParams = json.toString();
        // Uses getAcceptCertiNum with the SINA_VERIFY_CODE request code; success only tells the
        // view that the code was sent.
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).getAcceptCertiNum(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.SINA_VERIFY_CODE, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        view.showVerifyCodeSucceeded(resultBean);
                    }
                }));
    }

    /**
     * 获取缓存的基本资料
     */
    @Override
    public void getCache() {
        // Passes the account mobile and the cached entity straight to the view without checking
        // either for null.
        String mobile = UserAccountManager.getMobile();
        UserOpenEntity entity = cacheManager.getUserOpenEntity();
        view.showCache(mobile, entity);
    }

    @Override
    public void saveCache(String phone, String bankAccount, AvailableBankBean.BankInfoBean bankInfoBean) {
        // Changes the cached entity in place and then hands it to updateUserOpenEntity.
        // bankInfoBean must be non-null, because its bank_desc, bank_no and is_recommend fields
        // are read directly.
        UserOpenEntity entity = cacheManager.getUserOpenEntity();
        entity.setBankCardCardNo(bankAccount);
        entity.setBankCardPhone(phone);
        entity.setBankCardBankDesc(bankInfoBean.bank_desc);
        entity.setBankCardBankNo(bankInfoBean.bank_no);
        entity.setIsRecommend(bankInfoBean.is_recommend);
        cacheManager.updateUserOpenEntity(entity);
    }
}
