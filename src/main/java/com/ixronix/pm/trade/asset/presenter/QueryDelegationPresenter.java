/*
 * Pages through the account's order history and cancels orders, recording analytics events through
 * TCAgent. Each page response is handed to RequestManager together with a transform built on
 * processResult. That transform marks the first and last row of each run of rows that share an
 * entr_date, and it uses the previously shown list that the view supplies through setDataList.
 * That list is the only state the presenter holds. Each query also logs its date span in one of
 * five buckets, and each cancellation logs the product name with success or failure.
 */
package com.ixronix.pm.trade.asset.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.RspDealTypeEnum;
import com.ixronix.pm.trade.asset.contract.QueryDelegationContract;
import com.ixronix.pm.trade.asset.data.entity.DelegationImproveListBean;
import com.tendcloud.tenddata.TCAgent;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.HashMap;
import java.util.List;

public class QueryDelegationPresenter extends BasePresenterImpl<QueryDelegationContract.View> implements BasePresenter {


    /**
     * Holds the rows already shown, as passed to setDataList; it is null until that call.
     * markDateBoundaries reads its last row to join a new page to the previous one and changes
     * that row's isLastView.
     */
    private List<DelegationImproveListBean.DelegationImproveBean> delegationImproveList;


    /**
     * 查询历史委托
     */
    public void reqDelegationImprove(LifecycleTransformer<ResultBean<DelegationImproveListBean>> lifecycle,
                                     int paginalNum, final int page, int days, int type,
                                     String startDate, String endDate, String orderNo, String entrDate, String exchTime) {

        String content = getDelegationImproveJson(paginalNum, page, days, type, startDate, endDate, orderNo, entrDate, exchTime);

        // The lambda carries the requested page into processResult; RequestManager receives it
        // next to the callback.
        RequestManager.getInstance().reqDelegationImprove(lifecycle,
                content,
                (originalResult)-> { return processResult(page,originalResult);},
                new ObservableCallBack<ResultBean<DelegationImproveListBean>>(mView, RspDealTypeEnum.QUERY_TYPE_LIST) {
                    @Override
                    public void loadSucceeded(ResultBean<DelegationImproveListBean> result) {
                        if(mView != null){
                            // The page number is handed back with the rows, so the view knows
                            // which page they belong to.
                            mView.rspDelegationImproveSucceeded(result.data.query_value, page);
                        }
                    }
                });
        // The analytics event is logged right after the request starts, whatever its outcome, and
        // it uses startDate and endDate even when the query type does not send them.
        HashMap<String, Object> hashMap = new HashMap<>();
        long distanceDays = DatetimeUtil.getDistanceDays(endDate,startDate,DatetimeUtil.DATE_PATTERN);
        // Buckets: 0 to 15 days, 16 to 30, 31 to 90, 91 to 180, and above 180. For example, 20
        // falls into "16-30天", and any value of 15 or less, including a negative one, falls into
        // "0-15天".
        if(distanceDays <= 15){
            hashMap.put("查询","0-15天");
        }else if (distanceDays <= 30){
            hashMap.put("查询","16-30天");
        }else if (distanceDays <= 90){
            hashMap.put("查询","1-3个月");
        }else if (distanceDays <= 180){
            hashMap.put("查询","4-6个月");
        }else {
            hashMap.put("查询","6个月以上");
        }
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.ACT_TRADE_RECORD),
                ApplicationProvider.provide().getString(R.string.RECORD_QUERY_MAN), hashMap);
    }
    //request json
    private String getDelegationImproveJson(int paginalNum, int page, int days, int type,
                                            String startDate, String endDate,
                                            String orderNo, String entrDate,String exchTime){
        JsonObject json = new JsonObject();
        json.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        json.addProperty("paginal_num", String.valueOf(paginalNum));
        // Explicit dates are only sent for query type 2; days and query_type are always sent.
        if(2 == type){
            json.addProperty("start_date", startDate);
            json.addProperty("end_date", endDate);
        }
        json.addProperty("days", String.valueOf(days));
        json.addProperty("query_type", String.valueOf(type));
        // curr_page is sent as a JSON number, while the other numeric fields are sent as strings.
        json.addProperty("curr_page", page);
        // Each optional filter is added only when it is neither null nor empty.
        if(!TextUtils.isEmpty(orderNo))json.addProperty("order_no", orderNo);
        if(!TextUtils.isEmpty(entrDate))json.addProperty("entr_date", entrDate);
        if(!TextUtils.isEmpty(exchTime))json.addProperty("e_exch_time", exchTime);
        return json.toString();
    }

    private ResultBean processResult(int page,ResultBean originalResult){
        // The raw ResultBean is assigned to the typed form without a check, so the response must
        // really hold a DelegationImproveListBean.
        ResultBean<DelegationImproveListBean> delegation = originalResult;
        ResultBean<DelegationImproveListBean> markData = markDateBoundaries(delegation,
                page);
        return markData;
    }

    private ResultBean<DelegationImproveListBean> markDateBoundaries(ResultBean<DelegationImproveListBean> delegation,
                                                               int page) {
        // delegation.data is used directly; a null or empty query_value returns the result
        // unchanged.
        List<DelegationImproveListBean.DelegationImproveBean> query_value = delegation.data.query_value;
        if(CollectionUtil.isEmpty(query_value)){
            return delegation;
        }
        int size = query_value.size();
        for(int i = 0; i < size; i++){
            DelegationImproveListBean.DelegationImproveBean delegationImproveBean = query_value.get(i);
            // The first row of page 1, or of any page with no earlier rows, always starts a group.
            // Otherwise it starts one only if its entr_date differs from the last row already
            // shown. entr_date must not be null, because equals is called on it.
            if(i == 0){
                if(CollectionUtil.isEmpty(delegationImproveList) || page == 1){
                    delegationImproveBean.isFirstView = true;
                }else{
                    DelegationImproveListBean.DelegationImproveBean lastDelegationImproveBean = delegationImproveList.get(delegationImproveList.size()-1);
                    delegationImproveBean.isFirstView = !delegationImproveBean.entr_date.equals(lastDelegationImproveBean.entr_date);
                }
            }else{
                DelegationImproveListBean.DelegationImproveBean frontDelegationImproveBean = query_value.get(i-1);
                // Example for dates [A, A, B] on page 1: row 0 is first but not last, row 1 is
                // last but not first, and row 2 is both first and last.
                delegationImproveBean.isFirstView = !delegationImproveBean.entr_date.equals(frontDelegationImproveBean.entr_date);
            }

            // This is the same test as i < size - 1, so the last row of the page is always marked
            // as last for now.
            if(i + 1 <= query_value.size() - 1){
                DelegationImproveListBean.DelegationImproveBean nextDelegationImproveBean = query_value.get(i+1);
                delegationImproveBean.isLastView = !delegationImproveBean.entr_date.equals(nextDelegationImproveBean.entr_date);
            }else{
                delegationImproveBean.isLastView = true;
            }
        }

        // Because the previous page's last row was marked last for now, it is corrected here: if
        // the new page's first row has the same date, its isLastView becomes false.
        if(!CollectionUtil.isEmpty(delegationImproveList) && !CollectionUtil.isEmpty(query_value)){
            DelegationImproveListBean.DelegationImproveBean lastDelegationImproveBean = delegationImproveList.get(delegationImproveList.size() - 1);
            lastDelegationImproveBean.isLastView = !lastDelegationImproveBean.entr_date.equals(query_value.get(0).entr_date);
        }

        return delegation;
    }
    /**
     * The view passes its current list here. markDateBoundaries changes rows fetched from this
     * list, so those changes reach the objects the view holds.
     */
    public void setDataList(List<DelegationImproveListBean.DelegationImproveBean> delegationImproveList) {
        this.delegationImproveList = delegationImproveList;
    }

    /**
     *委托撤单
     */
    public void reqRevoke(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycle,
                          String orderNo,final String prodName, int pageNo) {
        JsonObject json = new JsonObject();
        json.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        json.addProperty("order_no", orderNo);
        String content = json.toString();
        // pageNo is captured by the callback and handed to the view on success.
        RequestManager.getInstance().reqRevoke(lifecycle, content, new ObservableCallBack<ResultBean<BaseRspBean>>(mView){

            @Override
            public void loadSucceeded(ResultBean<BaseRspBean> result) {
                if (mView != null){
                    // The view is updated first, and then a submit event is logged with the
                    // product name and "成功".
                    mView.rspRevokeSucceeded(result.data,pageNo);
                }
                HashMap<String,Object> hashMap = new HashMap<>();
                hashMap.put("品种名称",prodName);
                hashMap.put("提交结果","成功");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.ACT_TRADE_DELEGATING),
                        ApplicationProvider.provide().getString(R.string.DELEGATING_SUBMIT), hashMap);
            }

            @Override
            public void loadFailed(ResultBean<BaseRspBean> result) {
                // The base failure handling runs first, and then the same event is logged with
                // "失败", so both outcomes differ only in that one value.
                super.loadFailed(result);
                HashMap<String,Object> hashMap = new HashMap<>();
                hashMap.put("品种名称",prodName);
                hashMap.put("提交结果","失败");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.ACT_TRADE_DELEGATING),
                        ApplicationProvider.provide().getString(R.string.DELEGATING_SUBMIT), hashMap);
            }
        });
    }


}
