/*
 * Describes how an order is priced and filled, and is changed in place as a mode is picked. The
 * market setters, setNormalPrice, setFak and setFok overwrite overlapping fields, so the last call
 * wins. For instance, setFak after a preset replaces the preset's timeCondition with "1".
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MarketPriceOrder {


    public static final String LIMIT_PRICE = "0.00000000";


    /**
     * 报价类型（0-限价,1-市价）
     */
    public int placeOrderPriceType = 0;

    /**
     * 0-普通报单；1-FAK；2-FOK
     */
    public int placeOrderIndexType = 0;

    public String desc;
    public String orderPriceType;
    public String limitPrice;
    public String timeCondition;
    public String volumeCondition;

    public MarketPriceOrder() {
    }

    /**
     * Builds four new presets on each call, pairing order price types "3" and "G" with time
     * conditions "1" and "3", all with LIMIT_PRICE.
     */
    public static List<MarketPriceOrder> getChineseFinanceMarketPriceList(){
        List<MarketPriceOrder> list = new ArrayList<>();
        MarketPriceOrder order1 = new MarketPriceOrder("最优一档剩撤", "3", "1", MarketPriceOrder.LIMIT_PRICE);
        MarketPriceOrder order2 = new MarketPriceOrder("最优一档剩转限", "3", "3", MarketPriceOrder.LIMIT_PRICE);
        MarketPriceOrder order3 = new MarketPriceOrder("最优五档剩撤", "G", "1", MarketPriceOrder.LIMIT_PRICE);
        MarketPriceOrder order4 = new MarketPriceOrder("最优五档剩转限", "G", "3", MarketPriceOrder.LIMIT_PRICE);
        list.add(order1);
        list.add(order2);
        list.add(order3);
        list.add(order4);
        return list;
    }

    /**
     * Copies every preset field except volumeCondition and placeOrderIndexType, so a chosen FAK or
     * FOK volume condition survives while its timeCondition is replaced.
     */
    public void setChineseFinanceMarketPrice(MarketPriceOrder order) {
        this.placeOrderPriceType = 1;
        this.desc = order.desc;
        this.orderPriceType = order.orderPriceType;
        this.limitPrice = order.limitPrice;
        this.timeCondition = order.timeCondition;
    }

    public void setMarketPrice() {
        this.placeOrderPriceType = 1;  // 市价型订单为1
        this.orderPriceType = "1";    // 市价
        this.limitPrice = LIMIT_PRICE;
        desc = StringUtil.getString(R.string.futures_market_price);
    }

    /**
     * Only the type flag and price change, so orderPriceType, desc and timeCondition from an
     * earlier market choice stay set.
     */
    public void setNormalPrice(String price) {
        this.placeOrderPriceType = 0;
        this.limitPrice = price;
    }

    /**
     * Arguments come in the order desc, price type, time condition, limit price; volumeCondition
     * stays null.
     */
    public MarketPriceOrder(String desc, String oderPriceType, String timeCondition, String limitPrice){
        this.desc = desc;
        this.orderPriceType = oderPriceType;
        this.timeCondition = timeCondition;
        this.limitPrice = limitPrice;
    }



    /**
     * FOK and FAK share timeCondition "1". They differ only in volumeCondition ("3" here, "2" in
     * setFak) and in the index (2 versus 1).
     */
    public void setFok() {
        this.placeOrderIndexType = 2;
        this.timeCondition = "1";
        this.volumeCondition = "3";
    }

    public void setFak() {
        this.placeOrderIndexType = 1;
        this.timeCondition = "1";
        this.volumeCondition = "2";
    }

}
