/*
 * Holds position rows under query_value; each PositionEntity keeps long and short sides together
 * alongside quote fields. setData copies one side's fields from another row, short when bsType is
 * 0 and long otherwise, so one combined row can be split into per-side rows, and setQuoteInfo then
 * overwrites five quote fields. long_amt, short_amt and the quote fields start at "0" instead of
 * null, so a fresh row reads them as zero until filled.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 持仓
 */
@Keep
public class PositionListEntity implements Serializable {
    public List<PositionEntity> query_value;

    @Keep
    public static class PositionEntity implements Serializable {
        public String prod_code;
        /**
         * Only these two amount fields default to "0"; the side that setData skips therefore reads
         * as "0" here while its other fields, such as can_use_long, stay null.
         */
        public String long_amt = "0";           //多单持仓量
        public String short_amt = "0";          //空单持仓量
        public String surplus;                  //浮动盈亏
        public String can_use_long;             //多单可用数量
        public String can_use_short;            //空单可用数量
        public String long_posi_price;          //多单持仓均价
        public String short_posi_price;         //空单持仓均价
        public String long_margin;              //多单保证金
        public String short_margin;             //空单保证金
        public String day_open_long;            //多单今开仓
        public String day_cov_long;             //多单今平仓
        public String day_open_short;           //空单今开仓
        public String day_cov_short;            //空单今平仓
        public String day_deli_long;            //多单今交割
        public String day_deli_short;           //空单今交割
        public String day_cov_long_froz;        //多单当日累计平仓预占
        public String day_cov_short_froz;       //空单当日累计平仓预占
        public String day_mid_long;             //多单当日累计中立仓开仓预估
        public String day_mid_short;            //空单当日累计中立仓开仓预估
        public String deli_long_froz;           //多单当日累计交割预占
        public String last_long_amt;            //多单昨持
        public String last_short_amt;           //空单昨持
        public String exch_date;                //日期
        public String day_settle_price;         //日结算单价
        public String settle_price;             //结算单价
        public String last_settle_price;        //昨结算单价

        public String short_open_price;    //空单开仓均价
        public String long_open_price;    //多单开仓均价

        /**
         * quoteDate and tradeDate are never set by setQuoteInfo, so they keep "0" unless assigned
         * directly.
         */
        public String last = "0";                //最新价
        public String upDownRate = "0";                //涨跌幅
        public String upDown = "0";                //涨跌
        public String quoteDate = "0";                //更新时间
        public String tradeDate = "0";                //交易日期
        public String ask1 = "0";                //卖一
        public String bid1 = "0";                //买一

        /**
         * Copies prod_code and one side's five values from positionEntity and leaves every other
         * field as it was. Example: on a fresh row, setData(0, src) sets short_amt, can_use_short,
         * the two short prices and short_margin from src, while long_amt stays "0" and long_margin
         * stays null. A null positionEntity throws NullPointerException.
         */
        public void setData(int bsType, PositionEntity positionEntity) {
            // Only 0 selects the short side; 1, -1 or any other value takes the long branch.
            if (bsType == 0) {//取空单数据
                prod_code = positionEntity.prod_code;//品种代码
                short_amt = positionEntity.short_amt;//空单持仓量（s取负值）
                can_use_short = positionEntity.can_use_short;//空单可用数量
                short_posi_price = positionEntity.short_posi_price;//空单持仓均价
                short_open_price = positionEntity.short_open_price;//空单开仓均价
                short_margin = positionEntity.short_margin;//空单保证金
            } else {//取多单数据
                prod_code = positionEntity.prod_code;//品种代码
                long_amt = positionEntity.long_amt;//多单持仓量
                can_use_long = positionEntity.can_use_long;//多单可用数量
                long_posi_price = positionEntity.long_posi_price;//多单持仓均价
                long_open_price = positionEntity.long_open_price;//多单开仓均价
                long_margin = positionEntity.long_margin;//多单保证金
            }
        }

        /**
         * Replaces five quote fields with the arguments as given, nulls included, so a null
         * argument drops the "0" default.
         */
        public void setQuoteInfo(String last, String upDownRate, String upDown, String ask1, String bid1) {//设置行情信息
            this.last = last;
            this.upDownRate = upDownRate;
            this.upDown = upDown;
            this.ask1 = ask1;
            this.bid1 = bid1;
        }

        /**
         * Takes nine values by position; the two open prices, the day_* fields and the rest stay
         * null, and the quote fields keep "0". Passing null for long_amt or short_amt replaces
         * their "0" default.
         */
        public PositionEntity(String prod_code, String long_amt, String short_amt, String can_use_long, String can_use_short, String long_posi_price, String short_posi_price
                , String long_margin, String short_margin) {
            this.prod_code = prod_code;
            this.long_amt = long_amt;//多单持仓量
            this.short_amt = short_amt;//空单持仓量（s取负值）
            this.can_use_long = can_use_long;//多单可用数量
            this.can_use_short = can_use_short;//空单可用数量
            this.long_posi_price = long_posi_price;//多单持仓均价
            this.short_posi_price = short_posi_price;//空单持仓均价
            this.long_margin = long_margin;//多单保证金
            this.short_margin = short_margin;//空单保证金
        }

        public PositionEntity() {
            super();
        }

    }


}
