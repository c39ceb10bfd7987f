package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$View;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;

import java.util.List;

/**
 * 下单页 View类
 *
 */

public interface PlaceOrderContract$View extends PullBaseContract$View {

    /**
     * Shows the account asset returned by reqAsset.
     */
    void showAsset(AssetEntity entity);

    /**
     * Shows the fee rate data returned by reqRate.
     */
    void showTradingRate(TradingRateBean entity);

    /**
     * Receives each quote refresh started by startMarketRefresh.
     */
    void showMarket(List<MarketEntity> markets);

    /**
     * Called after a declaration succeeds, with the server's declaration bean.
     */
    void showDeclarationSuccess(DeclarationBean declarationCode);
    /**
     * 【前提】为非机构、融资 、 专业
     * 弹窗询问本次操作是否需要设置止盈止损
     * @param content
     */
    public void showAddOpenInfoDialog(String content);

    //强平方法
    void rspConditionBillForAlert(PositionListEntity.PositionEntity bill, ConditionBillListEntity.ConditionBillEntity mConditionBillEntity);
}
