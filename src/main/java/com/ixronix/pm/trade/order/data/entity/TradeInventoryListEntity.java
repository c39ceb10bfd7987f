package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TradeInventoryListEntity {

    /**
     * Amounts and prices in each row are strings exactly as the server sends them.
     */
    public List<TradeInventoryBean> query_value;

    @Keep
    public static class TradeInventoryBean {
        /**
         * variety_id	string	否	品种代码
         * impawn_in	string	否	质押入库
         * impawn_out	string	否	质押出库
         * sell_amt	string	否	卖出成交
         * buy_amt	string	否	买入成交
         * app_froz_amt	string	否	申请冻结
         * curr_can_get	string	否	今日可取
         * curr_can_use	string	否	今日可用
         * day_deposit	string	否	当日存入
         * day_draw	string	否	当日支取
         * curr_amt	string	否	库存数量
         * storage_price	string	否	库存价值
         * entr_amt	string	否	委托数量
         */
        public String variety_id;
        public String impawn_in;
        public String impawn_out;
        public String sell_amt;
        public String buy_amt;
        public String app_froz_amt;
        public String curr_can_get;
        public String curr_can_use;
        public String day_deposit;
        public String day_draw;
        public String curr_amt;
        public String storage_price;
        public String entr_amt;
    }
}
