package com.ixronix.pm.trade.asset.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.PullBaseContract$Presenter;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.data.entity.TradeTypeBean;

import java.util.List;

/**
 * Presenter for the asset screen; holds polling for funds, market data and condition orders, so
 * each start call needs a matching stop.
 */
public interface AssetContract$Presenter extends PullBaseContract$Presenter {

    /**
     * The view passed here receives every callback, so onDestroy must follow to release it.
     */
    @Override
    void onCreate(Context context, BaseContract$View view);

    @Override
    void onDestroy();

    @Override
    void onLoadDefault();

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
