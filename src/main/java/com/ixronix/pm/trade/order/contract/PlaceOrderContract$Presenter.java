package com.ixronix.pm.trade.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$Presenter;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.data.entity.TradeTypeBean;

/**
 * 下单页 Presenter类
 *
 */

public interface PlaceOrderContract$Presenter extends PullBaseContract$Presenter {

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
