/*
 * Wraps the query_value list, in which each TradeInventoryBean gives one variety's stock figures:
 * holdings, frozen, usable and withdrawable amounts, the day's movements, pledges and entry cost.
 * All amounts are strings, so sums or comparisons need parsing first.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TradeInventoryListEntity {
    public List<TradeInventoryBean> query_value;

    @Keep
    public static class TradeInventoryBean{
        public String variety_id;   //品种ID
        public String curr_amt;//当前数量
        public String app_froz_amt;//申请冻结数量
        public String curr_can_use;//当前可用数量
        public String curr_can_get;//当前可取数量
        public String buy_amt;//买入
        public String sell_amt;//卖出
        public String entr_amt;//申报
        public String day_draw;//当日提取
        public String day_deposit;//当日存入
        public String storage_price;//入库成本价
        public String impawn_out;//质押出
        public String impawn_in;//质押入
    }

}
