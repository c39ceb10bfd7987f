/*
 * Declares view callbacks for the delivery order list and for revoking or modifying one of its
 * orders.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.trade.asset.data.entity.DelegationImproveListBean;
import java.util.List;

/**
 * The action codes here, 0 and 4, follow a different scheme from RevokeDeclarationContract, where
 * 0, 1 and 2 name other actions, so an action value only has meaning within its own contract.
 */
public interface QueryDelegationContract {

    /**
     * View for delivery orders; the revoke callback serves two actions, told apart by the action code.
     */
    interface View extends BaseView {

        /**
         * 查询交割委托返回
         *
         * @param datas    交割委托返回
         * @param pageNo   页码
         */
        void rspDelegationImproveSucceeded(List<DelegationImproveListBean.DelegationImproveBean> datas, int pageNo);

        /**
         * 查询可撤单、可修改的委托单返回
         *
         * @param data   可撤单、修改委托单返回
         * @param action action 为0时，撤单;为4时，修改委托单
         */
        void rspRevokeSucceeded(BaseRspBean data,int action);
    }
}
