/*
 * Declares the one view callback of the pickup detail screen, which receives the warehouse lookup
 * result.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsWarehousesListBean;

/**
 * The ResultBean arrives whole, not unwrapped to the warehouse list.
 */
public interface PickUpGoodsDetailContract {

    /**
     * Pickup detail view; shares the warehouse lookup callback shape with the pickup view.
     */
    interface View extends BaseView {

        /**
         * 可提货仓库查询返回
         *
         * @param data
         */
        void rspCanPickUpGoodsWarehouseSucceeded(ResultBean<PickUpGoodsWarehousesListBean> data);
    }
}
