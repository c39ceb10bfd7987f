/*
 * Drives a daily statement screen made of two parts: the settlement summary for one date and a
 * paged list of that date's transactions. queryDate comes from the constructor. When it is null,
 * onLoadDefault only asks for the last exchange date and passes it to the view, and
 * changeQueryDate later sets a date and reloads both parts. queryDate and currentPage are shared
 * between calls: a default load or a date change resets the page to 1, and load-more asks for
 * currentPage + 1. currentPage advances only when that requested page comes back with rows.
 */
package com.ixronix.pm.trade.asset.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.contract.DayStatementDetailContract;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.DayStatementDetailEntity;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;

import java.util.List;

public class DayStatementDetailPresenter extends BasePresenterImpl<DayStatementDetailContract.View> implements DayStatementDetailContract.Presenter {

    /**
     * This date is used for the statement and as both ends of the transaction date range; it stays
     * null until the constructor or changeQueryDate supplies one.
     */
    private String queryDate;

    /**
     * Holds the last transaction page shown: it is set to 1 on a default load or a date change and
     * incremented only in the load-more success path.
     */
    private int currentPage;

    public DayStatementDetailPresenter(String queryDate) {
        this.queryDate = queryDate;
    }

    /**
     * Empty, so a refresh sends no request from this presenter.
     */
    @Override
    public void onRefresh(boolean isNetWorkAvailable) {
    }

