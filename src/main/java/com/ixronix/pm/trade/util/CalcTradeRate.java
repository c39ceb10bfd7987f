/*
 * Computes, for an order ticket, the fee for a given price and hand count and the most hands the
 * usable funds can cover. It uses the asset data, fare table and position list handed once to the
 * constructor. calcTradeDelay prices the long and short side together; when isAppointSiteBuy is
 * set, it nets the long and short margin of the instrument's group (from calcPositionAmounts) so
 * that the larger side's excess lowers the other side's cost. calcTradeSpot prices a single buy
 * side with a spot rate. Both return formatted strings, with "--" placeholders when inputs are
 * missing or the calculation throws.
 */
package com.ixronix.pm.trade.util;

import android.text.TextUtils;

import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.ProdCodeDetailEnum;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.data.entity.CalcTradeRateBean;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 根据手续费计算逻辑封装
 */
public class CalcTradeRate {

    /**
     * Matched against prod_code in the fare, group and position lists. A null value makes the
     * equals calls in the group and spot lookups throw, and the catch blocks turn that into "--".
     */
    private String prodCode;

    /**
     * Supplies curr_can_use and float_surplus for the usable funds, and query_value_ls_margin for
     * group margins. It may be null: calcTradeDelay then returns placeholders, and calcTradeSpot
     * returns zero hands.
     */
    private AssetEntity assetEntity;
    /**
     * Holds htm_fare_info, whose per-instrument entries are summed by fare_type, and
     * htm_largeside_inst_group, which maps instruments to group ids.
     */
    private TradingRateBean tradingRateBean;
    /**
     * Read only as a fallback source of group amounts, when the asset has no query_value_ls_margin
     * entries.
     */
    private List<PositionListEntity.PositionEntity> positionList;

    public CalcTradeRate(String prodCode, AssetEntity aEntity, TradingRateBean rateBean, List<PositionListEntity.PositionEntity> positionEntities) {
        this.prodCode = prodCode;
        assetEntity = aEntity;
        tradingRateBean = rateBean;
        positionList = positionEntities;
    }

