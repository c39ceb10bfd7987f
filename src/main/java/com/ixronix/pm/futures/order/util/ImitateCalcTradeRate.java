/*
 * Estimates, for a simulated futures account, how many lots can be opened short and long at a
 * given price with the available funds, and what a requested number of lots would cost. It returns
 * the results as display strings in a CalcTradeRateBean. The constructor captures the account,
 * margin rates, commission rates and instrument, and each calcTradeDelay call only reads them. The
 * formula depends on whether the commission is a ratio of money or a fee per lot, and on whether
 * any funds are available. Missing inputs, a zero lot count or an exception produce "--"
 * placeholders.
 */
package com.ixronix.pm.futures.order.util;

import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.futures.order.data.entity.CalcTradeRateBean;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateCommissionRateResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateMarginRateResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountResponse;

/**
 * description:仿真计算的开仓手与金额
 */

public class ImitateCalcTradeRate {

    private String accountNo;

    //账号可用资金
    private ImitateQueryTradingAccountResponse account;

    //交易匹配的保证金率
    private ImitateMarginRateResponse marginRate;

    //交易手续费率
    private ImitateCommissionRateResponse commissionRate;

    //交易的合约信息
    private ImitateQueryInstrumentResponse instrument;


    public ImitateCalcTradeRate(String accountNo, ImitateQueryTradingAccountResponse account, ImitateMarginRateResponse marginRate, ImitateCommissionRateResponse commissionRate, ImitateQueryInstrumentResponse instrument) {
        this.accountNo = accountNo;
        this.account = account;
        this.marginRate = marginRate;
        this.commissionRate = commissionRate;
        this.instrument = instrument;
    }

