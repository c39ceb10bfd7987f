/*
 * Sends a new gesture password to the server and reports the outcome to the view. setGesturePwd
 * builds a JSON body from the token, the hashed pattern and device details, wraps it with
 * RequestParamsCreator under the SET_GESTURE_PWD code and sends it through LoginService. The
 * subscription is kept in compositeDisposable, and the observer logs a TCAgent event on both
 * paths. Only success marks the account's gesture status as set before the view is told.
 */
package com.ixronix.pm.mine.login.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.ui.contract.SetGesturePwdContract;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;

/**
 * 设置手势密码
 */
public class SetGesturePwdPresenter extends BasePresenterImpl<SetGesturePwdContract.View> implements SetGesturePwdContract.Presenter {

	@Override
	public void onLoadDefault() {
		// 无默认加载项
	}

	@Override
	public void setGesturePwd(String token, String pwd) {
		JSONObject params = new JSONObject();
		params.put("token", token);
		// The pattern is sent only as its encryptMD5ToString digest, not as entered.
		params.put("gesture_pwd", EncryptUtils.encryptMD5ToString(pwd));
		params.put("device_name", DeviceUtil.getProduct());
		params.put("device_type", DeviceUtil.getModel());
		params.put("device_id", DeviceUtil.getDeviceId());
		params.put("location", DeviceUtil.getGPS());

		// The body is serialised to one string and handed, with the SET_GESTURE_PWD code, to
		// getParamsMap, which builds the actual request parameters.
		String httpParams = params.toJSONString();
		// Adding the disposable to compositeDisposable ties this request to the presenter, so it
		// can be cancelled together with the other subscriptions held there.
		compositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
				.setGesturePwd(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.SET_GESTURE_PWD, httpParams))
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxResultUtil.handleResult())
				.subscribeWith(new HttpObserver<ResultBean<Void>>(view, 1) {
					@Override
					public void onFail(Throwable e) {
						// super.onFail runs first, so HttpObserver's own failure handling happens
						// before the event is logged and the view is called.
						super.onFail(e);
						HashMap<String, Object> map = new HashMap<>();
						map.put("验证结果", "失败");
						// Both outcomes log the same event and label; only the 验证结果 value differs.
						TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_login), ApplicationProvider.provide().getString(R.string.event_login_label_set_gesture_pwd_result), map);
						view.showSetGesturePwdFailed(e);
					}

					@Override
					public void onSuccess(ResultBean<Void> bean) {
						HashMap<String, Object> map = new HashMap<>();
						map.put("验证结果", "成功");
						TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_login), ApplicationProvider.provide().getString(R.string.event_login_label_set_gesture_pwd_result), map);
						// Local account state is updated before the view is told, so anything
						// reacting to showSetGesturePwdSucceed already sees status "1".
						UserAccountManager.setGesturePwdStatus("1");
						view.showSetGesturePwdSucceed();
					}
				})
		);
	}
}
