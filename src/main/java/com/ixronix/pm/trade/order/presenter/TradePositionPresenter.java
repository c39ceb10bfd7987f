/*
 * Loads the account's positions and its condition bills, and keeps the bill list refreshed through
 * a repeating pool task. reqPositionQueryDelay splits each combined long/short row into separate
 * rows before showing them. Three methods send the same condition bill query and differ only in
 * the view callback: the one-off refreshConditionBillStatus,
 * queryConditionBillListWhenConditionClose feeding rspCheckFullStopSucceeded, and the poll started
 * by startConditionBillStatusRefresh. refreshTask and refreshDisposable are shared between start
 * and stop, so stop must follow start to end the polling.
 */
package com.ixronix.pm.trade.order.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.contract.TradePositionContract;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class TradePositionPresenter extends BasePresenterImpl<TradePositionContract.View>
        implements TradePositionContract.Presenter {

    /**
     * Handle of the repeating poll. It is replaced on each start and removed from the pool by
     * stop, or by the task itself once mView is null.
     */
    private ScheduledFuture<?> refreshTask;
    /**
     * Disposed by stopConditionBillStatusRefresh. It stays null until the first tick that passes
     * both account checks.
     */
    private Disposable refreshDisposable;

    /**
     * Does nothing; positions are loaded by calling reqPositionQueryDelay directly.
     */
    @Override
    public void onLoadDefault() {

    }

    @Override
    public void reqPositionQueryDelay() {
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());

        String jsonStr = jsonObj.toString();

        // Here handleResult is composed before the scheduler helper, the reverse of the order used
        // by the list requests in the other presenters.
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.POSITION_QUERY_DELAY, jsonStr);
        Disposable disposable = HttpAppGoldvClient.getService(AssetService.class)
                .queryPositionList(map)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<PositionListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<PositionListEntity> resultBean) {
                        // The bean is rewritten in place, so the view receives split rows, one for
                        // each side with a positive amount.
                        resultBean = splitLongShortPositions(resultBean);

                        mView.showPosition(resultBean.data.query_value);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // 只处理服务端错误，返回码 HJ4008 时不提示
                        if (throwable instanceof ServerErrorStatusException) {
                            String code = ((ServerErrorStatusException) throwable).getCode();
                            if (!code.equals("HJ4008")) {
                                super.onFail(throwable);
                            }
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 多、空实时持仓数据合并在同一条中返回，拆开分别展示
     */
    private ResultBean<PositionListEntity> splitLongShortPositions(ResultBean<PositionListEntity> resultBean) {
        // A null list passes through untouched. Otherwise the same list object is cleared and
        // refilled, so resultBean.data.query_value ends up holding the split rows.
        List<PositionListEntity.PositionEntity> list = resultBean.data.query_value;
        if (list == null) {
            return resultBean;
        }
        List<PositionListEntity.PositionEntity> splitList = new ArrayList<>();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            PositionListEntity.PositionEntity item = list.get(i);
            // 多仓实时持仓量
            int longAmt = MathUtil.convert2Int(item.long_amt);
            // 空仓实时持仓量
            int shortAmt = MathUtil.convert2Int(item.short_amt);
            // Each source row yields zero, one or two rows, long before short. Example: long_amt
            // "2" and short_amt "3" give a flag-1 copy then a flag-0 copy. Both "0" give nothing,
            // so such rows drop out of the list.
            if (longAmt > 0) {
                // 拆多仓
                PositionListEntity.PositionEntity splitItemLong = new PositionListEntity.PositionEntity();
                splitItemLong.setData(1, item);
                splitList.add(splitItemLong);
            }
            if (shortAmt > 0) {
                // 拆空仓
                PositionListEntity.PositionEntity splitItemShort = new PositionListEntity.PositionEntity();
                splitItemShort.setData(0, item);
                splitList.add(splitItemShort);
            }
        }
        // The split rows are collected first and copied back only after the loop, because clearing
        // earlier would empty the list still being read.
        list.clear();
        list.addAll(splitList);
        return resultBean;
    }

    @Override
    public void refreshConditionBillStatus() {
        // Same body as the other two condition bill queries: page 1 of up to 9999 rows, with
        // oper_flag 4, days 1, query_type 1 and query_state 1, all numbers sent as strings.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObj.addProperty("paginal_num", String.valueOf(9999));
        jsonObj.addProperty("oper_flag", "4");
        jsonObj.addProperty("days", String.valueOf(1));
        jsonObj.addProperty("query_type", String.valueOf(1));
        jsonObj.addProperty("curr_page", String.valueOf(1));
        jsonObj.addProperty("query_state", "1");
        String jsonStr = jsonObj.toString();
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, jsonStr);
        Disposable disposable = HttpAppGoldvClient.getService(AssetService.class)
                .queryConditionBillList(map)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<ConditionBillListEntity>>() {
                    // There is no onFail override, so failures get only HttpObserver's default
                    // handling and the view is not told.
                    @Override
                    public void onSuccess(ResultBean<ConditionBillListEntity> resultBean) {
                        mView.refreshConditionBillStatus(resultBean.data.query_value);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 查询条件单列表，结果交给 rspCheckFullStopSucceeded
     */
    @Override
    public void queryConditionBillListWhenConditionClose() {
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObj.addProperty("paginal_num", String.valueOf(9999));
        jsonObj.addProperty("oper_flag", "4");
        jsonObj.addProperty("days", String.valueOf(1));
        jsonObj.addProperty("query_type", String.valueOf(1));
        jsonObj.addProperty("curr_page", String.valueOf(1));
        jsonObj.addProperty("query_state", "1");
        String jsonStr = jsonObj.toString();
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, jsonStr);
        Disposable disposable = HttpAppGoldvClient.getService(AssetService.class)
                .queryConditionBillList(map)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<ConditionBillListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ConditionBillListEntity> resultBean) {
                        // Same query as refreshConditionBillStatus; only the view callback
                        // differs.
                        mView.rspCheckFullStopSucceeded(resultBean.data.query_value);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 开始刷新客户端的条件单状态列表
     */
    @Override
    public void startConditionBillStatusRefresh() {
        // A running task is removed first, so repeated starts leave a single poll instead of
        // stacking several.
        if (refreshTask != null && !refreshTask.isCancelled()) {
            ThreadPoolManager.getInstance().removeTask(refreshTask);
        }
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObj.addProperty("paginal_num", String.valueOf(9999));
        jsonObj.addProperty("oper_flag", "4");
        jsonObj.addProperty("days", String.valueOf(1));
        jsonObj.addProperty("query_type", String.valueOf(1));
        jsonObj.addProperty("curr_page", String.valueOf(1));
        jsonObj.addProperty("query_state", "1");
        String jsonStr = jsonObj.toString();
        // The map is built once and reused by every tick, so the account number and parameters
        // stay as they were read at start.
        final HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_CONDITION_BILL, jsonStr);
        try {
            // The value 5 is the repeat period passed to ThreadPoolManager. An exception while
            // scheduling is only printed, and no new poll starts.
            refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Once the view is detached the task removes itself, so polling ends even if
                    // stop is never called.
                    if (mView == null) {
                        ThreadPoolManager.getInstance().removeTask(refreshTask);
                        return;
                    }
                    // If either account check fails, the tick sends nothing, but the task stays
                    // scheduled and checks again next period.
                    if (TradeAccountManager.isTakeProfitStopLossValid()
                            && TradeAccountManager.hasAgreeTakeProfitStopLossNotification()) {
                        // Each tick overwrites refreshDisposable and also adds it to
                        // mCompositeDisposable; only the newest request can be disposed by
                        // stop.
                        refreshDisposable = HttpAppGoldvClient.getService(AssetService.class)
                                .queryConditionBillList(paramsMap)
                                .compose(RxResultUtil.handleResult())
                                .compose(RxUtil.rxSchedulerHelper())
                                .subscribeWith(new HttpObserver<ResultBean<ConditionBillListEntity>>() {
                                    @Override
                                    public void onSuccess(ResultBean<ConditionBillListEntity> resultBean) {
                                        // Uses the same callback as refreshConditionBillStatus, so
                                        // each tick refreshes the same view list.
                                        mView.refreshConditionBillStatus(resultBean.data.query_value);
                                    }
                                });
                        mCompositeDisposable.add(refreshDisposable);
                    }
                }
            }, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopConditionBillStatusRefresh() {
        // Removes the poll from the pool and disposes the latest tick's request. refreshTask is
        // not cleared, so a later start still checks it.
        ThreadPoolManager.getInstance().removeTask(refreshTask);
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
    }

}
