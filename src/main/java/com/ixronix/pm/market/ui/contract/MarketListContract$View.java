package com.ixronix.pm.market.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract$View;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.ProductType;

import java.util.List;

/**
 * View callbacks for the market list screen, on top of the inherited loading and session
 * callbacks.
 */
public interface MarketListContract$View extends LoadBaseContract$View {

    void showFuturesMarketList(List<MarketEntity> result);

    /**
     * Gets the codes of products found to be gone, so the screen can drop them.
     */
    void showDeletedProducts(List<String> deletedProductCodes);

    void showProductType(List<ProductType> result);

    @Override
    void hideProgressDialog();

    @Override
    void onLoadDefaultFail();

    @Override
    <T> void onLoadDefaultSuccess(T data);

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
}
