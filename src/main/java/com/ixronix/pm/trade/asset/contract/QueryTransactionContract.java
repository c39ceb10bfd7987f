/*
 * Declares the single view callback for the delivery trade list, with its page number.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.trade.order.data.entity.TransactionImproveListBean;
import java.util.List;

/**
 * The list bean comes from the trade.order entity package, not the asset one.
 */
public interface QueryTransactionContract {

    /**
     * View for delivery trades; pageNo comes back with each list.
     */
    interface View extends BaseView {

        /**
         * 查询交割成交列表返回
         *
         * @param datas 查询交割成交列表返回
         * @param pageNo  页码
         */
        void rspTransactionImproveSucceeded(List<TransactionImproveListBean.TransactionImproveBean> datas, int pageNo);
    }
}
