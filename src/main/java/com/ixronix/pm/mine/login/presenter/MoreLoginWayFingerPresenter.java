/*
 * Binds a fingerprint login by sending a token, a public key and caller-supplied device details
 * through RequestManager. The caller's LifecycleTransformer ties the request to its lifecycle. All
 * three outcomes (success, failed response, error) record an analytics event with the verification
 * result before the view is told.
 */
package com.ixronix.pm.mine.login.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.api.ApiException;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.login.data.entity.BindFingerBean;
import com.ixronix.pm.mine.login.ui.contract.MoreLoginWayFingerContract;
import com.tendcloud.tenddata.TCAgent;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.HashMap;

public class MoreLoginWayFingerPresenter extends BasePresenterImpl<MoreLoginWayFingerContract.View> implements BasePresenter {

    public void reqBindFinger(LifecycleTransformer<ResultBean<BindFingerBean>> lifecycleTransformer,
                              String token, String publicKey, String deviceName,
                              String deviceType, String deviceId, String position) {
        // The presenter reads no device data itself; every field, including location, comes from
        // the caller unchanged.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("token", token);
        requestBody.addProperty("public_key", publicKey);
        requestBody.addProperty("device_name", deviceName);
        requestBody.addProperty("device_type", deviceType);
        requestBody.addProperty("device_id", deviceId);
        requestBody.addProperty("location", position);
        String data = requestBody.toString();
        RequestManager.getInstance().reqBindFinger(lifecycleTransformer, data, new ObservableCallBack<ResultBean<BindFingerBean>>(mView) {
            @Override
            public void loadSucceeded(ResultBean<BindFingerBean> resultBean) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("验证结果", "成功");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.Account), ApplicationProvider.provide().getString(R.string.AddFingerPrint), map);
                // The analytics event is sent before the view gets the bound-fingerprint data.
                mView.rspBindFingerSucceeded(resultBean.data);
            }

            @Override
            public void loadFailed(ResultBean<BindFingerBean> resultBean) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("验证结果", "失败");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.Account), ApplicationProvider.provide().getString(R.string.AddFingerPrint), map);
                // A failed response is passed to the view as the whole ResultBean, so the view can
                // read its status.
                mView.rspBindFingerFailed(resultBean);
            }

            @Override
            public void loadError(ApiException e) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("验证结果", "失败");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.Account), ApplicationProvider.provide().getString(R.string.AddFingerPrint), map);
                // The default ApiException handling of ObservableCallBack runs before the view's
                // own error callback, which receives no exception.
                super.loadError(e);
                mView.rspBindFingerError();
            }
        });
    }
}
