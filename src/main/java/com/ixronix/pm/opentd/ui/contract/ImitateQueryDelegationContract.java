/*
 * View-only contract for order-query screens: it receives an order list with its total, a revoked
 * order's id and direction, request completion and declaration success.
 */
package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderResponse;

import java.util.List;

/**
 * describe:委托查询契约
 */
public interface ImitateQueryDelegationContract {

    interface View extends BaseView{

        /**
         * 委托改进响应
         * @param delegationList
         * @param total
         */
        void rspDelegationImproveSucceeded(List<ImitateQueryOrderResponse> delegationList, int total);

        /**
         * 委托撤单响应
         * @param delegationId
         * @param entrustDirection
         */
        void rspRevokeSucceeded(String delegationId, int entrustDirection);

        /**
         * 响应完成
         */
        void rspComplete();

        /**
         * Takes no arguments, unlike the other success callbacks here.
         */
        void showDeclarationSuccess();
    }
}
