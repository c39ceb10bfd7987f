/*
 * Declares View callbacks on top of BaseView for the revoke screen. They deliver pages of
 * DelegateEntity rows with a page number and a has-more flag, and a revoke result tagged with the
 * row position it applies to.
 */
package com.ixronix.pm.futures.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.futures.asset.data.entity.DelegateListEntity;
import java.util.List;

public interface RevokeDeclarationContract {

    interface View extends BaseView {

        /**
         * isHasMore comes with the page, so the view does not work out paging from the list size.
         */
        void rspRevokeDeclarationFormSucceeded(List<DelegateListEntity.DelegateEntity> delegateList, int rspPage,boolean isHasMore);

        void rspRevokeSucceeded(BaseRspBean result, int position);
    }
}
