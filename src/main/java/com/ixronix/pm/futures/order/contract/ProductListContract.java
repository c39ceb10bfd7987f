/*
 * The presenter loads the contract list and checks which of a given set of contract codes still
 * exist. The View receives the list and, separately, the codes that no longer exist.
 */
package com.ixronix.pm.futures.order.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.market.data.MarketEntity;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 期货合约选择页接口
 */
public interface ProductListContract {

    interface View extends LoadBaseContract.View {

        void showFuturesMarketList(ArrayList<MarketEntity> list);

        /** 已不存在（下架）的合约代码 */
        void showDeletedProducts(List<String> deletedProducts);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void getFuturesMarketList();

        /** 查询给出的合约代码是否仍存在 */
        void queryExistProducts(ArrayListMsg prodCodeArr);
    }
}
