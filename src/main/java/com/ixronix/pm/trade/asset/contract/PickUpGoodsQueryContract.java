/*
 * Declares view callbacks for the pickup query screen: the pickup list, a revocation result and
 * the trade date.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import java.util.List;

/**
 * The query list comes unwrapped, while revocation and trade date results come as whole
 * ResultBeans; rspTradeDateFailed gets a ResultBean typed with TradeDateBean, so a failure hands
 * the view the same wrapper a success would.
 */
public interface PickUpGoodsQueryContract {

    /**
     * View for pickup queries; the trade date has separate success and failure callbacks, both
     * carrying the result.
     */
    interface View extends BaseView {

        /**
         * 提货查询返回
         *
         * @param datas
         */
        void rspPickUpGoodsQuerySucceeded(List<PickUpGoodsQueryListBean.PickUpGoodsQueryBean> datas);

        /**
         * 提货撤单返回
         *
         * @param data
         */
        void rspPickUpGoodsRevokeSucceeded(ResultBean<PickUpGoodsQueryListBean> data);

        /**
         * 交易日返回成功
         *
         * @param data
         */
        void rspTradeDateSucceeded(ResultBean<TradeDateBean> data);

        /**
         * 交易日返回失败
         *
         * @param data
         */
        void rspTradeDateFailed(ResultBean<TradeDateBean> data);
    }
}
