/*
 * Defines the order placement screen as a pull-to-refresh view and presenter pair. Quote refresh
 * and asset polling are each a start and stop pair, and the contract gives no other way to end
 * them, so each start call is matched by its stop. Orders go through reqDeclaration, and a success
 * reaches the view through showDeclarationSuccess. The forced-close path stands apart:
 * queryConditionBillListWhenClose takes a product code and one position, and
 * rspConditionBillForAlert hands that position back together with one condition bill.
 */
package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;
import java.util.List;
import com.ixronix.pm.trade.order.data.entity.TradeTypeBean;

/**
 * startMarketRefresh takes a single product code, while showMarket receives a list of
 * MarketEntity. reqDeclaration takes price, amount and balance all as Strings, so the compiler
 * does not check their order, and its trade type bean can arrive null for an unknown function id.
 */
public interface PlaceOrderContract {

    /**
     * 下单页 View类
     *
     */

    interface View extends PullBaseContract.View {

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

    /**
     * 下单页 Presenter类
     *
     */

    interface Presenter extends PullBaseContract.Presenter {

        /**
         * 请求资产
         */
        void reqAsset();

        /**
         * 请求手续费率
         */
        void reqRate();

        /**
         * 请求行情信息
         *
         * @param prodCode 产品代码
         */
        void startMarketRefresh(String prodCode);

        /**
         * 关闭行情获取定时器
         */
        void stopMarketRefresh();

        /**
         * 开始轮询资金账户
         */
        void startAssetRefresh();

        /**
         * 结束轮询资金账户
         */
        void stopAssetRefresh();

        /**
         * Places an order. All values are passed as strings, and the market id is passed both on its
         * own and inside the trade type bean. Callers build mTradeTypeBean with
         * TradeTypeBean.getTypeBean, which returns null for an unknown function id.
         */
        void reqDeclaration(String prod_code,
                            String order_price,
                            String declaration_noamount,
                            String asset_balance,
                            String b_market_id,
                            TradeTypeBean mTradeTypeBean);


        /**
         * 强平专用
         * 查询特定持仓的预警、平仓单
         *
         * @param prod_code  产品代码
         * @param positionEntity 该条强平
         */
        void queryConditionBillListWhenClose(String prod_code, PositionListEntity.PositionEntity positionEntity);
    }
}
