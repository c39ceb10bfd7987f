/*
 * Builds futures order requests for the trading account number held by TradeAccountManager. One
 * method assembles paging and filter parameters for a declaration list; the other revokes a single
 * order by its number. The revoke call goes through the single-scheduler helper and then the
 * futures result handler. On success it reports the result and the caller's list position to the
 * attached view and logs an analytics event carrying the variety name.
 */
package com.ixronix.pm.futures.asset.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.asset.contract.RevokeDeclarationContract;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.DelegateListEntity;
import com.tendcloud.tenddata.TCAgent;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.HashMap;

public class RevokeDeclarationPresenter extends BasePresenterImpl<RevokeDeclarationContract.View> implements BasePresenter {
    public void reqRevokeDeclarationForm(LifecycleTransformer<ResultBean<DelegateListEntity>> lifecycleTransformer, int pageSize, int currentPage, String orderNo, String entrustDate, String exchangeTime) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // Page size and page number are always included, while the three filters below are added
        // only when non-empty, so both null and empty strings leave their keys out of the JSON.
        jsonObject.addProperty("paginal_num", Integer.valueOf(pageSize));
        jsonObject.addProperty("curr_page", Integer.valueOf(currentPage));
        if (!TextUtils.isEmpty(orderNo)) {
            jsonObject.addProperty("order_no", orderNo);
        }
        if (!TextUtils.isEmpty(entrustDate)) {
            jsonObject.addProperty("entr_date", entrustDate);
        }
        if (!TextUtils.isEmpty(exchangeTime)) {
            jsonObject.addProperty("e_exch_time", exchangeTime);
        }
        jsonObject.toString();
    }

    public void reqRevoke(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycleTransformer, String orderNo, final String varietyName, final int position) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // Unlike the list query, the order number is always included here, without an emptiness
        // check.
        jsonObject.addProperty("order_no", orderNo);

        HttpFuturesClient.getService(AssetService.class)
                .reqRevoke(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.REVOKE_DECLARATION, jsonObject.toString()))
                .compose(RxUtil.rxSingleSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> result) {
                        if (mView != null) {
                            // position is passed back unchanged along with the response data;
                            // mView is checked because the view may already be detached.
                            mView.rspRevokeSucceeded(result.data, position);
                        }

                        // The analytics event is built only inside onSuccess, and its result field
                        // is fixed to the success value, so failed revokes are not reported
                        // through this path.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("品种名称", varietyName);
                        hashMap.put("提交结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.hangqing), ApplicationProvider.provide().getString(R.string.qq_revoke), hashMap);
                    }
                });
    }
}
