/*
 * Declares the MVP pair for the futures asset screen, built on the pull-to-refresh contract. The
 * presenter offers one-off requests (queryAsset, declaration, queryNewestFiveRange,
 * reqPositionList) and two timed refreshes, one for assets and one for market data of a chosen
 * product id list, each with its own start and stop call. The view gets separate callbacks for
 * one-off results and timed results, plus loading-layout, progress and session-failure signals.
 */
package com.ixronix.pm.futures.asset.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import java.util.List;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.market.data.MarketEntity;

public interface AssetContract {

    /**
     * Adds asset, order and market refresh work to the pull-to-refresh presenter lifecycle.
     */
    interface Presenter extends PullBaseContract.Presenter {

        /**
         * Both parameters use the base BaseContract types, so asset-specific view callbacks need a
         * cast to AssetContract.View.
         */
        @Override
        void onCreate(Context mContext, BaseContract.View mView);

        void queryAsset();

        /**
         * Amount and price arrive as strings. The presenter is responsible for any parsing or
         * validation before the request.
         */
        void declaration(String code,String nickName,String orderAmount,String orderPrice,TradeTypeBean tradeType,MarketPriceOrder orderBean);

        /**
         * Takes a single product code, unlike startMarketRefresh, which takes a list of ids.
         */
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

    /**
     * Views must handle both the one-shot result callbacks and the timed refresh callbacks.
     */
    interface View extends PullBaseContract.View {

        /**
         * Receives the whole ResultBean, so the view sees the response wrapper and not just the
         * entity. Compare showTimingRefreshAssetSuccess.
         */
        void showAsset(ResultBean<Asset2Entity> assets);

        /**
         * Receives the bare entity, so this callback has none of the wrapper fields that showAsset
         * gets.
         */
        void showTimingRefreshAssetSuccess(Asset2Entity assets);

        /**
         * 返回行情
         *
         */
        void showMarket(List<MarketEntity> marketData);

        /**
         * The view gets a ready list of the nested PositionEntity type rather than the response
         * wrapper.
         */
        void showPosition(List<PositionList3Entity.PositionEntity> positionList);

        /**
         * 返回快速平仓
         *
         */
        void showQuickClosePosition(List<MarketEntity> marketEntities);

        /**
         * Same element type as showPosition. This one is the callback for reqPositionList.
         */
        void rspPositionListSucceeded(List<PositionList3Entity.PositionEntity> positionListBeen);

        void showAssetClearing();

        void showProgressDialog(String message);

        void hideProgressDialog();

        /**
         * Three separate session callbacks let the view react differently to a general, login or
         * futures session failure.
         */
        void showSessionException();

        void showLoginSessionException();

        void showFuturesSessionException();

        /**
         * Carries a DeclarationBean result, whereas showDeclarationSuccess in
         * QueryDelegationContract takes no argument.
         */
        void showDeclarationSuccess(DeclarationBean bean);

        /**
         * Drives the loading-layout state from a StatusCode rather than from a boolean.
         */
        void showLoadingLayout(StatusCode status);

        /**
         * The result callbacks are generic in T per call, so each implementation receives an
         * unchecked value and must cast it to the type the presenter actually passes.
         */
        @Override
        <T> void onRefreshSuccess(T result);

        @Override
        void onRefreshFail();

        <T> void onLoadMoreSuccess(T result);

        @Override
        void onLoadMoreFail();

        @Override
        <T> void onLoadDefaultSuccess(T result);

        @Override
        void onLoadDefaultFail();

        /**
         * finishLoadMore takes the same isLoadEnd flag as this method and adds isHasMore beside
         * it.
         */
        @Override
        void finishRefresh(boolean isLoadEnd);

        @Override
        void finishLoadMore(boolean isHasMore, boolean isLoadEnd);
    }
}