    /**
     * Returns long-side (openMore*) and short-side (openEmpty*) fees and maximum hands. mPrice and
     * hand are parsed as numbers, and hand counts get the 手 suffix.
     */
    public CalcTradeRateBean calcTradeDelay(String mPrice, String hand, boolean isAppointSiteBuy) {
        CalcTradeRateBean calcTradeRateBean = new CalcTradeRateBean();
        try {
            double mHalfInitMargin = 0;
            if (assetEntity != null) {
                // Usable funds are curr_can_use reduced by any floating loss; a positive
                // float_surplus is not added. Example: curr_can_use 1000 with float_surplus -200
                // gives 800, while float_surplus 300 leaves 1000.
                mHalfInitMargin = MathUtil.convert2Double(assetEntity.curr_can_use);
                double mFloatSurplus = MathUtil.convert2Double(assetEntity.float_surplus);
                if (mFloatSurplus < 0) {
                    mHalfInitMargin += mFloatSurplus;
                }
                calcTradeRateBean.currCanUse = FormatUtils.formatFundsPrice(mHalfInitMargin);
            }

            double mPriceD = MathUtil.convert2Double(mPrice);
            // currCanUse may already be filled before this early return, so the caller still gets
            // the funds figure when only the price or fare data is missing.
            if (mPriceD == 0 || assetEntity == null || tradingRateBean == null || tradingRateBean.htm_fare_info == null) {
                calcTradeRateBean.openMorePrice = "--";
                calcTradeRateBean.openMoreHand = "--";
                calcTradeRateBean.openEmptyPrice = "--";
                calcTradeRateBean.openEmptyHand = "--";
                return calcTradeRateBean;
            }

            // "-1" means no group was found. It stays when isAppointSiteBuy is false or the
            // instrument is not in the group list, and the netting below is then skipped.
            String groupId = "-1";
            if (isAppointSiteBuy) {
                // When netting is requested but there is no group list, the result is all
                // placeholders rather than a plain calculation.
                if (CollectionUtil.isEmpty(tradingRateBean.htm_largeside_inst_group)) {
                    calcTradeRateBean.openMorePrice = "--";
                    calcTradeRateBean.openMoreHand = "--";
                    calcTradeRateBean.openEmptyPrice = "--";
                    calcTradeRateBean.openEmptyHand = "--";
                    return calcTradeRateBean;
                }
                List<TradingRateBean.htmLargeSideInstGroupBean> largeSideInstList = tradingRateBean.htm_largeside_inst_group;
                int size = largeSideInstList.size();
                for (int i = 0; i < size; i++) {
                    TradingRateBean.htmLargeSideInstGroupBean bean = largeSideInstList.get(i);
                    if (prodCode.equals(bean.prod_code)) {
                        groupId = bean.group_id;
                        break;
                    }
                }
            }

            double buyHandRate = 0;//开多手续费
            double closeLongRate = 0;//平多手续费
            double closeShortRate = 0;//平空手续费
            List<TradingRateBean.HtmFareInfoBean> fareInfoList = tradingRateBean.htm_fare_info;
            int size = fareInfoList.size();
            for (int i = 0; i < size; i++) {
                TradingRateBean.HtmFareInfoBean feeBean = fareInfoList.get(i);
                // Rates are summed, not replaced, so several entries of one fare type for this
                // instrument add up. Entries for other instruments or types are ignored.
                if (TextUtils.equals(prodCode, feeBean.prod_code)) {
                    if ("103".equals(feeBean.fare_type)) {//开多手续费
                        buyHandRate += MathUtil.convert2Double(feeBean.fare_value);
                    }
                    if ("105".equals(feeBean.fare_type)) {//平多手续费
                        closeLongRate += MathUtil.convert2Double(feeBean.fare_value);
                    }
                    if ("125".equals(feeBean.fare_type)) {//平空手续费
                        closeShortRate += MathUtil.convert2Double(feeBean.fare_value);
                    }
                }
            }

            int buyMoreHand = 0;//最多可买多少手
            int sellMoreHand = 0;//最多可卖多少手
            double openMorePrice = 0;//开多最少费用
            double openEmptyPrice = 0;//开空最少费用
            double absLongPosiMoney = 0;
            double absShortPosiMoney = 0;
            int moreEmptyFlag = 0;

            /**
             * 比较同组多仓与空仓金额：1 多仓大，2 空仓大，0 相等或不在大边组内
             * */
            if (isAppointSiteBuy && !groupId.equals("-1")) {
                // calcPositionAmounts reads assetEntity without a null check, which the early
                // return covers. It reads the group list, which the isAppointSiteBuy check above
                // has confirmed is non-empty.
                double[] posiAmount = calcPositionAmounts(groupId, closeLongRate, closeShortRate);
                absLongPosiMoney = Math.abs(posiAmount[0]);
                absShortPosiMoney = Math.abs(posiAmount[1]);
                BigDecimal mLongMargin = new BigDecimal(absLongPosiMoney);
                BigDecimal mShortMargin = new BigDecimal(absShortPosiMoney);
                int result = mLongMargin.compareTo(mShortMargin);
                if (1 == result) {
                    moreEmptyFlag = 1;
                } else if (0 != result && -1 == result) {
                    moreEmptyFlag = 2;
                }
            }

            if (moreEmptyFlag == 1) {

                ProdCodeDetailEnum mProdCodeDetailEnum = ProdCodeDetailEnum.getEnumByProdCode(prodCode);

                // Here tradingUnit holds the excess of long over short group margin, not a
                // contract size. The short-side formulas add it to the funds or subtract it from
                // the cost.
                double tradingUnit = absLongPosiMoney - absShortPosiMoney;
                if (mHalfInitMargin > 0) {
                    // Each hand costs mTradingUnit * price * rate, and the int cast truncates the
                    // quotient. Example: funds 800, mTradingUnit 10, price 100 and closeLongRate +
                    // buyHandRate 0.01 give 800 / 10 = 80 hands.
                    buyMoreHand = (int) (mHalfInitMargin / (mProdCodeDetailEnum.mTradingUnit * mPriceD * (closeLongRate + buyHandRate)));
                    sellMoreHand = (int) ((mHalfInitMargin / (mProdCodeDetailEnum.mTradingUnit * mPriceD * buyHandRate)));
                    // The short side takes the lower of two counts: the one at the open rate
                    // alone, and the one from funds plus the long excess at the full short rate.
                    sellMoreHand = Math.min(sellMoreHand, (int) ((mHalfInitMargin + tradingUnit) / (mProdCodeDetailEnum.mTradingUnit * mPriceD * (closeShortRate + buyHandRate))));
                } else {
                    buyMoreHand = 0;
                    sellMoreHand = 0;
                }

                openMorePrice = (closeLongRate + buyHandRate) * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;

                double sellPosiPrice = (closeShortRate + buyHandRate) * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;

                // Example: with an excess of 50, a full short cost of 80 leaves 30 to pay, while a
                // full short cost of 40 is charged at buyHandRate alone.
                if (sellPosiPrice > tradingUnit) {
                    openEmptyPrice = sellPosiPrice - tradingUnit;
                } else {
                    openEmptyPrice = buyHandRate * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;
                }

            } else if (moreEmptyFlag == 2) {

                ProdCodeDetailEnum mProdCodeDetailEnum = ProdCodeDetailEnum.getEnumByProdCode(prodCode);
                // Mirrors the branch above with the sides swapped: the short excess lowers the
                // long side's cost and caps its hand count.
                double tradingUnit = absShortPosiMoney - absLongPosiMoney;
                if (mHalfInitMargin > 0) {
                    buyMoreHand = (int) ((mHalfInitMargin / (mProdCodeDetailEnum.mTradingUnit * mPriceD * buyHandRate)));
                    sellMoreHand = (int) ((mHalfInitMargin / (mProdCodeDetailEnum.mTradingUnit * mPriceD * (closeShortRate + buyHandRate))));
                    buyMoreHand = Math.min(buyMoreHand, (int) ((tradingUnit + mHalfInitMargin) / (mProdCodeDetailEnum.mTradingUnit * mPriceD * (closeLongRate + buyHandRate))));
                } else {
                    buyMoreHand = 0;
                    sellMoreHand = 0;
                }

                openEmptyPrice = (closeShortRate + buyHandRate) * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;
                double buyPosiPrice = (closeLongRate + buyHandRate) * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;

                if (buyPosiPrice > tradingUnit) {
                    openMorePrice = buyPosiPrice - tradingUnit;
                } else {
                    openMorePrice = buyHandRate * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;
                }

            } else {

                ProdCodeDetailEnum mProdCodeDetailEnum = ProdCodeDetailEnum.getEnumByProdCode(prodCode);
                // Without netting, each side pays the open rate plus its own close rate. When
                // funds are zero or negative, both hand counts stay 0, but the fees are still
                // computed for the entered hand count.
                if (mHalfInitMargin > 0) {
                    sellMoreHand = (int) (mHalfInitMargin / (mProdCodeDetailEnum.mTradingUnit * mPriceD * (closeShortRate + buyHandRate)));
                    openEmptyPrice = (closeShortRate + buyHandRate) * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;
                    buyMoreHand = (int) (mHalfInitMargin / (mProdCodeDetailEnum.mTradingUnit * mPriceD * (closeLongRate + buyHandRate)));
                    openMorePrice = (closeLongRate + buyHandRate) * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;
                } else {
                    sellMoreHand = 0;
                    openEmptyPrice = (closeShortRate + buyHandRate) * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;
                    openMorePrice = (closeLongRate + buyHandRate) * mPriceD * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;
                }
            }

            calcTradeRateBean.openEmptyHand = sellMoreHand + "手";
            calcTradeRateBean.openEmptyPrice = FormatUtils.formatPrice(openEmptyPrice);
            calcTradeRateBean.openMoreHand = buyMoreHand + "手";
            calcTradeRateBean.openMorePrice = FormatUtils.formatPrice(openMorePrice);
            return calcTradeRateBean;
        } catch (Exception e) {
            calcTradeRateBean.openMorePrice = "--";
            calcTradeRateBean.openMoreHand = "--";
            calcTradeRateBean.openEmptyPrice = "--";
            calcTradeRateBean.openEmptyHand = "--";
            return calcTradeRateBean;
        }
    }

