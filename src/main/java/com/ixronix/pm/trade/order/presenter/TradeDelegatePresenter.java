/*
 * Loads the account's delegate list page by page, filters it by a type fixed at construction,
 * reorders it by entr_stat and hands it to the view; it also sends cancel requests. onLoadDefault
 * and onLoadMore move the shared currentPage and go through loadDelegatePage, which adds a cursor
 * from the previous response for every page after the first. reqDelegateList builds the JSON body
 * and sends it. On success it runs filterDelegates and then sortByStatus before calling the view,
 * and it refreshes lastEntity from the unfiltered server list. reqRevoke sends one cancel request
 * and records the outcome as an analytics event through TCAgent.
 */
package com.ixronix.pm.trade.order.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.trade.order.contract.TradeDelegateContract;
import com.ixronix.pm.trade.order.data.PlaceOrderService;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeDelegatePresenter extends BasePresenterImpl<TradeDelegateContract.View>
        implements TradeDelegateContract.Presenter {

    /**
     * Page counter shared by onLoadDefault, which resets it to 1, and onLoadMore, which adds 1.
     * reqDelegateList gets a copy of it, so its callback reports the page that was requested even
     * if this field has moved on.
     */
    private int currentPage = 1;
    /**
     * Sent as paginal_num with every list request. It stays 9999 unless the constructor lowers it
     * to 50 for the SPD channel area code.
     */
    private int pageSize = 9999;
    /**
     * Fixed for the life of the presenter. 0 keeps every row, 1 drops exch_type 4045–4048, 2 keeps
     * only 4045/4046 and 3 keeps only 4047/4048. Any other value gives an empty list.
     */
    private int filterType;// 过滤类型
    /**
     * Last row of the most recent non-empty response, in server order and before filtering and
     * sorting. Its order_no, entr_date and e_exch_time become the cursor for the next page. An
     * empty response leaves the previous value in place.
     */
    private DelegateListEntity.DelegateEntity lastEntity;

    public TradeDelegatePresenter(int filterType) {
        this.filterType = filterType;
        // The area code is read once here, so a later channel change does not alter this
        // presenter's page size.
        if (TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)) {
            this.pageSize = 50;// 分页拉取
        }
    }

    /**
     * Does nothing here; a reload goes through onLoadDefault.
     */
    @Override
    public void onRefresh(boolean isSwipe) {
    }

    @Override
    public void onLoadDefault() {
        // Resetting to 1 makes loadDelegatePage send no cursor fields, so the list starts again
        // from the server's first page.
        currentPage = 1;
        loadDelegatePage(currentPage);
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request is sent. The cursor taken from lastEntity, together
        // with curr_page, positions the next page.
        currentPage++;
        loadDelegatePage(currentPage);
    }

    /**
     * 加载委托列表的某一页：
     * 第一页之后使用上一页最后一个item的e_exch_time、entr_date、order_no加载更多
     *
     * @param currentPage 页码
     */
    private void loadDelegatePage(int currentPage) {
        // Page 1 carries no cursor. Later pages rely on lastEntity having been set by an earlier
        // successful, non-empty response.
        if (currentPage == 1) {
            reqDelegateList(currentPage, null, null, null);
        } else {
            reqDelegateList(currentPage, lastEntity.order_no, lastEntity.entr_date, lastEntity.e_exch_time);
        }
    }

    /**
     * 请求委托列表
     *
     * @param currentPage 当前页码
     * @param orderNo     订单编号
     * @param entrDate    委托日期
     * @param eExchTime   最近一笔的成交时间
     */
    @Override
    public void reqDelegateList(final int currentPage, String orderNo, String entrDate, String eExchTime) {
        // Example for page 2 with pageSize 50: the body holds acct_no, paginal_num "50" as a
        // string, curr_page 2 as a number, and each cursor field that is non-empty. Null or empty
        // cursor values are left out rather than sent blank.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObj.addProperty("paginal_num", String.valueOf(this.pageSize));
        jsonObj.addProperty("curr_page", currentPage);
        if (!TextUtils.isEmpty(orderNo)) {
            jsonObj.addProperty("order_no", orderNo);// 上一页最后一个订单编号
        }
        if (!TextUtils.isEmpty(entrDate)) {
            jsonObj.addProperty("entr_date", entrDate);// 委托日期
        }
        if (!TextUtils.isEmpty(eExchTime)) {
            jsonObj.addProperty("e_exch_time", eExchTime);// 最近一笔的成交时间
        }
        String jsonStr = jsonObj.toString();

        // The body goes out under the REVOKE_DECLARATION_FORM code through queryDeclarationList.
        // The resulting disposable is kept in mCompositeDisposable.
        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.REVOKE_DECLARATION_FORM, jsonStr);
        Disposable disposable = HttpAppGoldvClient.getService(AssetService.class)
                .queryDeclarationList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<DelegateListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<DelegateListEntity> resultBean) {
                        List<DelegateListEntity.DelegateEntity> delegateEntities = resultBean.data.query_value;
                        // filterDelegates and sortByStatus work on the list reference only. Type 0
                        // returns the same list, but sorting then builds a new one, so query_value
                        // itself keeps server order for the cursor below.
                        delegateEntities = filterDelegates(delegateEntities, filterType);
                        // 排序
                        delegateEntities = sortByStatus(delegateEntities);
                        // The page passed on is the one this request was made with, not the
                        // field's current value.
                        mView.rspDelegateListSucceeded(delegateEntities, currentPage);
                        // 记录最后一个item，用于加载下一页
                        if (!CollectionUtil.isEmpty(resultBean.data.query_value)) {
                            // The row comes from the raw server list, so a row the filter removed
                            // can still anchor the next page. For example, if the last server row
                            // is 4047 and filter type 2 drops it, it is still used as the cursor.
                            lastEntity = resultBean.data.query_value.get(resultBean.data.query_value.size() - 1);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // Shared HttpObserver failure handling runs first, then the view's error
                        // callback; currentPage is left as it is.
                        mView.rspDelegateListError();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Keeps matching rows in their original order. Example: type 2 over exch_type [4045, other,
     * 4046] gives [4045, 4046]; type 1 over the same list gives [other].
     */
    private List<DelegateListEntity.DelegateEntity> filterDelegates(List<DelegateListEntity.DelegateEntity> delegateEntities, int filterType) {
        if (filterType == 0) {
            // 全部
            return delegateEntities;
        }
        int sz = delegateEntities.size();
        String exchflag;
        List<DelegateListEntity.DelegateEntity> destList = new ArrayList<>();
        for (int i = 0; i < sz; i++) {
            if (filterType == 1) {
                exchflag = delegateEntities.get(i).exch_type;
                if (!("4045".equals(exchflag) || "4046".equals(exchflag)
                        || "4047".equals(exchflag) || "4048".equals(exchflag))) {
                    destList.add(delegateEntities.get(i));
                }
            } else if (filterType == 2) {
                exchflag = delegateEntities.get(i).exch_type;
                if ("4045".equals(exchflag) || "4046".equals(exchflag)) {
                    destList.add(delegateEntities.get(i));
                }
            } else if (filterType == 3) {
                exchflag = delegateEntities.get(i).exch_type;
                if ("4047".equals(exchflag) || "4048".equals(exchflag)) {
                    destList.add(delegateEntities.get(i));
                }
            }
        }
        return destList;
    }

    /**
     * Stable bucket sort on entr_stat: rows with o or 1 come first, then p, then c or 3, then
     * everything else, and each bucket keeps its input order. Example: [p, 3, o, x, 1] becomes [o,
     * 1, p, 3, x]. A null entr_stat matches no test and falls into the last bucket.
     */
    private List<DelegateListEntity.DelegateEntity> sortByStatus(List<DelegateListEntity.DelegateEntity> delegateEntities) {
        List<DelegateListEntity.DelegateEntity> resultList = new ArrayList<>();
        List<DelegateListEntity.DelegateEntity> checkList = new ArrayList<>();
        List<DelegateListEntity.DelegateEntity> uncheckList = new ArrayList<>();
        List<DelegateListEntity.DelegateEntity> contingencyList = new ArrayList<>();
        List<DelegateListEntity.DelegateEntity> otherList = new ArrayList<>();
        int size = delegateEntities.size();
        for (int i = 0; i < size; i++) {
            DelegateListEntity.DelegateEntity delegateEntity = delegateEntities.get(i);
            if ("o".equals(delegateEntity.entr_stat)
                    || "1".equals(delegateEntity.entr_stat)) {
                checkList.add(delegateEntity);
            } else if ("p".equals(delegateEntity.entr_stat)) {
                uncheckList.add(delegateEntity);
            } else if ("c".equals(delegateEntity.entr_stat)
                    || "3".equals(delegateEntity.entr_stat)) {
                contingencyList.add(delegateEntity);
            } else {
                otherList.add(delegateEntity);
            }
        }
        resultList.addAll(checkList);
        resultList.addAll(uncheckList);
        resultList.addAll(contingencyList);
        resultList.addAll(otherList);
        return resultList;
    }

    /**
     * 请求撤单
     *
     * @param orderNo     订单编号
     * @param productName 品种名称
     * @param position    列表位置
     */
    @Override
    public void reqRevoke(String orderNo, final String productName, final int position) {
        // The body carries only acct_no and order_no. productName and position are not sent; they
        // are captured for the callbacks.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObj.addProperty("order_no", orderNo);

        String jsonStr = jsonObj.toString();

        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.REVOKE_DECLARATION, jsonStr);
        Disposable disposable = HttpAppGoldvClient.getService(PlaceOrderService.class)
                .revokeDeclaration(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        // position is passed back so the view can match the response to its row.
                        // An analytics event then records the product name with a success result.
                        mView.rspRevokeSucceeded(resultBean.data, position);

                        // 撤单提交成功事件
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", productName);
                        map.put("提交结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_submit_withdraw),
                                ApplicationProvider.provide().getString(R.string.submitWithdrawParam), map);

                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // On failure the view gets no callback. Only the shared failure handling
                        // and a failure analytics event run.
                        super.onFail(throwable);

                        // 撤单提交失败事件
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", productName);
                        map.put("提交结果", "失败");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_submit_withdraw),
                                ApplicationProvider.provide().getString(R.string.submitWithdrawParam), map);

                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
