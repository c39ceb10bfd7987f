/*
 * Pairs a presenter that asks for the futures list, the product types of a category and a check of
 * stored products with a view whose show methods receive each answer. Both sides also inherit the
 * loading and session members of LoadBaseContract, redeclared here with @Override so the compiler
 * confirms they still exist there.
 */
package com.ixronix.pm.market.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.ProductType;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;
import java.util.List;

/**
 * Contract of the market list screen: quotes of one market category, filtered by product type.
 */
public interface MarketListContract {

    /**
     * Presenter for the market list screen, driving the futures list, product types and the check of
     * which products still exist.
     */
    interface Presenter extends LoadBaseContract.Presenter {

        void getFuturesMarketList();

        void getProductType(String type);

        /**
         * Callers hand over their current product list; deleted codes come back through the view's
         * showDeletedProducts.
         */
        void queryExistProducts(ArrayListMsg products);

        /**
         * The view arrives as the general BaseContract.View, so an implementation must cast it to
         * this contract's View to reach the show methods here.
         */
        @Override
        void onCreate(Context context, BaseContract.View view);

        @Override
        void onDestroy();

        @Override
        void onLoadDefault();
    }

    /**
     * View callbacks for the market list screen, on top of the inherited loading and session
     * callbacks.
     */
    interface View extends LoadBaseContract.View {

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

        /**
         * T is chosen at the call site, so the implementation gets no type check and must cast
         * data.
         */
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
}
