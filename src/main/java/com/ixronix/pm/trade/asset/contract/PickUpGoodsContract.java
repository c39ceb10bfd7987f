/*
 * Declares view callbacks for the goods pickup flow: which cities allow pickup, which warehouses
 * allow pickup, and the result of submitting a pickup.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsCityListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsWarehousesListBean;

/**
 * Each callback receives the whole ResultBean rather than its payload, so reading status or
 * message is left to the view; the pickup result is typed with the query list bean.
 */
public interface PickUpGoodsContract {

    /**
     * View for goods pickup: city lookup, warehouse lookup and pickup submission each have their own
     * callback.
     */
    interface View extends BaseView {

        /**
         * 可提货城市查询返回
         *
         * @param data
         */
        void rspCanPickUpGoodsCitySucceeded(ResultBean<PickUpGoodsCityListBean> data);

        /**
         * 可提货仓库查询返回
         *
         * @param data
         */
        void rspCanPickUpGoodsWarehouseSucceeded(ResultBean<PickUpGoodsWarehousesListBean> data);

        /**
         * 提货申报返回
         *
         * @param data
         */
        void rspPickUpGoodsSucceeded(ResultBean<PickUpGoodsQueryListBean> data);
    }
}
