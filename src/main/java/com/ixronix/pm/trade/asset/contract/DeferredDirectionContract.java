/*
 * Declares the single view callback for the rollover order list, which receives one page of beans
 * together with its page number.
 */
package com.ixronix.pm.trade.asset.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.trade.asset.data.entity.DeferredDirectionListBean;
import java.util.List;

/**
 * No presenter interface is declared here.
 */
public interface DeferredDirectionContract {

    /**
     * View for rollover orders; pageNo comes back so the caller can tell a first page from further
     * pages.
     */
    interface View extends BaseView {

        /**
         * 查询展期委托列表返回
         *
         * @param datas 展期委托列表
         */
        void rspDeferredDirectionSucceeded(List<DeferredDirectionListBean.DeferredDirectionBean> datas, int pageNo);
    }
}
