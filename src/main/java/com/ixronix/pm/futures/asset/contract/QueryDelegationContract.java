/*
 * Declares only View callbacks on top of BaseView for the delegation query screen. They deliver a
 * page of DelegationImproveBean rows with its page number, a separate completion signal, a revoke
 * result for one row position, and a declaration-success notice that carries no data.
 */
package com.ixronix.pm.futures.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import java.util.List;

public interface QueryDelegationContract {

    interface View extends BaseView {

        /**
         * rspPage tells the view which page the list belongs to, so it can choose between replacing
         * and appending.
         */
        void rspDelegationImproveSucceeded(List<DelegationImproveList2Bean.DelegationImproveBean> delegationImproveList, int rspPage);

        void rspComplete();

        /**
         * position lets the view update the row the revoke was for without reloading the list.
         */
        void rspRevokeSucceeded(BaseRspBean result, int position);


        void showDeclarationSuccess();
    }
}
