/*
 * Pairs the asset screen's view and presenter. Every presenter method returns void, so results
 * reach the screen only through View callbacks. Default loads, refreshes and paging use the
 * inherited success and fail methods. Everything else uses the typed show methods for funds,
 * positions, inventory, market data, risk state, declarations, the after-settlement hint and
 * condition orders. declaration takes price and quantity as strings, together with a TradeTypeBean
 * direction and the PositionEntity being traded.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.trade.AfterConfirmedStatusEntity;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.data.entity.RiskStatusEntity;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;
import java.util.List;
import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.trade.order.data.entity.TradeTypeBean;

public interface AssetContract {

    /**
     * View for the asset screen; receives funds, positions, inventory, market data, risk state and
     * condition order results.
     */
    interface View extends PullBaseContract.View {

        /**
         * noMoreData ends paging so no further load-more is shown.
         */
        @Override
        void finishLoadMore(boolean success, boolean noMoreData);

        /**
         * Ends the pull-to-refresh state. The flag tells the view whether the reload worked.
         */
        @Override
        void finishRefresh(boolean success);

        @Override
        void hideProgressDialog();

        /**
         * The fail callbacks take no argument, so the view cannot learn the cause of a failure
         * from them.
         */
        @Override
        void onLoadDefaultFail();

        /**
         * Generic success callbacks take any payload type, so callers must know which type each load
         * delivers.
         */
        @Override
        <T> void onLoadDefaultSuccess(T data);

        /**
         * Kept separate from onRefreshFail and onLoadDefaultFail, so each of the three load kinds
         * can be handled on its own.
         */
        @Override
        void onLoadMoreFail();

        /**
         * Generic like the other success callbacks, so the payload type is not checked at compile
         * time.
         */
        @Override
        <T> void onLoadMoreSuccess(T data);

        @Override
        void onRefreshFail();

        /**
         * Also generic. The view must cast data to whatever type the refresh delivers.
         */
        @Override
        <T> void onRefreshSuccess(T data);

        @Override
        void showFuturesSessionException();

        /**
         * The StatusCode argument picks which loading layout state is shown.
         */
        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showLoginSessionException();

        /**
         * Takes the text shown in the progress dialog; hideProgressDialog closes it again.
         */
        @Override
        void showProgressDialog(String message);

        /**
         * One of three session callbacks, alongside the futures and login ones, so each failing
         * session can be handled separately.
         */
        @Override
        void showSessionException();

        /**
         * 展示资金
         *
         * @param resultBean 资金结果实体
         */
        void showAsset(ResultBean<AssetEntity> resultBean);

        /**
         * 展示仓位
         *
         * @param positionEntity 仓位
         */
        void showPosition(List<PositionListEntity.PositionEntity> positionEntity);

        /**
         * 展示库存
         *
         * @param inventoryEntity 库存
         */
        void showInventory(List<TradeInventoryListEntity.TradeInventoryBean> inventoryEntity);

        /**
         * 展示行情
         *
         * @param typeList
         */
        void showMarket(List<MarketEntity> typeList);

        /**
         * 展示风险状态
         *
         * @param resultBean 风险状态结果实体
         */
        void showRiskStatus(ResultBean<RiskStatusEntity> resultBean);

        /**
         * 展示申报结果
         *
         * @param declarationBean
         */
        void showDeclarationSuccess(DeclarationBean declarationBean);

        /**
         * 展示协议确认状况
         *
         * @param afterConfirmedStatusEntity
         */
        void showAfterConfirmedHint(AfterConfirmedStatusEntity afterConfirmedStatusEntity);

        /**
         * 条件单切换
         *
         * @param list 条件单列表
         */
        void showConditionBillDialog(List<ConditionBillListEntity.ConditionBillEntity> list);

        /**
         * 清仓Dialog
         */
        void showAssetClearing();

        /**
         * 展示取单条件单成功
         */
        void showConditionBillForAlertSucceeded(PositionListEntity.PositionEntity mPositionEntity, ConditionBillListEntity.ConditionBillEntity entity);

        /**
         * 刷新条件单状态
         *
         * @param conditionBillList
         */

        void refreshConditionBillStatus(List<ConditionBillListEntity.ConditionBillEntity> conditionBillList);

        /**
         * 轮询资金成功
         *
         * @param assetEntity
         */
        void showTimingRefreshAssetSuccess(AssetEntity assetEntity);

        /**
         * Receives market data for a quick close of a position; no comment states its role beyond the
         * name.
         */
        void showQuickClosePosition(List<MarketEntity> marketEntity);
    }

    /**
     * Presenter for the asset screen; holds polling for funds, market data and condition orders, so
     * each start call needs a matching stop.
     */
    interface Presenter extends PullBaseContract.Presenter {

        /**
         * The view passed here receives every callback, so onDestroy must follow to release it.
         */
        @Override
        void onCreate(Context context, BaseContract.View view);

        /**
         * Counterpart of onCreate. After this call the presenter has no further use for the view
         * it was given.
         */
        @Override
        void onDestroy();

        /**
         * Returns nothing, so the outcome of the first load can reach the screen only through View
         * callbacks.
         */
        @Override
        void onLoadDefault();

        /**
         * A paging request. The view ends its load-more state through finishLoadMore, which takes
         * both a success flag and a noMoreData flag.
         */
        @Override
        void onLoadMore();

        /**
         * isRefresh tells a pull-to-refresh apart from other reloads.
         */
        @Override
        void onRefresh(boolean isRefresh);

        /**
         * 查询资金
         */
        void queryAsset();

        /**
         * 查询最新行情
         *
         * @param instrumentId
         */
        void queryNewestFiveRange(String instrumentId);

        /**
         * 查询账户风险状态
         */
        void queryRiskStatus();

        /**
         * 开始轮询资金
         */
        void startAssetRefresh();

        /**
         * 结束轮询资金
         */
        void stopAssetRefresh();

        /**
         * 开始轮询行情
         *
         * @param typeList
         */
        void startMarketRefresh(List<String> typeList);

        /**
         * 结束轮询行情
         */
        void stopMarketRefresh();

        /**
         * 按持仓交易申报
         *
         * @param instrument     合约代码
         * @param exchange       交易所ID
         * @param priceType      价格类型
         * @param price          报单价格
         * @param qty            申报数量
         * @param directionType  买入卖出标志
         * @param myPosition     包含持仓信息数据对象
         */
        void declaration(String instrument, String exchange, String priceType, String price, String qty, TradeTypeBean directionType, PositionListEntity.PositionEntity myPosition);

        /**
         * 查询用户是否确认协议
         */
        void queryAfterConfirmedStatus();

        /**
         * 开通稳赚钱需弹窗提示
         */
        void afterConfirmedHintConfirm();

        /**
         * 查询条件单账单
         */
        void queryConditionBillListWhenConditionClose();

        /**
         * 查询条件单账单
         */
        void queryConditionBillListWhenClose(String maxLossOrderId, PositionListEntity.PositionEntity mPositionEntity);

        /**
         * 查询批量条件单
         */
        void refreshConditionBillStatus();

        /**
         * 开始条件单轮询
         */
        void startConditionBillStatusRefresh();

        /**
         * 结束条件单轮询
         */
        void stopConditionBillStatusRefresh();
    }
}
