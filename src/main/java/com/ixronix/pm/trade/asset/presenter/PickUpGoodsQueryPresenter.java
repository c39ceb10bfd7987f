/*
 * Lists the account's pick-up records for a date range, revokes one pick-up by its local sheet
 * number, and fetches the trade date. The listing and the revoke both go through the same
 * RequestManager.reqPickUpGoods call that submits applications, told apart only by oper_flag "1"
 * and "3". The trade-date callback is built without the view and overrides loadFailed, so failures
 * go to the view's own handler. Every callback checks that the view is still set.
 */
package com.ixronix.pm.trade.asset.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.contract.PickUpGoodsQueryContract;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class PickUpGoodsQueryPresenter extends BasePresenterImpl<PickUpGoodsQueryContract.View>implements BasePresenter {

    /**
     * 查询提货记录
     */
    public void reqPickUpGoodsQuery(LifecycleTransformer<ResultBean<PickUpGoodsQueryListBean>> lifecycle,
                                    String startDate,
                                    String endDate){
        // Start and end dates are sent exactly as given, with no format check.
        JsonObject json = new JsonObject();
        json.addProperty("oper_flag","1");
        json.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        json.addProperty("start_date", startDate);
        json.addProperty("end_date", endDate);
        String content = json.toString();
        RequestManager.getInstance().reqPickUpGoods(lifecycle, content, new ObservableCallBack<ResultBean<PickUpGoodsQueryListBean>>(mView){
            @Override
            public void loadSucceeded(ResultBean<PickUpGoodsQueryListBean> result) {
                if (mView != null){
                    // Unlike the other callbacks, this one unwraps the result, so the view
                    // receives only the htm_take_sheet_detail list.
                    mView.rspPickUpGoodsQuerySucceeded(result.data.htm_take_sheet_detail);
                }
            }
        });
    }


    /**
     * 提货撤销申请
     */
    public void reqPickUpGoodsRevoke(LifecycleTransformer<ResultBean<PickUpGoodsQueryListBean>> lifecycle,
                                     String localSheetNo){
        JsonObject json = new JsonObject();
        // oper_flag "3" on the pick-up endpoint selects a revoke. Only the account and the local
        // sheet number are sent.
        json.addProperty("oper_flag","3");
        json.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        json.addProperty("local_sheet_no", localSheetNo);
        String content = json.toString();
        RequestManager.getInstance().reqPickUpGoods(lifecycle, content, new ObservableCallBack<ResultBean<PickUpGoodsQueryListBean>>(mView){
            @Override
            public void loadSucceeded(ResultBean<PickUpGoodsQueryListBean> result) {
                if (mView != null){
                    mView.rspPickUpGoodsRevokeSucceeded(result);
                }
            }
        });
    }

    /**
     * 获取交易时间
     */
    public void reqTradeDate(LifecycleTransformer<ResultBean<TradeDateBean>> lifecycle){

        JsonObject json = new JsonObject();
        json.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // This "3" belongs to the separate trade-date request and is not the pick-up revoke flag.
        json.addProperty("oper_flag", "3");
        // Despite its name, appAmount holds the JSON request body.
        String appAmount = json.toString();
        // Unlike the other requests, this callback is created without the view.
        RequestManager.getInstance().reqTradeDate(lifecycle, appAmount,new ObservableCallBack<ResultBean<TradeDateBean>>(){
            @Override
            public void loadFailed(ResultBean<TradeDateBean> result) {
                //不调用基类的loadFailed 不弹出异常提示
                if (mView != null){
                    mView.rspTradeDateFailed(result);
                }
            }
            @Override
            public void loadSucceeded(ResultBean<TradeDateBean> result) {
                // Success and failure each go to their own view method, so the view handles both
                // outcomes.
                if (mView != null){
                    mView.rspTradeDateSucceeded(result);
                }
            }
        });

    }

}
