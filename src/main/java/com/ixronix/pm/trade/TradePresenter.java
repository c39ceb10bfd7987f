/*
 * Sends the two account-status requests behind the trade screen. Each call wraps the trade account
 * number as JSON in the field acct_no, builds a parameter map with its own request code and posts
 * it through TradeSerivce. RxUtil and RxResultUtil set the threading and unwrap the result, and
 * the subscription is kept in disposables. queryAfterConfirmedStatus passes a non-null result to
 * the view, while afterConfirmedHintConfirm ignores its reply.
 */
package com.ixronix.pm.trade;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;

public class TradePresenter extends BasePresenterImpl<TradeContract.View> implements TradeContract.Presenter {


    /**
     * Intentionally empty: this screen loads nothing by default.
     */
    @Override
    public void onLoadDefault() {

    }

    /**
     * 二次确认框确认后提交
     */
    @Override
    public void afterConfirmedHintConfirm() {
        JsonObject jsonObjectTdAcctNo = new JsonObject();
        // The account number is read when the request is made, so it reflects the account current
        // at that moment.
        jsonObjectTdAcctNo.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String json = jsonObjectTdAcctNo.toString();
        // Storing the subscription in disposables ties its lifetime to the presenter's base class.
        disposables.add(HttpAppGoldvClient.getService(TradeSerivce.class)
                .afterConfirmedHintConfirm(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.AFTER_CONFIRMED_HIT_CONFIRM, json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> resultBean) {
                    }
                })
        );
    }

    /**
     * 查询二次弹窗提示
     */
    @Override
    public void queryAfterConfirmedStatus() {
        JsonObject jsonObjectTdAcctNo = new JsonObject();
        jsonObjectTdAcctNo.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String json = jsonObjectTdAcctNo.toString();
        disposables.add(HttpAppGoldvClient.getService(TradeSerivce.class)
                .queryAfterConfirmedStatus(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_AFTER_CONFIRMED, json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AfterConfirmedStatusEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<AfterConfirmedStatusEntity> data) {
                        AfterConfirmedStatusEntity status = data.data;
                        // A response without data shows no dialog. The view then decides from
                        // isRecovery whether to prompt.
                        if (status != null) {
                            view.showAfterConfirmedHint(status);
                        }
                    }
                })
        );

    }
}
