/*
 * Builds three lists of quote field names and maps a received string table onto a MarketEntity.
 * getFields (10 names), getTradeFields (33) and getDetailFields (44) grow in steps: every name of
 * a shorter list appears in the next, and the detail list adds open, high, low, average, settle,
 * turnover, weight and position fields. getQuotation reads back the basic names and
 * getDetailQuotation the detail names, each also reading tradeState, which no list holds; the
 * trade list has no reader here. A name must be spelled the same in a list and its reader, case
 * included, or the entity field stays null.
 */
package com.ixronix.pm.marketsevice.utils;

import com.ixronix.pm.market.data.MarketEntity;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.Hashtable;

/**
 * Holds no state; every method builds a new list or entity on each call.
 */
public class MarketServiceUtil {

    /**
     * 设置合约详情的推送字段名
     */
    public static ArrayListMsg getDetailFields() {

        // Must stay in step with getDetailQuotation: a name added here without a matching get
        // there is requested but never stored in the entity.
        ArrayListMsg fields = new ArrayListMsg();

        //合约代码
        fields.add("instID");

        //昨收
        fields.add("lastClose");

        //昨结
        fields.add("lastSettle");

        //最新时间
        fields.add("quoteTime");

        //最新日期
        fields.add("quoteDate");

        //序列号
        fields.add("sequenceNo");

        //行情日期
        fields.add("quoteDateW");

        //最新成交价
        fields.add("last");

        //最高价
        fields.add("high");

        //最低价
        fields.add("low");

        //开盘价
        fields.add("open");

        //涨跌
        fields.add("upDown");

        //涨跌幅
        fields.add("upDownRate");

        //成交量
        fields.add("volume");

        //涨停板
        fields.add("highLimit");

        //跌停板
        fields.add("lowLimit");

        //申买价一
        fields.add("bid1");

        //申买量一
        fields.add("bidLot1");

        //申买价二
        fields.add("bid2");

        //申买量二
        fields.add("bidLot2");

        //申买价三
        fields.add("bid3");

        //申买量三
        fields.add("bidLot3");

        //申买价四
        fields.add("bid4");

        //申买量四
        fields.add("bidLot4");

        //申买价五
        fields.add("bid5");

        //申买量五
        fields.add("bidLot5");

        //申卖价一
        fields.add("ask1");

        //申卖量一
        fields.add("askLot1");

        //申卖价二
        fields.add("ask2");

        //申卖量二
        fields.add("askLot2");

        //申卖价三
        fields.add("ask3");

        //申卖量三
        fields.add("askLot3");

        //申卖价四
        fields.add("ask4");

        //申卖量四
        fields.add("askLot4");

        //申卖价五
        fields.add("ask5");

        //申卖量五
        fields.add("askLot5");

        //均价
        fields.add("average");
        //结算
        fields.add("settle");

        //成交额
        fields.add("turnOver");

        //Weight
        fields.add("weight");

        //Position
        fields.add("Posi");
        //lastPosi
        fields.add("lastPosi");
        //OutSide
        fields.add("outSide");
        //InSide
        fields.add("inSide");

        // Returns 44 names: the 33 of getTradeFields plus high, low, open, average, settle,
        // turnOver, weight, Posi, lastPosi, outSide and inSide.
        return fields;
    }

    /**
     * 获取合约详情的快照数据
     */
    public static MarketEntity getDetailQuotation(Hashtable<String, String> hashtable) {
        // Copies strings as received, with no parsing or trimming; Hashtable.get returns null for
        // a missing key, so an absent field leaves null in the entity, and a null table throws
        // NullPointerException on the first get.
        MarketEntity quotation = new MarketEntity();

        //合约代码
        quotation.instID = hashtable.get("instID");

        //昨收
        quotation.lastClose = hashtable.get("lastClose");

        //昨结
        quotation.lastSettle = hashtable.get("lastSettle");

        //最新时间
        quotation.quoteTime = hashtable.get("quoteTime");

        //最新日期
        quotation.quoteDate = hashtable.get("quoteDate");

        //序列号
        quotation.sequenceNo = hashtable.get("sequenceNo");

        //行情日期
        quotation.quoteDateW = hashtable.get("quoteDateW");

        //交易状态
        quotation.tradeState = hashtable.get("tradeState");

        //涨停板
        quotation.highLimit = hashtable.get("highLimit");

        //跌停板
        quotation.lowLimit = hashtable.get("lowLimit");

        //最新成交价
        quotation.last = hashtable.get("last");

        //最高价
        quotation.high = hashtable.get("high");

        //最低价
        quotation.low = hashtable.get("low");

        //开盘价
        quotation.open = hashtable.get("open");

        //涨跌
        quotation.upDown = hashtable.get("upDown");

        //涨跌幅
        quotation.upDownRate = hashtable.get("upDownRate");

        //成交量
        quotation.volume = hashtable.get("volume");

        //申买价一
        quotation.bid1 = hashtable.get("bid1");

        //申买量一
        quotation.bidLot1 = hashtable.get("bidLot1");

        //申买价二
        quotation.bid2 = hashtable.get("bid2");

        //申买量二
        quotation.bidLot2 = hashtable.get("bidLot2");

        //申买价三
        quotation.bid3 = hashtable.get("bid3");

        //申买量三
        quotation.bidLot3 = hashtable.get("bidLot3");

        //申买价四
        quotation.bid4 = hashtable.get("bid4");

        //申买量四
        quotation.bidLot4 = hashtable.get("bidLot4");

        //申买价五
        quotation.bid5 = hashtable.get("bid5");

        //申买量五
        quotation.bidLot5 = hashtable.get("bidLot5");

        //申卖价一
        quotation.ask1 = hashtable.get("ask1");

        //申卖量一
        quotation.askLot1 = hashtable.get("askLot1");

        //申卖价二
        quotation.ask2 = hashtable.get("ask2");

        //申卖量二
        quotation.askLot2 = hashtable.get("askLot2");

        //申卖价三
        quotation.ask3 = hashtable.get("ask3");

        //申卖量三
        quotation.askLot3 = hashtable.get("askLot3");

        //申卖价四
        quotation.ask4 = hashtable.get("ask4");

        //申卖量四
        quotation.askLot4 = hashtable.get("askLot4");

        //申卖价五
        quotation.ask5 = hashtable.get("ask5");

        //申卖量五
        quotation.askLot5 = hashtable.get("askLot5");

        //均价
        quotation.average = hashtable.get("average");
        //结算
        quotation.settle = hashtable.get("settle");

        //成交额
        quotation.turnOver = hashtable.get("turnOver");

        //Weight
        quotation.weight = hashtable.get("weight");

        //Position
        quotation.Posi = hashtable.get("Posi");
        //lastPosi
        quotation.lastPosi = hashtable.get("lastPosi");

        //OutSide
        quotation.outSide = hashtable.get("outSide");

        //InSide
        quotation.inSide = hashtable.get("inSide");

        // The entity now holds 45 keys: the 44 detail names plus tradeState.
        return quotation;
    }

