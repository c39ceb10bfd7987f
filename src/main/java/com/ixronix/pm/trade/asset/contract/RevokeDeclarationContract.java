/*
 * Declares view callbacks for listing orders that can still be cancelled or modified, and for the
 * result of a cancellation.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;
import java.util.List;

/**
 * The list callback carries both pageNo and loadMore, and rspRevokeSucceeded hands back the raw
 * BaseRspBean plus an action code from 0 to 2, so one handler serves three kinds of cancellation.
 */
public interface RevokeDeclarationContract {

    /**
     * View for cancellable orders; loadMore marks pages that append to the list rather than replace
     * it.
     */
    interface View extends BaseView {

        /**
         * 查询可撤单、可修改的委托单返回
         *
         * @param data     可撤单、可修改的委托单
         * @param pageNo   页码
         */
        void rspRevokeDeclarationFormSucceeded(List<DelegateListEntity.DelegateEntity> data,
                                               int pageNo, boolean loadMore);

        /**
         * 条件单撤单返回
         * 省钱委托单撤单返回
         * 展期委托撤单返回
         *
         * @param data   条件单、省钱委托、展期委托撤单返回
         * @param action action 为0时，条件单撤单;为1时，省钱委托单撤单；为2时，展期委托单撤单
         */
        void rspRevokeSucceeded(BaseRspBean data, int action);
    }
}
