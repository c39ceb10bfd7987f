/*
 * Estimates, for one futures product at an entered price, how many lots the available funds can
 * open short and long and what a given number of lots costs. The results are returned as display
 * strings in a CalcTradeRateBean. The constructor stores the account asset, margin rates,
 * commission rates and contract info, and calcTradeDelay reads them on every call, parsing each
 * numeric string through MathUtil.convert2Double. Commission is charged as a ratio of money when
 * openRatioByMoney is positive, otherwise as openRatioByVolume added per lot.
 */
package com.ixronix.pm.futures.order.util;

import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.order.data.entity.CalcTradeRateBean;
import com.ixronix.pm.futures.order.data.entity.CommRateEntity;
import com.ixronix.pm.futures.order.data.entity.MarginRateEntity;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;

/**
 * 计算费率
 */
public class CalcTradeRate {
    private String prodCode;
    private Asset2Entity asset;
    private MarginRateEntity marginRate;
    private CommRateEntity commRate;
    private ProdCodeManagerBean.ProdCodeBean prodCodeBean;

    public CalcTradeRate(String prodCode, Asset2Entity asset, MarginRateEntity marginRate,
                         CommRateEntity commRate, ProdCodeManagerBean.ProdCodeBean prodCodeBean) {
        this.prodCode = prodCode;
        this.asset = asset;
        this.marginRate = marginRate;
        this.commRate = commRate;
        this.prodCodeBean = prodCodeBean;
    }
    /**
     * mEdtPrice is the entered price and mTvFlagEdt the lot count to price. Missing inputs or a
     * zero price give "--" placeholders, and any exception thrown during the calculation does the
     * same for the four hand and price strings.
     */
    public CalcTradeRateBean calcTradeDelay(String mEdtPrice, String mTvFlagEdt) {
        CalcTradeRateBean calcTradeRateBean = new CalcTradeRateBean();
        try {
            double currFunds = 0;
            // Available funds default to 0 without an asset. currCanUse is set before any other
            // check, so it is filled even when the rest shows placeholders.
            if (null != asset) {
                currFunds = MathUtil.convert2Double(asset.available);
                calcTradeRateBean.currCanUse = FormatUtils.formatFundsPrice(currFunds);
            }
            double delegateMoney = MathUtil.convert2Double(mEdtPrice);
            if (delegateMoney == 0 || null == asset
                    || null == marginRate || null == commRate || null == prodCodeBean) {
                calcTradeRateBean.openEmptyHand = "--";
                calcTradeRateBean.openEmptyPrice = "--";
                calcTradeRateBean.openMoreHand = "--";
                calcTradeRateBean.openMorePrice = "--";

            } else {
                double longMarginRatioByMoney = MathUtil.convert2Double(marginRate.longMarginRatioByMoney);
                double shortMarginRatioByMoney = MathUtil.convert2Double(marginRate.shortMarginRatioByMoney);

                double openRatioByMoney = MathUtil.convert2Double(commRate.openRatioByMoney);
                double openRatioByVolume = MathUtil.convert2Double(commRate.openRatioByVolume);
                double volumeMultiple = MathUtil.convert2Double(prodCodeBean.volumeMultiple);
                LogUtil.d("jsmith:1&&" + marginRate.toString());
                LogUtil.d("jsmith:2&&" + commRate.toString());
                LogUtil.d("jsmith:3&&" + volumeMultiple);
                double shortShouGenJin = 0;
                int canBuyEmptyHands = 0;
                int canBuyMoreHands = 0;
                double longShouGenJin = 0;
                int canBuyEmptyHandsMargin = 0;
                double longShouGenJinMargin = 0;
                // Lot counts are computed only with positive funds. Otherwise they stay 0 and only
                // the costs for mTvFlagEdt lots are worked out below.
                if (currFunds > 0) {
                    if (openRatioByMoney > 0) {
                        // Money-based commission adds to the margin ratio per unit of price: with
                        // long margin 0.1, open ratio 0.0001 and price 4000, longUnitCost is
                        // 400.4.
                        double shortUnitCost = (shortMarginRatioByMoney + openRatioByMoney) * delegateMoney;
                        double longUnitCost = (longMarginRatioByMoney + openRatioByMoney) * delegateMoney;
                        // Lots are funds over the cost of one lot (unit cost times
                        // volumeMultiple), truncated by the int cast: 100000 / (400.4 * 10) =
                        // 24.98, so 24 lots.
                        canBuyEmptyHands = (int) (currFunds / (shortUnitCost * volumeMultiple));
                        canBuyMoreHands = (int) (currFunds / (longUnitCost * volumeMultiple));
                        // Cost of mTvFlagEdt lots: for 2 lots in the example above, 400.4 * 2 * 10
                        // = 8008.
                        shortShouGenJin = shortUnitCost * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple;
                        longShouGenJin = longUnitCost * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple;
                        // The margin-only figures use the long margin ratio without commission:
                        // 100000 / (0.1 * 4000 * 10) = 25 lots.
                        canBuyEmptyHandsMargin = (int) (currFunds / (longMarginRatioByMoney * delegateMoney * volumeMultiple));
                        longShouGenJinMargin = delegateMoney * longMarginRatioByMoney * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple;
                    } else {
                        // Volume-based commission adds the fixed openRatioByVolume per lot after
                        // scaling by volumeMultiple. Margin 0.1, price 4000, multiple 10 and fee 3
                        // give 4003 per lot, so 100000 buys 24 lots.
                        double shortUnitCost = shortMarginRatioByMoney * delegateMoney;
                        double longUnitCost = longMarginRatioByMoney * delegateMoney;
                        canBuyEmptyHands = (int) (currFunds / (shortUnitCost * volumeMultiple + openRatioByVolume));
                        canBuyMoreHands = (int) (currFunds / (longUnitCost * volumeMultiple + openRatioByVolume));
                        // Each lot adds one openRatioByVolume fee to the margin part, so 2 lots in
                        // that example cost 8000 + 6 = 8006.
                        shortShouGenJin = shortUnitCost * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple + MathUtil.convert2Double(mTvFlagEdt) * openRatioByVolume;
                        longShouGenJin = longUnitCost * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple + openRatioByVolume * MathUtil.convert2Double(mTvFlagEdt);
                        longShouGenJinMargin = longMarginRatioByMoney * delegateMoney * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple;
                        canBuyEmptyHandsMargin = (int) (currFunds / (longMarginRatioByMoney * delegateMoney * volumeMultiple));
                    }
                } else {
                    // Same cost formulas as the positive-funds branch, without the lot counts.
                    if (openRatioByMoney > 0) {
                        // 按金额计算
                        shortShouGenJin = (shortMarginRatioByMoney + openRatioByMoney) * delegateMoney * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple;
                        longShouGenJin = (longMarginRatioByMoney + openRatioByMoney) * delegateMoney * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple;
                        longShouGenJinMargin = delegateMoney * longMarginRatioByMoney * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple;
                    } else {
                        // 按手计算
                        shortShouGenJin = shortMarginRatioByMoney * delegateMoney * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple + MathUtil.convert2Double(mTvFlagEdt) * openRatioByVolume;
                        longShouGenJin = longMarginRatioByMoney * delegateMoney * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple + openRatioByVolume * MathUtil.convert2Double(mTvFlagEdt);
                        longShouGenJinMargin = longMarginRatioByMoney * delegateMoney * MathUtil.convert2Double(mTvFlagEdt) * volumeMultiple;
                    }
                }
                // Hand counts get the lot suffix and costs go through FormatUtils.formatPrice; the
                // margin-only count stays a plain int.
                calcTradeRateBean.openEmptyHand = canBuyEmptyHands + "手";
                calcTradeRateBean.openEmptyPrice = FormatUtils.formatPrice(shortShouGenJin);
                calcTradeRateBean.openMoreHand = canBuyMoreHands + "手";
                calcTradeRateBean.openMorePrice = FormatUtils.formatPrice(longShouGenJin);
                calcTradeRateBean.openMoreHandWithMargin = canBuyEmptyHandsMargin;
                calcTradeRateBean.openMorePriceWithMargin = FormatUtils.formatPrice(longShouGenJinMargin);
            }
        } catch (Exception e) {
            // Only the four main strings are reset; currCanUse and the margin-only fields keep
            // whatever was set before the failure.
            calcTradeRateBean.openEmptyHand = "--";
            calcTradeRateBean.openEmptyPrice = "--";
            calcTradeRateBean.openMoreHand = "--";
            calcTradeRateBean.openMorePrice = "--";
        }
        return calcTradeRateBean;
    }
}
