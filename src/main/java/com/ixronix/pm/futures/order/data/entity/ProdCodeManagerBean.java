/*
 * Holds a contract list in which each ProdCodeBean describes one contract's exchange, product,
 * delivery dates, order-size limits, margin ratios and option data. Every field is a string,
 * including sizes, ratios and dates, so callers must parse numbers and handle null for any key the
 * reply omits. ProdCodeBean is an inner rather than static nested class, so each instance is tied
 * to an enclosing ProdCodeManagerBean.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ProdCodeManagerBean {

    public List<ProdCodeBean> list;

@Keep
    public class ProdCodeBean{

        public String instrumentID;  //*合约代码*
        public String exchangeID;   //*交易所代码*
        public String instrumentName;  //合约名称
        public String exchangeInstID;   // 合约在交易所的代码
        public String productID;   // 产品代码
        public String productClass; //  产品类型
        public String deliveryYear; //  交割年份
        public String deliveryMonth; //  交割月
        /**
         * Market and limit orders carry separate maximum and minimum volumes, so a size check must
         * use the pair that matches the order's price type.
         */
        public String maxMarketOrderVolume; // 市价报单最大下单单量
        public String minMarketOrderVolume;   // 最小市价下单量
        public String maxLimitOrderVolume;   // 限价单最大下单量
        public String minLimitOrderVolume;   // 限价单最小下单量
        public String volumeMultiple;   // 	合约数量乘数
        public String priceTick;    // 最小变动价位
        public String createDate;   // 创建日
        public String openDate;   // 上市日
        public String startDelivDate; //  开始交割日
        public String endDelivDate;   // 结束交割日
        public String instLifePhase; //  合约生命周期状态
        public String isTrading;   // 当前是否交易
        public String positionType;   // 持仓类型
        public String positionDateType;   // 持仓日期类型
        public String longMarginRatio; // 多头保证金率
        public String shortMarginRatio;  // 空头保证金率
        public String maxMarginSideAlgorithm; // 是否使用大额单边保证金算法
        public String underlyingInstrID; // 基础商品代码
        public String strikePrice;       // 执行价
        public String optionsType;        // 期权类型
        public String underlyingMultiple; // 合约基础商品乘数
        public String combinationType; // 组合类型
    }

}
