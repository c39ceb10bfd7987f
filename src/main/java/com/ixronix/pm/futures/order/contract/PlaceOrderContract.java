/*
 * Links the futures order page with its presenter. The presenter loads the contract list, contract
 * info, margin, commission and trading rates, assets and positions, and places orders through
 * reqDeclaration. Market and asset refreshing each come as a start and stop pair. Results come
 * back through the matching View show methods, such as getMarginRate to showMarginRate and
 * reqAsset to showAsset.
 */
package com.ixronix.pm.futures.order.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.PositionList2Entity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.futures.order.data.entity.CommRateEntity;
import com.ixronix.pm.futures.order.data.entity.MarginRateEntity;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.data.entity.TradingRateBean;
import com.ixronix.pm.market.data.MarketEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 期货下单页接口
 */
public interface PlaceOrderContract {

    /**
     * Like the order-list contracts in this package, it builds on PullBaseContract rather than
     * LoadBaseContract.
     */
    interface View extends PullBaseContract.View {

        /** 期货合约列表（9209） */
        void showFuturesMarketList(ArrayList<MarketEntity> markets);

        /** 切换到所选合约 */
        void updateInfoByChoose(MarketEntity marketEntity);

        /** 合约信息（最小变动价位、合约乘数等） */
        void showProdCodeInfo(ProdCodeManagerBean.ProdCodeBean bean);

        void showMarginRate(MarginRateEntity bean);

        void showCommRate(CommRateEntity bean);

        void showTradingRate(TradingRateBean bean);

        void showPositionData(List<PositionList3Entity.PositionEntity> positions);

        void rspConditionBillForAlert(PositionList2Entity.PositionEntity positionEntity, ConditionBillListEntity.ConditionBillEntity conditionBillEntity);

        /** 刷新分时图 */
        void refreshMinView();

        void showAsset(Asset2Entity bean);

        void showDeclarationSuccess(DeclarationBean data);

        /** 行情（9203/9414） */
        void showMarket(List<MarketEntity> data);

        /** 下单被拒、需补充开户信息时的提示 */
        void showAddOpenInfoDialog(String msg);
    }

    interface Presenter extends PullBaseContract.Presenter {

        void queryPlaceOrderData();

        void getFuturesMarketList();

        /**
         * getMarginRate and getCommRate take a product code, while reqProdCodeInfo and
         * showInfoByInstrumentID take an instrument ID.
         */
        void getMarginRate(String productCode);

        void getCommRate(String productCode);

        void reqProdCodeInfo(String instrumentID);

        void showInfoByInstrumentID(String instrumentID);

        void reqRate();

        void reqAsset();

        /**
         * The order's trade type and market-price settings are passed as TradeTypeBean and
         * MarketPriceOrder objects alongside the string fields.
         */
        void reqDeclaration(String exchangeID, String instrumentID, String type, String declarationOrigin,
                            TradeTypeBean tradeTypeBean, MarketPriceOrder marketPriceOrder);

        /**
         * Takes one code per call, and stopMarketRefresh takes none.
         */
        void startMarketRefresh(String code);

        void stopMarketRefresh();

        void startAssetRefresh();

        void stopAssetRefresh();
    }
}
