/*
 * Loads the account's trades in pages of 20, filters each page by an exch_type group fixed at
 * construction, and passes it to the view. onLoadDefault resets the shared currentPage and
 * onLoadMore advances it. loadTransactionPage always requests by page number alone, without order
 * or match numbers. When a later page fails, the counter steps back, so the next load-more asks
 * for the same page again.
 */
package com.ixronix.pm.trade.order.presenter;

import android.text.TextUtils;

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
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;
import com.ixronix.pm.trade.order.contract.TradeTransactionContract;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeTransactionPresenter extends BasePresenterImpl<TradeTransactionContract.View>
        implements TradeTransactionContract.Presenter {

    /**
     * Page counter shared by the load methods and the failure callback; starts at 1.
     */
    private int currentPage = 1;
    /**
     * 0 keeps every row, 1 drops exch_type 4045–4048, 2 keeps 4045/4046 and 3 keeps 4047/4048. Any
     * other value leaves nothing.
     */
    private int filterType;// 过滤类型

    public TradeTransactionPresenter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public void onRefresh(boolean isSwipe) {
    }

    @Override
    public void onLoadDefault() {
        currentPage = 1;
        loadTransactionPage(currentPage);
    }

    @Override
    public void onLoadMore() {
        currentPage++;
        loadTransactionPage(currentPage);
    }

    /**
     * 加载成交列表的某一页
     *
     * @param currentPage 页码
     */
    private void loadTransactionPage(int currentPage) {
        // Order and match numbers are always null here, so both optional fields are left out and
        // curr_page alone selects the page.
        reqTransactionQuery(currentPage, null, null);
    }

    /**
     * 请求获取成交列表
     *
     * @param currentPage 当前页面，默认传递1
     * @param orderNo     订单编号
     * @param matchNo     成交编号
     */
    @Override
    public void reqTransactionQuery(final int currentPage, String orderNo, String matchNo) {
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObj.addProperty("paginal_num", String.valueOf(20));//分页加载，每页20条
        // curr_page is sent as a number, while paginal_num goes as a string.
        jsonObj.addProperty("curr_page", currentPage);
        if (!TextUtils.isEmpty(orderNo)) {
            jsonObj.addProperty("order_no", orderNo);// 订单编号
        }
        if (!TextUtils.isEmpty(matchNo)) {
            jsonObj.addProperty("match_no", matchNo);// 成交编号
        }
        String jsonStr = jsonObj.toString();

        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TODAY_TRANSACTION_QUERY, jsonStr);
        Disposable disposable = HttpAppGoldvClient.getService(AssetService.class)
                .queryTransactionList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TransactionListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<TransactionListEntity> resultBean) {
                        List<TransactionListEntity.TransactionEntity> transactionEntities = resultBean.data.getTransactionEntities();
                        // Filtering runs on each page after the server has paged the data, so a
                        // filtered page can hold fewer than 20 rows, or none.
                        transactionEntities = filterTransactions(transactionEntities, filterType);
                        mView.rspTransactionQuerySucceeded(transactionEntities, currentPage);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // Rolls back only when the failed request is still the latest. Example:
                        // the field is 3 and page 3 fails, so the field becomes 2 and the next
                        // onLoadMore retries page 3. If onLoadDefault has already reset the field
                        // to 1, it is left alone, and page 1 never rolls back.
                        if (currentPage > 1 && TradeTransactionPresenter.this.currentPage == currentPage) {
                            TradeTransactionPresenter.this.currentPage--;
                        }
                        mView.rspTransactionQueryError();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same rules as the delegate list filter and keeps input order; it reads exch_type through
     * getExchType.
     */
    private List<TransactionListEntity.TransactionEntity> filterTransactions(List<TransactionListEntity.TransactionEntity> transactionEntities, int filterType) {
        if (filterType == 0) {
            // 全部
            return transactionEntities;
        }
        int sz = transactionEntities.size();
        String exchflag;
        List<TransactionListEntity.TransactionEntity> destList = new ArrayList<>();
        for (int i = 0; i < sz; i++) {
            if (filterType == 1) {
                exchflag = transactionEntities.get(i).getExchType();
                if (!("4045".equals(exchflag) || "4046".equals(exchflag)
                        || "4047".equals(exchflag) || "4048".equals(exchflag))) {
                    destList.add(transactionEntities.get(i));
                }
            } else if (filterType == 2) {
                exchflag = transactionEntities.get(i).getExchType();
                if ("4045".equals(exchflag) || "4046".equals(exchflag)) {
                    destList.add(transactionEntities.get(i));
                }
            } else if (filterType == 3) {
                exchflag = transactionEntities.get(i).getExchType();
                if ("4047".equals(exchflag) || "4048".equals(exchflag)) {
                    destList.add(transactionEntities.get(i));
                }
            }
        }
        return destList;
    }


}
