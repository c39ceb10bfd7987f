/*
 * Contract between a trade screen and its presenter. The View adds showAfterConfirmedHint to the
 * loading, progress and session callbacks. The Presenter adds the after-settlement status query
 * and the confirmation, with the lifecycle methods declared beside them.
 */
package com.ixronix.pm.trade;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;

public interface TradeContract {

    interface View extends LoadBaseContract.View {
        /**
         * GoldActivity shows a dialog only when getIsRecovery() equals "1". Any other value does
         * nothing.
         */
        void showAfterConfirmedHint(AfterConfirmedStatusEntity entity);

        <T> void onLoadDefaultSuccess(T data);

        void onLoadDefaultFail();

        /**
         * The message is final, so an implementation's inner callbacks can use it.
         */
        void showProgressDialog(final String message);

        void hideProgressDialog();

        void showLoadingLayout(StatusCode code);

        /**
         * Session failures come through three separate callbacks, so a view can react to each kind
         * on its own.
         */
        void showSessionException();

        void showLoginSessionException();

        void showFuturesSessionException();
    }

    interface Presenter extends LoadBaseContract.Presenter {
        /**
         * GoldActivity calls this on each resume, only for settlement-center channel accounts.
         */
        void queryAfterConfirmedStatus();

        /**
         * Called when the user confirms the after-settlement dialog.
         */
        void afterConfirmedHintConfirm();

        void onDestroy();

        /**
         * Typed with BaseContract.View, not this contract's View. An implementation that needs
         * showAfterConfirmedHint must cast the view it receives.
         */
        void onCreate(Context context, BaseContract.View view);

        void onLoadDefault();
    }
}
