/*
 * Declares the view of a screen that shows a profit analysis and period-end equity, built on the
 * base load view callbacks.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.trade.asset.data.entity.IncomeListEntity;
import com.ixronix.pm.trade.asset.data.entity.TermEndBenefitListEntity;

/**
 * Only a View is declared, and no presenter interface is part of this contract.
 */
public interface EarningsAndTermEndBenefitContract {

    /**
     * View for profit analysis and period-end equity; both arrive through separate callbacks on one
     * screen.
     */
    interface View
            extends LoadBaseContract.View {
        /**
         * Overrides repeat the base load view methods so the full callback set is listed here.
         */
        @Override
        void hideProgressDialog();

        @Override
        void onLoadDefaultFail();

        /**
         * T is inferred per call, so data has no compile-time type and the view casts it, whereas
         * showIncome and showBenefit hand over typed entities.
         */
        @Override
        <T> void onLoadDefaultSuccess(T data);

        @Override
        void showFuturesSessionException();

        /**
         * The StatusCode argument picks which loading layout state is shown.
         */
        @Override
        void showLoadingLayout(StatusCode statusCode);

        @Override
        void showLoginSessionException();

        @Override
        void showProgressDialog(String message);

        @Override
        void showSessionException();

        /**
         * 展示盈亏分析
         *
         * @param incomeBean 盈亏分析实体
         */
        void showIncome(IncomeListEntity incomeBean);

        /**
         * 展示期末权益
         *
         * @param termEndBenefitBean 期末权益实体
         */
        void showBenefit(TermEndBenefitListEntity termEndBenefitBean);
    }
}