    /**
     * 设置推送字段名
     */
    public static ArrayListMsg getFields() {

        // Every name in this list also appears in getTradeFields and getDetailFields, so a table
        // built for either larger list also fills the basic quote.
        ArrayListMsg fields = new ArrayListMsg();

        //合约代码
        fields.add("instID");

        //昨收
        fields.add("lastClose");

        //昨结
        fields.add("lastSettle");

        //最新成交价
        fields.add("last");

        //最新日期
        fields.add("quoteDate");

        //序列号
        fields.add("sequenceNo");

        //行情日期
        fields.add("quoteDateW");

        //涨跌
        fields.add("upDown");

        //涨跌幅
        fields.add("upDownRate");

        //成交量
        fields.add("volume");

        // Returns 10 names; getQuotation reads each of them back.
        return fields;
    }

    /**
     * 获取快照数据
     */
    public static MarketEntity getQuotation(Hashtable<String, String> hashtable) {
        // Only 11 fields are set; every other MarketEntity field is left as the constructor leaves
        // it, so detail fields such as bid1 or high should not be read from this result.
        MarketEntity quotation = new MarketEntity();

        //最新成交价
        quotation.last = hashtable.get("last");

        //合约代码
        quotation.instID = hashtable.get("instID");

        //昨收
        quotation.lastClose = hashtable.get("lastClose");

        //昨结
        quotation.lastSettle = hashtable.get("lastSettle");

        //最新日期
        quotation.quoteDate = hashtable.get("quoteDate");

        //序列号
        quotation.sequenceNo = hashtable.get("sequenceNo");

        //行情日期
        quotation.quoteDateW = hashtable.get("quoteDateW");

        //涨跌
        quotation.upDown = hashtable.get("upDown");

        //涨跌幅
        quotation.upDownRate = hashtable.get("upDownRate");

        //交易状态
        quotation.tradeState = hashtable.get("tradeState");

        return quotation;
    }

    /**
     * 设置交易行情推送字段名
     */
    public static ArrayListMsg getTradeFields() {

        // Adds quote time, the price limits and five levels of bid and ask price and lot to the
        // basic names, giving 33; no method here turns a table with only these keys into an
        // entity.
        ArrayListMsg fields = new ArrayListMsg();

        //合约代码
        fields.add("instID");

        //昨收
        fields.add("lastClose");

        //昨结
        fields.add("lastSettle");

        //最新成交价
        fields.add("last");

        //成交量
        fields.add("volume");

        //最新日期
        fields.add("quoteDate");

        //序列号
        fields.add("sequenceNo");

        //行情日期
        fields.add("quoteDateW");

        //涨停板
        fields.add("highLimit");

        //跌停板
        fields.add("lowLimit");

        //涨跌
        fields.add("upDown");

        //涨跌幅
        fields.add("upDownRate");

        //最新时间
        fields.add("quoteTime");

        //申买价一
        fields.add("bid1");

        //申买量一
        fields.add("bidLot1");

        //申买价二
        fields.add("bid2");

        //申买量二
        fields.add("bidLot2");

        //申买价三
        fields.add("bid3");

        //申买量三
        fields.add("bidLot3");

        //申买价四
        fields.add("bid4");

        //申买量四
        fields.add("bidLot4");

        //申买价五
        fields.add("bid5");

        //申买量五
        fields.add("bidLot5");

        //申卖价一
        fields.add("ask1");

        //申卖量一
        fields.add("askLot1");

        //申卖价二
        fields.add("ask2");

        //申卖量二
        fields.add("askLot2");

        //申卖价三
        fields.add("ask3");

        //申卖量三
        fields.add("askLot3");

        //申卖价四
        fields.add("ask4");

        //申卖量四
        fields.add("askLot4");

        //申卖价五
        fields.add("ask5");

        //申卖量五
        fields.add("askLot5");

        // getDetailQuotation reads all of these names, so a table for this list can be mapped by
        // it, with the detail-only fields left null.
        return fields;
    }
}
