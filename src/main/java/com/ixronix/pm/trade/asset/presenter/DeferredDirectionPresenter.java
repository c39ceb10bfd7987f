/*
 * Fetches the settlement-direction records of three T+D products over a date range and merges them
 * into one row per date for the view. The request body lists the product codes and the two dates.
 * buildDirectionList is handed to RequestManager with the callback and writes its merged rows into
 * bean.data.dataList. loadSucceeded passes that list to the view along with the caller's page
 * number.
 */
package com.ixronix.pm.trade.asset.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.contract.DeferredDirectionContract;
import com.ixronix.pm.trade.asset.data.entity.DeferredDirectionListBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DeferredDirectionPresenter extends BasePresenterImpl<DeferredDirectionContract.View> implements BasePresenter {

    public void reqDeferredDirection(LifecycleTransformer<ResultBean<DeferredDirectionListBean>> lifecycle,
                                     String startDate, String endDate, final int currentPage) {
        JsonObject object = new JsonObject();
        // The codes are sent as one comma-separated string. buildDirectionList matches Ag(T+D) and
        // Au(T+D) by exact name and puts any other code into the mAu column.
        object.addProperty("prod_code", "Ag(T+D),Au(T+D),mAu(T+D)");
        object.addProperty("start_date", startDate);
        object.addProperty("end_date", endDate);

        String json = object.toString();
        RequestManager.getInstance().reqDeferredDirection(lifecycle, resultBean -> DeferredDirectionPresenter.this.buildDirectionList(resultBean), json,
                new ObservableCallBack<ResultBean<DeferredDirectionListBean>>(mView) {
                    @Override
                    public void loadSucceeded(ResultBean<DeferredDirectionListBean> bean) {
                        if (mView != null) {
                            mView.rspDeferredDirectionSucceeded(bean.data.dataList, currentPage);
                        }
                    }
                });
    }

    /**
     * 将多个品种的多空方向整合为一行
     */
    private ResultBean<DeferredDirectionListBean> buildDirectionList(ResultBean<DeferredDirectionListBean> bean) {
        List<DeferredDirectionListBean.HtmResultBean> deferredDirectionList = bean.data.htm_result;
        List<DeferredDirectionListBean.DeferredDirectionBean> directionList = new ArrayList<>();

        int size = deferredDirectionList.size();
        // lastDate starts empty, so the first record opens a new row whenever its date is not
        // empty.
        String lastDate = "";
        // 查询返回的数据中，同一天不同品种的持仓方向分为一条一行，需要将一天的数据整合为一行显示
        for (int i = 0; i < size; i++) {
            DeferredDirectionListBean.HtmResultBean htm = deferredDirectionList.get(i);
            String exchDate = htm.exch_date;
            String prodCode = htm.prod_code;
            // Merging compares only with the previous record's date, so records for one date must
            // be adjacent. A date that comes back later starts a second row: dates A, A, B, A give
            // three rows.
            if (exchDate.equals(lastDate)) {
                if (directionList.size() > 0) {
                    DeferredDirectionListBean.DeferredDirectionBean item = directionList.get(directionList.size() - 1);

                    item.exch_date = exchDate;
                    // A repeated product on the same date overwrites the earlier direction in that
                    // row.
                    if (prodCode.equals("Ag(T+D)")) {
                        item.pay_direction_ag = htm.pay_direction;
                    } else if (prodCode.equals("Au(T+D)")) {
                        item.pay_direction_au = htm.pay_direction;
                    } else {
                        item.pay_direction_mau = htm.pay_direction;
                    }
                }
            } else {
                // The record starts a new row, and lastDate is updated so the following records
                // for the same date merge into it.
                lastDate = exchDate;

                DeferredDirectionListBean.DeferredDirectionBean item = new DeferredDirectionListBean.DeferredDirectionBean();
                item.exch_date = exchDate;
                if (prodCode.equals("Ag(T+D)")) {
                    item.pay_direction_ag = htm.pay_direction;
                } else if (prodCode.equals("Au(T+D)")) {
                    item.pay_direction_au = htm.pay_direction;
                } else {
                    item.pay_direction_mau = htm.pay_direction;
                }
                directionList.add(item);
            }
        }

        // The merged rows replace dataList on the same response object, and that object is
        // returned.
        bean.data.dataList = directionList;
        return bean;
    }
}
