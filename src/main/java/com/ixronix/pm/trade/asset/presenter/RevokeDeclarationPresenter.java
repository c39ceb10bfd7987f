/*
 * Loads pages of the account's orders for the cancel-order screen and sends cancel requests for
 * single orders. Each page response is trimmed in place to orders whose entr_stat is e, o or p
 * before the view receives it, and the load-more flag is taken from the untrimmed size. Cancelling
 * posts the account and order number and returns the result and list position to the view on
 * success. It logs an analytics event with the product name and outcome on both success and
 * failure.
 */
package com.ixronix.pm.trade.asset.presenter;


import com.ixronix.pm.R;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.contract.RevokeDeclarationContract;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.tendcloud.tenddata.TCAgent;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.HashMap;
import java.util.List;

public class RevokeDeclarationPresenter extends BasePresenterImpl<RevokeDeclarationContract.View> implements BasePresenter {


    /**
     * 资产-撤单申报单
     */
    public void reqRevokeDeclarationForm(LifecycleTransformer<ResultBean<DelegateListEntity>> lifecycle, int size, final int currPage, String order_no, String Deadline, String e_exch_time) {

        // Here paginal_num is added as a JSON number, unlike the trade query. Order number, order
        // date and order time are only sent when non-empty.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());//客户账号
        jsonObject.addProperty("paginal_num", size);//每页大小
        jsonObject.addProperty("curr_page", currPage);//当前页
        if (!TextUtils.isEmpty(order_no)) {
            jsonObject.addProperty("order_no", order_no);//委托编号
        }
        if (!TextUtils.isEmpty(Deadline)) {
            jsonObject.addProperty("entr_date", Deadline);//委托日期
        }
        if (!TextUtils.isEmpty(e_exch_time)) {
            jsonObject.addProperty("e_exch_time", e_exch_time);//委托时间
        }
        String params = jsonObject.toString();

        RequestManager.getInstance().reqDelegateList(lifecycle, params, new ObservableCallBack<ResultBean<DelegateListEntity>>(mView) {
            @Override
            public void loadSucceeded(ResultBean<DelegateListEntity> t) {

                if (RevokeDeclarationPresenter.this.mView != null) {
                    //触发加载更多的状态
                    boolean canLoadMore = t.data.query_value.size() > 0 ? true : false;

                    // The return value is unused. The effect comes from mutating
                    // t.data.query_value, which is the same list handed to the view on the next
                    // line.
                    filterValidDelegates(t);
                    RevokeDeclarationPresenter.this.mView.rspRevokeDeclarationFormSucceeded(t.data.query_value, currPage, canLoadMore);
                }
            }
        });
    }

    /**
     * 过滤出所有可撤单的委托（状态 e、o、p）
     */
    private ResultBean<DelegateListEntity> filterValidDelegates(ResultBean<DelegateListEntity> entity) {
        List<DelegateListEntity.DelegateEntity> query_value = entity.data.query_value;
        // Walking from the last index down means removing index i never shifts an entry that is
        // still to be visited. A forward loop would skip the element after each removal.
        for (int i = query_value.size() - 1; i >= 0; i--) {
            String status = query_value.get(i).entr_stat;
            if (!status.equals("e") &&
                    !status.equals("o") &&
                    !status.equals("p")) {
                query_value.remove(i);
            }
        }
        return entity;
    }

    /**
     * 资产-撤单申报单-提交撤单
     */
    public void reqRevoke(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycle, String order_no,
                          final String prod_name, final int position) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.addProperty("order_no", order_no);
        String params = jsonObject.toString();

        // position is captured and returned with the response data untouched. The success event
        // below is sent even when the view is already gone.
        RequestManager.getInstance().reqRevoke(lifecycle, params, new ObservableCallBack<ResultBean<BaseRspBean>>(mView) {
            @Override
            public void loadSucceeded(ResultBean<BaseRspBean> t) {

                if (RevokeDeclarationPresenter.this.mView != null) {
                    //提交撤单成功
                    RevokeDeclarationPresenter.this.mView.rspRevokeSucceeded(t.data, position);
                }
                HashMap<String, Object> attributes = new HashMap<>();
                attributes.put("品种名称", prod_name);
                attributes.put("提交结果", "成功");

                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_delegation_query), attributes);
            }

            @Override
            public void loadFailed(ResultBean<BaseRspBean> t) {
                // The base failure handling runs first. Then the same event as on success is sent,
                // with the result marked as failed and prod_name recorded as passed in.
                super.loadFailed(t);

                HashMap<String, Object> attributes = new HashMap<>();
                attributes.put("品种名称", prod_name);
                attributes.put("提交结果", "失败");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_delegation_query), attributes);
            }
        });
    }


}
