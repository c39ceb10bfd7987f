/*
 * Holds an account funds response as plain public String fields, so every amount stays as received
 * text and callers convert it to numbers themselves. Three lists attach related records: position
 * rows typed by PositionList2Entity.PositionEntity, grouped margin rows of the nested
 * QueryValueLsMarginBean, and inventory rows typed by TradeInventoryListEntity.TradeInventoryBean.
 * @Keep on the outer and nested classes stops code shrinking from removing or renaming them, and
 * reflective JSON binding by field name depends on those names.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import com.ixronix.pm.futures.order.data.entity.TradeInventoryListEntity;

import java.util.List;

@Keep
public class Asset2Entity {
    @Keep
    public static class QueryValueLsMarginBean {
        public String ls_group_id;
        public String sum_b_margin;
        public String sum_m_margin;
        public String long_short;
    }

    public String bizType;

    public String available;

    public String withdrawQuota;

    public String currMargin;

    public String frozenMargin;

    public String commission;

    public String frozenCommission;

    public String cashIn;

    public String closeProfit;

    public String positionProfit;

    public String balance;

    public String deposit;

    public String withdraw;

    public String tradingDay;

    public String settlementID;

    public String credit;

    public String preCredit;

    public String preMortgage;

    public String mortgageableFund;

    public String specProductMargin;

    public String specProductFrozenMargin;

    public String specProductCommission;

    public String specProductFrozenCommission;

    public String specProductPositionProfit;

    public String specProductCloseProfit;

    public String specProductPositionProfitByAlg;

    public String specProductExchangeMargin;

    public String exchangeMargin;

    public String exchangeDeliveryMargin;

    public String deliveryMargin;

    public String reserveBalance;

    public String currencyID;

    public String preBalance;

    public String preDeposit;

    public String frozenSwap;

    public String remainSwap;

    public String interest;

    public String interestBase;

    public String reserve;

    public String fundMortgageIn;

    public String fundMortgageOut;

    public String fundMortgageAvailable;

    public String preFundMortgageIn;

    public String preFundMortgageOut;

    public String frozenCash;

    public String preMargin;

    /**
     * Elements are typed by a bean in another entity class, so renaming fields there changes how
     * this list binds.
     */
    public List<PositionList2Entity.PositionEntity> query_value_defer;

    /**
     * Elements bind to the nested QueryValueLsMarginBean; the list stays null when the key is
     * absent and nothing sets it.
     */
    public List<QueryValueLsMarginBean> query_value_ls_margin;

    public List<TradeInventoryListEntity.TradeInventoryBean> query_value_stor;

}
