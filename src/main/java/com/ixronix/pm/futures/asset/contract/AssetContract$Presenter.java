package com.ixronix.pm.futures.asset.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.PullBaseContract$Presenter;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;

import java.util.List;

/**
 * Adds asset, order and market refresh work to the pull-to-refresh presenter lifecycle.
 */
public interface AssetContract$Presenter extends PullBaseContract$Presenter {

    @Override
    void onCreate(Context mContext, BaseContract$View mView);

    void queryAsset();

    /**
     * Amount and price arrive as strings. The presenter is responsible for any parsing or
     * validation before the request.
     */
    void declaration(String code,String nickName,String orderAmount,String orderPrice,TradeTypeBean tradeType,MarketPriceOrder orderBean);

    void queryNewestFiveRange(String prodCode);

    /**
     * 开始获取资产
     */
    void startAssetRefresh();

    /**
     * 停止获取资产
     */
    void stopAssetRefresh();

    /**
     * 获取持仓列表
     */
    void reqPositionList();


    /**
     * 开始获取行情
     */
    void startMarketRefresh(List<String> selectProductIdList);


    /**
     * 停止获取行情
     */
    void stopMarketRefresh();

    /**
     * Each start...Refresh has a matching stop...Refresh. onDestroy is where any refresh still
     * running should be stopped.
     */
    @Override
    void onDestroy();

    @Override
    void onRefresh(boolean isAutoRefresh);

    @Override
    void onLoadMore();

    @Override
    void onLoadDefault();
}
