/*
 * Runs the change-mobile flow. getVCode asks for an SMS code for a number, verifyOldMobile checks
 * a code against the current number, and modifyMobile switches the account to a new number. Each
 * builds a fastjson body, sends it through RxJava with the shared scheduler and result
 * transformers, and adds the subscription to disposables. Success is reported to the view;
 * failures are left to HttpObserver. Nothing here makes sure verifyOldMobile has succeeded before
 * modifyMobile is called.
 */
package com.ixronix.pm.mine.settings.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.data.entity.GetLoginSMSBackEntity;
import com.ixronix.pm.mine.settings.data.SettingsService;
import com.ixronix.pm.mine.settings.event.PersonInfoEvent;
import com.ixronix.pm.mine.settings.ui.contract.ModifyMobileContract;

import org.greenrobot.eventbus.EventBus;

public class ModifyMobilePresenter extends BasePresenterImpl<ModifyMobileContract.View> implements ModifyMobileContract.Presenter {

    @Override
    public void getVCode(String phone) {
        JSONObject jsonObject = new JSONObject();
        // Unlike the other two calls, this body has no sid, only oper_flag and the target number.
        jsonObject.put("oper_flag", "3");
        jsonObject.put("mobile", phone);
        String body = jsonObject.toJSONString();

        // This call goes to LoginService with the login SMS request code; the other two use
        // SettingsService.
        disposables.add(HttpAppGoldvClient.getService(LoginService.class)
                .getSMSLoginVerifyCode(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.GET_SMS_LOGIN_VERIFY_CODE, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<GetLoginSMSBackEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<GetLoginSMSBackEntity> data) {
                        ToastUtil.showToast(R.string.sms_has_sent);
                        view.showGetVcodeSuccess();
                    }
                }));
    }

    @Override
    public void verifyOldMobile(final String phone, String Vcode) {
        JSONObject jsonObject = new JSONObject();
        // The current session id is sent with the number and code. verifyOldMobile and
        // modifyMobile send the same three fields and differ only in service method and request
        // code.
        jsonObject.put("sid", UserAccountManager.getSID());
        jsonObject.put("mobile", phone);
        jsonObject.put("verifycode", Vcode);
        String body = jsonObject.toJSONString();

        disposables.add(HttpAppGoldvClient.getService(SettingsService.class)
                .verifyCurrentMobile(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.VERIFY_USER_CURRENT_MOBILE, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> data) {
                        view.showVerifyOldMobileSuccess();
                    }
                }));
    }

    @Override
    public void modifyMobile(final String phone, String Vcode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sid", UserAccountManager.getSID());
        jsonObject.put("mobile", phone);
        jsonObject.put("verifycode", Vcode);
        String body = jsonObject.toJSONString();

        disposables.add(HttpAppGoldvClient.getService(SettingsService.class)
                .changeMobileOfSettings(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.CHANGE_MOBILE_OF_SETTINGS, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> data) {
                        // The view is told first. Then the new number is written to both the user
                        // and trade account managers, and PersonInfoEvent with flag 1 is posted to
                        // EventBus subscribers. If the request fails none of these run, so the
                        // stored numbers stay as they were.
                        view.showModifyMobileSuccess();
                        UserAccountManager.setMobile(phone);
                        TradeAccountManager.setMobile(phone);
                        EventBus.getDefault().post(new PersonInfoEvent(1));
                    }
                }));
    }

    /**
     * Nothing is loaded when the view starts.
     */
    @Override
    public void onLoadDefault() {

    }
}
