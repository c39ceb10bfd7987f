/*
 * Fetches the asset snapshot for the current trade account number and turns it into twelve
 * labelled rows that are passed to the view in one list. The request goes through the futures HTTP
 * client, its result check runs before the scheduler switch, and the subscription is kept in the
 * inherited disposables container. Values missing from the response are shown as "--". A failure
 * with server code HJ4008 bypasses the default failure handling.
 */
package com.ixronix.pm.futures.transfer.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.transfer.contract.FundsSameDayContract;
import com.ixronix.pm.futures.transfer.data.entity.FundsSameDayBean;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FundsSameDayPresenter extends BasePresenterImpl<FundsSameDayContract.View> implements FundsSameDayContract.Presenter {

    @Override
    public void onLoadDefault() {
        // The request carries only acct_no, taken from TradeAccountManager.
        JsonObject param = new JsonObject();
        param.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String requestJsonStr = param.toString();
        Map<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_TRADE_ASSET, requestJsonStr);
        Disposable disposable = HttpFuturesClient.getService(AssetService.class).queryAsset(requestMap)
                .compose(RxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<Asset2Entity>>(view, 2) {
                    @Override
                    public void onSuccess(ResultBean<Asset2Entity> t) {
                        // Rows are added in a fixed order that sets their display order. The first
                        // four keep the server's strings unformatted; the rest go through df,
                        // which uses DecimalFormat's default half-even rounding to two decimals.
                        Asset2Entity resListEntity = t.data;
                        DecimalFormat df = new DecimalFormat("0.00");

                        // 组装数据
                        ArrayList<FundsSameDayBean> sameDayBeans = new ArrayList<>();
                        //1 当前净资产
                        String balance = resListEntity.balance;
                        sameDayBeans.add(new FundsSameDayBean("当前净资产", balance));
                        //2 上日净资产
                        String preBalance = resListEntity.preBalance;
                        sameDayBeans.add(new FundsSameDayBean("上日净资产", preBalance));
                        //3 可用资金
                        String available = resListEntity.available;
                        sameDayBeans.add(new FundsSameDayBean("可用资金", resListEntity.available));
                        // 4 可提资金
                        String withdrawQuota = resListEntity.withdrawQuota;
                        sameDayBeans.add(new FundsSameDayBean("可提资金", resListEntity.withdrawQuota));
                        // 5 资金使用率
                        if (!TextUtils.isEmpty(balance) && !TextUtils.isEmpty(available)) {
                            double div = (Double.parseDouble(balance) - Double.parseDouble(available)) / Double.parseDouble(balance);
                            sameDayBeans.add(new FundsSameDayBean("资金使用率", df.format(div * 100) + "%"));
                        } else {
                            sameDayBeans.add(new FundsSameDayBean("资金使用率", "--"));
                        }
                        // 6 浮动盈亏
                        String positionProfit = resListEntity.positionProfit;
                        // Each remaining optional value follows the same rule: null or empty
                        // becomes "--", and anything else is parsed as a double and formatted to
                        // two decimals.
                        sameDayBeans.add(new FundsSameDayBean("浮动盈亏", TextUtils.isEmpty(positionProfit) ? "--" : df.format(Double.parseDouble(positionProfit))));
                        // 7 平仓盈亏
                        String closeProfit = resListEntity.closeProfit;
                        sameDayBeans.add(new FundsSameDayBean("平仓盈亏", TextUtils.isEmpty(closeProfit) ? "--" : df.format(Double.parseDouble(closeProfit))));
                        // 8 冻结资金
                        String frozenMargin = resListEntity.frozenMargin;
                        String frozenCommission = resListEntity.frozenCommission;
                        // Frozen funds are frozen margin plus frozen commission, so 100.5 + 2.25
                        // shows 102.75. If either value is empty, the row shows "--" instead of a
                        // partial sum.
                        if (TextUtils.isEmpty(frozenMargin) || TextUtils.isEmpty(frozenCommission)) {
                            sameDayBeans.add(new FundsSameDayBean("冻结资金", "--"));
                        } else {
                            double frozenSum = Double.parseDouble(frozenMargin) + Double.parseDouble(frozenCommission);
                            sameDayBeans.add(new FundsSameDayBean("冻结资金", df.format(frozenSum)));
                        }
                        // 9 持仓保证金
                        String currMargin = resListEntity.currMargin;
                        sameDayBeans.add(new FundsSameDayBean("持仓保证金", TextUtils.isEmpty(currMargin) ? "--" : df.format(Double.parseDouble(currMargin))));
                        // 10 手续费
                        String commission = resListEntity.commission;
                        sameDayBeans.add(new FundsSameDayBean("手续费", TextUtils.isEmpty(commission) ? "--" : df.format(Double.parseDouble(commission))));
                        // 11 当日入金
                        String deposit = resListEntity.deposit;
                        sameDayBeans.add(new FundsSameDayBean("当日入金", TextUtils.isEmpty(deposit) ? "--" : df.format(Double.parseDouble(deposit))));
                        // 12 当日出金
                        String withdraw = resListEntity.withdraw;
                        sameDayBeans.add(new FundsSameDayBean("当日出金", TextUtils.isEmpty(withdraw) ? "--" : df.format(Double.parseDouble(withdraw))));

                        view.showData(sameDayBeans);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Only a ServerErrorStatusException reaches super.onFail, and only when
                        // its code is not HJ4008; for HJ4008 and for any other throwable type this
                        // override does nothing.
                        if (t instanceof ServerErrorStatusException) {
                            ServerErrorStatusException exception = (ServerErrorStatusException) t;
                            String rspCode = exception.getCode();
                            switch (rspCode) {
                                case "HJ4008":
                                    break;
                                default:
                                    super.onFail(t);
                                    break;
                            }
                        }
                    }
                });

        disposables.add(disposable);
    }
}