    /**
     * Spot variant with only a buy side. The cost per hand is price * (1 + spot rate) *
     * mTradingUnit, so the price itself counts toward the cost. Example: price 100, spot rate
     * 0.01, mTradingUnit 10 and funds 2020 give 2020 / 1010 = 2 hands.
     */
    public CalcTradeRateBean calcTradeSpot(String mPrice, String hand) {
        CalcTradeRateBean calcTradeRateBean = new CalcTradeRateBean();
        try {
            double mHalfInitMargin = 0;
            if (assetEntity != null) {
                mHalfInitMargin = MathUtil.convert2Double(assetEntity.curr_can_use);
                double mFloatSurplus = MathUtil.convert2Double(assetEntity.float_surplus);
                if (mFloatSurplus < 0) {
                    mHalfInitMargin += mFloatSurplus;
                }
                calcTradeRateBean.currCanUse = FormatUtils.formatFundsPrice(mHalfInitMargin);
            }

            double mPriceD = MathUtil.convert2Double(mPrice);
            int buyMoreHand = 0;
            double openBuyPrice = 0.0;
            // Unlike calcTradeDelay, a null assetEntity does not stop this calculation. Funds stay
            // 0, so the hand count is 0 while the fee for the entered hands is still computed.
            if (mPriceD != 0 && tradingRateBean != null && tradingRateBean.htm_fare_info != null) {
                double spotFareCoe = 0.0;
                List<TradingRateBean.HtmFareInfoBean> fareInfoList = tradingRateBean.htm_fare_info;
                int size = fareInfoList.size();
                for (int i = 0; i < size; i++) {
                    TradingRateBean.HtmFareInfoBean feeBean = fareInfoList.get(i);
                    if (prodCode.equals(feeBean.prod_code)) {
                        if ("101".equals(feeBean.fare_type)) {
                            spotFareCoe += MathUtil.convert2Double(feeBean.fare_value);//现货费率系数
                        }
                    }
                }
                ProdCodeDetailEnum mProdCodeDetailEnum = ProdCodeDetailEnum.getEnumByProdCode(prodCode);
                if (mHalfInitMargin > 0) {
                    buyMoreHand = (int) (mHalfInitMargin / (mProdCodeDetailEnum.mTradingUnit * mPriceD * (1 + spotFareCoe)));
                }
                openBuyPrice = mPriceD * (1 + spotFareCoe) * MathUtil.convert2Double(hand) * mProdCodeDetailEnum.mTradingUnit;
            } else {
                calcTradeRateBean.buyPrice = "--";
                calcTradeRateBean.buyHand = "--";
            }

            calcTradeRateBean.buyHand = buyMoreHand + "手";
            calcTradeRateBean.buyPrice = FormatUtils.formatPrice(openBuyPrice);
            return calcTradeRateBean;
        } catch (Exception e) {
            calcTradeRateBean.buyPrice = "--";
            calcTradeRateBean.buyHand = "--";
            return calcTradeRateBean;
        }
    }