    /**
     * 计算可开仓手数与金额
     */
    public CalcTradeRateBean calcTradeDelay(String hand, String price) {

        // The bean is created before the try so that the catch can still return it with
        // placeholders; fields set before a failure, such as currCanUse, keep their values.
        CalcTradeRateBean tradeBean = new CalcTradeRateBean();

        try {

            //可用资金
            double currCanUse = 0;
            // A missing account leaves currCanUse at 0 and the bean's currCanUse unset, and the
            // check below then turns every display field into "--".
            if (account != null) {
                currCanUse = account.getAvailable();
                //当前可用资金
                tradeBean.currCanUse = FormatUtils.formatFundsPrice(currCanUse);
            }

            // hand is the number of lots entered; it scales only the amount fields, while the lot
            // counts depend on the funds alone.
            double num = MathUtil.convert2Double(hand);

            //为0或缺少费率、合约数据时显示--
            if (num == 0 || account == null || marginRate == null || commissionRate == null || instrument == null) {
                // Only these four display fields are filled on this path; openMoreHandWithMargin
                // and openMorePriceWithMargin keep the values the new bean starts with.
                tradeBean.openEmptyHand = "--";
                tradeBean.openEmptyPrice = "--";
                tradeBean.openMoreHand = "--";
                tradeBean.openMorePrice = "--";

            } else {

                //保证金率（多头）
                double longRate = marginRate.getLongMarginRatioByMoney();
                //保证金率（空头）
                double shortRate = marginRate.getShortMarginRatioByMoney();
                //开仓手续费（比例）
                double commByMoney = commissionRate.getOpenRatioByMoney();
                //开仓手续费（手续费）
                double commByVolume = commissionRate.getOpenRatioByVolume();
                //合约乘数
                double multiple = MathUtil.convert2Double(instrument.getVolumeMultiple());

                //打印参数
                LogUtil.d("tracer:1&&" + marginRate.toString());
                LogUtil.d("tracer:2&&" + commissionRate.toString());
                LogUtil.d("tracer:3&&" + multiple);

                //可开空
                int openEmptyHand = 0;
                // Counters start at zero so that when funds are not positive the lot counts shown
                // are 0, while the else branch below still fills in the amounts.
                double openEmptyPrice = 0;
                //可开多
                int openMoreHand = 0;
                // With a money ratio, the ratio is added to the margin rate and one lot costs
                // (rate + ratio) × price × multiple. For example, funds 100000, shortRate 0.1,
                // ratio 0.0001, price 400 and multiple 10 give 400.4 per lot and (int)(100000 /
                // 400.4) = 249 lots; the cast drops the part lot.
                double openMorePrice = 0;
                //保证金加成可开多
                int openMoreHandWithMargin = 0;
                // The WithMargin pair leaves commission out and counts long margin only, so with a
                // non-negative commission its lot count is never below openMoreHand.
                double openMorePriceWithMargin = 0;


                //有可用资金
                if (currCanUse > 0) {

                    //手续费比例（%）
                    if (commByMoney > 0) {
                        //保证金加成可开空
                        double openEmptyMoneyRateWithMargin = (shortRate + commByMoney) * num;
                        //保证金加成可开多
                        double openMoreMoneyRateWithMargin = (longRate + commByMoney) * num;

                        //可开空
                        //电脑计算可开空 手数(WithMargin) ctp计算可开空手数
                        openEmptyHand = (int) (currCanUse / ((shortRate + commByMoney) * MathUtil.convert2Double(price) * multiple));
                        //电脑计算可开空 金额(WithMargin)
                        openEmptyPrice = openEmptyMoneyRateWithMargin * MathUtil.convert2Double(price) * multiple;

                        //可开多
                        //电脑计算可开多 手数(WithMargin)
                        openMoreHand = (int) (currCanUse / ((longRate + commByMoney) * MathUtil.convert2Double(price) * multiple));
                        //电脑计算可开多 金额(WithMargin)
                        openMorePrice = openMoreMoneyRateWithMargin * MathUtil.convert2Double(price) * multiple;

                        //可开多（仅保证金）
                        double abandonCommission = longRate * num;
                        //保证金加成可开多手数
                        openMoreHandWithMargin = (int) (currCanUse / (longRate * MathUtil.convert2Double(price) * multiple));
                        //保证金加成可开多金额
                        openMorePriceWithMargin = abandonCommission * MathUtil.convert2Double(price) * multiple;

                    } else {
                        //可开空
                        double openEmptyMoneyRate = shortRate * num;
                        //可开多
                        double openMoneyRate = longRate * num;
                        // Long margin money for one lot at price; commission by volume is
                        // added per lot below.
                        double openMorePriceOnly = longRate * MathUtil.convert2Double(price) * multiple;

                        //可开空
                        openEmptyHand = (int) (currCanUse / (shortRate * MathUtil.convert2Double(price) * multiple + commByVolume));
                        // Amount is short margin at price plus the per-lot fee for num lots, e.g.
                        // 0.1×1×400×1000 + 1×5 = 40005.
                        openEmptyPrice = openEmptyMoneyRate * MathUtil.convert2Double(price) * multiple + num * commByVolume;
                        //可开多
                        openMoreHand = (int) (currCanUse / (openMorePriceOnly + commByVolume));
                        // With a fee per lot, the fee is added once per lot to the divisor. For
                        // example, funds 100000, margin 400 per lot and fee 5 give (int)(100000 /
                        // 405) = 246 lots. The amount adds commByVolume × num on top of the long
                        // margin for num lots.
                        openMorePrice = openMoneyRate * MathUtil.convert2Double(price) * multiple + commByVolume * num;

                        //保证金加成可开多
                        openMoreHandWithMargin = (int) (currCanUse / openMorePriceOnly);
                        // Here the divisor is openMorePriceOnly alone; if it is zero, the double
                        // division yields infinity and the int cast clamps it to
                        // Integer.MAX_VALUE.
                        openMorePriceWithMargin = openMoneyRate * MathUtil.convert2Double(price) * multiple;
                    }
                } else {
                    //手续费比例（%）
                    if (commByMoney > 0) {
                        //电脑计算可开空 金额(WithMargin)
                        openEmptyPrice = (shortRate + commByMoney) * num *
                                MathUtil.convert2Double(price) * multiple;

                        //电脑计算可开多 金额(WithMargin)
                        openMorePrice = (longRate + commByMoney) * num *
                                MathUtil.convert2Double(price) * multiple;

                        //可开多（仅保证金）
                        double abandonCommission = longRate * num;
                        //保证金加成可开多金额
                        openMorePriceWithMargin = abandonCommission * MathUtil.convert2Double(price) * multiple;

                    } else {
                        //可开空
                        openEmptyPrice = shortRate * num * MathUtil.convert2Double(price) * multiple +
                                num * commByVolume;

                        //可开多
                        double abandonCommission = longRate * num;
                        // With no available funds, only amounts are computed, using the same
                        // formulas as above, so the user still sees what num lots would cost while
                        // every lot count stays 0.
                        openMorePrice = abandonCommission * MathUtil.convert2Double(price) * multiple + commByVolume *
                                num;

                        //保证金加成可开多金额
                        openMorePriceWithMargin = abandonCommission * MathUtil.convert2Double(price) * multiple;
                    }
                }

                // Lot counts get the 手 suffix for display and amounts go through
                // FormatUtils.formatPrice, while the margin-only lot count is stored as a number,
                // not text.
                tradeBean.openEmptyHand = openEmptyHand + "手";
                tradeBean.openEmptyPrice = FormatUtils.formatPrice(openEmptyPrice);
                tradeBean.openMoreHand = openMoreHand + "手";
                tradeBean.openMorePrice = FormatUtils.formatPrice(openMorePrice);
                tradeBean.openMoreHandWithMargin = openMoreHandWithMargin;
                tradeBean.openMorePriceWithMargin = FormatUtils.formatPrice(openMorePriceWithMargin);
            }
        } catch (Exception e) {
            //可开空
            tradeBean.openEmptyHand = "--";
            // An exception thrown anywhere in the calculation falls back to the same placeholders
            // as missing data.
            tradeBean.openEmptyPrice = "--";
            //可开多
            tradeBean.openMoreHand = "--";
            tradeBean.openMorePrice = "--";
        }
        return tradeBean;
    }


}
