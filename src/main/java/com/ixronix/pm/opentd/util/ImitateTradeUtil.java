/*
 * Helpers for the simulated futures trading screens. They turn exchange operation codes into
 * display labels and map the account channel to an icon and a name. They also merge incoming quote
 * lists into a held list, build an order object from the price-type toggle views, and recompute
 * position profit from the latest quotes. Quote lists and position entities passed in are changed
 * in place, so callers see the changes through their own references.
 */
package com.ixronix.pm.opentd.util;

import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.market.data.MarketEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImitateTradeUtil {



    /**
     * Both plain close directions give one label and both close-today directions give another.
     * Open codes, unknown codes and null give null.
     */
    public static String getClosePositionText(String exchCode) {

        if (TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_MORE.mExchCode)
                || TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_EMPTY.mExchCode)) {
            return "平仓";
        } else if (TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)
                || TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)) {

            return "平今";
        }

        return null;
    }

    /**
     * Groups codes by position side, not by day: close-long and close-today-long share one label,
     * and the two short codes share another. Anything else gives null.
     */
    public static final String getDeclarationText(String exchCode) {
        if (TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_MORE.mExchCode)
                || TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)) {
            return "平多";
        } else if (TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_EMPTY.mExchCode)
                || TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)) {

            return "平空";
        }

        return null;
    }

    /**
     * 交易类型对应的详情标题
     */
    public static String getExchTitle(String exchCode) {
        // Open codes are checked first and each has its own title. The close pairs share one title
        // per day type, and unknown codes give null.
        if (TextUtils.equals(exchCode, ExchTypeEnum.OPEN_MORE.mExchCode)) {
            return "开多详情";
        }
        if (TextUtils.equals(exchCode, ExchTypeEnum.OPEN_EMPTY.mExchCode)) {
            return "开空详情";
        }
        if (TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_MORE.mExchCode)
                || TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_EMPTY.mExchCode)) {
            return "平仓详情";
        } else if (TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)
                || TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)) {
            return "平今详情";
        }

        return null;
    }

    /**
     * 平多和平今多
     */
    public static boolean isCloseMore(String exchCode) {
        // True for both close-long codes whatever the day type; null or any short code gives
        // false.
        if (TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)
                || TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_MORE.mExchCode)) {
            return true;
        }

        return false;
    }



    public static void getUnit() {

    }

    public static int getCurrentChannelIconResId() {
        return getChannelIconResId(UserAccountManager.getChannelAreaCode());
    }

    /**
     * 根据渠道areaCode返回渠道图标，未匹配时返回默认图标
     */
    public static int getChannelIconResId(String channelCode) {
        // This check comes before the enum scan because a null code counts as the settlement
        // center here. A non-null code with no matching enum entry gets the default icon.
        if (AccountUtil.isSettlementCenterChannel(channelCode)) {
            return OpenChannelEnum.SZ_FINANCE_ELECTRONIC_SETTLEMENT_CENTER.icon;
        }
        for (OpenChannelEnum openChannelEnum : OpenChannelEnum.values()) {
            if (TextUtils.equals(channelCode, openChannelEnum.areaCode)) {
                return openChannelEnum.icon;
            }
        }
        return R.drawable.ic_channel_default;
    }

    /**
     * 当前账户的开户渠道名称，未保存名称时按areaCode查找
     */
    public static String getOpenChannelName() {
        // A stored name wins. Only when it is null or empty is the name taken from the enum entry
        // for the stored area code.
        if (TextUtils.isEmpty(UserAccountManager.getChannelAreaName())) {
            return OpenChannelEnum.getOpenChannel(UserAccountManager.getChannelAreaCode()).name;
        }
        return UserAccountManager.getChannelAreaName();
    }

    /**
     * 从期货行情缓存中查找合约对应的市场代码
     */
    public static String getMarketCode(String instID) {
        // Scans the cached futures quotes in order; the first quote with the same instID supplies
        // the market code. A missing cache or no match returns null.
        ArrayList<MarketEntity> futuresMarkets = CacheManager.getInstance().getFuturesMarkets();
        if (!CollectionUtil.isEmpty(futuresMarkets)) {
            for (MarketEntity market : futuresMarkets) {
                if (TextUtils.equals(market.instID, instID)) {
                    return market.marketCode;
                }
            }
        }
        return null;
    }


    /**
     * 合约列表 返回 商品代码列表，并集合去重
     *
     * @param contractList 合约列表
     * @return 商品代码列表(List<String>)
     */
    public static List<String> getProdCodes(List<PositionList3Entity.PositionEntity> contractList) {
        List<String> newProdCodeList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(contractList)) {
            for (int i = 0, size = contractList.size(); i < size; i++) {
                newProdCodeList.add(contractList.get(i).instrumentID);
            }

            // newList中去重
            Set<String> set = new HashSet<>(newProdCodeList);
            // Rebuilding the list from the HashSet drops duplicates but also loses the original
            // order. A null or empty input returns an empty list.
            newProdCodeList.clear();
            newProdCodeList.addAll(set);
        }
        return newProdCodeList;
    }

    /**
     * 从新的行情集合中更新现有的行情集合
     *
     * @param markets    现有行情集合
     * @param newMarkets 新的行情集合
     */
    public static void amendmentMarketData(List<MarketEntity> markets, List<MarketEntity> newMarkets) {
        // The first phase appends every new quote whose instID is not yet held. An empty held list
        // simply takes all of them.
        if (markets.size() == 0) {
            markets.addAll(newMarkets);
        } else {
            for (MarketEntity newMarket : newMarkets) {
                for (int i = 0; i < markets.size(); i++) {
                    if (TextUtils.equals(newMarket.instID, markets.get(i).instID)) {
                        break;
                    } else {
                        // A quote is appended only once the scan reaches the last held item
                        // without a match. The loop then moves to the new tail, matches it and
                        // breaks, so a repeated instID in newMarkets is added only once.
                        if (i == markets.size() - 1) {
                            markets.add(newMarket);
                        }
                    }
                }
            }
        }

        // The second phase decides, for every held quote with the same instID, whether the new
        // quote replaces it. Quotes added in the first phase match and are set to themselves.
        for (MarketEntity marketEntity : newMarkets) {
            for (int i = 0; i < markets.size(); i++) {
                MarketEntity curMarke = markets.get(i);
                if (TextUtils.equals(marketEntity.instID, curMarke.instID)) {//此品种在行情中时才进行集合更新
                    // 当前行情没有序列号，则直接替换为新的行情
                    if (curMarke.sequenceNo == null) {
                            markets.set(i, marketEntity);
                            continue;
                    }

                    // 上期所黄金比较quoteDate，其他比较quoteDateW，日期不一样则直接替换
                    boolean isNewDay = TransformManager.isShangHaiGold(marketEntity.instID)?
                            !TextUtils.equals(curMarke.quoteDate, marketEntity.quoteDate) : !TextUtils.equals(curMarke.quoteDateW, marketEntity.quoteDateW);
                    if (isNewDay) {
                        // 日期不一样，不需要比较序列号
                        markets.set(i, marketEntity);
                        continue;
                    }

                    // 同一天时，序列号不小于当前的才替换
                    long curSn = MathUtil.convertToLong(curMarke.sequenceNo);
                    // Same day: if the held sequence is 105, a new 103 keeps the held quote, while
                    // a new 105 or 106 replaces it.
                    long newSn = MathUtil.convertToLong(marketEntity.sequenceNo);
                    if (newSn >= curSn)
                        markets.set(i, marketEntity);
                }
            }
        }
    }

    /**
     * 是否有改订单类型(板块)
     */
    public static boolean hasOrder(String prodCode) {

        // A null code is rejected first because a switch on a null String would throw.
        if (prodCode == null) {
            return false;
        }

        // Only these six exchange codes support the order-type toggles. Any other code makes
        // getMarketPriceOrder fall back to a plain limit order.
        switch (prodCode) {
            case "DCE":
            case "INE":
            case "CZCE":
            case "GFEX":
            case "SHFE":
            case "CFFEX":
                return true;
            default:
                return false;
        }
    }

    /**
     * 该品种是否有市价单(市价/对手价)
     */
    public static boolean hasMarketPrice(String prodCode) {
        // A subset of hasOrder. SHFE and INE have order types but no market price, so for them
        // only FAK or FOK can be added to a limit order.
        switch (prodCode) {
            case "CFFEX":
            case "GFEX":
            case "CZCE":
            case "DCE":
                return true;
        }
        return false;
    }

    /**
     * 获取市价单
     */
    public static MarketPriceOrder getMarketPriceOrder(String prodCode, String price, TextView marketPriceTextView, TextView fakTextView, TextView fokTextView) {
        // Outside hasOrder the result is a plain limit at price, and the three views are never
        // read. For codes with market price the views choose between market and limit, while SHFE
        // and INE always get a limit. Wherever the views are read, FAK is checked before FOK, so
        // FAK wins when both are selected.
        MarketPriceOrder marketPriceOrder = new MarketPriceOrder();
        if (hasOrder(prodCode)) {
            if (hasMarketPrice(prodCode)) {//市价
                if (TextUtils.equals(prodCode, "CFFEX")) { //中金所

                    if (marketPriceTextView.isSelected()) {
                        // CFFEX takes its market-price variant from this view's tag, which must
                        // hold a MarketPriceOrder, and then ignores FAK and FOK.
                        marketPriceOrder.setChineseFinanceMarketPrice((MarketPriceOrder) marketPriceTextView.getTag());
                    } else {
                        marketPriceOrder.setNormalPrice(price);
                        if (fakTextView.isSelected()) {
                            marketPriceOrder.setFak();
                        } else if (fokTextView.isSelected()) {
                            marketPriceOrder.setFok();
                        }
                    }
                } else {
                    if (marketPriceTextView.isSelected()) {
                        marketPriceOrder.setMarketPrice();
                    } else {
                        marketPriceOrder.setNormalPrice(price);
                    }
                    // Unlike CFFEX, the other market-price exchanges also apply FAK or FOK when
                    // market price is selected. For example, DCE with market and FAK both selected
                    // calls setMarketPrice and then setFak.
                    if (fakTextView.isSelected()) {
                        marketPriceOrder.setFak();
                    } else if (fokTextView.isSelected()) {
                        marketPriceOrder.setFok();
                    }
                }
            } else {//限价
                marketPriceOrder.setNormalPrice(price);
                if (fakTextView.isSelected()) {
                    marketPriceOrder.setFak();
                } else if (fokTextView.isSelected()) {
                    marketPriceOrder.setFok();
                }
            }

        } else {//限价
            marketPriceOrder.setNormalPrice(price);
        }
        return marketPriceOrder;
    }



    /**
     * 是否是可交易产品
     */
    public static boolean isCanTradeProduct(String prodCode) {
        // A product can be traded when TransformManager lists it as either a delay or a spot
        // product code.
        return TransformManager.isContainDelayProdeCode(prodCode) ||
                TransformManager.isContainSpotProdeCode(prodCode);
    }

    /**
     * 设置持仓盈亏,在主界面行情回调后
     *
     * @param contracts 合约
     * @param markets   行情
     */
    public static Pair<Float, Boolean> setPositionProfit(List<PositionList3Entity.PositionEntity> contracts, List<MarketEntity> markets) {
        // Adds each position's floating profit into the Float of the result, and rewrites its
        // surplus text along the way. The Boolean is true on every return path.
        float totalSurplus = 0f;
        boolean isMktRatesZero = true;
        try {
            if (CollectionUtil.isEmpty(contracts) || CollectionUtil.isEmpty(markets)) {
                return new Pair<Float, Boolean>(0f, isMktRatesZero);
            }

            for (int i = 0; i < contracts.size(); i++) {
                PositionList3Entity.PositionEntity contract = contracts.get(i);
                // Positions with no instrument ID are skipped, as are those whose quote is missing
                // or has a last price of zero. The first quote with the same instID is the one
                // used.
                if (TextUtils.isEmpty(contract.instrumentID)) {
                    continue;
                }

                MarketEntity targetMarket = null;
                for (int j = 0; j < markets.size(); j++) {
                    MarketEntity market = markets.get(j);
                    if (contract.instrumentID.equals(market.instID)) {
                        targetMarket = market;
                        break;
                    }
                }

                if (targetMarket == null || MathUtil.toFloat(targetMarket.last) == 0) {
                    continue;
                }

                // Direction "0" is handled as a long position and "1" as a short one. Any other
                // value leaves the contract untouched and adds nothing.
                if (TextUtils.equals("0", contract.posiDirection)) {//买，需修改合约盈亏
                    float positionAverage = MathUtil.toFloat(contract.positionAverage);
                    int posiPosition = MathUtil.convert2Int(contract.position);
                    // Reads the quote's volume; a zero volume, zero average or zero quantity skips
                    // the position.
                    float markAsk1 = MathUtil.toFloat(targetMarket.volume);
                    if (positionAverage == 0 || posiPosition == 0 || markAsk1 == 0) {
                        continue;
                    }

                    String surplusText = "--";
                    float pos = 0.00f;
                    // With no product info for the instrument, the text becomes "--" and nothing
                    // is added. Example: long, last 500, openPositionAverage 490, positionAverage
                    // 480, multiplier 10, position 2. The text is (500-490)*10*2 = 200, and
                    // (500-480)*10*2 = 400 is added to the total.
                    if (ImitateProdCodeManager.getInstance().isContain(contract.instrumentID)) {
                        // 显示盈亏：（最新价-开仓均价）*合约乘数*持仓数量；累计盈亏：（最新价-持仓均价）*合约乘数*持仓数量
                        String multiplier = ImitateProdCodeManager.getInstance().getProdCodeInfo(contract.instrumentID).
                                getVolumeMultiple();
                        float openMory = new BigDecimal(targetMarket.last).subtract(new BigDecimal(contract.openPositionAverage))
                                .multiply(new BigDecimal(multiplier)).multiply(new BigDecimal(posiPosition)).floatValue();

                        float surpusMory = new BigDecimal(targetMarket.last).subtract(new BigDecimal(contract.positionAverage))
                                .multiply(new BigDecimal(multiplier)).multiply(new BigDecimal(posiPosition)).floatValue();
                        surplusText = FormatUtils.formatPrice(openMory);
                        pos = surpusMory;
                    }
                    totalSurplus += pos;
                    // The surplus field is overwritten only when the formatted text has changed,
                    // and each change is logged.
                    if (!TextUtils.equals(surplusText, contract.surplus)) {
                        LogUtil.e("setPositionProfit old:" + contract.surplus + ", new:" + surplusText);

                        contract.surplus = surplusText;
                    }

                } else if (TextUtils.equals("1", contract.posiDirection)) {//卖，需修改合约盈亏
                    float positionAverage = MathUtil.convert2Float(contract.positionAverage);
                    int posiPosition = MathUtil.convert2Int(contract.position);
                    float markBid1 = MathUtil.convert2Float(targetMarket.volume);
                    if (positionAverage == 0 || posiPosition == 0 || markBid1 == 0) {
                        continue;
                    }
                    String surplusText = "--";
                    float pos = 0.00f;
                    // Example for a short position: positionAverage 520, openPositionAverage 510,
                    // last 500, multiplier 10, position 2. The text is (510-500)*10*2 = 200, and
                    // the total gains (520-500)*10*2 = 400.
                    if (ImitateProdCodeManager.getInstance().isContain(contract.instrumentID)){

                        float multiplier = MathUtil.toFloat(ImitateProdCodeManager.getInstance().getProdCodeInfo(contract.instrumentID).
                                getVolumeMultiple());
                        float openMory = new BigDecimal(contract.openPositionAverage).subtract(new BigDecimal(targetMarket.last))
                                .multiply(new BigDecimal(multiplier)).multiply(new BigDecimal(posiPosition)).floatValue();

                        float surpusMory = new BigDecimal(contract.positionAverage).subtract(new BigDecimal(targetMarket.last))
                                .multiply(new BigDecimal(multiplier)).multiply(new BigDecimal(posiPosition)).floatValue();
                        surplusText = FormatUtils.formatPrice(openMory);
                        pos = surpusMory;
                    }
                    // 卖方向：（开仓均价-最新价）*合约乘数*持仓数量
                    totalSurplus += pos;
                    if (!TextUtils.equals(surplusText, contract.surplus)) {
                        contract.surplus = surplusText;
                    }
                }
            }
            String totalSurplusText = "当日盈亏    " + totalSurplus;


        } catch (Exception e) {
            e.printStackTrace();
        }

        // An exception stops the loop, so the total holds only the positions summed before the
        // failure. For example, a null or non-numeric price passed to new BigDecimal ends the loop
        // at that position.
        return new Pair<Float, Boolean>(totalSurplus, true);
    }




}
