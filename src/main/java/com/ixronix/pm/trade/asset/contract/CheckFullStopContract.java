/*
 * Declares only the view side of a full stop check screen, whose callbacks deliver condition bills
 * by page, acknowledge a deletion and deliver a position list.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import java.util.List;

public interface CheckFullStopContract {

    /**
     * View for full stop checks; the page index comes back with each list so results can be appended
     * or replace the page.
     */
    interface View extends BaseView {
        /**
         * pageIndex tells the first page, which replaces the list, from later pages.
         */
        void rspCheckFullStopSucceeded(List<ConditionBillListEntity.ConditionBillEntity> list, int pageIndex);

        /**
         * No payload comes back, so the view updates its list from its own state or from a new
         * query.
         */
        void rspDelCheckFullStopSucceeded();

        void rspPositionQueryDelaySucceeded(List<PositionListEntity.PositionEntity> list);
    }
}
