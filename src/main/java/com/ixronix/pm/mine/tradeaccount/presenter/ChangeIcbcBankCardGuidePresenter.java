/*
 * Backs the guide screen that starts a bank card change. Its default load fetches the list of pay
 * banks and hands the full result to the view. Nothing else is requested and no state is kept.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeIcbcBankCardGuideContract;

import java.util.HashMap;

/**
 * 更换银行卡引导页，加载可用银行列表
 */
public class ChangeIcbcBankCardGuidePresenter<T extends ChangeIcbcBankCardGuideContract.View> extends BasePresenterImpl<T> implements LoadBaseContract.Presenter {


    /**
     * The base load hook is the only way this page starts a request, so calling onLoadDefault
     * always issues a fresh bank-list fetch.
     */
    @Override
    public void onLoadDefault() {
        reqBanksList();
    }

    public void reqBanksList() {
        JsonObject jsonObject = new JsonObject();
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.GET_PAY_BANK_LIST,
                jsonObject.toString());
        // The empty JSON body means the request carries only what RequestParamsCreator adds for
        // GET_PAY_BANK_LIST. This observer is built with 2, where the other presenters pass 1 for
        // the same request.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getPayBankList(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AvailableBankBean>>(mView, 2) {
                    @Override
                    public void onSuccess(ResultBean<AvailableBankBean> resultBean) {
                        ((ChangeIcbcBankCardGuideContract.View) mView).rspBanksListSucceeded(resultBean);
                    }
                }));
    }
}