    @Override
    public void onLoadDefault() {
        // With no date, only the last trade date is requested; neither the statement nor the
        // transaction list is loaded in this call.
        if (this.queryDate == null) {
            queryTradeDate();
        } else {
            queryDayStatement(this.queryDate);

            // The page is reset before the first-page request, so a later load-more continues from
            // page 2.
            currentPage = 1;
            queryTransactionList(1, queryDate, queryDate, currentPage);
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more sends loadType 3 and leaves currentPage unchanged here; it rises only when the
        // reply has rows, so an empty or failed load-more asks for the same page again next time.
        queryTransactionList(3, queryDate, queryDate, currentPage + 1);
    }

    @Override
    public void changeQueryDate(String newDate) {
        // The new date replaces the old one for later load-more calls, and the statement and the
        // list both restart from the top.
        this.queryDate = newDate;
        queryDayStatement(this.queryDate);

        currentPage = 1;
        queryTransactionList(1, queryDate, queryDate, currentPage);
    }

    @Override
    public void queryDayStatement(String date) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oper_flag", "1");
        jsonObject.put("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.put("exch_date", date);

        // alm_ds_list names the data sets wanted. Fund and fund detail are always requested, while
        // the risk, surplus and defer sets are added only for settlement-center-channel accounts.
        JSONArray alm_ds_list = new JSONArray();
        alm_ds_list.add("AcctSettleFund");
        alm_ds_list.add("AcctSettleFundDetail");

        if (AccountUtil.currentAccIsSettlementCenterChannel()) {
            alm_ds_list.add("AcctSettleRisk");
            alm_ds_list.add("AcctSettleSurplus");
            alm_ds_list.add("AcctSettleDefer");
        }

        jsonObject.put("alm_ds_list", alm_ds_list);

        String json = jsonObject.toString();

        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryDayStatementDetail(
                RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.CHECK_DAY, json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<DayStatementDetailEntity>>((LoadBaseContract.View) mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<DayStatementDetailEntity> bean) {
                        DayStatementDetailEntity entity = bean.data;
                        if (entity != null) {
                            List<DayStatementDetailEntity.AcctSettleFundEntity> AcctSettleFundList = entity.getAcctSettleFundEntities();
                            List<DayStatementDetailEntity.AcctSettleFundDetailEntity> AcctSettleFundDetailList = entity.getAcctSettleFundDetailEntities();
                            List<DayStatementDetailEntity.AcctSettleRiskEntity> AcctSettleRiskList = entity.getAcctSettleRiskEntities();
                            List<DayStatementDetailEntity.AcctSettleSurplusEntity> AcctSettleSurplusList = entity.getAcctSettleSurplusEntities();
                            List<DayStatementDetailEntity.AcctSettleDeferEntity> AcctSettleDeferList = entity.getAcctSettleDeferEntities();

                            // Only the first fund-detail row is read, and earnings and transfers
                            // are shown only when at least one row exists.
                            if (!CollectionUtil.isEmpty(AcctSettleFundDetailList)) {

                                DayStatementDetailEntity.AcctSettleFundDetailEntity acctSettleFundDetail = AcctSettleFundDetailList.get(0);
                                double surplusD = MathUtil.convert2Double(acctSettleFundDetail.getSurplus());
                                double exchFareD = MathUtil.convert2Double(acctSettleFundDetail.getExchFare());
                                double deferFeeD = MathUtil.convert2Double(acctSettleFundDetail.getDeferFee());
                                double otherFeeD = MathUtil.convert2Double(acctSettleFundDetail.getOtherFee());

                                // Total earnings is the plain sum of the four parts, so fees count
                                // with whatever sign the server sends; for example, surplus 500,
                                // exch fare -20, defer fee -5 and other 0 give 475.
                                double totalEarnings = surplusD + exchFareD + deferFeeD + otherFeeD;

                                mView.showEarnings(FormatUtils.formatPrice(totalEarnings),
                                        FormatUtils.formatPrice(surplusD),
                                        FormatUtils.formatPrice(exchFareD),
                                        FormatUtils.formatPrice(deferFeeD),
                                        FormatUtils.formatPrice(otherFeeD));

                                String inBalString = acctSettleFundDetail.getInBal();
                                String outBalString = acctSettleFundDetail.getOutBal();

                                double inBal = MathUtil.convert2Double(inBalString);
                                double outBal = MathUtil.convert2Double(outBalString);

                                // The absolute outflow is used, so the net is the same whether
                                // out_bal comes back positive or negative; in 1000 with out -300
                                // or out 300 both give 700.
                                double netBal = inBal - Math.abs(outBal);

                                // In and out are formatted from the original strings, while the
                                // net is formatted from the computed double.
                                mView.showTransferMoney(FormatUtils.formatPrice(inBalString),
                                        FormatUtils.formatPrice(outBalString),
                                        FormatUtils.formatPrice(netBal));
                            }

                            if (!CollectionUtil.isEmpty(AcctSettleFundList)) {

                                // needBal stays null when there is no risk row, which is always
                                // the case when the risk set was not requested, and that null is
                                // passed to formatPrice.
                                String needBal = null;
                                if (!CollectionUtil.isEmpty(AcctSettleRiskList)) {
                                    DayStatementDetailEntity.AcctSettleRiskEntity AcctSettleRisk = AcctSettleRiskList.get(0);
                                    needBal = AcctSettleRisk.getNeedBal();
                                }

                                DayStatementDetailEntity.AcctSettleFundEntity AcctSettleFund = AcctSettleFundList.get(0);

                                double margin = MathUtil.convert2Double(AcctSettleFund.getMargin());
                                // Margin is shown as an absolute value, so -1200 displays as 1200.
                                margin = Math.abs(margin);

                                // getCurrCanUse fills both the third and the fourth argument of
                                // showAsset.
                                mView.showAsset(FormatUtils.formatPrice(AcctSettleFund.getCurrBal()),
                                        FormatUtils.formatPrice(margin),
                                        FormatUtils.formatPrice(AcctSettleFund.getCurrCanUse()),
                                        FormatUtils.formatPrice(AcctSettleFund.getCurrCanUse()),
                                        FormatUtils.formatPrice(needBal));
                            }

                            // The surplus and defer lists are passed to the view as they are,
                            // including when they are null or empty, for example for accounts
                            // whose request left those sets out.
                            mView.showProfitList(AcctSettleSurplusList);

                            mView.showPositionList(AcctSettleDeferList);
                        }
                    }
                }));
    }

    @Override
    public void queryTradeDate() {
        JsonObject object = new JsonObject();
        // This request sends oper_flag 3 and no account number, and only last_exch_date is used
        // from the reply.
        object.addProperty("oper_flag", "3");

        String json = object.toString();

        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryTradeDate(
                RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRADE_DATE, json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TradeDateBean>>() {
                    @Override
                    public void onSuccess(ResultBean<TradeDateBean> bean) {
                        TradeDateBean entity = bean.data;
                        if (entity != null) {
                            mView.showQueryTradeDateSuccess(entity.last_exch_date);
                        }
                    }
                }));
    }

    @Override
    public void queryTransactionList(int loadType, final String startDate, final String endDate, final int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oper_flag", "1");
        jsonObject.put("acct_no", TradeAccountManager.getTdAcctNo());

        jsonObject.put("start_date", startDate);
        jsonObject.put("end_date", endDate);

        // The page size is 10, and the hasMore checks below compare against the same literal 10,
        // so both have to change together.
        int num = 10;
        jsonObject.put("paginal_num", String.valueOf(num));
        jsonObject.put("curr_page", page);

        String json = jsonObject.toString();

        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class).queryTransactionList(
                RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.HISTORY_TRANSACTION_QUERY, json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TransactionListEntity>>(mView, loadType) {
                    @Override
                    public void onSuccess(ResultBean<TransactionListEntity> bean) {
                        TransactionListEntity entity = bean.data;
                        if (entity != null) {
                            List<TransactionListEntity.TransactionEntity> transactionEntities = entity.getTransactionEntities();
                            // 1: 默认加载, 3: 加载更多
                            switch (loadType) {
                                case 1:
                                    // An empty first page flags no data and no more pages.
                                    // Otherwise more pages are assumed only when a full page came
                                    // back: 10 rows means more, 7 rows means none.
                                    if (CollectionUtil.isEmpty(transactionEntities)) {
                                        setNoData(true);
                                        setHasMore(false);
                                    } else {
                                        mView.onLoadDefaultSuccess(transactionEntities);

                                        if (transactionEntities.size() < 10) {
                                            setHasMore(false);
                                        } else {
                                            setHasMore(true);
                                        }
                                    }
                                    break;
                                case 3:
                                    if (!CollectionUtil.isEmpty(transactionEntities)) {
                                        // currentPage advances only after rows arrive, so it
                                        // tracks the last page actually appended; a full last page
                                        // causes one more request, which comes back empty and ends
                                        // paging.
                                        currentPage += 1;
                                        mView.onLoadMoreSuccess(transactionEntities);

                                        if (transactionEntities.size() < 10) {
                                            setHasMore(false);
                                        } else {
                                            setHasMore(true);
                                        }
                                    } else {
                                        // An empty load-more reply ends paging without changing
                                        // currentPage.
                                        setHasMore(false);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }));
    }
}
