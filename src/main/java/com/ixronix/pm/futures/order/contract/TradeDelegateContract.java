/*
 * Covers the day's orders: a paged list, revoking an order, modifying one by revoking and
 * re-sending, and sending a new order. reqDelegateList takes a page index, and
 * rspDelegateListSucceeded returns the list with a page number. reqRevoke takes a list position,
 * and rspRevokeSucceeded returns the response with a position. cancelOrder reports through a
 * TradeDelegatePresenter.CancelOrderListener, and market data reaches the caller through the
 * QueryMarketListener set on the presenter.
 */
package com.ixronix.pm.futures.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.presenter.TradeDelegatePresenter;

import java.util.List;

/**
 * 期货当日委托（撤单、改单）接口
 */
public interface TradeDelegateContract {

    interface View extends PullBaseContract.View {

        void rspDelegateListSucceeded(List<DelegationImproveList2Bean.DelegationImproveBean> delegationList, int page);

        void rspDelegateListError();

        void rspRevokeSucceeded(BaseRspBean baseRspBean, int position);

        void showDeclarationSuccess();
    }

    interface Presenter extends PullBaseContract.Presenter {

        void reqDelegateList(int pageIndex, String orderSysID, String tradeDate, String time);

        void reqRevoke(String orderSysID, String instrumentID, int listPosition);

        /** 撤单后再报单（改单） */
        void cancelOrder(String delegateNo, String instrumentID, TradeDelegatePresenter.CancelOrderListener listener);

        /**
         * Unlike PlaceOrderContract.reqDeclaration, this one takes the volume and price as
         * strings.
         */
        void reqDeclaration(String exchangeID, String instrumentID, String exchCode, String volume, TradeTypeBean tradeTypeBean, String price);

        void startMarketRefresh(String symbol);

        void stopMarketRefresh();

        void setQueryMarketListener(TradeDelegatePresenter.QueryMarketListener queryMarketListener);

        /** 选中某条委托，通知下单页切换合约 */
        void postSelectTradeItem(String instrumentID);
    }
}
