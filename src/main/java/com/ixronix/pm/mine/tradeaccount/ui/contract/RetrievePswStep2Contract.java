/*
 * Declares only the view for setting the new funds password; it receives the reset result as a
 * ResultBean of RetrievePasswordBean.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.RetrievePasswordBean;

/**
 * 重置资金密码第二步：设置新资金密码。
 */
public interface RetrievePswStep2Contract {

    interface View extends BaseView {

        void rspResetFundsPasswordSucceeded(ResultBean<RetrievePasswordBean> result);
    }
}
