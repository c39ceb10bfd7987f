/*
 * Defines the day's order list screen: the presenter pages through orders filtered by product,
 * direction and position field and revokes single orders, and the view gets one page at a time, a
 * list error or a revoke result.
 */
package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import java.util.List;

/**
 * The filters in reqDelegateList are all Strings, so they must go in the declared order: product
 * code, then direction, then position field. A failed list request ends in rspDelegateListError,
 * which carries no detail.
 */
public interface TradeDelegateContract {

    /**
     * 当日委托 View
     */

    interface View extends PullBaseContract.View {
        /**
         * 委托列表返回
         *
         * @param list
         * @param pageIndex
         */
        void rspDelegateListSucceeded(List<DelegateListEntity.DelegateEntity> list, int pageIndex);

        /**
         * 委托列表错误
         */
        void rspDelegateListError();

        /**
         * 撤单返回
         *
         * @param rspBean
         * @param position
         */
        void rspRevokeSucceeded(BaseRspBean rspBean, int position);
    }

    /**
     * 当日委托 Presenter
     */

    interface Presenter extends PullBaseContract.Presenter {
        /**
         * 请求委托列表
         *
         * @param pageIndex
         * @param prodCode
         * @param bsDirection
         * @param positionField
         */
        void reqDelegateList(int pageIndex, String prodCode, String bsDirection, String positionField);

        /**
         * Revokes the order with this number. position is the row in the list and is handed back in
         * rspRevokeSucceeded so that row can be updated.
         */
        void reqRevoke(String orderNo, String prodCode, int position);
    }
}
