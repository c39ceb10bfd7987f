/*
 * Requests the account's conditional stop orders, deletes one of them by order number, and loads
 * positions, passing each result to the view. Every request body is a small JSON object keyed by
 * the trade account number. Each one is sent through RequestManager with the caller's lifecycle
 * transformer. reqPositionQueryDelay also hands splitPositionDirections to RequestManager, and
 * that function rewrites the response so a holding with both long and short amounts becomes two
 * rows. Each success callback checks mView for null before using it.
 */
package com.ixronix.pm.trade.asset.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.RspDealTypeEnum;
import com.ixronix.pm.trade.asset.contract.CheckFullStopContract;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class CheckFullStopPresenter extends BasePresenterImpl<CheckFullStopContract.View> implements BasePresenter {

    /**
     * pageIndex fills paginal_num and currentPage fills curr_page; currentPage is also echoed back
     * to the view along with the results.
     */
    public void reqCheckFullStop(LifecycleTransformer<ResultBean<ConditionBillListEntity>> lifecycle,
                                 int pageIndex, int currentPage, int daysCheckFullStop, int queryType,
                                 String startTime, String endTime) {
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        object.addProperty("paginal_num", String.valueOf(pageIndex));
        object.addProperty("oper_flag", "4");
        // 查询历史天数
        object.addProperty("days", String.valueOf(daysCheckFullStop));
        // days is sent in every case, but start_date and end_date are added only when queryType is
        // 2, so startTime and endTime are ignored for any other type.
        if (queryType == 2) {
            // start_date 开始时间
            object.addProperty("start_date", startTime);
            // end_date   结束时间
            object.addProperty("end_date", endTime);
        }
        // query_type 查询方式：1询查询天数 2：按日期查询
        object.addProperty("query_type", String.valueOf(queryType));

        // curr_page is added as a JSON number, while the other fields are sent as strings.
        object.addProperty("curr_page", currentPage);
        // query_state 查询状态
        object.addProperty("query_state", "0");

        String json = object.toString();
        RequestManager.getInstance().reqCheckFullStop(lifecycle, json,
                new ObservableCallBack<ResultBean<ConditionBillListEntity>>(mView,
                        RspDealTypeEnum.QUERY_TYPE_LIST) {
                    @Override
                    public void loadSucceeded(ResultBean<ConditionBillListEntity> bean) {
                        if (mView != null) {
                            // currentPage is the value captured from this call, so the view
                            // receives the page number that produced this reply.
                            mView.rspCheckFullStopSucceeded(bean.data.query_value, currentPage);
                        }
                    }
                });
    }

    public void reqDelCheckFullStop(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycle, String preOrderNo) {
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // oper_flag 2 is used here, where the list query sends 4; the account and the order number
        // are the only other fields.
        object.addProperty("oper_flag", "2");
        // pre_order_no 条件委托单编号
        object.addProperty("pre_order_no", preOrderNo);

        String json = object.toString();
        RequestManager.getInstance().reqDelCheckFullStop(lifecycle, json,
                new ObservableCallBack<ResultBean<BaseRspBean>>(mView, RspDealTypeEnum.QUERY_TYPE_LIST) {
                    @Override
                    public void loadSucceeded(ResultBean<BaseRspBean> succeedBean) {
                        if (mView != null) {
                            // No response data is passed on; the view is only told that the
                            // deletion succeeded.
                            mView.rspDelCheckFullStopSucceeded();
                        }
                    }
                });
    }

    public void reqPositionQueryDelay(LifecycleTransformer<ResultBean<PositionListEntity>> lifecycle) {
        JsonObject object = new JsonObject();
        object.addProperty("acct_no", TradeAccountManager.getTdAcctNo());

        String json = object.toString();
        RequestManager.getInstance().reqPositionQueryDelay(lifecycle, json,
                positionList -> CheckFullStopPresenter.this.splitPositionDirections(positionList),
                new ObservableCallBack<ResultBean<PositionListEntity>>(mView) {
                    // A failure with rsp_code HJ4008 skips super.loadFailed, so the default error
                    // handling never runs for that code; every other code is handled as usual.
                    @Override
                    public void loadFailed(ResultBean<PositionListEntity> bean) {
                        // 返回 HJ4008 时不提示错误
                        if (!TextUtils.equals("HJ4008", bean.rsp_code)) {
                            super.loadFailed(bean);
                        }
                    }

                    @Override
                    public void loadSucceeded(ResultBean<PositionListEntity> bean) {
                        if (mView != null) {
                            mView.rspPositionQueryDelaySucceeded(bean.data.query_value);
                        }
                    }
                });
    }

    /**
     * 将持仓拆分为多空两种方向
     */
    private ResultBean<PositionListEntity> splitPositionDirections(ResultBean<PositionListEntity> bean) {
        List<PositionListEntity.PositionEntity> positionEntityList = bean.data.query_value;
        // If the list is null, the response is returned untouched.
        if (positionEntityList == null) {
            return bean;
        }

        // Rows are built in a new list and then copied back, so the original list must be
        // modifiable, because it is cleared in place.
        List<PositionListEntity.PositionEntity> tempList = new ArrayList<>();
        int size = positionEntityList.size();
        for (int i = 0; i < size; i++) {
            PositionListEntity.PositionEntity positionEntity = positionEntityList.get(i);

            // Both amounts are parsed to int, and a row is emitted for each direction whose amount
            // is positive. For example, long_amt 3 with short_amt 2 yields a long row (setData(1,
            // ...)) followed by a short row (setData(0, ...)). Long 0 with short 5 yields only the
            // short row, and a holding with neither amount positive is dropped.
            int showLongAmount = MathUtil.convert2Int(positionEntity.long_amt);
            int showShortAmount = MathUtil.convert2Int(positionEntity.short_amt);

            if (showLongAmount > 0) {
                PositionListEntity.PositionEntity longEntity = new PositionListEntity.PositionEntity();
                longEntity.setData(1, positionEntity);
                tempList.add(longEntity);
            }
            if (showShortAmount > 0) {
                PositionListEntity.PositionEntity shortEntity = new PositionListEntity.PositionEntity();
                shortEntity.setData(0, positionEntity);
                tempList.add(shortEntity);
            }
        }

        // Clearing and refilling keeps the same list object, so bean.data.query_value now holds
        // the split rows in their original holding order.
        positionEntityList.clear();
        positionEntityList.addAll(tempList);
        return bean;
    }
}
