/*
 * Loads two account datasets, an income list and a term-end benefit list, for a data type fixed
 * when the presenter is built, and hands each result to the attached view. onLoadDefault starts
 * both requests one after the other. They run independently, so their results can come back in
 * either order. Each request builds a JSON body with the trade account number and the data type,
 * wraps it through RequestParamsCreator under its own request code, and adds its subscription to
 * compositeDisposable. Of the two, only the benefit request tells the view about a failure.
 */
package com.ixronix.pm.trade.asset.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.contract.EarningsAndTermEndBenefitContract;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.IncomeListEntity;
import com.ixronix.pm.trade.asset.data.entity.TermEndBenefitListEntity;

public class EarningAndTermBenefitPresenter extends BasePresenterImpl<EarningsAndTermEndBenefitContract.View> implements LoadBaseContract.Presenter{


    /**
     * Set once in the constructor and sent as a string in both request bodies, so 3 goes out as
     * "3".
     */
    private int dataType;

    public EarningAndTermBenefitPresenter(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public void onLoadDefault() {
        // Neither request waits for the other, so the view may receive showBenefit before
        // showIncome.
        queryIncomeList();
        queryTermEndBenefitList();
    }

    public void queryIncomeList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oper_flag", "1");
        jsonObject.put("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.put("data_type", String.valueOf(dataType));
        String content = jsonObject.toString();
        // The subscription goes into the shared compositeDisposable, so it can be disposed
        // together with the presenter's other requests.
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class)
                .queryIncomeList(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.INCOME_ANALYSIS_NEW, content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<IncomeListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<IncomeListEntity> baseBean) {
                        IncomeListEntity data = baseBean.data;
                        // When data is null the view gets no callback at all. A failure of this
                        // request is not passed to onLoadDefaultFail either, so the income part
                        // can stay empty without any signal.
                        if (data != null)
                            mView.showIncome(data);
                    }
                })
        );
    }


    public void queryTermEndBenefitList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oper_flag", "1");
        jsonObject.put("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.put("data_type", String.valueOf(dataType));
        String content = jsonObject.toJSONString();
        // Unlike the income request, this observer is built with the view and the value 2, and it
        // overrides onFail as well as onSuccess.
        compositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class)
                .queryTermEndBenefitList(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TERM_END_BENEFIT, content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TermEndBenefitListEntity>>(mView,2) {

                    @Override
                    public void onFail(Throwable e) {
                        // The base handling runs first; the view is told about the failed default
                        // load only after that.
                        super.onFail(e);
                        mView.onLoadDefaultFail();
                    }

                    @Override
                    public void onSuccess(ResultBean<TermEndBenefitListEntity> baseBean) {
                        TermEndBenefitListEntity data = baseBean.data;
                        if (data != null) {
                            mView.showBenefit(data);
                        }
                    }
                })
        );
    }


}
