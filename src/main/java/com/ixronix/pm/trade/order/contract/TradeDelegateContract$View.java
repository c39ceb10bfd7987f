package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$View;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.trade.asset.data.entity.DelegateListEntity;

import java.util.List;

/**
 * 当日委托 View
 */

public interface TradeDelegateContract$View extends PullBaseContract$View {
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