    /**
     * Returns the {long, short} amounts for sameGroupId. It prefers the asset's
     * query_value_ls_margin, adding sum_m_margin and sum_b_margin of each entry in the group:
     * long_short "1" goes to long and any other value to short. Only when that list is empty does
     * it fall back to positions of the group's instruments, each valued as price * passed fee rate
     * * amount * mTradingUnit.
     */
    private double[] calcPositionAmounts(String sameGroupId, double buyMoreFee, double sellEmptyFee) {
        double longPosiAmount = 0;
        double shortPosiAmount = 0;
        if (!CollectionUtil.isEmpty(assetEntity.query_value_ls_margin)) {
            List<AssetEntity.QueryValueLsMarginBean> valueLsMarginBeanList = assetEntity.query_value_ls_margin;
            int size = valueLsMarginBeanList.size();
            for (int i = 0; i < size; i++) {
                AssetEntity.QueryValueLsMarginBean bean = valueLsMarginBeanList.get(i);
                if (sameGroupId.equals(bean.ls_group_id)) {
                    if ("1".equals(bean.long_short)) {
                        longPosiAmount += (MathUtil.convert2Double(bean.sum_m_margin) + MathUtil.convert2Double(bean.sum_b_margin));
                    } else {
                        shortPosiAmount += (MathUtil.convert2Double(bean.sum_m_margin) + MathUtil.convert2Double(bean.sum_b_margin));
                    }
                }
            }
        } else if (!CollectionUtil.isEmpty(positionList)) {
            // The group list is read without a null check; calcTradeDelay reaches here only after
            // confirming it is non-empty.
            List<TradingRateBean.htmLargeSideInstGroupBean> largeSideInstGroupBeanList = tradingRateBean.htm_largeside_inst_group;

            int size = largeSideInstGroupBeanList.size();
            List<String> sameGroupProdList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                TradingRateBean.htmLargeSideInstGroupBean groupBean = largeSideInstGroupBeanList.get(i);
                if (TextUtils.equals(sameGroupId, groupBean.group_id)) {
                    sameGroupProdList.add(groupBean.prod_code);
                }
            }
            // Each group instrument scans the whole position list. A position with a positive
            // long_amt counts only toward the long total; its short_amt is checked only when
            // long_amt is not positive.
            for (int j = 0; j < sameGroupProdList.size(); j++) {
                int posiSize = positionList.size();
                for (int i = 0; i < posiSize; i++) {
                    PositionListEntity.PositionEntity bean = positionList.get(i);
                    if (TextUtils.equals(sameGroupProdList.get(j), bean.prod_code)) {
                        ProdCodeDetailEnum mEnumByProdCode = ProdCodeDetailEnum.getEnumByProdCode(bean.prod_code);
                        if (MathUtil.convert2Int(bean.long_amt) > 0) {
                            longPosiAmount += MathUtil.convert2Double(bean.long_posi_price) * buyMoreFee * MathUtil.convert2Double(bean.long_amt) * mEnumByProdCode.mTradingUnit;
                        } else if (MathUtil.convert2Int(bean.short_amt) > 0) {
                            shortPosiAmount += MathUtil.convert2Double(bean.short_posi_price) * sellEmptyFee * MathUtil.convert2Double(bean.short_amt) * mEnumByProdCode.mTradingUnit;
                        }
                    }
                }
            }
        }

        return new double[]{longPosiAmount, shortPosiAmount};
    }
}
