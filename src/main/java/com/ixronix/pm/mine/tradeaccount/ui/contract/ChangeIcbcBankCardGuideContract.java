/*
 * Declares only a view, whose single callback receives the available bank list for the guide page;
 * no presenter type is defined here.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;

/**
 * 工行换卡引导：展示可用银行列表。
 */
public interface ChangeIcbcBankCardGuideContract {

    interface View extends LoadBaseContract.View {

        void rspBanksListSucceeded(ResultBean<AvailableBankBean> resultBean);
    }
}
