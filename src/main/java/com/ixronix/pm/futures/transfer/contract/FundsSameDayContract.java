/*
 * The presenter adds nothing to the base contract, so loading goes through
 * LoadBaseContract.Presenter and the results arrive as a list in showData.
 */
package com.ixronix.pm.futures.transfer.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.futures.transfer.data.entity.FundsSameDayBean;

import java.util.ArrayList;

/**
 * 期货当日资金
 */
public interface FundsSameDayContract {

    interface View extends LoadBaseContract.View {

        void showData(ArrayList<FundsSameDayBean> data);
    }

    interface Presenter extends LoadBaseContract.Presenter {
    }
}
