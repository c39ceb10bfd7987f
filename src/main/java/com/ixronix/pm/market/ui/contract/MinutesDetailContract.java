/*
 * Declares a view with three outcomes of a tick list request: the list on success, the thrown
 * cause on error, and a bare failure with no detail.
 */
package com.ixronix.pm.market.ui.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.market.data.MinutesDetailBean;
import java.util.List;

/**
 * Contract of the minute detail (tick list) screen.
 */
public interface MinutesDetailContract {

    /**
     * View for the minute detail list, with separate error and failure callbacks.
     */
    interface View extends BaseView {

        void rspSucceeded_9205(List<MinutesDetailBean> list);

        void rspError(Throwable throwable);

        void rspFailed();
    }
}
