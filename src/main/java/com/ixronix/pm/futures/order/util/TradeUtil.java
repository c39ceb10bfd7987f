/*
 * Static helpers for the futures order screens. They merge quote snapshots by instrument ID, turn
 * exchange-type codes into Chinese labels, and pick the channel icon and name from the logged-in
 * account. They also build an order price type from an exchange code and the selected option
 * views, and recompute floating profit for positions. amendmentMarketData changes the detailList
 * it is given, and setPositionProfit writes new surplus text into the position entities it is
 * given. Both read quotes matched by instrument ID. Product data comes from CacheManager,
 * ProdCodeManager and TransformManager, and account data from UserAccountManager.
 */
package com.ixronix.pm.futures.order.util;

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
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.opentd.util.AccountUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 某些交易行情相关
 */
public class TradeUtil {

    /**
     * 合并行情数据：补充本地没有的品种，并用较新的行情替换旧的行情
     *
     * @param detailList 上一次的行情
     * @param allList    下一次的行情
     */
    public static void amendmentMarketData(List<MarketEntity> detailList, List<MarketEntity> allList) {
        // An empty detailList takes every new quote as it is. The replacement pass below still
        // runs, but it only swaps entries for themselves. detailList must not be null.
        if (detailList.size() == 0) {
            detailList.addAll(allList);
        } else {
            // 添加本地没有 网络新增的数据
            for (MarketEntity newEntity : allList) {
                // A new entity is appended only when the scan reaches the last index without a
                // match. If allList holds two unknown entries with the same instID, the first is
                // appended, and the second then matches that appended entry and is skipped.
                for (int i = 0; i < detailList.size(); i++) {
                    if (!TextUtils.equals(newEntity.instID, detailList.get(i).instID)) {
                        if (i == detailList.size() - 1) {
                            // The break is needed because appending grows detailList, and without
                            // it the loop would go on to compare the entity with itself.
                            detailList.add(newEntity);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }

        // 替换重复的数据
        for (MarketEntity newEntity : allList) {
            // Every detailList entry with a matching instID is considered, not only the first, so
            // duplicate local entries are all replaced.
            for (int i = 0; i < detailList.size(); ++i) {
                MarketEntity oldEntity = detailList.get(i);
                if (TextUtils.equals(newEntity.instID, oldEntity.instID)) {
                    // An old entry with no sequence number cannot be ordered, so it is always
                    // replaced; the continue moves on to the next local index.
                    if (oldEntity.sequenceNo == null) {
                        detailList.set(i, newEntity);
                        continue;
                    }

                    boolean isTimeChanged;
                    // Shanghai gold products are compared on quoteDate, and all other products on
                    // quoteDateW.
                    if (TransformManager.isShangHaiGold(newEntity.instID)) {
                        isTimeChanged = !TextUtils.equals(oldEntity.quoteDate, newEntity.quoteDate);
                    } else {
                        isTimeChanged = !TextUtils.equals(oldEntity.quoteDateW, newEntity.quoteDateW);
                    }
                    // A changed quote date means a new day's quote, which replaces the old one
                    // whatever its sequence number.
                    if (isTimeChanged) {
                        detailList.set(i, newEntity);
                    } else {
                        long oldEntitySequenceNo = MathUtil.convertToLong(oldEntity.sequenceNo);
                        long newEntitySequenceNo = MathUtil.convertToLong(newEntity.sequenceNo);
                        // On the same date the higher sequence number wins, and a tie also
                        // replaces. For example, old "105" and new "103" keep the old quote, while
                        // new "105" or "106" replaces it.
                        if (newEntitySequenceNo >= oldEntitySequenceNo) {
                            detailList.set(i, newEntity);
                        }
                    }
                }
            }
        }
    }

    /**
     * The settlement-center check runs before the enum scan, so such area codes always get that
     * channel's icon. Otherwise the first enum constant with an equal areaCode is used, and the
     * launcher icon is the fallback.
     */
    public static int getChannelIconResId(String areaCode) {
        if (AccountUtil.isSettlementCenterChannel(areaCode)) {
            return OpenChannelEnum.SZ_FINANCE_ELECTRONIC_SETTLEMENT_CENTER.icon;
        }
        for (OpenChannelEnum value : OpenChannelEnum.values()) {
            if (TextUtils.equals(areaCode, value.areaCode)) {
                return value.icon;
            }
        }

        return R.mipmap.ic_launcher;
    }

    /**
     * 平仓文字
     *
     * @param muExch muExch
     * @return 字符串
     */
    public static String getClosePositionText(String muExch) {
        // Stays null for opening codes or unrecognized codes, so callers must handle null.
        String text = null;

        // Groups by today versus earlier positions ("平仓" vs "平今"), whichever side is being closed.
        if (TextUtils.equals(muExch, ExchTypeEnum.CLOSE_MORE.mExchCode)
                || TextUtils.equals(muExch, ExchTypeEnum.CLOSE_EMPTY.mExchCode)) {
            text = "平仓";
        } else if (TextUtils.equals(muExch, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)
                || TextUtils.equals(muExch, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)) {
            text = "平今";
        }
        return text;
    }

    /**
     * 持仓图标
     *
     * @return 图标id
     */
    public static int getCurrentChannelIconResId() {
        // Uses the area code of the current logged-in account.
        return getChannelIconResId(UserAccountManager.getChannelAreaCode());
    }

    /**
     * 用于申报说明
     *
     * @param muExch muExch
     * @return 申报说明
     */
    public static final String getDeclarationText(String muExch) {
        String text = null;
        // Groups by side (long vs short), the opposite split to getClosePositionText; returns null
        // for any other code.
        if (TextUtils.equals(muExch, ExchTypeEnum.CLOSE_MORE.mExchCode)
                || TextUtils.equals(muExch, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)) {
            text = "平多";
        } else if (TextUtils.equals(muExch, ExchTypeEnum.CLOSE_EMPTY.mExchCode)
                || TextUtils.equals(muExch, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)) {
            text = "平空";
        }
        return text;
    }

    /**
     * 标题--普通订单
     *
     * @param muExch muExch
     * @return 字符串
     */
    public static String getExchTitle(String muExch) {
        // Opening codes get one title each, closing codes share a title by today/earlier, and
        // anything else gives null.
        String exchTitle = null;
        if (TextUtils.equals(muExch, ExchTypeEnum.OPEN_MORE.mExchCode)) {
            exchTitle = "开多详情";
        } else if (TextUtils.equals(muExch, ExchTypeEnum.OPEN_EMPTY.mExchCode)) {
            exchTitle = "开空详情";
        } else if (TextUtils.equals(muExch, ExchTypeEnum.CLOSE_MORE.mExchCode)
                || TextUtils.equals(muExch, ExchTypeEnum.CLOSE_EMPTY.mExchCode)) {
            exchTitle = "平仓详情";
        } else if (TextUtils.equals(muExch, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)
                || TextUtils.equals(muExch, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)) {
            exchTitle = "平今详情";
        }

        return exchTitle;
    }

    public static void getUnit() {
    }

    /**
     * 从期货行情缓存中查找合约对应的市场代码
     *
     * @param instId 合约代码
     * @return 市场代码，找不到时为 null
     */
    public static String getMarketCode(String instId) {
        // Linear scan of the cached futures quotes; the first matching instrument wins, and an
        // empty cache or no match gives null.
        ArrayList<MarketEntity> futuresMarkets = CacheManager.getInstance().getFuturesMarkets();
        if (!CollectionUtil.isEmpty(futuresMarkets)) {
            for (MarketEntity marketEntity : futuresMarkets) {
                if (TextUtils.equals(marketEntity.instID, instId)) {
                    return marketEntity.marketCode;
                }
            }
        }
        return null;
    }

    /**
     * 根据交易所及所选的市价、FAK、FOK 选项生成下单价格类型
     *
     * @param instId 交易所代码
     * @return 下单价格类型
     */
    public static MarketPriceOrder getMarketPriceOrder(String instId, String orderPrice, TextView marketPriceView, TextView fakView, TextView fokView) {
        MarketPriceOrder marketPriceOrder = new MarketPriceOrder();
        // The parameter holds an exchange code such as "CFFEX", not an instrument code, as the
        // branches below compare it with exchange codes. Exchanges outside hasOrder get a plain
        // limit price, and the option views are not read.
        boolean hasOrder = hasOrder(instId);

        if (hasOrder) {
            // hasMarketPrice is only reached after hasOrder has rejected null; a switch on a null
            // string would throw NullPointerException.
            boolean hasMarketPrice = hasMarketPrice(instId);
            if (hasMarketPrice) {
                // On CFFEX the market-price view's tag must hold a MarketPriceOrder, whose
                // settings are copied in. FAK/FOK are ignored in that case.
                if (TextUtils.equals(instId, "CFFEX")) {
                    if (marketPriceView.isSelected()) {
                        marketPriceOrder.setChineseFinanceMarketPrice((MarketPriceOrder) marketPriceView.getTag());

                    } else {
                        marketPriceOrder.setNormalPrice(orderPrice);
                        // FAK is checked before FOK, so if both views are selected FAK wins.
                        if (fakView.isSelected()) {
                            marketPriceOrder.setFak();
                        } else if (fokView.isSelected()) {
                            marketPriceOrder.setFok();
                        }

                    }
                } else {
                    // On the other market-price exchanges (DCE, CZCE, GFEX), market price can be
                    // combined with FAK or FOK.
                    if (marketPriceView.isSelected()) marketPriceOrder.setMarketPrice();
                    else marketPriceOrder.setNormalPrice(orderPrice);
                    if (fakView.isSelected()) {
                        marketPriceOrder.setFak();
                    } else if (fokView.isSelected()) {
                        marketPriceOrder.setFok();
                    }
                }
            } else {  //无市价单
                // SHFE and INE accept FAK/FOK but not market price, so they always use the entered
                // price.
                marketPriceOrder.setNormalPrice(orderPrice);
                if (fakView.isSelected()) {
                    marketPriceOrder.setFak();
                } else if (fokView.isSelected()) {
                    marketPriceOrder.setFok();
                }
            }
        } else {  //普通单
            marketPriceOrder.setNormalPrice(orderPrice);
        }
        return marketPriceOrder;
    }

    public static boolean hasOrder(String instId) {
        if (instId == null) {
            return false;
        }

        // Six exchange codes qualify, matched case-sensitively; anything else gives false.
        switch (instId) {
            case "CFFEX":
            case "DCE":
            case "SHFE":
            case "CZCE":
            case "GFEX":
            case "INE":
                return true;
            default:
                return false;
        }
    }

    public static boolean hasMarketPrice(String instId) {
        // Same list as hasOrder minus SHFE and INE. instId must not be null.
        switch (instId) {
            case "CFFEX":
            case "DCE":
            case "CZCE":
            case "GFEX":
                return true;
            default:
                return false;
        }
    }

    /**
     * 获取渠道昵称
     */
    public static String getOpenChannelName() {
        String openChannelName;
        // A stored channel name takes priority; only when it is null or empty is the name looked
        // up from OpenChannelEnum by area code.
        if (TextUtils.isEmpty(UserAccountManager.getChannelAreaName())) {
            OpenChannelEnum openChannelEnum = OpenChannelEnum.getOpenChannel(UserAccountManager.getChannelAreaCode());
            openChannelName = openChannelEnum.name;
        } else {
            openChannelName = UserAccountManager.getChannelAreaName();
        }
        return openChannelName;
    }

    /**
     * 取持仓列表中不重复的合约代码
     *
     * @param list 持仓列表
     * @return 合约代码列表
     */
    public static List<String> getProdCodes(List<PositionList3Entity.PositionEntity> list) {
        // Returns a new list, empty for a null or empty input.
        List<String> stringList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(list)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                stringList.add(list.get(i).instrumentID);
            }
            // Passing through a HashSet removes duplicates but does not keep the original order,
            // and at most one null ID survives.
            Set<String> set = new HashSet<>(stringList);
            stringList.clear();
            stringList.addAll(set);
        }
        return stringList;
    }

    /**
     * 判断是否为可交易的延期或现货品种
     *
     * @param instId 持仓代码
     * @return 是否可交易
     */
    public static boolean isCanTradeProduct(String instId) {
        // True when the code is in either the deferred (T+D style) list or the spot list held by
        // TransformManager.
        return TransformManager.isContainDelayProdeCode(instId) || TransformManager.isContainSpotProdeCode(instId);
    }

    /**
     * 判断是否为平多
     *
     * @param muExch muExch
     * @return 是否为平多
     */
    public static boolean isCloseMore(String muExch) {
        return (TextUtils.equals(muExch, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode)
                || TextUtils.equals(muExch, ExchTypeEnum.CLOSE_MORE.mExchCode));
    }

    /**
     * @param data     持仓列表
     * @param PriceLis 最新列表
     * @return 总盈亏
     */
    public static Pair<Float, Boolean> setPositionProfit(List<PositionList3Entity.PositionEntity> data, List<MarketEntity> PriceLis) {

        // The second value of the returned pair is true on every path shown. Any exception, such
        // as a non-numeric price string reaching a BigDecimal constructor, is caught here and ends
        // the loop, so the total so far is returned.
        float totalProfit = 0f;

        try {
            // A null or empty position or quote list gives a zero total without touching any
            // surplus.
            if (CollectionUtil.isEmpty(data) || CollectionUtil.isEmpty(PriceLis)) {// 是否为空
                return new Pair<>(0f, Boolean.TRUE);
            }
            for (PositionList3Entity.PositionEntity positionEntity : data) {
                if (!TextUtils.isEmpty(positionEntity.instrumentID)) {
                    MarketEntity marketData = null;
                    // 查找到匹配的
                    for (MarketEntity marketEntity : PriceLis) {
                        // The first quote with the same instrument ID is used. Positions with no
                        // quote, or a last price of zero, are skipped and keep their old surplus.
                        if (positionEntity.instrumentID.equals(marketEntity.instID)) {
                            marketData = marketEntity;
                            break;
                        }
                    }
                    // 找到匹配的行情
                    if (marketData != null) {
                        if (MathUtil.toFloat(marketData.last) != 0f) {// 最新价不为0
                            // 多头盈亏
                            if (TextUtils.equals("2", positionEntity.posiDirection)) {
                                //持仓均价
                                float positionAverage = MathUtil.toFloat(positionEntity.positionAverage);
                                //总持仓数
                                int totalPosition = MathUtil.convert2Int(positionEntity.todayPosition) + MathUtil.convert2Int(positionEntity.ydPosition);
                                // The volume, not the last price, is read here only as a
                                // nonzero guard. The profit itself uses marketData.last.
                                float volume = MathUtil.toFloat(marketData.volume);
                                String surplusString = "--";
                                // A zero average price, zero lots or zero quote volume skips the
                                // position and leaves its surplus untouched.
                                if (positionAverage != 0f && totalPosition != 0 && volume != 0) {
                                    float profiFloat = 0f;
                                    // Products unknown to ProdCodeManager add 0 to the total, and
                                    // their surplus is set to "--".
                                    if (ProdCodeManager.getInstance().isContain(positionEntity.instrumentID)) {
                                        String volumeMultiple = ProdCodeManager.getInstance().getProdCodeInfo(positionEntity.instrumentID).volumeMultiple;
                                        BigDecimal last = new BigDecimal(marketData.last);
                                        BigDecimal lots = new BigDecimal(totalPosition);
                                        BigDecimal multiplier = new BigDecimal(volumeMultiple);
                                        BigDecimal cost = new BigDecimal(positionEntity.positionCost);
                                        // Long profit is last × lots × multiplier − positionCost.
                                        // For example, last 400, 2 lots and multiplier 1000 give
                                        // 800000; with a cost of 790000 the profit is 10000.
                                        profiFloat = last.multiply(lots).multiply(multiplier).subtract(cost).floatValue();

                                        BigDecimal shownLast = new BigDecimal(marketData.last);
                                        BigDecimal shownLots = new BigDecimal(totalPosition);
                                        BigDecimal shownMultiplier = new BigDecimal(volumeMultiple);
                                        BigDecimal openCost = new BigDecimal(positionEntity.openPositionCost);
                                        // The displayed surplus uses the same market value but
                                        // subtracts openPositionCost, so it can differ from the
                                        // amount added to the total.
                                        float floatData = shownLast.multiply(shownLots).multiply(shownMultiplier).subtract(openCost).floatValue();
                                        surplusString = FormatUtils.formatPrice(floatData);
                                    }
                                    totalProfit += profiFloat;
                                    // Only a changed value is written back and logged, which keeps
                                    // unchanged entities as they are.
                                    if (!TextUtils.equals(surplusString, positionEntity.surplus)) {
                                        LogUtil.e("setPositionProfit old:" + positionEntity.surplus + ", new:" + surplusString);
                                        positionEntity.surplus = surplusString;
                                    }
                                }
                            } else if (TextUtils.equals("3", positionEntity.posiDirection)) {
                                // 空头盈亏
                                //持仓均价
                                float positionAverage = MathUtil.convert2Float(positionEntity.positionAverage);
                                //总持仓数
                                int totalPosition = MathUtil.convert2Int(positionEntity.todayPosition) + MathUtil.convert2Int(positionEntity.ydPosition);
                                float volume = MathUtil.convert2Float(marketData.volume);
                                String surplusString = "--";
                                if (positionAverage != 0f && totalPosition != 0 && volume != 0) {

                                    float profiFloat = 0f;
                                    if (ProdCodeManager.getInstance().isContain(positionEntity.instrumentID)) {
                                        // Here the multiplier is parsed to a float, whereas the
                                        // long branch passes the raw string to BigDecimal.
                                        float volumeMultiple = MathUtil.toFloat(ProdCodeManager.getInstance().getProdCodeInfo(positionEntity.instrumentID).volumeMultiple);

                                        BigDecimal cost = new BigDecimal(positionEntity.positionCost);
                                        BigDecimal last = new BigDecimal(marketData.last);
                                        BigDecimal lots = new BigDecimal(totalPosition);
                                        BigDecimal lastTimesLots = last.multiply(lots);
                                        BigDecimal multiplier = new BigDecimal(volumeMultiple);
                                        BigDecimal marketValue = lastTimesLots.multiply(multiplier);
                                        // Short profit is reversed: cost − last × lots ×
                                        // multiplier. For example, cost 810000 against a market
                                        // value of 800000 gives 10000.
                                        BigDecimal profit = cost.subtract(marketValue);
                                        profiFloat = profit.floatValue();


                                        BigDecimal openCost = new BigDecimal(positionEntity.openPositionCost);
                                        BigDecimal shownLast = new BigDecimal(marketData.last);
                                        BigDecimal shownLots = new BigDecimal(totalPosition);
                                        BigDecimal shownLastTimesLots = shownLast.multiply(shownLots);
                                        BigDecimal shownMultiplier = new BigDecimal(volumeMultiple);
                                        BigDecimal shownMarketValue = shownLastTimesLots.multiply(shownMultiplier);
                                        BigDecimal shownProfit = openCost.subtract(shownMarketValue);
                                        float floatData = shownProfit.floatValue();
                                        surplusString = FormatUtils.formatPrice(floatData);
                                        // In the short branch the total is only increased for
                                        // products ProdCodeManager knows.
                                        totalProfit += profiFloat;

                                    }
                                    if (!TextUtils.equals(surplusString, positionEntity.surplus)) {
                                        positionEntity.surplus = surplusString;
                                    }
                                }
                            }
                        }


                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Pair<>(totalProfit, true);
    }

}
