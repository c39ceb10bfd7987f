package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract$View;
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

/**
 * View for the asset screen; receives funds, positions, inventory, market data, risk state and
 * condition order results.
 */
public interface AssetContract$View extends PullBaseContract$View {

    /**
     * noMoreData ends paging so no further load-more is shown.
     */
    @Override
    void finishLoadMore(boolean success, boolean noMoreData);

    @Override
    void finishRefresh(boolean success);

    @Override
    void hideProgressDialog();

    @Override
    void onLoadDefaultFail();

    /**
     * Generic success callbacks take any payload type, so callers must know which type each load
     * delivers.
     */
    @Override
    <T> void onLoadDefaultSuccess(T data);

    @Override
    void onLoadMoreFail();

    @Override
    <T> void onLoadMoreSuccess(T data);

    @Override
    void onRefreshFail();

    @Override
    <T> void onRefreshSuccess(T data);

    @Override
    void showFuturesSessionException();

    @Override
    void showLoadingLayout(StatusCode statusCode);

    @Override
    void showLoginSessionException();

    @Override
    void showProgressDialog(String message);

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
