/*
 * Response model that extends the today-funds model with three lists: instant inventory rows,
 * position rows and per-group margin sums.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;

import java.util.List;

@Keep
public class AssetEntity extends TodayFundsEntity {

    /*即时库存*/
    public List<TradeInventoryListEntity.TradeInventoryBean> query_value_stor;
    /*持仓列表*/
    public List<PositionListEntity.PositionEntity> query_value_defer;
    /**
     * Rows of long/short group margin sums, with every value arriving as a string.
     */
    public List<QueryValueLsMarginBean> query_value_ls_margin;


    @Keep
    public static class QueryValueLsMarginBean {

        public String long_short;
        public String sum_m_margin;
        public String ls_group_id;
        public String sum_b_margin;
    }
}
