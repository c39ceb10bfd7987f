/*
 * Asks the server for pick-up warehouses that match one store id and passes the whole result to
 * the view while it is still attached.
 */
package com.ixronix.pm.trade.asset.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.contract.PickUpGoodsDetailContract;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsWarehousesListBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Description 提货中心Presenter
 */

public class PickUpGoodsDetailPresenter extends BasePresenterImpl<PickUpGoodsDetailContract.View> implements BasePresenter{

    /**
     * 查询量仓库
     */
    public void reqCanPickUpGoodsWarehouse(LifecycleTransformer<ResultBean<PickUpGoodsWarehousesListBean>> lifecycle,
                                           String storId){

        // The body holds oper_flag "1" and the caller's store id as stor_id. It goes to the same
        // RequestManager call that PickUpGoodsPresenter fills with a variety_type instead.
        JsonObject json = new JsonObject();
        json.addProperty("oper_flag","1");
        json.addProperty("stor_id",storId);
        String content = json.toString();

        // The caller's lifecycle transformer is passed through unchanged, and the callback also
        // receives the view.
        RequestManager.getInstance().reqCanPickUpGoodsWarehouse(lifecycle, content, new ObservableCallBack<ResultBean<PickUpGoodsWarehousesListBean>>(mView){
            @Override
            public void loadSucceeded(ResultBean<PickUpGoodsWarehousesListBean> result) {
                // The response may arrive after the view has been cleared, so the callback is
                // skipped in that case.
                if (mView != null){
                    mView.rspCanPickUpGoodsWarehouseSucceeded(result);
                }
            }
        });
    }
}
